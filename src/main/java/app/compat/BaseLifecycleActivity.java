/*
 * Activity base that uses a LifecycleRegistry as its lifecycle and routes key events through
 * KeyEventRouter, which may consume them before normal dispatch. onCreate injects the
 * ReportFragment, and onSaveInstanceState marks the registry CREATED before the superclass saves
 * state.
 */
package app.compat;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import app.collection.GenericContainer;
import app.view.KeyEventRouter;

public class BaseLifecycleActivity extends Activity implements LifecycleOwner, KeyEventRouter.SuperDispatcher {
	public final LifecycleRegistry lifecycleRegistry;

	public BaseLifecycleActivity() {
		new GenericContainer<>();
		lifecycleRegistry = new LifecycleRegistry(this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		Lifecycle.State state = Lifecycle.State.CREATED;
		// Moves the registry's observers down to CREATED before the superclass saves instance
		// state.
		lifecycleRegistry.markState(state);
		super.onSaveInstanceState(outState);
	}

	@Override
	public final boolean superDispatchKeyEvent(KeyEvent event) {
		// Gives KeyEventRouter a way to reach the plain Activity dispatch without going through
		// the override below.
		return super.dispatchKeyEvent(event);
	}

	public boolean dispatchKeyEvent(KeyEvent event) {
		View decor = getWindow().getDecorView();
		// A key taken by the router's interceptor ends dispatch here; otherwise the router
		// decides, with this activity as the fallback dispatcher.
		if (decor != null && KeyEventRouter.interceptKeyEvent(decor, event)) {
			return true;
		}
		return KeyEventRouter.dispatchKeyEvent(this, decor, this, event);
	}

	@Override // Activity
	public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
		View decor = getWindow().getDecorView();
		if (decor == null || !KeyEventRouter.interceptKeyEvent(decor, event)) {
			return super.dispatchKeyShortcutEvent(event);
		}
		return true;
	}

	@Override
	public Lifecycle getLifecycle() {
		return lifecycleRegistry;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ReportFragment.injectIfNeededIn(this);
	}
}
