package stubs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowView;

/**
 * Stand-in for the renderer that composes a TextureView on a device. Robolectric draws views in
 * software, where a TextureView shows nothing; with this shadow (robolectric.properties names it)
 * lockCanvas gives a canvas on a picture of the view's size, unlockCanvasAndPost shows that
 * picture, and getBitmap returns it.
 */
@Implements(TextureView.class)
public class TextureViewStandIn extends ShadowView {
    @RealObject
    TextureView view;
    Bitmap locked;
    Bitmap shown;

    @Implementation
    protected boolean isAvailable() {
        return view.getWidth() > 0 && view.getHeight() > 0;
    }

    @Implementation
    protected Canvas lockCanvas() {
        return lockCanvas(null);
    }

    @Implementation
    protected Canvas lockCanvas(Rect dirty) {
        if (!isAvailable()) {
            return null;
        }
        locked = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        return new Canvas(locked);
    }

    @Implementation
    protected void unlockCanvasAndPost(Canvas canvas) {
        shown = locked;
        view.postInvalidate();
    }

    @Implementation
    protected Bitmap getBitmap() {
        return shown == null ? null : shown.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Implementation
    protected void draw(Canvas canvas) {
        if (shown != null) {
            canvas.drawBitmap(shown, 0, 0, null);
        }
    }
}
