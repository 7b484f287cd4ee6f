/*
 * Shows an online manual: a WebView with JavaScript enabled loads a fixed page inside a
 * LinearLayout built in code, with no layout resource.
 */
package kr.jaltafen.seetrolview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class ManualActivity extends Activity
{
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		LinearLayout ll = new LinearLayout(this);

		WebView wv = new WebView(this);
		wv.getSettings().setJavaScriptEnabled(true);
		wv.loadUrl("https://www.remote.example/androidmanualnew.php");

		ll.addView(wv);

		setContentView(ll);
	}
}
