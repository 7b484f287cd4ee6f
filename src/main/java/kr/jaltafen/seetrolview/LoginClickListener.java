/*
 * Dialog button handler that resends a login on a new thread. It holds the LoginActivity, whose
 * connection is used, and the earlier LoginInfo. It hands itself to SendLoginRunnable so the
 * network send runs off the UI thread.
 */
package kr.jaltafen.seetrolview;

import android.content.DialogInterface;

public final class LoginClickListener implements DialogInterface.OnClickListener
{
	public final LoginActivity activity;
	public final LoginInfo loginInfo;
	
	public LoginClickListener(LoginActivity activity, LoginInfo builder)
	{
		this.activity = activity;
		this.loginInfo = builder;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		try
		{
			// Any exception while creating or starting the thread is caught and ignored.
			Runnable runnable = new SendLoginRunnable(this);
			
			Thread thread = new Thread(runnable);
			thread.start();
		}
		catch (Exception e)
		{
		}
	}
}
