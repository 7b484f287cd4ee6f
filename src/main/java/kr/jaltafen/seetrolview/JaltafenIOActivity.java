/*
 * Drives the control screen of one IO device, showing relays 1 to 8 and sensors 1 to 4. onCreate
 * reads the target code, pass, name and peer type from the intent, binds views into index-aligned
 * arrays and registers the activity in LoginActivity.ioActivity. It then sends a ConnectedCenter
 * packet and a channel parameter request, and enables or colours channels by peer type. Relay
 * buttons and the settings dialog wrap each request in a ReqIOCommand CommandPacket and send its
 * bytes from a new thread through LoginActivity.instance.connection. The refresh Runnables copy
 * LoginActivity.channelNames, channelStates and channelOn into the views, so onCreate must run
 * first; onDestroy unregisters and sends DisconnectedCenter.
 */
package kr.jaltafen.seetrolview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen for one IO device. It shows relays 1 to 8 and sensors 1 to 4, sends relay commands and
 * channel settings as CommandPacket through LoginActivity's connection, and runs a timer task every
 * 5000 ms.
 */
public class JaltafenIOActivity extends Activity {
    /**
     * Each relay click handler sets this flag around its call to sendChannelCommand, and the timer
     * task also sets it. The timer task returns at once while it is true. Because the packet goes
     * out on a separate thread, the flag covers only the building of the packet, not the send
     * itself.
     */
    public boolean busy;

    //--------------------------------------------
    //Target Code, Pass
    public int targetCode;
    /**
     * Copied from the intent in onCreate and never changed afterwards. The parameter request,
     * sendChannelConfig and sendChannelCommand read both values when they build each InitConfig.
     */
    public int targetPass;

    //--------------------------------------------
    //Standby Name, Peer Type
    public String standbyName;
    /**
     * standbyName only fills the IOName label. peerType picks the channel layout: onCreate
     * compares it with STIO_2, STIO_3 and STIO_4 to disable and colour buttons, and
     * refreshImagesTask compares it with STIO_3 and STIO_8 to hide sensor views. Any other value
     * gets the full eight-relay layout.
     */
    public String peerType;

    //---------------------------------------------
    //List of Object.
    //---------------------------------------------
    // channelIndex.
    // ledView.
    // channelButton.
    //---------------------------------------------
    public int channelIndex = 0;
    /**
     * The four view arrays share one slot scheme: 0 to 7 are relays 1 to 8 and 10 to 13 are
     * sensors 1 to 4. Slots 8, 9 and 14 to 19 are never assigned and stay null, so every loop here
     * visits only the two used ranges. channelIndex above holds the slot of the channel whose
     * settings dialog was opened last.
     */
    public final ImageView ledViews[] = new ImageView[20];
    /**
     * Each button is labelled with its channel name by refreshLabelsTask. The onRelayNClick and
     * onSensorNClick handlers open the settings dialog for the matching slot.
     */
    public final Button channelButtons[] = new Button[20];
    /**
     * Holds the context of the LED view in the same slot. It is captured in onCreate and used only
     * to load the on and off drawables.
     */
    public final Context channelContexts[] = new Context[20];
    /**
     * Shows the channel's state text from LoginActivity.channelStates next to its button.
     */
    public final TextView channelTypeViews[] = new TextView[20];

    //View of the channel setting dialog.
    public View dialogView;

    //-------------------------------
    //Relay 3~8 Channel On/Off/Push Buttons
    //-------------------------------
    public Button relay3OnButton;
    /**
     * Only relays 3 to 8 keep their On/Off/Push buttons in fields, because only those are disabled
     * by peer type. The buttons of relays 1 and 2 stay enabled for every peer type.
     */
    public Button relay3OffButton;
    public Button relay3PushButton;
    public Button relay4OnButton;
    public Button relay4OffButton;
    public Button relay4PushButton;
    public Button relay5OnButton;
    public Button relay5OffButton;
    public Button relay5PushButton;
    public Button relay6OnButton;
    public Button relay6OffButton;
    public Button relay6PushButton;
    public Button relay7OnButton;
    public Button relay7OffButton;
    public Button relay7PushButton;
    public Button relay8OnButton;
    public Button relay8OffButton;
    public Button relay8PushButton;

    //Runnable refreshLabelsTask for channel button labels and type texts.
    public final Runnable refreshLabelsTask = new Runnable() {
        // Copies names and state texts from LoginActivity into the relay and sensor views. It
        // changes views, so it has to run on the UI thread. It also needs onCreate to have filled
        // channelButtons and channelTypeViews first, or the calls hit null slots.
        public void run() {
            int i = 0;

            //---------------------------
            //Relay Channel Set Text Value
            //---------------------------
            for (i = 0; i < 8; i++)
            {
                //Text size by channel name length.
                if (LoginActivity.channelNames[i].length() <= 4)
                {
                    // Longer names get smaller text in fixed steps: up to 4 characters get 14, 5
                    // to 7 get 12, 8 to 10 get 10, 11 to 13 get 9, and anything longer gets 8, all
                    // in sp, the unit of the one-argument setTextSize. For example, the
                    // 9-character name "Pump Room" falls in the third branch and gets size 10.
                    channelButtons[i].setTextSize(14);
                }
                else if (LoginActivity.channelNames[i].length() > 4 && LoginActivity.channelNames[i].length() <= 7)
                {
                    channelButtons[i].setTextSize(12);
                }
                else if (LoginActivity.channelNames[i].length() > 7 && LoginActivity.channelNames[i].length() <= 10)
                {
                    channelButtons[i].setTextSize(10);
                }
                else if (LoginActivity.channelNames[i].length() > 10 && LoginActivity.channelNames[i].length() <= 13)
                {
                    channelButtons[i].setTextSize(9);
                }
                else
                {
                    channelButtons[i].setTextSize(8);
                }

                channelButtons[i].setText(LoginActivity.channelNames[i]);
                // The type view shows the raw state string, the same value refreshImagesTask tests
                // against "N/O".
                channelTypeViews[i].setText(LoginActivity.channelStates[i]);
            }

            //---------------------------
            //Sensor Channel Set Text Value
            //---------------------------
            for (i = 10; i < 14; i++)
            {
                //Text size by channel name length.
                if (LoginActivity.channelNames[i].length() <= 4)
                {
                    // Sensor slots 10 to 13 use the same size ladder as the relays. Sensors that
                    // refreshImagesTask hides for STIO_3 and STIO_8 still get their labels here;
                    // they are only invisible.
                    channelButtons[i].setTextSize(14);
                }
                else if (LoginActivity.channelNames[i].length() > 4 && LoginActivity.channelNames[i].length() <= 7)
                {
                    channelButtons[i].setTextSize(12);
                }
                else if (LoginActivity.channelNames[i].length() > 7 && LoginActivity.channelNames[i].length() <= 10)
                {
                    channelButtons[i].setTextSize(10);
                }
                else if (LoginActivity.channelNames[i].length() > 10 && LoginActivity.channelNames[i].length() <= 13)
                {
                    channelButtons[i].setTextSize(9);
                }
                else
                {
                    channelButtons[i].setTextSize(8);
                }
                channelButtons[i].setText(LoginActivity.channelNames[i]);
                channelTypeViews[i].setText(LoginActivity.channelStates[i]);
            }
        }
    };


