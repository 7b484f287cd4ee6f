/*
 * Edit form for one relay server entry. onCreate fills the fields from any extras the caller
 * passed. The save button packs them back into a result Intent keyed "Addr", "Userid", "Password",
 * "Port1", "Port2" and "Port3". MainActivity starts it with request code 0 to add an entry and 1
 * to edit one, and reads the result in its onActivityResult.
 */
package kr.jaltafen.seetrolview;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

public class DetailActivity extends Activity
{
	public EditText addrEdit;
	public EditText userIdEdit;
	public EditText passwordEdit;
	public EditText port1Edit;
	public EditText port3Edit;
	/**
	 * Button handler for the empty-address alert; clicking it only lets the dialog dismiss.
	 */
	public final class OkClickListener implements DialogInterface.OnClickListener
	{
		@Override
		public final void onClick(DialogInterface dialog, int whichButton)
		{
			// Nothing to do; the dialog closes by itself.
		}
	}
	
	/**
	 * Checks the address, then returns all fields to the caller with RESULT_OK and closes. An
	 * empty address instead shows a notice asking for the relay server and keeps the screen open
	 * without setting a result.
	 */
	public void onDetailSaveButtonClick(View v)
	{
		String str = addrEdit.getText().toString();
		
		// Only a fully empty field is rejected; an address of spaces passes through.
		if(str.equalsIgnoreCase(""))
		{
			AlertDialog.Builder makeAlert = new AlertDialog.Builder(this);

			makeAlert.setTitle("알림");
			makeAlert.setMessage("중계서버를 입력하세요.");
			makeAlert.setPositiveButton("OK", new OkClickListener());

			makeAlert.show();
			return;
		} 
		
		// A bare name without a dot gets the default relay domain appended
		if(str.indexOf('.') < 0)
			str += ".remote.example";
		
		Bundle bundle = new Bundle();
		bundle.putString("Addr", str);
		bundle.putString("Userid", userIdEdit.getText().toString());
		bundle.putString("Password", passwordEdit.getText().toString());
		bundle.putString("Port1", port1Edit.getText().toString());
		// Port2 is always returned as "9500", whatever value arrived in the extras.
		bundle.putString("Port2", "9500");
		bundle.putString("Port3", port3Edit.getText().toString());
		
		Intent intent = new Intent();
		intent.putExtras(bundle);
		
		// MainActivity inserts or updates the entry only for RESULT_OK, so this code is what makes
		// the save take effect.
		setResult(RESULT_OK, intent);
		
		finish();
	}
	
	@Override
	public final void onConfigurationChanged(Configuration screenConfig)
	{
		super.onConfigurationChanged(screenConfig);
		
		if (screenConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
			Log.d("RemoteWith", "DetailActivity - onConfigurationChanged - ORIENTATION_LANDSCAPE");
		else if (screenConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
			Log.d("RemoteWith", "DetailActivity - onConfigurationChanged - ORIENTATION_PORTRAIT");
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		
		// getActionBar returns null when the theme has no action bar, so the background is set
		// only when one exists.
		ActionBar ab = getActionBar();
		
		if(ab != null)
		{
			Drawable drawable = getResources().getDrawable(R.drawable.n02_topbar_bg);
			
			ab.setBackgroundDrawable(drawable);
		}
		
		addrEdit = (EditText)findViewById(R.id.editAddr);
		userIdEdit = (EditText)findViewById(R.id.editID);
		passwordEdit = (EditText)findViewById(R.id.editPass);
		port1Edit = (EditText)findViewById(R.id.editPort1);
		port3Edit = (EditText)findViewById(R.id.editPort3);

		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		// Extras exist when editing, where MainActivity passes the ports already as strings, and
		// are absent when adding, which leaves the layout defaults. Each field is overwritten only
		// when its extra is non-null.
		if (extras != null)
		{
			String rAddr = extras.getString("Addr");
			String rUserid = extras.getString("Userid");
			String rPassword = extras.getString("Password");
			String rPort1 = extras.getString("Port1");
			extras.getString("Port2");
			String rPort3 = extras.getString("Port3");
			
			if(rAddr != null)
				addrEdit.setText(rAddr);
			
			if(rUserid != null)
				userIdEdit.setText(rUserid);
			
			if(rPassword != null)
				passwordEdit.setText(rPassword);
			
			if(rPort1 != null)
				port1Edit.setText(rPort1);

			if(rPort3 != null)
				port3Edit.setText(rPort3);
		}
	}

	/**
	 * Result code 0 equals Activity.RESULT_CANCELED, so MainActivity changes nothing.
	 */
	public void onDetailCancelButtonClick(View v)
	{
		int message = 0;
		Intent intent = new Intent();
		setResult(message, intent);

		finish();
	}
}
