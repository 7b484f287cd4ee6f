/*
 * Stores control-server entries (user id, password, address and three ports) in a single SQLite
 * table. OpenHelper creates that table and rebuilds it on upgrade. insert and update write through
 * the database field, which must already hold a writable database because the constructor assigns
 * neither field.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
* --------------------------------
*   * 1.ControlServer Save
*   * 2.ControlServer Update
* --------------------------------
*
**/
public final class ControlServerStore {
	public OpenHelper openHelper;
	public SQLiteDatabase database;
	public static final String CONTROLSERVER_TB_NAME = "controlsvr_tb";
	
	public static final class OpenHelper extends SQLiteOpenHelper {
		
		private static final String CONTROLSERVER_DB_NAME = "controlsvr_db";
		private static final int DB_VERSION = 1;
		/**
		 * Every column except the autoincrement _id is text, so ports are stored as strings.
		 */
		private static final String CREATE_TABLE = "create table " + CONTROLSERVER_TB_NAME + " (_id integer primary key autoincrement, Userid text, Password text, Addr text, Port1 text, Port2 text, Port3 text);";

		public OpenHelper(Context context) {
			super(context, CONTROLSERVER_DB_NAME, null, DB_VERSION);
		}

		@Override
		public final void onCreate(SQLiteDatabase db) {
			db.execSQL(CREATE_TABLE);
		}

		@Override
		public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Upgrading drops the table and all its rows, then recreates it empty.
			db.execSQL("DROP TABLE IF EXISTS " + CONTROLSERVER_TB_NAME);
			db.execSQL(CREATE_TABLE);
		}
		
	}
	
	public ControlServerStore(Context context) {
	}
	

	/**
	 * Each call adds a row with a new _id, and no column is unique, so inserting identical values
	 * twice gives two rows.
	 */
	public final void insert(String userId, String password, String addr, String port1, String port2, String port3) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("Userid", userId);
		contentValues.put("Password", password);
		contentValues.put("Addr", addr);
		contentValues.put("Port1", port1);
		contentValues.put("Port2", port2);
		contentValues.put("Port3", port3);
		database.insert(CONTROLSERVER_TB_NAME, null, contentValues);
	}

	public final void update(long id, String userId, String password, String addr, String port1, String port2, String port3) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("Userid", userId);
		contentValues.put("Password", password);
		contentValues.put("Addr", addr);
		contentValues.put("Port1", port1);
		contentValues.put("Port2", port2);
		contentValues.put("Port3", port3);
		// Matches the row whose _id equals id, for example "_id=5". If no row has that id, nothing
		// changes.
		database.update(CONTROLSERVER_TB_NAME, contentValues, "_id=" + id, null);
	}

}
