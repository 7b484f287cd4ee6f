/*
 * Lists saved relay servers from a local database and launches the screens that act on them.
 * refreshServers reloads every row into servers, which ServerListAdapter renders. Tapping a row
 * records selectedIndex and selectedId and shows a shared menu whose handler logs in to, edits or
 * deletes that entry. Child results come back through onActivityResult by request code (0 add, 1
 * edit, 10 login) and are written to the store before the list is reloaded. The database is opened
 * in onCreate and its helper closed in onDestroy, so calls in between rely on it being open.
 */
package kr.jaltafen.seetrolview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import app.compat.BaseLifecycleActivity;
import app.data.ControlServerStore;
import app.data.HostEntry;

public class MainActivity extends BaseLifecycleActivity
{
	/**
	 * Reference to this activity for the inner listeners that need a Context; set in onCreate.
	 */
	public MainActivity self;
	/**
	 * Position in servers of the last tapped row; the menu handlers read it, so the tap handler
	 * sets it before the menu is shown.
	 */
	public int selectedIndex;
	/**
	 * Database _id of the last tapped entry, used by delete and by the edit branch of
	 * onActivityResult.
	 */
	public long selectedId;
	/**
	 * Built once in onCreate and reused for every row tap; only its title changes per tap.
	 */
	public AlertDialog.Builder menuDialogBuilder;
	public ControlServerStore database;
	/**
	 * Backing list shared with serverAdapter. refreshServers clears and refills this same object,
	 * so the adapter sees new rows after notifyDataSetChanged.
	 */
	public ArrayList<HostEntry> servers;
	public ServerListAdapter serverAdapter;
	
	/**
	 * One listener serves both buttons. Only the positive button deletes the row with selectedId
	 * and reloads the list.
	 */
	public final class DeleteConfirmListener implements DialogInterface.OnClickListener
	{
		@Override
		public final void onClick(DialogInterface dialog, int which)
		{
			if(which == AlertDialog.BUTTON_POSITIVE)
			{
				// The id is concatenated into the where clause, e.g. "_id=7".
				database.database.delete(ControlServerStore.CONTROLSERVER_TB_NAME, "_id=" + selectedId, null);
				refreshServers();
			}
		}
	}

