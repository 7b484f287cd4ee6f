/*
 * Turns hardware key events from the viewer into remote key sends. Keys with no Unicode character
 * go through ViewerView.sendKeyEvent by key code. Text keys go through
 * ViewerActivity.instance.sendKeyEvent by character, with Enter sent as 13. ctrlDown and keyStates
 * on the view carry state from each key-down to its matching key-up.
 */
package app.data;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;

import kr.jaltafen.seetrolview.ViewerActivity;
import kr.jaltafen.seetrolview.ViewerView;

public final class ViewerKeyListener implements OnKeyListener {
	private static final String TAG = "RemoteDesk";

	public final ViewerView view;

	public ViewerKeyListener(ViewerView view) {
		this.view = view;
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent e) {
		
		Log.d(TAG, "HHHHHHH keyCode : " + keyCode);

		if (e.getAction() == KeyEvent.ACTION_DOWN) {

			// ctrlDown records that a non-modifier key-down was just sent as a press, so its
			// key-up sends only the release.
			view.ctrlDown = true;

			/**
			 * * Shift(59, 60) 는 ctrlDown 제외
			 */
			if (keyCode == 59 || keyCode == 60) {
				view.ctrlDown = false;
			}
			
			/**
			 * * Alt(57, 58) 는 ctrlDown 제외
			 */
			if (keyCode == 57 || keyCode == 58) {
				view.ctrlDown = false;
			}
			
			/**
			 * * Ctrl(113, 114) 는 ctrlDown 제외
			 */
			if (keyCode == 113 || keyCode == 114) { /*113=control 114=control*/
				view.ctrlDown = false;
			}

			// A Unicode value of 0 means the key has no printable character, as with arrow keys.
			if (e.getUnicodeChar() == 0) {
				
				Log.d(TAG, "HHHHHHH uncode = 0, ACTION DOWN OnKeyListener code: " + e.getUnicodeChar());
				
				return view.sendKeyEvent(keyCode, true);
			} else {
				
				Log.d(TAG, "HHHHHHHH^^^^^^^^^^^^^ TEXT ACTION DOWN OnKeyListener code: " + e.getUnicodeChar());				

				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					ViewerActivity.instance.sendKeyEvent(13, 0, true); // 13==Enter
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_SPACE) {
					// With shift held, Space is sent as code 501 instead of its character.
					if (view.shiftDown) {
						ViewerActivity.instance.sendKeyEvent(501, 0, true);
						return true;
					}
					ViewerActivity.instance.sendKeyEvent(e.getUnicodeChar(), 0, true);
					return true;
				}
				// Characters below 254 are marked in keyStates and sent. Characters of 254 or more
				// and dead keys (negative, with the combining-accent bit) are consumed and never sent.
				if (e.getUnicodeChar() >= 0 && e.getUnicodeChar() < 254) {

					view.keyStates[e.getUnicodeChar()] = 1;
					ViewerActivity.instance.sendKeyEvent(e.getUnicodeChar(), 0, true);

					try {
						Thread.sleep(30);
					} catch (Exception e2) {

					}
					return true;
				}
			}

			// Text keys not handled above are still consumed here.
			return true;

		} else {
			if (e.getUnicodeChar() == 0) {
				
				Log.d(TAG, "HHHHHHH unicode = 0, ACTION UP OnKeyListener code: " + e.getUnicodeChar());	
				
				// Without ctrlDown, as after a modifier key-down, the key-up sends a press, waits
				// 30 ms, then sends the release.
				if (view.ctrlDown == true) {
					view.ctrlDown = false;
					view.sendKeyEvent(keyCode, false);
					return true;
				} else {
					view.sendKeyEvent(keyCode, true);
					try {
						Thread.sleep(30);
					} catch (Exception e2) {
					}
					view.sendKeyEvent(keyCode, false);
					return true;
				}
			} else {
				
				Log.d(TAG, "HHHHHHHH&&&&&&&&&&&&&&& TEXT ACTION UP OnKeyListener code: " + e.getUnicodeChar());				
				
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					if (view.ctrlDown) {
						view.ctrlDown = false;
					}
					ViewerActivity.instance.sendKeyEvent(13, 0, false);
					return true;
				}
				// Shift+Space
				if (keyCode == KeyEvent.KEYCODE_SPACE) {
					if (view.shiftDown) {
						if (view.ctrlDown) {
							view.ctrlDown = false;
						}
						ViewerActivity.instance.sendKeyEvent(501, 0, false);
						return true;
					}
					if (view.ctrlDown) {
						view.ctrlDown = false;
					}
					ViewerActivity.instance.sendKeyEvent(e.getUnicodeChar(), 0, false);
					return true;
				}

				if (e.getUnicodeChar() >= 0 && e.getUnicodeChar() < 254) {
					// A character marked on key-down only needs its release. An unmarked one,
					// whose down was never sent, gets a full press, a 30 ms pause and a release.
					if (view.keyStates[e.getUnicodeChar()] == 1) {
						view.keyStates[e.getUnicodeChar()] = 0;
					} else {

						ViewerActivity.instance.sendKeyEvent(e.getUnicodeChar(), 0, true);
						try {
							Thread.sleep(30);
						} catch (Exception e1) {

						}
					}
					ViewerActivity.instance.sendKeyEvent(e.getUnicodeChar(), 0, false);
				}
				// Every text key-up is consumed, including characters outside 0 to 253 that send
				// nothing.
				return true;
			}
		}
	}

}
