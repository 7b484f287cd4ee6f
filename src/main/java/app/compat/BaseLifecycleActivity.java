package app.compat;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.e_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.r_2;

import app.collection.GenericContainer;
import app.view.KeyEventRouter;

public class BaseLifecycleActivity extends Activity implements i_2, KeyEventRouter.SuperDispatcher {
	public final j_2 lifecycleRegistry;

	public BaseLifecycleActivity() {
		new GenericContainer<>();
		lifecycleRegistry = new j_2(this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// State CREATED is handed to lifecycleRegistry before super saves the instance state.
		lifecycleRegistry.d("markState");
		e_2.c state = e_2.c.CREATED;
		lifecycleRegistry.d("setCurrentState");
		lifecycleRegistry.f(state);
		super.onSaveInstanceState(outState);
	}

	@Override
	public final boolean superDispatchKeyEvent(KeyEvent event) {
		return super.dispatchKeyEvent(event);
	}

	/**
	 * The decor view gets the key first through KeyEventRouter. superDispatchKeyEvent gives the
	 * router Activity's own dispatch.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		View decor = getWindow().getDecorView();
		if (decor != null && KeyEventRouter.interceptKeyEvent(decor, event)) {
			return true;
		}
		return KeyEventRouter.dispatchKeyEvent(this, decor, this, event);
	}

	@Override // Activity
	public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
		View decor = getWindow().getDecorView();
		// Shortcuts fall through to Activity's handling when there is no decor view or the router
		// declines them.
		if (decor == null || !KeyEventRouter.interceptKeyEvent(decor, event)) {
			return super.dispatchKeyShortcutEvent(event);
		}
		return true;
	}

	@Override
	public j_2 l() {
		return lifecycleRegistry;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		r_2.c(this);
	}
}