	/**
	 * which is the index in the menu items array: 0 login, 1 edit, 2 delete; 3, cancel, matches no
	 * branch and does nothing.
	 */
	public final class ServerMenuListener implements DialogInterface.OnClickListener
	{
		@Override
		public final void onClick(DialogInterface dialog, int which)
		{
			if (which == 0)
			{
				HostEntry entry = servers.get(selectedIndex);
				long id = entry.id;

				Intent intent = new Intent(self, LoginActivity.class);
				intent.putExtra("_id", id);
				intent.putExtra("Addr", entry.address);
				intent.putExtra("Userid", entry.userId);
				intent.putExtra("Password", entry.password);
				intent.putExtra("Port1", entry.port1);
				intent.putExtra("Port2", entry.port2);
				intent.putExtra("Port3", entry.port3);

				// Request code 10 sends the login result to a branch that only reloads the list.
				startActivityForResult(intent, 10);
			}
			else if (which == 1)
			{
				HostEntry entry = servers.get(selectedIndex);
				long id = entry.id;

				// Ports are turned into decimal strings, e.g. 3389 becomes "3389", because
				// DetailActivity reads them back with getString.
				String port1 = String.format("%d", entry.port1);
				String port2 = String.format("%d", entry.port2);
				String port3 = String.format("%d", entry.port3);

				Intent intent = new Intent(self, DetailActivity.class);
				intent.putExtra("_id", id);
				intent.putExtra("Addr", entry.address);
				intent.putExtra("Userid", entry.userId);
				intent.putExtra("Password", entry.password);
				intent.putExtra("Port1", port1);
				intent.putExtra("Port2", port2);
				intent.putExtra("Port3", port3);

				// Request code 1 sends the edit result to the update branch of onActivityResult.
				startActivityForResult(intent, 1);
			}
			else if(which == 2)
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(self);

				builder.setTitle("삭제 확인");
				builder.setMessage("정말로 삭제하시겠습니까?");
				DeleteConfirmListener listener = new DeleteConfirmListener();
				builder.setPositiveButton("OK", listener);
				builder.setNegativeButton("Cancel", listener);

				builder.show();
			}
		}
	}

	/**
	 * Adapter over servers. getView inflates a fresh row on every call without reusing
	 * convertView, and shows the address as the name with "userId - port1" below it.
	 */
	public final class ServerListAdapter extends ArrayAdapter
	{
		public final Activity activity;

		public ServerListAdapter(Activity activity)
		{
			super(activity, R.layout.server_item, servers);

			this.activity = activity;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent)
		{
			View view = activity.getLayoutInflater().inflate(R.layout.server_item, null);
			HostEntry entry = servers.get(position);

			String server_id = entry.userId;

			ImageView img = (ImageView)view.findViewById(R.id.server_img);

			img.setImageResource(R.drawable.n02_server_icon);

			TextView name = (TextView)view.findViewById(R.id.server_name);
			name.setText(entry.address);

			TextView id = (TextView)view.findViewById(R.id.server_id);
			// For user "admin" and port1 3389 the second line reads "admin - 3389".
			id.setText(server_id + " - " + entry.port1);

			return view;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);		
		
		ListView lv = (ListView)findViewById(R.id.server_list);
		
		try
		{
			PackageManager packageManager = getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
			String ver_name = packageInfo.versionName;
			int ver_code = packageInfo.versionCode;

			String title = getString(R.string.app_name) + " " + ver_name + " ("
					+ ver_code + ")";
			setTitle(title);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		
		servers = new ArrayList<HostEntry>();
		serverAdapter = new ServerListAdapter(this);
		
		lv.setAdapter(serverAdapter);
		// Stores the tapped position and id, then titles the shared menu with the entry's address
		// before showing it.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				selectedIndex = position;

				HostEntry entry = servers.get(position);
				selectedId = entry.id;

				String title = entry.address;

				// The font tag lets Html.fromHtml color the title text.
				String color = "<font color='#02cccc'>" + title + "</font>";
				menuDialogBuilder.setTitle(Html.fromHtml(color));
				menuDialogBuilder.show();
			}
		});

		// The helper and writable database are assigned here directly; every query and write in
		// this class goes through database.database.
		database = new ControlServerStore(this);
		database.openHelper = new ControlServerStore.OpenHelper(this);
		database.database = database.openHelper.getWritableDatabase();
		
		selectedIndex = 0;
		self = this;
		
		// Labels for login, edit, delete and cancel; their order fixes the indices
		// ServerMenuListener checks.
		final String[] items = { "로그인", "수정", "삭제", "취소" };

		menuDialogBuilder = new AlertDialog.Builder(this);
		menuDialogBuilder.setTitle("선택해주세요");

		ServerMenuListener menuListener = new ServerMenuListener();
		menuDialogBuilder.setItems(items, menuListener);

		menuDialogBuilder.create();
		
		// Writes a fixed string under "my_test_ivvalue" in the private "JaltafenViewSetting"
		// preferences on each onCreate; commit writes synchronously.
		SharedPreferences pref = getSharedPreferences("JaltafenViewSetting", MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("my_test_ivvalue", "qo1lc3sjd8zpt9cx");
		editor.commit();
		
		// First load of the list, run after both the adapter and the database exist.
		refreshServers();
	}
	
	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		
		Log.d("MainActivity", "onDestroy");
		
		// Closing the helper closes the database it opened.
		if (database != null)
			database.openHelper.close();
		
		database = null;
	}
	
	/**
	 * Reads every row of the server table, rebuilds servers from it and notifies the adapter.
	 * Ports are read as strings and passed to HostEntry. Any exception, such as a missing column
	 * from getColumnIndexOrThrow, stops the reload silently.
	 */
	public final void refreshServers()
	{
		Cursor mCursor = null;
		
		try
		{
			mCursor = database.database.query(ControlServerStore.CONTROLSERVER_TB_NAME,
					new String[] { "_id", "Userid", "Password", "Addr", "Port1", "Port2", "Port3" },
					null, null, null, null, null);
			if(mCursor == null)
				return;

			servers.clear();
			// moveToFirst plus one moveToNext per pass visits exactly getCount rows. On an empty
			// table the loop never runs and the list ends up empty.
			mCursor.moveToFirst();

			for (int index = 0; index < mCursor.getCount(); index++)
			{
				int id = mCursor.getInt(mCursor.getColumnIndexOrThrow("_id"));
				String userId = mCursor.getString(mCursor.getColumnIndexOrThrow("Userid"));
				String password = mCursor.getString(mCursor.getColumnIndexOrThrow("Password"));
				String address = mCursor.getString(mCursor.getColumnIndexOrThrow("Addr"));
				String port1 = mCursor.getString(mCursor.getColumnIndexOrThrow("Port1"));
				String port2 = mCursor.getString(mCursor.getColumnIndexOrThrow("Port2"));
				String port3 = mCursor.getString(mCursor.getColumnIndexOrThrow("Port3"));

				HostEntry entry = new HostEntry(id, userId, password, address,
						port1,
						port2,
						port3);
				servers.add(entry);
				mCursor.moveToNext();
			}

			serverAdapter.notifyDataSetChanged();

			mCursor.close();
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * Dispatches on the request code given when the child was started. When a child finishes
	 * without data, intent is null, getExtras throws, and the catch turns the result into a no-op.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		try
		{
			super.onActivityResult(requestCode, resultCode, intent);
		
			Bundle extras = intent.getExtras();
			
			// The list is reloaded only when the started activity reports success
			switch (requestCode)
			{
				case 0:
					if (resultCode == RESULT_OK)
					{
						String rAddr = extras.getString("Addr");
						String rUserid = extras.getString("Userid");
						String rPassword = extras.getString("Password");
						String rPort1 = extras.getString("Port1");
						String rPort2 = extras.getString("Port2");
						String rPort3 = extras.getString("Port3");
						// Request 0 came from the add menu item, so the returned fields become a
						// new row.
						database.insert(rUserid, rPassword, rAddr, rPort1, rPort2, rPort3);
						refreshServers();
					}
					break;
					
				case 1:
					if (resultCode == RESULT_OK)
					{
						String rAddr = extras.getString("Addr");
						String rUserid = extras.getString("Userid");
						String rPassword = extras.getString("Password");
						String rPort1 = extras.getString("Port1");
						String rPort2 = extras.getString("Port2");
						String rPort3 = extras.getString("Port3");
						// Request 1 came from the edit menu; selectedId, still holding the tapped
						// row, picks the row to overwrite.
						database.update(selectedId, rUserid, rPassword, rAddr, rPort1, rPort2,
								rPort3);
						refreshServers();
						refreshServers();
					}
					break;
					
				case 10:
					if (resultCode == RESULT_OK)
					{
						refreshServers();
					}
					break;

				default:
					break;
			}
		}
		catch (Exception e)
		{
		}
	}

	@Override
	public final void onConfigurationChanged(Configuration screenConfig)
	{
		super.onConfigurationChanged(screenConfig);
		
		if (screenConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
			Log.d("RemoteView", "MainActivity - onConfigurationChanged - ORIENTATION_LANDSCAPE");
		else if (screenConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
			Log.d("RemoteView", "MainActivity - onConfigurationChanged - ORIENTATION_PORTRAIT");
	}
	
	/**
	 * Inflates the options menu whose add, about and manual items are handled in
	 * onOptionsItemSelected.
	 */
	@Override
	public final boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.mainactivity_menu, menu);
		return true;
	}
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId())
		{
			case R.id.mainAdd:
				// Opens DetailActivity with no extras and request code 0, so the form starts empty
				// and its result is inserted.
				Intent intent1 = new Intent(this, DetailActivity.class);
				int value = 0;
				startActivityForResult(intent1, value);
				return true;
				
			case R.id.mainAbout:
				// About and manual are started without expecting a result.
				Intent intent2 = new Intent(this, AboutActivity.class);
				startActivity(intent2);
				return true;
				
			case R.id.mainManual:
				Intent intent3 = new Intent(this, ManualActivity.class);
				startActivity(intent3);
				return true;
				
		}
		
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onPause()
	{
		super.onPause();
		Log.d("MainActivity", "onPause");
	}
}