    //Runnable refreshImagesTask for Images.
    public final Runnable refreshImagesTask = new Runnable() {
        // Sets each LED image from LoginActivity.channelOn combined with the channel's state text,
        // then hides the sensor views the peer type lacks. Like the label task it changes views,
        // so it belongs on the UI thread. It reads peerType, which onCreate must have set.
        public void run() {
            int i = 0;

            for (i = 0; i < 8; i++)
            {
                //Channel Status Checking.
                if (LoginActivity.channelOn[i] == true)
                {
                    // The LED shows on when channelOn and the "N/O" test agree and off when they
                    // differ. So an N/O channel that is on lights up, while a channel with any
                    // other state text lights up when it is off.
                    if (LoginActivity.channelStates[i] == "N/O")
                    {
                        ledViews[i].setImageDrawable(channelContexts[i].getResources().getDrawable(R.drawable.on));
                    }
                    else
                    {
                        ledViews[i].setImageDrawable(channelContexts[i].getResources().getDrawable(R.drawable.off));
                    }
                }
                else
                {
                    // With channelOn false the images swap: the "N/O" case shows off and every
                    // other state shows on.
                    if (LoginActivity.channelStates[i] == "N/O")
                    {
                        ledViews[i].setImageDrawable(channelContexts[i].getResources().getDrawable(R.drawable.off));
                    }
                    else
                    {
                        ledViews[i].setImageDrawable(channelContexts[i].getResources().getDrawable(R.drawable.on));
                    }
                }
            }

            //For Sensor Channel.....
            for (i = 10; i < 14; i++)
            {
                //Channel Status Checking.
                if (LoginActivity.channelOn[i] == true)
                {
                    // Sensors use the same on/off mapping as the relays, applied to slots 10 to
                    // 13.
                    if (LoginActivity.channelStates[i] == "N/O")
                    {
                        ledViews[i].setImageDrawable(channelContexts[i].getResources().getDrawable(R.drawable.on));
                    }
                    else
                    {
                        ledViews[i].setImageDrawable(channelContexts[i].getResources().getDrawable(R.drawable.off));
                    }
                }
                else
                {
                    if (LoginActivity.channelStates[i] == "N/O")
                    {
                        ledViews[i].setImageDrawable(channelContexts[i].getResources().getDrawable(R.drawable.off));
                    }
                    else
                    {
                        ledViews[i].setImageDrawable(channelContexts[i].getResources().getDrawable(R.drawable.on));
                    }
                }
            }
            
            //Hide sensor channels 3, 4 for STIO_3.
            if (peerType.equals("STIO_3") == true)
            {
                //Sensor Channel Disabled...
                channelButtons[12].setVisibility(View.INVISIBLE);
                // INVISIBLE keeps the views' layout space, so the grid does not shift. Nothing
                // here makes these views visible again, and the hiding repeats on every run.
                channelButtons[13].setVisibility(View.INVISIBLE);
                ledViews[12].setVisibility(View.INVISIBLE);
                ledViews[13].setVisibility(View.INVISIBLE);
                channelTypeViews[12].setVisibility(View.INVISIBLE);
                channelTypeViews[13].setVisibility(View.INVISIBLE);
            }

            //Hide sensor channel 4 for STIO_8.
            if (peerType.equals("STIO_8") == true)
            {
                //Sensor Channel Disabled...
                channelButtons[13].setVisibility(View.INVISIBLE);
                // STIO_8 hides only sensor 4. onCreate's default branch likewise leaves sensor 4's
                // button and type text out of the blue colouring.
                ledViews[13].setVisibility(View.INVISIBLE);
                channelTypeViews[13].setVisibility(View.INVISIBLE);
            }
        }
    };

    //---------------------------------------------
    //Status checking timer
    //---------------------------------------------
    public Timer timer;
    /**
     * pollTask runs on the Timer's own background thread, not on the UI thread. The timer is
     * created in onCreate and is cancelled and cleared in both onStop and onDestroy.
     */
    public TimerTask pollTask;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Setup order matters. The layout must be set before any findViewById call, and the view
        // arrays must be filled before the context loop reads ledViews. peerType must also be read
        // from the intent before the layout branch compares it.
        super.onCreate(savedInstanceState);

        CommandPacket clientAttach;
        byte[] clientAttachBuffer;

        //--------------------------------
        //레이아웃 화면 출력......
        //--------------------------------
        setContentView(R.layout.activity_seetrolio);

        //--------------------------------
        //Target Code, Pass
        //--------------------------------
        Bundle extras = getIntent().getExtras();
        // The intent keys are read only when extras exist.
        if (extras != null)
        {
            //---------------------------
            //Intent Key로 Value를 얻어온다.
            //---------------------------
            targetCode = extras.getInt("android.seetrolview.TARGETCODE");
            // Read with getInt, so a missing key leaves 0 in the InitConfig code and pass of
            // every request.
            targetPass = extras.getInt("android.seetrolview.TARGETPASS");

            standbyName = extras.getString("android.seetrolview.STANDBYNAME");
            peerType = extras.getString("android.seetrolview.PEERTYPE");
        }

