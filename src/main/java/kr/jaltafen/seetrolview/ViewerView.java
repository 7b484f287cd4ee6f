/*
 * A TextureView that takes key focus and installs ViewerKeyListener as its key listener.
 * sendKeyEvent maps a fixed set of Android keys to remote key codes and sends them through
 * ViewerActivity.instance, tracking Shift in shiftDown. onKeyDown and onKeyUp only log before
 * deferring to TextureView.
 */
package kr.jaltafen.seetrolview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.TextureView;

import app.data.ViewerKeyListener;

public class ViewerView extends TextureView {

    /**
     * Indexed 0 to 254, and the constructor sets every slot to 0.
     */
    public final int keyStates[] = new int[255];
    /**
     * sendKeyEvent sets this on each press and release of either Shift key.
     */
    public boolean shiftDown = false;
    public boolean ctrlDown = false;

    public ViewerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        for(int i=0;i<255;++i)
            keyStates[i] = 0;

        // Being focusable in touch mode lets the view keep focus after a touch and so receive
        // hardware key events.
        setFocusableInTouchMode(true);
        setFocusable(true);
        setOnKeyListener(new ViewerKeyListener(this));

    }

    //  안드로이드 키코드를 원격 PC 키코드로 바꾸어 전송한다.
    public final boolean sendKeyEvent(final int keyCode, final boolean down) {

        // Left and right variants share one remote code, and the second argument is always 0.
        // Returns true for a key it sends and false for any other key, which it does not send.
        // Example: KEYCODE_SHIFT_LEFT pressed sets shiftDown and sends 16 with down = true.
        if(keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT || keyCode == KeyEvent.KEYCODE_SHIFT_LEFT) {
            if(down) {
                shiftDown = true;
                Log.d("JaltafenView", "HHHHHHH shift key down send keyCode : " + keyCode);
            }
            else {
                Log.d("JaltafenView", "HHHHHHH shift key up send keyCode : " + keyCode);
                shiftDown = false;
            }

            ViewerActivity.instance.sendKeyEvent(16, 0, down);
            return true;
        }

        else if(keyCode == KeyEvent.KEYCODE_ALT_LEFT || keyCode == KeyEvent.KEYCODE_ALT_RIGHT) {
            ViewerActivity.instance.sendKeyEvent(18, 0, down);
            return true;
        }

        else if(keyCode == KeyEvent.KEYCODE_CTRL_LEFT || keyCode == KeyEvent.KEYCODE_CTRL_RIGHT) {
            ViewerActivity.instance.sendKeyEvent(17, 0, down);
            return true;
        }

        else if(keyCode == KeyEvent.KEYCODE_ESCAPE) {
            ViewerActivity.instance.sendKeyEvent(27, 0, down);
            return true;
        }

        else if(keyCode == KeyEvent.KEYCODE_CAPS_LOCK) {
            ViewerActivity.instance.sendKeyEvent(20, 0, down);
            return true;
        }

        else if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Arrow keys map to 508 left, 509 up, 510 right and 511 down, which differs from the
            // order of Android's own arrow keycodes.
            ViewerActivity.instance.sendKeyEvent(508, 0, down);
            return true;
        }

        else if(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            ViewerActivity.instance.sendKeyEvent(510, 0, down);
            return true;
        }

        else if(keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            ViewerActivity.instance.sendKeyEvent(509, 0, down);
            return true;
        }

        else if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            ViewerActivity.instance.sendKeyEvent(511, 0, down);
            return true;
        }

        else if(keyCode == KeyEvent.KEYCODE_DEL) {
            ViewerActivity.instance.sendKeyEvent(8, 0, down);
            return true;
        }

        else if(keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
            ViewerActivity.instance.sendKeyEvent(502, 0, down);
            return true;
        }

        else if(keyCode == KeyEvent.KEYCODE_KANA) {
            ViewerActivity.instance.sendKeyEvent(501, 0, down);
            return true;
        }

        return false;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // Logs the key, then leaves handling to TextureView's default.
        Log.d("JaltafenView", "HHHHHHH onKeyDownonKeyDownonKeyDown keyCode : " + keyCode);

        boolean b = super.onKeyDown(keyCode, event);
        return b;
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {

        Log.d("JaltafenView", "HHHHHHH onKeyUponKeyUponKeyUp keyCode : " + keyCode);

        return super.onKeyUp(keyCode, event);
    }
}
