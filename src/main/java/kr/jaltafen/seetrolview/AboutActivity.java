/*
 * Shows the about screen with the app name and a "Ver. name (code)" line read from the installed
 * package's info, plus a button that closes the screen with finish(). Both text views are set only
 * after the package lookup succeeds. If the lookup throws, they keep their layout text and the
 * error is only printed.
 */
package kr.jaltafen.seetrolview;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class AboutActivity extends Activity
{
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		
		try
		{
			PackageManager packageManager = getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
			String ver_name = packageInfo.versionName;
			int ver_code = packageInfo.versionCode;
			
			TextView verName = (TextView)findViewById(R.id.textJaltafenViewVer);
			getString(R.string.app_name);
			verName.setText(getString(R.string.app_name));
			
			verName = (TextView)findViewById(R.id.textJaltafenViewVer2);
			
			// For versionName "1.2" and versionCode 5 this yields "Ver. 1.2 (5)".
			String version = "Ver. " + ver_name + " (" + ver_code + ")";
			
			verName.setText(version);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}

		Button btn = (Button)findViewById(R.id.buttonAbout);
		btn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public final void onClick(View v)
			{
				finish();	
			}
		});
	}
}