        // Stores this activity in LoginActivity.ioActivity; onDestroy sets that field back to
        // null.
        LoginActivity.ioActivity = this;

        //---------------------------------
        //LED Image Object
        //---------------------------------
        ledViews[0] = (ImageView) findViewById(R.id.RelayLED1);
        ledViews[1] = (ImageView) findViewById(R.id.RelayLED2);
        ledViews[2] = (ImageView) findViewById(R.id.RelayLED3);
        ledViews[3] = (ImageView) findViewById(R.id.RelayLED4);
        ledViews[4] = (ImageView) findViewById(R.id.RelayLED5);
        ledViews[5] = (ImageView) findViewById(R.id.RelayLED6);
        ledViews[6] = (ImageView) findViewById(R.id.RelayLED7);
        ledViews[7] = (ImageView) findViewById(R.id.RelayLED8);

        // Sensor LEDs go to slots 10 to 13, matching the slot scheme shared by all four arrays.
        ledViews[10] = (ImageView) findViewById(R.id.SensorLED1);
        ledViews[11] = (ImageView) findViewById(R.id.SensorLED2);
        ledViews[12] = (ImageView) findViewById(R.id.SensorLED3);
        ledViews[13] = (ImageView) findViewById(R.id.SensorLED4);

        //---------------------------------
        //Channel Button Object
        //---------------------------------
        channelButtons[0] = (Button) findViewById(R.id.relay01);
        channelButtons[1] = (Button) findViewById(R.id.relay02);
        channelButtons[2] = (Button) findViewById(R.id.relay03);
        channelButtons[3] = (Button) findViewById(R.id.relay04);
        channelButtons[4] = (Button) findViewById(R.id.relay05);
        channelButtons[5] = (Button) findViewById(R.id.relay06);
        channelButtons[6] = (Button) findViewById(R.id.relay07);
        channelButtons[7] = (Button) findViewById(R.id.relay08);

        // Channel buttons and type views follow the same slot scheme, with sensors again at 10 to
        // 13.
        channelButtons[10] = (Button) findViewById(R.id.sensor01);
        channelButtons[11] = (Button) findViewById(R.id.sensor02);
        channelButtons[12] = (Button) findViewById(R.id.sensor03);
        channelButtons[13] = (Button) findViewById(R.id.sensor04);

        //---------------------------------
        //Channel Type View Object
        //---------------------------------
        channelTypeViews[0] = (TextView) findViewById(R.id.relaytype01);
        channelTypeViews[1] = (TextView) findViewById(R.id.relaytype02);
        channelTypeViews[2] = (TextView) findViewById(R.id.relaytype03);
        channelTypeViews[3] = (TextView) findViewById(R.id.relaytype04);
        channelTypeViews[4] = (TextView) findViewById(R.id.relaytype05);
        channelTypeViews[5] = (TextView) findViewById(R.id.relaytype06);
        channelTypeViews[6] = (TextView) findViewById(R.id.relaytype07);
        channelTypeViews[7] = (TextView) findViewById(R.id.relaytype08);

        channelTypeViews[10] = (TextView) findViewById(R.id.sensortype01);
        channelTypeViews[11] = (TextView) findViewById(R.id.sensortype02);
        channelTypeViews[12] = (TextView) findViewById(R.id.sensortype03);
        channelTypeViews[13] = (TextView) findViewById(R.id.sensortype04);

        //----------------------------------------------
        //LED Image Object, Context Array Setting
        //----------------------------------------------
        int i = 0;
        // Each LED view's context is cached in the same slot, so this loop must run after ledViews
        // is filled.
        for (i = 0; i < 8; i++)
        {
            channelContexts[i] = ledViews[i].getContext();
        }

        for (i = 10; i < 14; i++)
        {
            channelContexts[i] = ledViews[i].getContext();
        }

        //Relay 3~8 On/Off/Push Buttons
        relay3OnButton = (Button) findViewById(R.id.Relay3On);
        // Command buttons are looked up for relays 3 to 8 only. The peer-type branches below
        // disable some of them, so these lookups must come first.
        relay3OffButton = (Button) findViewById(R.id.Relay3Off);
        relay3PushButton = (Button) findViewById(R.id.Relay3Push);
        relay4OnButton = (Button) findViewById(R.id.Relay4On);
        relay4OffButton = (Button) findViewById(R.id.Relay4Off);
        relay4PushButton = (Button) findViewById(R.id.Relay4Push);
        relay5OnButton = (Button) findViewById(R.id.Relay5On);
        relay5OffButton = (Button) findViewById(R.id.Relay5Off);
        relay5PushButton = (Button) findViewById(R.id.Relay5Push);
        relay6OnButton = (Button) findViewById(R.id.Relay6On);
        relay6OffButton = (Button) findViewById(R.id.Relay6Off);
        relay6PushButton = (Button) findViewById(R.id.Relay6Push);
        relay7OnButton = (Button) findViewById(R.id.Relay7On);
        relay7OffButton = (Button) findViewById(R.id.Relay7Off);
        relay7PushButton = (Button) findViewById(R.id.Relay7Push);
        relay8OnButton = (Button) findViewById(R.id.Relay8On);
        relay8OffButton = (Button) findViewById(R.id.Relay8Off);
        relay8PushButton = (Button) findViewById(R.id.Relay8Push);

        //IO Name......
        TextView ioNameText = (TextView) findViewById(R.id.IOName);
        ioNameText.setTextColor(Color.rgb(33, 150, 243));
        ioNameText.setText(standbyName);

        // busy starts false, so the first timer run 100 ms later does not return early.
        busy = false;

        //---------------------------------
        // Send Connected Center.
        //---------------------------------
        clientAttach = CommandPacket.newBuilder().setCmd(CommandPacket.CommandType.ConnectedCenter).setParam1(LoginActivity.instance.ackPacket.toByteString()).build();
        // The ConnectedCenter packet carries LoginActivity.instance.ackPacket, serialized, as
        // param1. The DisconnectedCenter packet in onDestroy reads the same field.
        clientAttachBuffer =  clientAttach.toByteArray();
        // Sending on a new thread keeps sendPacket off the UI thread. onCreate does not wait, so
        // the parameter request started below may be written before or after this packet.
        new Thread(new ConnectedCenterSender(clientAttachBuffer)).start();

