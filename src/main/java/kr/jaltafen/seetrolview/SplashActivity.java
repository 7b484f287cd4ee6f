/*
 * Shows a landscape or portrait splash layout, chosen from the device orientation at creation.
 * After 1300 ms it finishes itself and opens MainActivity, unless it is already finishing.
 */
package kr.jaltafen.seetrolview;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Resources.getSystem() gives the system-wide configuration, so the layout follows the
        // device orientation at launch.
        final int device_orientation = Resources.getSystem().getConfiguration().orientation;
        if(device_orientation == Configuration.ORIENTATION_LANDSCAPE)
            setContentView(R.layout.activity_splash_h);
        else
            setContentView(R.layout.activity_splash_v);

        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A splash left with Back before now opens nothing.
                if (isFinishing()) return;
                // Finishing the splash keeps it off the back stack, so Back from MainActivity does
                // not return to it.
                finish();
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }
        }, 1300);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        final int newOrientation = newConfig.orientation;
    }

}
