/*
 * Lists the Wake-on-LAN entries in LoginActivity.wolList and sends wake requests over
 * LoginActivity's login connection. Tapping an entry stores its MAC in selectedMac and asks for
 * confirmation. OK then builds a ReqWOL_ON packet on a new thread, which reads selectedMac when it
 * runs. The WolAllOn menu item and onWolAllButtonClick both open one confirmation, whose OK starts
 * ReqWOL_ON_ALL senders. Leaving the screen clears LoginActivity.sessionActive.
 */
package kr.jaltafen.seetrolview;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.data.LabeledValue;

public class WolActivity extends ListActivity {
    /**
     * The adapter is backed directly by the static LoginActivity.wolList, so list positions match
     * indexes into that list.
     */
    public ArrayAdapter<LabeledValue> adapter = null;
    public String address;
    /**
     * Set from the tapped entry's detail field and read by the send thread started after OK.
     */
    public String selectedMac;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wol);

        ActionBar actionBar = getActionBar();

        if(actionBar != null) {
            Drawable background = getResources().getDrawable(R.drawable.n02_topbar_bg);
            actionBar.setBackgroundDrawable(background);
        }

        // An ArrayAdapter with simple_list_item_1 shows each LabeledValue through its toString().
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LoginActivity.wolList);
        setListAdapter(adapter);
        adapter.notifyDataSetChanged();
        Bundle extras = getIntent().getExtras();

        // Without extras, the title keeps its layout text and address stays null.
        if(extras != null) {
            address = extras.getString("Addr");
            TextView hint = findViewById(R.id.wolTitle);
            hint.setText("Wake On Lan - " + address);
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.wolacitvity_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // WolReturn closes the screen, WolAllOn asks to wake every listed PC, and any other
            // item goes to the default handling.
            case R.id.WolReturn:
                finish();
                return true;

            case R.id.WolAllOn:
                confirmWolAll();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onStop(){
        super.onStop();
        // onStop also runs when the screen only goes to the background, so the flag is cleared
        // then too.
        LoginActivity.sessionActive = false;
    }

    public void onWolAllButtonClick(View v) {
        // Opens the same confirmation as the WolAllOn menu item.
        confirmWolAll();
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // position indexes wolList directly. label names the PC in the message, and detail is
        // taken as its MAC.
        LabeledValue curLabel = LoginActivity.wolList.get(position);
        selectedMac = curLabel.detail;

        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle("WOL로 켜기");
        ad.setMessage(curLabel.label + " PC를 켜시겠습니까?");
        // One listener serves both buttons, and it acts only on BUTTON_POSITIVE.
        WolSingleClickListener listener = new WolSingleClickListener();

        ad.setPositiveButton("OK", listener);
        ad.setNegativeButton("Cancel", listener);
        ad.show();
    }

    public final void confirmWolAll() {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle("WOL로 켜기");
        ad.setMessage("WOL목록의 모든  PC를 켜시겠습니까?");
        WolAllClickListener listener = new WolAllClickListener();

        ad.setPositiveButton("OK", listener);
        ad.setNegativeButton("Cancel", listener);
        ad.show();
    }

    public final class WolSingleClickListener implements android.content.DialogInterface.OnClickListener {
        @Override
        public final void onClick(final android.content.DialogInterface dialog, final int which) {
            try {

                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Log.d("JaltafenView", "HHHHHHH 1. WOL....");

                    // Without a login connection nothing is sent and no message is shown.
                    if (LoginActivity.instance.connection == null) {
                        return;
                    }

                    Log.d("JaltafenView", "HHHHHHH 2. WOL....");

                    // The packet is built and sent on a new thread, so the dialog callback does
                    // not wait on the connection.
                    Runnable sendRunnable = new Runnable() {
                        @Override
                        public final void run() {
                            LoginActivity act = LoginActivity.instance;
                            String mac = selectedMac;
                            Log.d("JaltafenView", "HHHHHHHHHHHHH SendReqWOLOnMessage mac = " + mac);

                            try {
                                DeviceInfo.Builder builder = DeviceInfo.newBuilder();
                                // The MAC is carried with the name "ON" in a DeviceInfo, wrapped
                                // as param1 of a ReqWOL_ON command.
                                builder.setName("ON");
                                builder.setMac(mac);
                                DeviceInfo wolInfo = builder.build();

                                CommandPacket.Builder builder1 = CommandPacket.newBuilder();
                                builder1.setCmd(CommandPacket.CommandType.ReqWOL_ON);
                                builder1.setParam1(wolInfo.toByteString());
                                byte[] bytes = builder1.build().toByteArray();

                                act.connection.sendPacket(bytes.length, bytes);
                            } catch (Exception e) {
                                Log.d("JaltafenView", "SendReqWOLOnMessage exception...........................");
                            }
                        }
                    };

                    new Thread(sendRunnable).start();
                }
            }
            catch (Exception e){
                Log.d("JaltafenView", "HHHHHHH 3. WOL....exception!!!!!!!!!!!!!!");
            }
        }
    }

    public final class WolAllClickListener implements android.content.DialogInterface.OnClickListener {
        @Override
        public final void onClick(final android.content.DialogInterface dialog, final int which) {
            try {

                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Runnable sendRunnable = null;

                    if (LoginActivity.instance.connection == null) {
                        return;
                    }

                    // Starts one sender thread per entry in wolList, each sending the same
                    // ReqWOL_ON_ALL packet, 50 ms apart. An empty list sends nothing.
                    for (int i = 0, size = LoginActivity.wolList.size(); i < size; ++i) {
                        sendRunnable = new WolAllPacketRunnable();
                        new Thread(sendRunnable).start();
                        Thread.sleep(50);
                    }

                }
            } catch (Exception e){}
        }
    }

}