        //---------------------------------------------------------------------------------------------
        //Request channel parameters (names) from the device.
        //---------------------------------------------------------------------------------------------
        try
        {
            //클라이언트 패킷 작업......
            InitConfig clientConfig = InitConfig.newBuilder().setSecurityCode(targetCode).setSecurityPass(targetPass).build();

            //Get Parameter 호출......
            DeviceCommand clientAction = DeviceCommand.newBuilder().setCmd(DeviceCommand.CommandType.Req_Ch_Para).build();

            //Cfg Field, Attatch Field
            CommandPacket clientAttach2 = CommandPacket.newBuilder().setCmd(CommandPacket.CommandType.ReqIOCommand).setParam1(clientConfig.toByteString()).setParam2(clientAction.toByteString()).build();
            // Req_Ch_Para is sent as a bare command. Unlike the setting and value commands, its
            // DeviceCommand has no param1 payload.
            byte[] clientAttachBuffer2 =  clientAttach2.toByteArray();
            // Any exception while building is caught and ignored, and the screen still opens.
            new Thread(new ChannelParamRequestSender(clientAttachBuffer2)).start();
        }
        catch (Exception exp)
        {
        }

        //Show Relay & Sensor Channel Button by peer type.......
        if (peerType.equals("STIO_2") == true)
        {
            // STIO_2 keeps only relays 1 and 2. The On/Off/Push buttons and channel buttons of
            // relays 3 to 8 are disabled, while relays 1 and 2 and all four sensors are coloured
            // blue.
            Log.d("IOViewer", "JaltafenIOActivity.onCreate PeerType is STIO_2.........." + peerType);

            //Disable relay 3~8 buttons.....
            relay3OnButton.setEnabled(false);
            relay3OffButton.setEnabled(false);
            relay3PushButton.setEnabled(false);
            relay4OnButton.setEnabled(false);
            relay4OffButton.setEnabled(false);
            relay4PushButton.setEnabled(false);
            relay5OnButton.setEnabled(false);
            relay5OffButton.setEnabled(false);
            relay5PushButton.setEnabled(false);
            relay6OnButton.setEnabled(false);
            relay6OffButton.setEnabled(false);
            relay6PushButton.setEnabled(false);
            relay7OnButton.setEnabled(false);
            relay7OffButton.setEnabled(false);
            relay7PushButton.setEnabled(false);
            relay8OnButton.setEnabled(false);
            relay8OffButton.setEnabled(false);
            relay8PushButton.setEnabled(false);

            // Blue marks the channels this peer type uses. Disabled buttons keep their default
            // colour.
            channelButtons[0].setTextColor(Color.BLUE);
            channelButtons[1].setTextColor(Color.BLUE);

            //Disable unused relay channels.....
            channelButtons[2].setEnabled(false);
            channelButtons[3].setEnabled(false);
            channelButtons[4].setEnabled(false);
            channelButtons[5].setEnabled(false);
            channelButtons[6].setEnabled(false);
            channelButtons[7].setEnabled(false);

            //Sensor Channel......
            channelButtons[10].setTextColor(Color.BLUE);
            channelButtons[11].setTextColor(Color.BLUE);
            channelButtons[12].setTextColor(Color.BLUE);
            channelButtons[13].setTextColor(Color.BLUE);

            //Channel Type View.....
            channelTypeViews[0].setTextColor(Color.BLUE);
            channelTypeViews[1].setTextColor(Color.BLUE);

            //Sensor Channel......
            channelTypeViews[10].setTextColor(Color.BLUE);
            channelTypeViews[11].setTextColor(Color.BLUE);
            channelTypeViews[12].setTextColor(Color.BLUE);
            channelTypeViews[13].setTextColor(Color.BLUE);
        }
        else if (peerType.equals("STIO_3") == true)
        {
            // STIO_3 keeps relays 1 to 3. Relay 4 to 8 command buttons are disabled, and relays 1
            // to 3 and sensors 1 and 2 are coloured blue. refreshImagesTask later hides sensors 3
            // and 4.
            Log.d("IOViewer", "JaltafenIOActivity.onCreate PeerType is STIO3.........." + peerType);

            //Disable relay 4~8 buttons.....
            relay4OnButton.setEnabled(false);
            relay4OffButton.setEnabled(false);
            relay4PushButton.setEnabled(false);
            relay5OnButton.setEnabled(false);
            relay5OffButton.setEnabled(false);
            relay5PushButton.setEnabled(false);
            relay6OnButton.setEnabled(false);
            relay6OffButton.setEnabled(false);
            relay6PushButton.setEnabled(false);
            relay7OnButton.setEnabled(false);
            relay7OffButton.setEnabled(false);
            relay7PushButton.setEnabled(false);
            relay8OnButton.setEnabled(false);
            relay8OffButton.setEnabled(false);
            relay8PushButton.setEnabled(false);

            channelButtons[0].setTextColor(Color.BLUE);
            channelButtons[1].setTextColor(Color.BLUE);
            channelButtons[2].setTextColor(Color.BLUE);
            // Relay 4's channel button is disabled like relays 5 to 8, but its type text at slot 3
            // is still coloured blue below.
            channelButtons[3].setEnabled(false);

            //Disable unused relay channels.....
            channelButtons[4].setEnabled(false);
            channelButtons[5].setEnabled(false);
            channelButtons[6].setEnabled(false);
            channelButtons[7].setEnabled(false);

            //Sensor Channel......
            channelButtons[10].setTextColor(Color.BLUE);
            channelButtons[11].setTextColor(Color.BLUE);

            //Channel Type View.....
            channelTypeViews[0].setTextColor(Color.BLUE);
            channelTypeViews[1].setTextColor(Color.BLUE);
            channelTypeViews[2].setTextColor(Color.BLUE);
            channelTypeViews[3].setTextColor(Color.BLUE);

            //Sensor Channel......
            channelTypeViews[10].setTextColor(Color.BLUE);
            channelTypeViews[11].setTextColor(Color.BLUE);
        }
        else if (peerType.equals("STIO_4") == true)
        {
            // STIO_4 keeps relays 1 to 4 and all four sensors. The command and channel buttons of
            // relays 5 to 8 are disabled.
            Log.d("IOViewer", "JaltafenIOActivity.onCreate PeerType is STIO4.........." + peerType);

            //Disable relay 5~8 buttons.....
            relay5OnButton.setEnabled(false);
            relay5OffButton.setEnabled(false);
            relay5PushButton.setEnabled(false);
            relay6OnButton.setEnabled(false);
            relay6OffButton.setEnabled(false);
            relay6PushButton.setEnabled(false);
            relay7OnButton.setEnabled(false);
            relay7OffButton.setEnabled(false);
            relay7PushButton.setEnabled(false);
            relay8OnButton.setEnabled(false);
            relay8OffButton.setEnabled(false);
            relay8PushButton.setEnabled(false);

            channelButtons[0].setTextColor(Color.BLUE);
            channelButtons[1].setTextColor(Color.BLUE);
            channelButtons[2].setTextColor(Color.BLUE);
            channelButtons[3].setTextColor(Color.BLUE);

            //Disable unused relay channels.....
            channelButtons[4].setEnabled(false);
            channelButtons[5].setEnabled(false);
            channelButtons[6].setEnabled(false);
            channelButtons[7].setEnabled(false);

            //Sensor Channel......
            channelButtons[10].setTextColor(Color.BLUE);
            channelButtons[11].setTextColor(Color.BLUE);
            channelButtons[12].setTextColor(Color.BLUE);
            channelButtons[13].setTextColor(Color.BLUE);

            //Channel Type View.....
            channelTypeViews[0].setTextColor(Color.BLUE);
            channelTypeViews[1].setTextColor(Color.BLUE);
            channelTypeViews[2].setTextColor(Color.BLUE);
            channelTypeViews[3].setTextColor(Color.BLUE);

            //Sensor Channel......
            channelTypeViews[10].setTextColor(Color.BLUE);
            channelTypeViews[11].setTextColor(Color.BLUE);
            channelTypeViews[12].setTextColor(Color.BLUE);
            channelTypeViews[13].setTextColor(Color.BLUE);
        }
        else
        {
            // Any other peer type, STIO_8 included, keeps all eight relays enabled and colours
            // sensors 1 to 3. Sensor 4 keeps its default colour, and refreshImagesTask hides it
            // for STIO_8.
            channelButtons[0].setTextColor(Color.BLUE);
            channelButtons[1].setTextColor(Color.BLUE);
            channelButtons[2].setTextColor(Color.BLUE);
            channelButtons[3].setTextColor(Color.BLUE);
            channelButtons[4].setTextColor(Color.BLUE);
            channelButtons[5].setTextColor(Color.BLUE);
            channelButtons[6].setTextColor(Color.BLUE);
            channelButtons[7].setTextColor(Color.BLUE);

            //Sensor Channel......
            channelButtons[10].setTextColor(Color.BLUE);
            channelButtons[11].setTextColor(Color.BLUE);
            channelButtons[12].setTextColor(Color.BLUE);

            //Channel Type View.....
            channelTypeViews[0].setTextColor(Color.BLUE);
            channelTypeViews[1].setTextColor(Color.BLUE);
            channelTypeViews[2].setTextColor(Color.BLUE);
            channelTypeViews[3].setTextColor(Color.BLUE);
            channelTypeViews[4].setTextColor(Color.BLUE);
            channelTypeViews[5].setTextColor(Color.BLUE);
            channelTypeViews[6].setTextColor(Color.BLUE);
            channelTypeViews[7].setTextColor(Color.BLUE);

            //Sensor Channel......
            channelTypeViews[10].setTextColor(Color.BLUE);
            channelTypeViews[11].setTextColor(Color.BLUE);
            channelTypeViews[12].setTextColor(Color.BLUE);
        }        

