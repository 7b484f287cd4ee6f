/*
 * Posted to a main-looper handler when connecting fails; run hides the login progress bar and
 * shows a short failure toast.
 */
package kr.jaltafen.seetrolview;

import android.view.View;
import android.widget.Toast;

public final class ConnectFailedRunnable implements Runnable {
    public ConnectFailedRunnable() {
    }

    @Override
    public final void run() {
        LoginActivity.instance.progressBar.setVisibility(View.INVISIBLE);
        Toast.makeText(LoginActivity.instance.getApplicationContext(), "서버 연결에 실패 하였습니다.", Toast.LENGTH_SHORT).show();
    }
}