        //---------------------------------
        //Status Checking Thread Process
        //---------------------------------
        //Create Runneable.
        pollTask = new TimerTask()
        {
            // Runs on the Timer thread. It returns at once while a click handler holds busy, and
            // otherwise only sets and clears busy. The catch keeps an exception from ending the
            // Timer's thread, which would stop all later runs.
            public void run()
            {
                try
                {
                    //-----------------------------
                    //Checking Start Busy State
                    //-----------------------------
                    if (busy == true)
                    {
                        // Returning early skips this cycle only; the next run still follows 5000
                        // ms later.
                        return;
                    }

                    busy = true;

                    busy = false;

                }
                catch (Exception ex)
                {
                }
            }
        };

        //First run after 100ms, then every 5000ms.
        timer = new Timer();
        // A schedule with a period is fixed-delay. If a run starts late, later runs shift with it
        // rather than catching up as scheduleAtFixedRate would.
        timer.schedule(pollTask,100, 5000);
    }

    //---------------------------------------------------------------------------------------------
    //Relay Channel Click Event Process.
    // @param channel_index Channel Index, 0 = Relay1, 1 = Relay2, 2 = Relay3, etc., 10 = Sensor1, etc.
    //---------------------------------------------------------------------------------------------
    public final void showChannelDialog(int channel_index)
    {
        //Channel Index First.
        channelIndex = channel_index;

        // channelIndex is stored before the dialog is built because the save path reads it from
        // the field, not from this parameter. The save handler also reads dialogView from its
        // field, so both refer to the most recently opened dialog.
        LayoutInflater factory = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);            

        // The view is inflated without a parent; setView below places it in the dialog.
        dialogView = factory.inflate(R.layout.iochannelsetting, null);
        final CheckBox NORadio = (CheckBox)dialogView.findViewById(R.id.cbNO);
        final CheckBox NCRadio = (CheckBox)dialogView.findViewById(R.id.cbNC);            
        final EditText channelText = (EditText) dialogView.findViewById(R.id.editChannelName);
        // The name box and checkboxes start from the channel's current LoginActivity values.
        // Pressing Save without edits therefore resends the same name and the mode the state text
        // maps to.
        channelText.setText(LoginActivity.channelNames[channel_index]);
        // Exactly one box starts checked: NO when the state passes the "N/O" test, and NC for any
        // other state text.
        if (LoginActivity.channelStates[channel_index] == "N/O")
        {
            NORadio.setChecked(true);
            NCRadio.setChecked(false);
        }
        else
        {
            NORadio.setChecked(false);
            NCRadio.setChecked(true);
        }            
            
        //---------------------------------
        //Set NORadio, NCRadio Listener
        //---------------------------------
        NORadio.setOnCheckedChangeListener(new NormalOpenCheckListener(NORadio, NCRadio));
        // The two listeners make the boxes behave like a radio pair: checking one unchecks the
        // other. Unchecking a box does not check the other, so both can end up clear.
        NCRadio.setOnCheckedChangeListener(new NormalCloseCheckListener(NCRadio,NORadio));
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);                                             
        dialog.setTitle("RelayIO Channel Setting");   
        dialog.setView(dialogView);
        // Save and Cancel share one listener. It acts only on BUTTON_POSITIVE, so Cancel just
        // closes the dialog and sends nothing.
        dialog.setPositiveButton("Save", new SaveChannelClickListener());                        
        dialog.setNegativeButton("Cancel", new SaveChannelClickListener());
            
        dialog.create();
        dialog.show();
    }

    //Save Channel Checking.
    public final class SaveChannelClickListener implements DialogInterface.OnClickListener
    {
        /**
         * Reads the dialog's widgets through the dialogView field, which showChannelDialog
         * replaced when this dialog was opened.
         */
        public void onClick(DialogInterface dialog, int which)
        {
            CheckBox tempNORadio = (CheckBox)dialogView.findViewById(R.id.cbNO);
            CheckBox tempNCRadio = (CheckBox)dialogView.findViewById(R.id.cbNC);

            EditText channelNameText = (EditText) dialogView.findViewById(R.id.editChannelName);

            switch(which)
            {
                case DialogInterface.BUTTON_POSITIVE:
                {
                    try
                    {                    
                        // Only the NO box decides the mode. If it is checked, NormalOpen is sent;
                        // anything else, including both boxes clear, sends NormalClose. The edited
                        // name is sent as typed, including empty text.
                        if (tempNORadio.isChecked())
                        {
                            sendChannelConfig(IoChannel.OutputMode.NormalOpen, channelNameText.getText().toString());
                        }
                        else
                        {
                            sendChannelConfig(IoChannel.OutputMode.NormalClose, channelNameText.getText().toString());
                        }
                    }
                    catch (Exception exp)
                	{
                	}
                }
                break;
            }
        }
    }
    
    //---------------------------------
    //Normal Open Channel Set
    //---------------------------------
    public final class NormalOpenCheckListener implements CheckBox.OnCheckedChangeListener
    {
        private final CheckBox checkBox;
        private final CheckBox otherCheckBox;
        public NormalOpenCheckListener(CheckBox checkBox,CheckBox otherCheckBox)
        {
            this.checkBox = checkBox;
            this.otherCheckBox = otherCheckBox;
        }

        /**
         * Fires on every change of the NO box, but only a check acts: it clears the NC box. The NC
         * listener then sees its box unchecked and does nothing, so the pair never loops.
         */
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            if (checkBox.isChecked())
            {
                otherCheckBox.setChecked(false);
            }
        }
    }

    //---------------------------------
    //Normal Close Channel Set
    //---------------------------------
    public final class NormalCloseCheckListener implements CheckBox.OnCheckedChangeListener
    {
        private final CheckBox checkBox;
        private final CheckBox otherCheckBox;
        public NormalCloseCheckListener(CheckBox checkBox,CheckBox otherCheckBox)
        {
            this.checkBox = checkBox;
            this.otherCheckBox = otherCheckBox;
        }

        /**
         * Mirrors the NO listener: checking NC clears NO, and unchecking NC changes nothing.
         */
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            if (checkBox.isChecked())
            {
                otherCheckBox.setChecked(false);
            }
        }
    }

    //------------------------------------------------
    //Device Channel Config of the selected channel.
    // @param outputType Output Type
    // @param channelName Channel Name
    //------------------------------------------------
    public final void sendChannelConfig(IoChannel.OutputMode outputType, String channelName)
    {
        // Builds a Req_Set_Ch_Para request for the channel in the channelIndex field, with the
        // given mode and name, and sends it on a new thread. It does not change
        // LoginActivity.channelNames or channelStates. The screen shows new values only after
        // those arrays change and refreshLabelsTask runs.
        CommandPacket clientAttach;
        byte[] clientAttachBuffer;

        // Top Field, Middle Field, Cfg Field, Attatch Field
        InitConfig clientConfig;
        IoChannel clientChannel;
        DeviceCommand clientAction;

        //Relay channels 0~7 are sent as output 1~8, sensor channels 10~13 as input 1~4.
        int ch = 1;
        IoChannel.IoType type = IoChannel.IoType.Output;
        // For example, channelIndex 4 (relay 5) gives ch 5 Output, and channelIndex 12 (sensor 3)
        // gives 12 - 9 = ch 3 Input. Slots 8 and 9 match neither test and would keep ch 1 Output,
        // but no handler here opens them.
        if (channelIndex < 8)
        {
            ch = channelIndex + 1;
        }
        else if (channelIndex >= 10)  //Sensor Channel 1, 2, 3, 4......
        {
            ch = channelIndex - 9;
            type = IoChannel.IoType.Input;
        }
        // A failure while building any layer is caught below and ignored; no packet is sent and
        // the dialog shows nothing.
        try
        {
            //클라이언트 패킷 작업......
            clientConfig = InitConfig.newBuilder().setSecurityCode(targetCode).setSecurityPass(targetPass).build() ;

            //Send IO Command ......
            clientChannel = IoChannel.newBuilder().setCh(ch).setType(type).setOutputType(outputType).setName(channelName).build() ;
            // Setting packet layout: the InitConfig goes in the data field, and the DeviceCommand,
            // holding the IoChannel as param1, goes in the attach field. Value commands and the
            // parameter request use the same layout.
            clientAction = DeviceCommand.newBuilder().setCmd(DeviceCommand.CommandType.Req_Set_Ch_Para).setParam1(clientChannel.toByteString()).build() ;

            //Cfg Field, Attatch Field
            clientAttach = CommandPacket.newBuilder().setCmd(CommandPacket.CommandType.ReqIOCommand).setParam1(clientConfig.toByteString()).setParam2(clientAction.toByteString()).build() ;
            clientAttachBuffer =  clientAttach.toByteArray();
            new Thread(new ChannelParamSender(clientAttachBuffer)).start();
        }
        catch (Exception exp)
            {
        }
    }

    //------------------------------------------------
    //Device Channel Value Sending
    // @param channelIndex Channel number (1 ~ 8)
    // @param OnOff Command
    //------------------------------------------------
    public final void sendChannelCommand(int channelIndex, IoChannel.ControlCommand OnOff)
    {
        // Builds a Req_Set_Ch_Value request that applies an On, Off or Push command to one output
        // channel, and sends it on a new thread. The parameter shadows the channelIndex field: it
        // is the 1-based relay number placed directly in ch, so relay 1 is 1, not array slot 0.
        CommandPacket clientAttach;
        byte[] clientAttachBuffer;

        // Top Field, Middle Field, Cfg Field, Attatch Field
        InitConfig clientConfig;
        IoChannel clientChannel;
        DeviceCommand clientAction;

        try
        {
            //클라이언트 패킷 작업......
            clientConfig = InitConfig.newBuilder().setSecurityCode(targetCode).setSecurityPass(targetPass).build() ;

            //Send IO Command ......
            clientChannel = IoChannel.newBuilder().setCh(channelIndex).setType(IoChannel.IoType.Output).setCmd(OnOff).build() ;
            // Unlike the setting request, this IoChannel carries only ch, the Output type and the
            // command, with no name or output mode.
            clientAction = DeviceCommand.newBuilder().setCmd(DeviceCommand.CommandType.Req_Set_Ch_Value).setParam1(clientChannel.toByteString()).build() ;

            //Cfg Field, Attatch Field
            clientAttach = CommandPacket.newBuilder().setCmd(CommandPacket.CommandType.ReqIOCommand).setParam1(clientConfig.toByteString()).setParam2(clientAction.toByteString()).build() ;
            clientAttachBuffer =  clientAttach.toByteArray();
            // Each command gets its own thread, so two quick clicks may reach the connection in
            // either order.
            new Thread(new ChannelValueSender(clientAttachBuffer)).start();
        }
        catch (Exception exp)
        {
        }
    }

    //-------------------------------------
    //Runnable of ConnectedCenterSender
    //-------------------------------------
    public final class ConnectedCenterSender implements Runnable
    {
        /**
         * Packet bytes fixed at construction; run sends them once.
         */
        private final byte[] packet;
        public ConnectedCenterSender(byte[] packet)
        {
            this.packet = packet;
        }

        public void run()
        {
            try
            {
                // Writes the ConnectedCenter bytes together with their length. Any exception ends
                // the thread silently, so a failed send is neither retried nor reported.
                LoginActivity.instance.connection.sendPacket(packet.length, packet);
            }
            catch (Exception exp)
            {
            }
        }
    }

    //-------------------------------------
    //Runnable of ChannelParamSender
    //-------------------------------------
    public final class ChannelParamSender implements Runnable
    {
        private final byte[] packet;
        public ChannelParamSender(byte[] packet)
        {
            this.packet = packet;
        }

        public void run()
        {
            try
            {
                // Sends a Req_Set_Ch_Para packet from sendChannelConfig; failures are swallowed
                // the same way.
                LoginActivity.instance.connection.sendPacket(packet.length, packet);
            }
            catch (Exception exp)
            {
            }
        }
    }

    //-------------------------------------
    //Runnable of ChannelParamRequestSender
    //-------------------------------------
    public final class ChannelParamRequestSender implements Runnable
    {
        private final byte[] packet;
        public ChannelParamRequestSender(byte[] packet)
        {
            this.packet = packet;
        }

        public void run()
        {
            try
            {
                // Sends the Req_Ch_Para packet built in onCreate; failures are swallowed.
                LoginActivity.instance.connection.sendPacket(packet.length, packet);
            }
            catch (Exception exp)
            {
            }
        }
    }

    //-------------------------------------
    //Runnable of ChannelValueSender
    //-------------------------------------
    public final class ChannelValueSender implements Runnable
    {
        private final byte[] packet;
        public ChannelValueSender(byte[] packet)
        {
            this.packet = packet;
        }

        public void run()
        {
            try
            {
                // Sends a Req_Set_Ch_Value packet from sendChannelCommand; failures are swallowed.
                LoginActivity.instance.connection.sendPacket(packet.length, packet);
            }
            catch (Exception exp)
            {
            }
        }
    }

    //-------------------------------------
    //Runnable of DisconnectedCenterSender
    //-------------------------------------
    public final class DisconnectedCenterSender implements Runnable
    {
        private final byte[] packet;
        public DisconnectedCenterSender(byte[] packet)
        {
            this.packet = packet;
        }

        public void run()
        {
            try
            {
                // Sends the DisconnectedCenter packet from onDestroy. It runs while the activity
                // is already tearing down, and a failure is swallowed.
                LoginActivity.instance.connection.sendPacket(packet.length, packet);
            }
            catch (Exception exp)
            {
            }
        }
    }

    // ================================================================================
    // event handlers.
    // ================================================================================
    @Override
    public final void onStop()
    {
        // Cancelling stops pollTask from running again. Setting timer to null lets onDestroy's
        // null check skip a second cancel.
        super.onStop();

        //---------------------------
        //Cancel Timer
        //---------------------------
        if (timer != null)
        {
            timer.cancel();
        }
        
        timer = null;            
    }     
    
    //---------------------------
    //Relay On/Off/Push Buttons
    //---------------------------
    public void onRelay1OnClick(View w)
    {
        // Each relay handler raises busy only while sendChannelCommand builds the packet and
        // starts the sender thread, so the timer task skips a run that overlaps that short span.
        busy = true;
        // Relay handlers pass 1-based channel numbers 1 to 8 straight to sendChannelCommand. The
        // settings handlers below pass array slots instead.
        sendChannelCommand(1, IoChannel.ControlCommand.On);
        busy = false;
    }

    public void onRelay1OffClick(View w)
    {
        busy = true;
        sendChannelCommand(1, IoChannel.ControlCommand.Off);
        busy = false;
    }

    public void onRelay1PushClick(View w)
    {
        busy = true;
        sendChannelCommand(1, IoChannel.ControlCommand.Push);
        busy = false;
    }

    public void onRelay2OnClick(View w)
    {
        busy = true;
        sendChannelCommand(2, IoChannel.ControlCommand.On);
        busy = false;
    }

    public void onRelay2OffClick(View w)
    {
        busy = true;
        sendChannelCommand(2, IoChannel.ControlCommand.Off);
        busy = false;
    }

    public void onRelay2PushClick(View w)
    {
        busy = true;
        sendChannelCommand(2, IoChannel.ControlCommand.Push);
        busy = false;
    }

    public void onRelay3OnClick(View w)
    {
        busy = true;
        sendChannelCommand(3, IoChannel.ControlCommand.On);
        busy = false;
    }

    public void onRelay3OffClick(View w)
    {
        busy = true;
        sendChannelCommand(3, IoChannel.ControlCommand.Off);
        busy = false;
    }

    public void onRelay3PushClick(View w)
    {
        busy = true;
        sendChannelCommand(3, IoChannel.ControlCommand.Push);
        busy = false;
    }

    public void onRelay4OnClick(View w)
    {
        busy = true;
        sendChannelCommand(4, IoChannel.ControlCommand.On);
        busy = false;
    }

    public void onRelay4OffClick(View w)
    {
        busy = true;
        sendChannelCommand(4, IoChannel.ControlCommand.Off);
        busy = false;
    }

    public void onRelay4PushClick(View w)
    {
        busy = true;
        sendChannelCommand(4, IoChannel.ControlCommand.Push);
        busy = false;
    }

    public void onRelay5OnClick(View w)
    {
        busy = true;
        sendChannelCommand(5, IoChannel.ControlCommand.On);
        busy = false;
    }

    public void onRelay5OffClick(View w)
    {
        busy = true;
        sendChannelCommand(5, IoChannel.ControlCommand.Off);
        busy = false;
    }

    public void onRelay5PushClick(View w)
    {
        busy = true;
        sendChannelCommand(5, IoChannel.ControlCommand.Push);
        busy = false;
    }

    public void onRelay6OnClick(View w)
    {
        busy = true;
        sendChannelCommand(6, IoChannel.ControlCommand.On);
        busy = false;
    }

    public void onRelay6OffClick(View w)
    {
        busy = true;
        sendChannelCommand(6, IoChannel.ControlCommand.Off);
        busy = false;
    }

    public void onRelay6PushClick(View w)
    {
        busy = true;
        sendChannelCommand(6, IoChannel.ControlCommand.Push);
        busy = false;
    }

    public void onRelay7OnClick(View w)
    {
        busy = true;
        sendChannelCommand(7, IoChannel.ControlCommand.On);
        busy = false;
    }

    public void onRelay7OffClick(View w)
    {
        busy = true;
        sendChannelCommand(7, IoChannel.ControlCommand.Off);
        busy = false;
    }

    public void onRelay7PushClick(View w)
    {
        busy = true;
        sendChannelCommand(7, IoChannel.ControlCommand.Push);
        busy = false;
    }

    public void onRelay8OnClick(View w)
    {
        busy = true;
        sendChannelCommand(8, IoChannel.ControlCommand.On);
        busy = false;
    }

    public void onRelay8OffClick(View w)
    {
        busy = true;
        sendChannelCommand(8, IoChannel.ControlCommand.Off);
        busy = false;
    }

    public void onRelay8PushClick(View w)
    {
        busy = true;
        sendChannelCommand(8, IoChannel.ControlCommand.Push);
        busy = false;
    }

    //---------------------------
    //Channel Click Setting (1 ~ 8)
    //---------------------------
    public void onRelay1Click(View w)
    {
        // Settings handlers pass array slots: relay N opens slot N-1, so relay 1 is slot 0, which
        // sendChannelConfig turns back into output 1.
        showChannelDialog(0);
    }

    public void onRelay2Click(View w)
    {
        showChannelDialog(1);
    }

    public void onRelay3Click(View w)
    {
        showChannelDialog(2);
    }

    public void onRelay4Click(View w)
    {
        showChannelDialog(3);
    }

    public void onRelay5Click(View w)
    {
        showChannelDialog(4);
    }

    public void onRelay6Click(View w)
    {
        showChannelDialog(5);
    }

    public void onRelay7Click(View w)
    {
        showChannelDialog(6);
    }

    public void onRelay8Click(View w)
    {
        showChannelDialog(7);
    }

    //---------------------------
    //Channel Click Setting Sensor 1 ~ 4
    //---------------------------
    public void onSensor1Click(View w)
    {
        // Sensor N opens slot N+9, so sensor 1 is slot 10, which sendChannelConfig turns back into
        // input 1.
        showChannelDialog(10);
    }

    public void onSensor2Click(View w)
    {
        showChannelDialog(11);
    }

    public void onSensor3Click(View w)
    {
        showChannelDialog(12);
    }

    public void onSensor4Click(View w)
    {
        showChannelDialog(13);
    }

    //---------------------------
    // Activity Close.......
    //---------------------------
    @Override
    public final void onDestroy()
    {
        // Tear-down first unregisters the activity, then announces DisconnectedCenter, then
        // cancels the timer if onStop has not already done so.
        super.onDestroy();
                
        CommandPacket clientAttach;
        byte[] clientAttachBuffer;

        Log.d("IOViewer", "JaltafenIOActivity onDestroy ........ ");

        // Release Activity Object.
        LoginActivity.ioActivity = null;

        // Building reads LoginActivity.instance.ackPacket. Any exception here is swallowed, so the
        // timer below is still cancelled.
        try
        {
            //---------------------------------
            // Send Disconnected Center.
            //---------------------------------
            clientAttach = CommandPacket.newBuilder().setCmd(CommandPacket.CommandType.DisconnectedCenter).setParam1(LoginActivity.instance.ackPacket.toByteString()).build();
            clientAttachBuffer =  clientAttach.toByteArray();
            // The send runs on its own thread, so the activity can finish before the packet is
            // written.
            new Thread(new DisconnectedCenterSender(clientAttachBuffer)).start();
        }
        catch (Exception exp)
        {
        }            

        //---------------------------
        //Cancel Timer
        //---------------------------
        if (timer != null)
        {
            timer.cancel();
        }
        
        timer = null;
    }
} //JaltafenIOActivity
