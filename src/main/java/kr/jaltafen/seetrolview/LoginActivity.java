/*
 * Runs a logged-in manager session: it answers the server's init with a hashed login, shows the
 * server's client list, and turns taps on that list into remote connections or password-checked
 * admin commands. Every received command enters through processInterfaceChPacket, which dispatches
 * on its type. Outgoing packets are serialized and passed to connection.sendPacket on short-lived
 * threads. A tap copies the entry into selection fields that later dialogs, listeners and replies
 * read, so a tap must come before any menu action. A direct connection first runs a two-socket
 * STUN check and falls back to relay when no path is found.
 */
package kr.jaltafen.seetrolview;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.protobuf.ByteString;

import app.compat.BaseLifecycleActivity;
import app.data.ClientEntry;
import app.data.FrameSender;
import app.data.LabeledValue;
import app.data.PeerType;
import util.ByteCodec;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Session state lives in public fields so that the nested listeners, the adapter and other screens
 * reading the static members all share one copy. The static channel arrays are shared with the IO
 * screen through ioActivity. instance is the Context that most listeners use to build dialogs and
 * toasts.
 */
public class LoginActivity extends BaseLifecycleActivity {
    /**
     * When non-null, AckIOCommand and applyIoState run its label and image refresh tasks on the UI
     * thread, and closeSession finishes it. When null, those refreshes are skipped.
     */
    public static JaltafenIOActivity ioActivity;
    /**
     * Set to the current activity in onCreate. The dialog listeners use it as the Context for
     * their dialogs and toasts.
     */
    public static LoginActivity instance;
    /**
     * Each RetWOL_List reply clears this list and refills it, pairing each device name with its
     * MAC text, just before WolActivity is started.
     */
    public static ArrayList<LabeledValue> wolList;
    /**
     * Offline entries are kept in the list only while this is true (see RefreshClientList). The
     * options menu title flips with it, and every requestClientList call is passed the same value.
     */
    public static boolean hideOffline;
    /**
     * Display text of the last tapped entry. It is used as the title of the menu and confirm
     * dialogs.
     */
    public static String selectedAddress;
    /**
     * Set true just before a child screen is opened, so the pause that opening causes only clears
     * the flag and leaves the socket open. Any other pause closes the socket. onActivityResult
     * clears it again.
     */
    public static boolean sessionActive;

    /**
     * Twenty IO channel slots shared with the IO screen. Ack_Ch_Para stores an output channel ch
     * at index ch-1 and an input channel at ch+9, so output 1 lands at 0 and input 1 at 10.
     * applyIoState sets the on/off values for slots 0-7 and 10-13.
     */
    public static final boolean[] channelOn = new boolean[20];
    /**
     * Names, output modes and N/O or N/C labels for the same twenty slots. All three are reset and
     * then refilled on every Ack_Ch_Para.
     */
    public static final String[] channelNames = new String[20];
    public static final IoChannel.OutputMode[] channelOutputTypes = new IoChannel.OutputMode[20];
    public static final String[] channelStates = new String[20];

    /**
     * Filled by a successful RetLogin (case 0). The adapter shows it in the title line next to the
     * server address.
     */
    public String serverVersion;
    /**
     * This manager's own code and pass from RetLogin. They go into the requester fields of every
     * ReqConnect and ReqCheckICE, and securityCode is passed to the viewer as LOCALCODE.
     */
    public int securityCode;
    public int securityPass;
    /**
     * Shown in the title line unless superUserFlag is 1.
     */
    public int groupNumber; //user access group
    /**
     * 1 when RetLogin marks the user as a superuser, else 0. At 1 the title shows Superuser
     * instead of the group number.
     */
    public int superUserFlag;
    /**
     * Settings from the last top-level AckConnect. They are sent back inside DisconnectedCenter
     * when the viewer returns DISCONNECTED.
     */
    public ConnectSettings ackPacket;
    /**
     * connectCmd, targetCode and targetPass come from the last AckConnect and are passed to the
     * viewer. targetCode and targetPass also decide which AckIOCommand channel updates are
     * applied.
     */
    public int connectCmd;
    public int targetCode;
    public int targetPass;
    /**
     * Copied from serverPort3 just before a viewer or IO screen is started, and then only logged.
     */
    public int serverPort;

    /**
     * Endpoints reported by the two STUN clients during remoteConnect(false). The ports feed the
     * receive threads, and the ports and public IPs go into the ConnectionInfo records sent with
     * ReqCheckICE.
     */
    public String publicIpStun1;
    public int publicPortStun1;
    public String localIpStun1;
    public int localPortStun1;
    public String publicIpStun2;
    public int publicPortStun2;
    public String localIpStun2;
    public int localPortStun2;

    /**
     * The endpoint records sent with ReqCheckICE. senderCheck compares incoming replies with them,
     * so remoteConnect(false) must have set them before any AckCheckICE or FinCheckICE is handled.
     */
    public ConnectionInfo localPeerInfo1;
    public ConnectionInfo localPeerInfo2;
    /**
     * Peer endpoints taken from an accepted AckCheckICE. The test sends go to their local and
     * public addresses.
     */
    public ConnectionInfo remotePeerInfo1;
    public ConnectionInfo remotePeerInfo2;

    /**
     * Saved from a ReqPassPacket whose inner command is AckConnect, just before the viewer opens.
     * The check* fields keep the raw parameters as received.
     */
    public ConnectSettings ackConnectPacket;
    public ConnectCommand checkPacket;
    public ConnectionInfo checkPeer;
    public ByteString checkParam1;
    public ByteString checkParam2;
    public ByteString checkParam3;
    public ByteString checkParam4;

    /**
     * Number of entries in the last server list, counted before the offline and search filters.
     * The title's Total uses it, so it can exceed the rows shown. Example: 10 entries received
     * with 3 filtered out gives Total 10 but only 7 rows.
     */
    public int clientCount;
    /**
     * Both handlers are created on the UI thread in onCreate, so anything posted to them runs
     * there. closeSession sets both to null.
     */
    public Handler mainHandler;
    public Handler workerHandler;
    /**
     * Shown from onCreate and hidden only when a FinCheckICE wait ends.
     */
    public ProgressBar progressBar;
    /**
     * The adapter is built on this same list object, so clearing or adding here changes its rows
     * directly. refreshTask must run before the change shows.
     */
    public ArrayList<ClientEntry> clientItems;
    public String serverAddr;
    public ClientListAdapter adapter;
    public String userId;
    /**
     * X position in pixels of the last touch on the list, recorded before the click fires.
     * onItemClick compares it with the row width to choose between the menu and a direct connect.
     */
    public int touchX;
    /**
     * Login password from the intent, kept as entered. The admin dialogs compare typed text
     * against it with equals before sending a command, and processAckInit_ToPeer hashes it for the
     * login packet.
     */
    public String password;
    /**
     * The fields from clientCode through clientVersion describe the last tapped entry. onItemClick
     * copies them, and every connect path and admin dialog reads them, so they always refer to the
     * most recent tap.
     */
    public int clientCode;
    public int serverPort1;
    public int clientPass;
    public int serverPort3;
    public String peerType;
    /**
     * Chooses the admin command: 1 force logout, 2 end standby, 3 reboot, 4 rename standby, 5
     * update, 6 delete one offline entry, 7 delete all offline entries. It is set before the
     * dialog is shown, and PasswordDialogListener reads it at click time.
     */
    public int dialogMode;
    /**
     * loginCmdValue 1 marks standby and 3 marks offline in the checks below. connectCmdValue 1
     * selects Relay and any other value P2P.
     */
    public int loginCmdValue;
    /**
     * The most recently inflated password dialog view. Listeners read the typed text from this
     * field when clicked, so the text always comes from the newest view.
     */
    public View passwordView;
    public int connectCmdValue;
    public View standbyNameView;
    public String standByName;
    public String clientVersion;

    /**
     * Sort label shown in the title. It starts as the no-sort label that goes with sortMode 2.
     * sortMode 0 means descending, 1 ascending, 2 server order, and refreshes re-sort only while
     * it is below 2.
     */
    public String sortLabel = "안함";
    public int sortMode = 2;

    /**
     * enetClient is the P2P client created on a P2P AckConnect. enetStun1 and enetStun2 are the
     * two STUN clients of a connectivity check, which are destroyed and nulled once FinCheckICE is
     * handled.
     */
    public MyEnet enetClient = null;
    public MyEnet enetStun1 = null;
    public MyEnet enetStun2 = null;
    // 0: none, 1: client public, 2: client local, 3: center public, 4: center local
    public int connectionType = 0;
    /**
     * Holds the server socket and its receive thread. Every send in this class goes through its
     * sendPacket with the byte count and the array.
     */
    public ConnectionManager connection = null;
    /**
     * Set true after each successful login, so that the first list to arrive is re-requested once
     * if it has zero entries.
     */
    public boolean firstRefresh = true;
    /**
     * Case-insensitive substring filter on entry names, applied when a list arrives. An empty
     * string means no filter.
     */
    public String searchKeywordData = "";
    /**
     * 0 selects the STIO menu and 1 the other menu. DialogListener uses it to turn a menu position
     * into an action number.
     */
    public int connectMenuMode = 0;
    public AlertDialog.Builder m_popupBuilder = null;
    /**
     * When connectDirect is true, remoteConnect takes its relay ReqConnect path; when false, it
     * runs the STUN check. connectDirect also forces Relay in StandbyPasswordListener.
     * connectRelay is set true only by the low-quality menu item.
     */
    public boolean connectDirect = false;
    public boolean connectRelay = false;

    /**
     * Posted through workerHandler, which belongs to the UI thread, so the adapter is notified
     * there after clientItems changes.
     */
    public final Runnable refreshTask = new Runnable() {
        @Override
        public final void run() {
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Builds the list, adapter and listeners, reads the server details from the intent, then
     * starts the receive thread. Without extras, the address, user and password stay null and the
     * ports stay 0. Port2 is read and discarded.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        instance = this;
        ActionBar ab = getActionBar();
        if(null!=ab){
            ab.setBackgroundDrawable(getResources()
                    .getDrawable(R.drawable.n02_topbar_bg));
        }

        progressBar = (ProgressBar)findViewById(R.id.my_progress_login);
        // Stays visible until a FinCheckICE wait ends.
        progressBar.setVisibility(View.VISIBLE);

        ListView list = (ListView) findViewById(R.id.client_list);
        // New lists are made on each creation, and the adapter below is bound to this clientItems
        // object.
        wolList = new ArrayList<LabeledValue>();
        clientItems = new ArrayList<ClientEntry>();
        adapter = new ClientListAdapter(this);
        list.setAdapter(adapter);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Returns false, so the list still handles the touch and fires onItemClick. Only the X
        // position is kept.
        list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchX = (int)event.getX();
                return false;
            }
        });

        // Every slot starts off and labeled N/O until an Ack_Ch_Para arrives. Names and output
        // modes stay null until then.
        for (int i = 0; i < 20; i++) {
            channelOn[i] = false;
            channelStates[i] = "N/O";
        }

        connection = new ConnectionManager();

        // A tap copies the entry into the selection fields. A touch near the right edge then opens
        // the action menu, and a touch elsewhere starts a connection.
        list.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public final void onItemClick(AdapterView<?> parent,
                                                  View view,
                                                  int position,
                                                  long id) {
                        // Copied first because every later dialog, listener and reply handler
                        // reads these fields, not the entry.
                        ClientEntry temp = clientItems.get(position);
                        LoginActivity.selectedAddress = temp.name;
                        clientCode = temp.securityCode;
                        clientPass = temp.securityPass;
                        peerType = temp.peerType;
                        loginCmdValue = temp.loginCmd;
                        connectCmdValue = temp.connectCommand;
                        standByName = temp.standByName;
                        clientVersion = temp.version;

                        String[] popup_list1;
                        String[] popup_list2;
                        // The activity-level findViewById returns the first view with this id, and
                        // its width stands in for the row width. Example: with a width of 1080,
                        // touches beyond x 880 open the menu.
                        View clickView = (RelativeLayout)findViewById(R.id.clientItemLayout);
                        int x = clickView.getWidth();
                        clickView.getHeight();
                        if(LoginActivity.this.touchX > (x-200)){ // pop up when tab content area
                            connectRelay=false;
                            // After DialogListener remaps list1's positions, both lists share one
                            // numbering. list1 has no P2P or low-quality items, so its positions
                            // are shifted to match list2's.
                            popup_list1 =new String[]{"접속하기(Relay)", "강제퇴장", "Standby 강제해제", "Standby 명칭 변경", "재부팅 후 재연결", "Jaltafen™ IO Update", "Offline 목록 삭제", "Offline 목록 전체 삭제", "취소"};
                            popup_list2 =new String[]{"접속하기(P2P)", "접속하기(Relay)", "접속하기(저화질)", "강제퇴장", "Standby 강제해제", "Standby 명칭 변경", "재부팅 후 재연결", "Jaltafen™ Ask Update", "Offline 목록 삭제", "Offline 목록 전체 삭제", "취소"};
                            if (m_popupBuilder != null) {
                                m_popupBuilder = null;
                            }
                            m_popupBuilder = new AlertDialog.Builder(LoginActivity.this);
                            m_popupBuilder.setTitle("선택해주세요");

                            DialogListener listener = new DialogListener();
                            // STIO_2, STIO_3, STIO_4 and STIO_8 peers get the shorter menu. These
                            // are the labels RefreshClientList assigns to peerType.
                            if(!LoginActivity.this.peerType.equals("STIO_2") && !LoginActivity.this.peerType.equals("STIO_3") && !LoginActivity.this.peerType.equals("STIO_4") && !LoginActivity.this.peerType.equals("STIO_8")) {
                                LoginActivity.this.connectMenuMode = 1; //ask
                                m_popupBuilder.setItems(popup_list2, listener);
                            }else{
                                LoginActivity.this.connectMenuMode = 0; //stio
                                m_popupBuilder.setItems(popup_list1, listener);
                            }
                            m_popupBuilder.create();
                            Log.d("JaltafenView", "HHHHHHHHHH 1. showConnectMenu......");
                            // htmlEncode escapes the name before Html.fromHtml, so characters such
                            // as < in it are shown as text and not read as markup.
                            m_popupBuilder.setTitle(Html.fromHtml("<font color='#02cccc'>"+TextUtils.htmlEncode(LoginActivity.selectedAddress)+"</font>"));
                            m_popupBuilder.show();
                        } else {
                            if(loginCmdValue != 3) { // offline entries can not be connected
                                connectRelay=false;
                                if(loginCmdValue == 1) { // standby mode
                                    Log.d("JaltafenView", "processRemoteConnect   ........m_strCurrentPeerType..guid = "+peerType);
                                    // connectDirect true makes StandbyPasswordListener request
                                    // Relay.
                                    connectDirect=true;
                                    remoteConnect(true);
                                } else {
                                    // Non-standby online entries first ask for confirmation.
                                    // ConnectConfirmListener then performs the relay connect.
                                    AlertDialog.Builder ad = new AlertDialog.Builder(LoginActivity.this);

                                    ad.setTitle(selectedAddress);
                                    ad.setMessage("연결하시겠습니까?");

                                    ConnectConfirmListener listener = new ConnectConfirmListener();
                                    ad.setPositiveButton("OK", listener);
                                    ad.setNegativeButton("Cancel", listener);

                                    ad.show();
                                }
                            }
                        }
                    }
                });

        // Both handlers are created here on the UI thread, so posts to them run there.
        mainHandler = new Handler();
        workerHandler = new Handler();

        // No child screen is open yet, so a pause before any connection closes the socket.
        sessionActive = false;

        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            serverAddr = extra.getString("Addr");
            userId = extra.getString("Userid");
            password = extra.getString("Password");
            serverPort1 = extra.getInt("Port1");
            extra.getInt("Port2");
            serverPort3 = extra.getInt("Port3");                 //server port
        }
        // Shows the server address as the title, or nothing when there were no extras.
        setTitle(serverAddr);
        // Started last, after the list, adapter, handlers and intent fields above are set.
        connection.receiveThread = connection.new ReceiveThread();
        connection.listening = true;
        connection.receiveThread.start();
    }

    /**
     * Turns a menu position into an action number shared by both menus: 0 connect by version, 1
     * relay, 2 low-quality relay, 3-9 admin dialogs, and anything higher is cancel. For offline
     * entries only the trailing delete and cancel items do anything.
     */
    public final class DialogListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // STIO menu: position 0 becomes action 1 and positions 1-8 become 3-10. Example:
            // position 5 (update) becomes 7, and position 8 (cancel) becomes 10, which falls to
            // the default case.
            if(LoginActivity.this.connectMenuMode==0) {
                // For an offline entry, positions 0-5 return without acting, which leaves delete,
                // delete all and cancel.
                if (which<6 && LoginActivity.this.loginCmdValue == 3) { // offline entries only allow the offline menu items
                    return;
                }

                if (which >= 1) {
                    which+=2;
                } else {
                    // Only position 0 reaches this branch, so it always becomes action 1.
                    which = (which == 0) ? 1 : 0;
                }
            } else if(LoginActivity.this.connectMenuMode==1) {
                // In the second menu, positions already equal action numbers. For an offline
                // entry, positions 0-7 return without acting.
                if (which<8 && LoginActivity.this.loginCmdValue == 3) { // offline entries only allow the offline menu items
                    return;
                }
            } else {
                // connectMenuMode is only ever set to 0 or 1 in this class. Any other value is
                // treated as the connect action.
                which=0;
            }

            // Action 0: non-STIO peers whose version string compares at or above the threshold run
            // the STUN check first. STIO peers and lower versions go straight to relay.
            // String.compareTo orders character by character, not numerically.
            if(which ==0){
                connectRelay = false;
                if (!LoginActivity.this.peerType.equals("STIO_2") && !LoginActivity.this.peerType.equals("STIO_3") && !LoginActivity.this.peerType.equals("STIO_4") && !LoginActivity.this.peerType.equals("STIO_8") && clientVersion.compareTo("21.02.10.1") >= 0) {
                    connectDirect = false;
                } else {
                    connectDirect = true;
                }
                remoteConnect(connectDirect);
            } else if(which ==1) {
                connectRelay = false;
                connectDirect = true;
                remoteConnect(true);
            } else if(which ==2) { // viewer start - low Quality
                connectDirect = true;
                connectRelay = true;
                remoteConnect(true);
            } else {
                // Actions 3-9 each set dialogMode, show a dialog and force the soft keyboard open.
                // The command is sent later by the dialog's listener, and only if the typed
                // password matches.
                LayoutInflater layoutInflater = null;
                switch (which){
                    // Sends ReqLogOutTarget carrying the tapped entry's code and pass once the
                    // password matches.
                    case 3: // Manager's exit
                        dialogMode = 1;
                        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        passwordView = layoutInflater.inflate(R.layout.password_layout, null);
                        ((TextView)passwordView.findViewById(R.id.tvPassTitle)).setText("상담원 비밀번호를 입력하세요.");
                        AlertDialog.Builder ad = new AlertDialog.Builder(LoginActivity.instance);
                        ad.setTitle("강제퇴장");
                        ad.setView(passwordView);
                        PasswordDialogListener listener = new PasswordDialogListener();
                        ad.setPositiveButton("OK", listener);
                        ad.setNegativeButton("Cancel", listener);
                        ad.create();
                        ad.show();
                        passwordView.findViewById(R.id.editPassword).requestFocus();
                        /* Displaying an implicit keyboard */
                        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        break;
                    case 4: // Cancel Standby Mode
                        dialogMode = 2;
                        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        passwordView = layoutInflater.inflate(R.layout.password_layout, null);
                        ((TextView)passwordView.findViewById(R.id.tvPassTitle)).setText("상담원 비밀번호를 입력하세요.");
                        AlertDialog.Builder adStandby = new AlertDialog.Builder(LoginActivity.instance);
                        adStandby.setTitle("Standby 강제해제");
                        adStandby.setView(passwordView);
                        PasswordDialogListener listenerStandby = new PasswordDialogListener();
                        adStandby.setPositiveButton("OK", listenerStandby);
                        adStandby.setNegativeButton("Cancel", listenerStandby);
                        adStandby.create();
                        adStandby.show();
                        passwordView.findViewById(R.id.editPassword).requestFocus();
                        /* Displaying an implicit keyboard */
                        InputMethodManager immStandby = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                        immStandby.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        break;
                    // Uses its own layout, with password and new-name fields, and its own
                    // listener. That listener does not read the dialogMode 4 set here.
                    case 5: // Standby name change
                        dialogMode = 4;
                        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        standbyNameView = layoutInflater.inflate(R.layout.changestandbyname, null);

                        AlertDialog.Builder ad1 = new AlertDialog.Builder(LoginActivity.instance);
                        ad1.setTitle("Stanby 명칭변경");
                        ad1.setView(standbyNameView);
                        StandbyNameDialogListener listener1 = new StandbyNameDialogListener();
                        ad1.setPositiveButton("OK", listener1);
                        ad1.setNegativeButton("Cancel", listener1);
                        ad1.create();
                        ad1.show();
                        standbyNameView.findViewById(R.id.editStandbyName).requestFocus();
                        /* Displaying an implicit keyboard */
                        InputMethodManager imm1 = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                        imm1.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        break;
                    case 6: // Reboot and reconnect
                        dialogMode = 3;
                        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        passwordView = layoutInflater.inflate(R.layout.password_layout, null);
                        ((TextView)passwordView.findViewById(R.id.tvPassTitle)).setText("상담원 비밀번호를 입력하세요.");
                        AlertDialog.Builder ad2 = new AlertDialog.Builder(LoginActivity.instance);
                        ad2.setTitle("재부팅후 재연결");
                        ad2.setView(passwordView);
                        PasswordDialogListener listener2 = new PasswordDialogListener();
                        ad2.setPositiveButton("OK", listener2);
                        ad2.setNegativeButton("Cancel", listener2);
                        ad2.create();
                        ad2.show();
                        passwordView.findViewById(R.id.editPassword).requestFocus();
                        /* Displaying an implicit keyboard */
                        InputMethodManager imm2 = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                        imm2.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        break;
                    case 7: // Client update
                        dialogMode = 5;
                        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        passwordView = layoutInflater.inflate(R.layout.password_layout, null);
                        ((TextView)passwordView.findViewById(R.id.tvPassTitle)).setText("상담원 비밀번호를 입력하세요.");
                        AlertDialog.Builder ad3 = new AlertDialog.Builder(LoginActivity.instance);
                        ad3.setTitle("Client Update");
                        ad3.setView(passwordView);
                        PasswordDialogListener listener3 = new PasswordDialogListener();
                        ad3.setPositiveButton("OK", listener3);
                        ad3.setNegativeButton("Cancel", listener3);
                        ad3.create();
                        ad3.show();
                        passwordView.findViewById(R.id.editPassword).requestFocus();
                        /* Displaying an implicit keyboard */
                        InputMethodManager imm3 = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                        imm3.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        break;
                    // The delete request also carries the entry's standby name along with its code
                    // and pass.
                    case 8: // Delete offline entry
                        dialogMode = 6;
                        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        passwordView = layoutInflater.inflate(R.layout.password_layout, null);
                        ((TextView)passwordView.findViewById(R.id.tvPassTitle)).setText("상담원 비밀번호를 입력하세요.");
                        AlertDialog.Builder ad4 = new AlertDialog.Builder(LoginActivity.instance);
                        ad4.setTitle("Offline 목록 삭제");
                        ad4.setView(passwordView);
                        PasswordDialogListener listener4 = new PasswordDialogListener();
                        ad4.setPositiveButton("OK", listener4);
                        ad4.setNegativeButton("Cancel", listener4);
                        ad4.create();
                        ad4.show();
                        passwordView.findViewById(R.id.editPassword).requestFocus();
                        /* Displaying an implicit keyboard */
                        InputMethodManager imm4 = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                        imm4.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        break;
                    // Sends ReqDelete_ALL_OFFLINE with no parameters. The options menu opens the
                    // same dialog.
                    case 9: // Delete all offline entries
                        dialogMode = 7;
                        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        passwordView = layoutInflater.inflate(R.layout.password_layout, null);
                        ((TextView)passwordView.findViewById(R.id.tvPassTitle)).setText("상담원 비밀번호를 입력하세요.");
                        AlertDialog.Builder ad5 = new AlertDialog.Builder(LoginActivity.instance);
                        ad5.setTitle("Offline 목록 전체 삭제");
                        ad5.setView(passwordView);

                        PasswordDialogListener listener5 = new PasswordDialogListener();
                        ad5.setPositiveButton("OK", listener5);
                        ad5.setNegativeButton("Cancel", listener5);

                        ad5.create();
                        ad5.show();
                        passwordView.findViewById(R.id.editPassword).requestFocus();
                        /* Displaying an implicit keyboard */
                        InputMethodManager imm5 = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                        imm5.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        break;
                    default: //Cancel
                        break;
                }
            }
        }
    }

    /**
     * When relay is true, standby entries get a standby-password dialog whose listener sends the
     * ReqConnect, and other entries get an immediate relay ReqConnect. When relay is false, it
     * resets connectionType, reopens both STUN clients, starts a receive thread on each, and sends
     * ReqCheckICE carrying both endpoints.
     */
    public final void remoteConnect(boolean relay){
        if (relay) {
            String strUuid;
            int nConType;
            try {
                // A standby entry needs its own password, so the request is left to
                // StandbyPasswordListener and this method returns.
                if (loginCmdValue == 1) { // if login is standby mode
                    Log.d("JaltafenView", "remoteConnect   ...........................1. Standby Mode. code = "+clientCode);

                    LayoutInflater layoutInflater = null;

                    layoutInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                    passwordView = layoutInflater.inflate(R.layout.password_layout, null);
                    ((TextView)passwordView.findViewById(R.id.tvPassTitle)).setText("Standby 비밀번호를 입력하세요.");
                    AlertDialog.Builder ad = new AlertDialog.Builder(LoginActivity.instance);
                    ad.setTitle("원격 연결");
                    ad.setView(passwordView);

                    StandbyPasswordListener listener = new StandbyPasswordListener();
                    ad.setPositiveButton("OK", listener);
                    ad.setNegativeButton("Cancel", listener);

                    ad.create();
                    ad.show();
                    passwordView.findViewById(R.id.editPassword).requestFocus();
                    /* Displaying an implicit keyboard */
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    return;
                }
                // non standby mode
                Log.d("JaltafenView", "remoteConnect   ...........................Normal Mode(Non standby Mode). , code = "+clientCode);

                // A new UUID without dashes, 32 hex characters, is sent as the connect number.
                strUuid = UUID.randomUUID().toString().replaceAll("-", "");
                nConType = connectCmdValue;
            } catch(Exception ex) {
                return;
            }
            // This branch runs only when relay is true, so the expression gives Relay whatever
            // connectCmdValue holds.
            ConnectSettings.ConnectType connType = !relay
                    ? (nConType != 0 && nConType == 1 ? ConnectSettings.ConnectType.Relay : ConnectSettings.ConnectType.P2P)
                    : ConnectSettings.ConnectType.Relay;
            try {
                // Requester fields carry this manager's codes from RetLogin, and target fields
                // carry the tapped entry's codes. The connect key is empty because no standby
                // password is involved.
                ConnectSettings.ConnectSettingsBuilder p = ConnectSettings.newBuilder();
                p.setCmd(connType);
                p.setTargetSecurityCode(clientCode);
                p.setTargetSecurityPass(clientPass);
                p.setLoginCmdValue(loginCmdValue);
                p.setIsSkipReqMsg(false);
                p.setReqSecurityCode(securityCode);
                p.setReqSecurityPass(securityPass);
                p.setConnectNumber(strUuid);
                p.setServerPort(serverPort3);
                p.setConnectKey("");
                ConnectSettings settings = p.build();
                CommandPacket.Builder packet = CommandPacket.newBuilder();
                packet.setCmd(CommandPacket.CommandType.ReqConnect);
                packet.setParam1(settings.toByteString());
                final byte[] b = packet.build().toByteArray();
                // Sent on a new thread because every caller of remoteConnect in this class runs on
                // the UI thread.
                new Thread(new Runnable() {
                    public void run() {
                        connection.sendPacket(b.length, b);
                    }
                }).start();
            }catch(Exception ex) {
            }
        } else {
            // open two STUN sockets and ask the peer to check connectivity
            connectionType = 0;
            // The local address is read once and used for both STUN clients and both
            // ConnectionInfo records.
            String strLocalIP = ByteCodec.getLocalIpAddress();
            // Clients left from an unfinished earlier check are destroyed before being replaced.
            if (enetStun1 != null) {
                enetStun1.destroyEnetClient();
            }
            enetStun1 = new MyEnet();
            enetStun1.createEnetClientStun1(strLocalIP);
            // Addresses are read right after the client is created. The receive threads and the
            // ReqCheckICE packet both use these values.
            publicIpStun1 = enetStun1.getPublicIpStun1();
            publicPortStun1 = enetStun1.getPublicPortStun1();
            localIpStun1 = enetStun1.getLocalIpStun1();
            localPortStun1 = enetStun1.getLocalPortStun1();
            Log.d("JaltafenView", "1. remoteConnect . public ip = " + publicIpStun1 + ", public port = " + publicPortStun1 + ", local ip = " + localIpStun1 + ", local port = " + localPortStun1);
            if (enetStun2 != null) {
                enetStun2.destroyEnetClient();
            }
            enetStun2 = new MyEnet();
            enetStun2.createEnetClientStun2(strLocalIP);
            publicIpStun2 = enetStun2.getPublicIpStun2();
            publicPortStun2 = enetStun2.getPublicPortStun2();
            localIpStun2 = enetStun2.getLocalIpStun2();
            localPortStun2 = enetStun2.getLocalPortStun2();
            Log.d("JaltafenView", "2. remoteConnect . public ip = " + publicIpStun2 + ", public port = " + publicPortStun2 + ", local ip = " + localIpStun2 + ", local port = " + localPortStun2);
            // Each receive runs on its own thread, and its exceptions are logged. The null check
            // reads the field when the thread starts, so a client already cleared by FinCheckICE
            // is skipped.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        if (enetStun1 != null) {
                            enetStun1.receiveFromPeerStun1(publicPortStun1, localPortStun1, 1);
                        }
                    } catch (Exception ex) {
                        Log.d("JaltafenView", "1. HHHHHHHHHHHHHHHHHHHHH recv From socket1 exception " + ex.toString());
                    }
                }
            }).start();
            new Thread(new Runnable() {
                public void run() {
                    try {
                        if (enetStun2 != null) {
                            enetStun2.receiveFromPeerStun2(publicPortStun2, localPortStun2, 2);
                        }
                    } catch (Exception ex) {
                        Log.d("JaltafenView", "2. HHHHHHHHHHHHHHHHHHHHH recv From socket2 exception " + ex.toString());
                    }
                }
            }).start();
            // The local IP comes from strLocalIP and the ports from each STUN client. The two
            // records are kept in localPeerInfo1 and localPeerInfo2 for senderCheck.
            ConnectionInfo.Builder info1 = ConnectionInfo.newBuilder();
            info1.setLocalIp(strLocalIP);
            info1.setLocalPort(localPortStun1);
            info1.setPublicIp(publicIpStun1);
            info1.setPublicPort(publicPortStun1);
            ConnectionInfo peerInfo1 = info1.build();
            ConnectionInfo.Builder info2 = ConnectionInfo.newBuilder();
            info2.setLocalIp(strLocalIP);
            info2.setLocalPort(localPortStun2);
            info2.setPublicIp(publicIpStun2);
            info2.setPublicPort(publicPortStun2);
            ConnectionInfo peerInfo2 = info2.build();
            localPeerInfo1 = peerInfo1;
            localPeerInfo2 = peerInfo2;
            // ReqCheckICE is wrapped in ReqPassPacket: param1 is the command, with this manager as
            // side 1 and the target as side 2, and params 2 and 3 are the two endpoint records.
            ConnectCommand.Builder cmdBuilder = ConnectCommand.newBuilder();
            cmdBuilder.setCmd(ConnectCommand.CommandType.ReqCheckICE);
            cmdBuilder.setDirection(ConnectCommand.Direction.Second);
            cmdBuilder.setSecuCode1(securityCode);
            cmdBuilder.setSecuPass1(securityPass);
            cmdBuilder.setSecuCode2(clientCode);
            cmdBuilder.setSecuPass2(clientPass);
            ConnectCommand cmd = cmdBuilder.build();
            CommandPacket.Builder packet = CommandPacket.newBuilder();
            packet.setCmd(CommandPacket.CommandType.ReqPassPacket);
            packet.setParam1(cmd.toByteString());
            packet.setParam2(peerInfo1.toByteString());
            ByteString peerInfo2Bytes = peerInfo2.toByteString();
            packet.setParam3(peerInfo2Bytes);
            final byte[] b = packet.build().toByteArray();
            new Thread(new Runnable() {
                public void run() {
                    connection.sendPacket(b.length, b);
                }
            }).start();
        }
    }

    /**
     * Builds ReqLogin on a new thread from the user ID, a SHA-512 hex digest of the password,
     * group 1, over-login false and the local IP, then sends it. Failures are logged.
     */
    private void processAckInit_ToPeer() {
        try {
            new Thread(new Runnable() {
                public void run() {
                    final String username = userId;
                    final String password = LoginActivity.this.password;
                    try {
                        String passwordHash;
                        try {
                            // SHA-512 yields 64 bytes, and %0128X writes them as exactly 128
                            // upper-case hex digits. The zero padding keeps leading zeros that
                            // BigInteger would drop. Example: a digest starting 0x00 0x1A still
                            // prints as 001A followed by the rest.
                            MessageDigest digest = MessageDigest.getInstance("SHA-512");
                            digest.reset();
                            digest.update(password.getBytes("utf8"));
                            passwordHash = String.format("%0128X", new BigInteger(1, digest.digest()));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            passwordHash = null;
                        }
                        LoginInfo.LoginInfoBuilder login = LoginInfo.newBuilder();
                        login.setManagerID(username);
                        login.setManagerPassword(passwordHash);
                        login.setOverLogin(false);
                        login.setGroupNumber(1);
                        String localIP = ByteCodec.getLocalIpAddress();
                        login.setLocalIP(localIP);
                        login.setCompanyName("");
                        LoginInfo loginInfo = login.build();
                        CommandPacket.Builder p = CommandPacket.newBuilder();
                        p.setCmd(CommandPacket.CommandType.ReqLogin);
                        p.setParam1(loginInfo.toByteString());
                        byte[] b = p.build().toByteArray();
                        connection.sendPacket(b.length, b);
                    } catch (Exception ex) {
                        Log.d("JaltafenView", "processInterfaceChPacket - processAckInit_ToPeer exception - " + ex.getMessage());
                    }
                }
            }).start();
        } catch(Exception ex) {
            Log.d("JaltafenView", "processInterfaceChPacket AckInit_ToPeer exception...........................");
        }
    }

    /**
     * Dispatches one received command. data1-data5 are the packet's raw parameters, and their
     * meaning depends on the command. Each branch that parses catches its own exceptions and logs
     * or ignores them, so a bad packet gives no dialog or only a partial update.
     */
    public final void processInterfaceChPacket(CommandPacket.CommandType cmd_name, ByteString data1, ByteString data2, ByteString data3, ByteString data4, ByteString data5) {
        if(cmd_name == CommandPacket.CommandType.AckInit_ToPeer) {
            processAckInit_ToPeer();
        } else if(cmd_name == CommandPacket.CommandType.RetLogin) {
            try {
                LoginResponse ret = LoginResponse.parseFrom(data1.toByteArray());

                // cmdValue 0 means success, 1 already logged in, 3 wrong password and 4 too many
                // users. Any other value, including 2, shows the unknown-error dialog. Every
                // failure dialog closes the socket and the session when OK is pressed.
                switch(ret.getCmdValue()) {
                    case 0: // Login OK
                        // Makes the next list, if it arrives with zero entries, trigger one
                        // re-request.
                        firstRefresh = true;
                        serverVersion = ret.getServerVer();
                        ret.getStandByCnt();
                        securityCode = ret.getSecurityCode();
                        securityPass = ret.getSecurityPass();

                        groupNumber = ret.getGroupNumber();

                        if(ret.getIsSuperUser()) {
                            superUserFlag = 1;
                        } else {
                            superUserFlag = 0;
                        }

                        Log.d("JaltafenView", "processInterfaceChPacket Login Success.........................");
                        break;
                    case 1: // Relogin
                        final LoginInfo login_data = LoginInfo.parseFrom(data2.toByteArray());

                        AlertDialog.Builder adb = new AlertDialog.Builder(this);
                        adb.setTitle("Manager Relogin");
                        adb.setMessage("사용자가 이미 사용중입니다. 기존 접속을 종료하시겠습니까?");
                        // OK logs in again with the server's copy, taking over the existing session.
                        adb.setPositiveButton("OK", new LoginClickListener(this, login_data));
                        // Declining the takeover closes the socket and the session and finishes
                        // this screen.
                        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which)
                             {
                                connection.closeSocket();
                                closeSession();
                                dialog.cancel();
                            }
                        };

                        adb.setNegativeButton("Cancel", cancelListener);
                        adb.show();
                        break;
                    case 3: // Wrong Password
                        AlertDialog.Builder adb2 = new AlertDialog.Builder(this);
                        adb2.setTitle("Login Failed");
                        adb2.setMessage("사용자 정보를 확인하세요.");
                        adb2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        connection.closeSocket();
                                        closeSession();
                                    }
                                });
                        adb2.show();
                        break;
                    case 4: // Over Client Count
                        AlertDialog.Builder adb3 = new AlertDialog.Builder(this);
                        adb3.setTitle("Login Failed");
                        adb3.setMessage("최대 접속자수를 초과하였습니다.");
                        adb3.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        connection.closeSocket();
                                        closeSession();
                                    }
                                });
                        adb3.show();
                        break;
                    default:
                        AlertDialog.Builder adb4 = new AlertDialog.Builder(this);
                        adb4.setTitle("Login Failed");
                        adb4.setMessage("알 수 없는 에러입니다.");
                        adb4.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        connection.closeSocket();
                                        closeSession();
                                    }
                                });
                        adb4.show();
                        break;
                }
            } catch(Exception ex) {
                return;
            }
        } else if(cmd_name == CommandPacket.CommandType.ReqLogOutTarget) { // LOGOUT;
            // Sent when the server logs this manager out. OK closes the socket and finishes the
            // screen.
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle("Log outed.");
            adb.setMessage("로그아웃 되었습니다.");
            adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    connection.closeSocket();
                    closeSession();
                }
            });
            adb.show();
        } else if(cmd_name == CommandPacket.CommandType.RefreshClientList) {
            Log.d("JaltafenView", "processInterfaceChPacket RefreshClientList.........................");
            try {
                // Rebuilds clientItems from scratch. Offline entries are skipped unless
                // hideOffline is true, names are filtered by searchKeywordData, and the chosen
                // sort is re-applied before the UI is notified.
                ItemList myList = ItemList.parseFrom(data1.toByteArray());
                clientItems.clear();
                clientCount = myList.getListsCount();
                for (int i = 0; i < clientCount; i++) {
                    try {
                        InitConfig info = myList.getLists(i);
                        if(info.getLoginCmd() == LoginInfo.LoginCmd.Offline && !hideOffline) { // offline entries are listed only when enabled
                            continue;
                        }

                        // Connected manager IDs are shown as List.toString, for example [a, b], or
                        // as empty text when there are none.
                        String strConnectIP = "";
                        List<String> tempList = info.getConnectManagerIDList();
                        if (info.getConnectManagerIDCount() == 0) {
                            strConnectIP = "";
                        } else {
                            strConnectIP = tempList.toString();
                        }

                        String standby_name = info.getStandByName();
                        PeerType type = info.getInitinfo().getPeerType();
                        String version = info.getSysinfo().getVersion();

                        // Standby and offline entries show the standby name followed by the code,
                        // for example Desk (1234). Others show only the code. The search below
                        // matches against this text.
                        String name = "";
                        if(info.getLoginCmd() == LoginInfo.LoginCmd.Standby) {
                            name = standby_name+" ("+String.format("%d", info.getSecurityCode())+")";
                        } else if(info.getLoginCmd() != LoginInfo.LoginCmd.Offline) {
                            name = String.format("%d", info.getSecurityCode());
                        } else {
                            name = standby_name+" ("+String.format("%d", info.getSecurityCode())+")";
                        }

                        String localIP = info.getLocalTcpIp();
                        String externalIP = info.getExternalTcpIp();
                        // Enum names are mapped to the short labels the rest of the class compares
                        // against. The STIO_ labels decide the menu, the screen opened and the bit
                        // layout in applyIoState.
                        String peer_type = type.toString();
                        if(type == PeerType.DesktopAsk) peer_type = "Ask";
                        if(type == PeerType.DesktopAskLite) peer_type = "AskLite";
                        if(type == PeerType.AndroidAsk) peer_type = "Android";
                        if(type == PeerType.IPhoneAsk) peer_type = "IOS";
                        if(type == PeerType.Jaltafen_IO_2) peer_type = "STIO_2";
                        if(type == PeerType.Jaltafen_IO_3) peer_type = "STIO_3";
                        if(type == PeerType.Jaltafen_IO_4) peer_type = "STIO_4";
                        if(type == PeerType.Jaltafen_IO_8) peer_type = "STIO_8";

                        ClientEntry entry = null;
                        // Keyword and name are both lower-cased, so the match is case-insensitive.
                        // Entries that don't match are skipped before being added.
                        if(searchKeywordData.length() > 0) {
                            String item = searchKeywordData.toLowerCase();
                            if (!name.toLowerCase().contains(item)) {
                                continue;
                            }
                            entry = new ClientEntry(info.getGroupNumber(), name, strConnectIP, peer_type,
                                    externalIP, version, info.getSecurityCode(), info.getSecurityPass(), info.getConnectCommandValue(), info.getLoginCmdValue(), standby_name, localIP);
                        } else {
                            entry = new ClientEntry(info.getGroupNumber(), name, strConnectIP, peer_type,
                                    externalIP, version, info.getSecurityCode(), info.getSecurityPass(), info.getConnectCommandValue(), info.getLoginCmdValue(), standby_name, localIP);
                        }
                        clientItems.add(entry);
                    } catch(Exception ex) {
                        // skip entries that can not be read
                    }
                }
                // sortMode 0 re-sorts descending, 1 ascending, and 2 keeps server order, so a
                // chosen order survives refreshes.
                if(sortMode < 2) {
                    if(sortMode == 0) {
                        Collections.sort(clientItems);
                        Collections.reverse(clientItems);
                        sortLabel = "내림차순";
                    } else {
                        Collections.sort(clientItems);
                        sortLabel = "올림차순";
                    }
                }
                // The notification is posted to the UI thread. This is the only place where the
                // adapter learns of the rebuilt list.
                workerHandler.post(refreshTask);
                // Only the first list after login can trigger a re-request, and only if it has
                // zero entries. firstRefresh is cleared either way, so at most one retry happens.
                if(firstRefresh) {
                    if(clientCount == 0) {
                        Log.d("JaltafenView", "processInterfaceChPacket RefreshClientList.......First.m_nClientCount = 0. so re - sendReqClientListMessage");
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    connection.requestClientList(hideOffline);
                                } catch(Exception ex) {
                                }
                            }
                        }).start();
                    }
                    firstRefresh = false;
                }
            } catch(Exception ex) {
                Log.d("JaltafenView", "processInterfaceChPacket RefreshClientList.........................exception .. "+ex.getMessage());
            }
        } else if(cmd_name == CommandPacket.CommandType.ChangeConnectMode) {
            try {
                // Echoes the received settings back as a ReqConnect with the change-mode flag set,
                // passing data2 unchanged as param2. The packet is built and sent on a new thread.
                final ConnectSettings connectPacket  = ConnectSettings.parseFrom(data1.toByteArray());

                new Thread(new Runnable() {
                    public final void run() {
                        try {
                            Log.d("JaltafenView","1. processChangeConnectMode ... = , connectPacket.getConnectNumber() = "+connectPacket.getConnectNumber());
                            ConnectSettings.ConnectSettingsBuilder pkt = ConnectSettings.newBuilder();
                            pkt.setChagneConnectMode(true);
                            pkt.setCmd(connectPacket.getCmd());
                            pkt.setConnectNumber(connectPacket.getConnectNumber());
                            LoginInfo.LoginCmd loginCmd = connectPacket.getLoginCmd();
                            pkt.setLoginCmd(loginCmd);
                            pkt.setIsSkipReqMsg(connectPacket.getIsSkipReqMsg());
                            String localIP = connectPacket.getLocalIP();
                            pkt.setLocalIP(localIP);
                            String managerID = connectPacket.getManagerID();
                            pkt.setManagerID(managerID);
                            pkt.setConnectKey(connectPacket.getConnectKey());
                            pkt.setReqSecurityCode(connectPacket.getReqSecurityCode());
                            pkt.setReqSecurityPass(connectPacket.getReqSecurityPass());
                            pkt.setTargetSecurityCode(connectPacket.getTargetSecurityCode());
                            pkt.setTargetSecurityPass(connectPacket.getTargetSecurityPass());
                            String serverIp = connectPacket.getServerIp();
                            pkt.setServerIp(serverIp);
                            pkt.setServerPort(connectPacket.getServerPort());
                            ConnectSettings settings = pkt.build();
                            CommandPacket.Builder p = CommandPacket.newBuilder();
                            p.setCmd(CommandPacket.CommandType.ReqConnect);
                            p.setParam1(settings.toByteString());
                            p.setParam2(data2);
                            byte[] b = p.build().toByteArray();
                            connection.sendPacket(b.length, b);
                        } catch(Exception ex) {
                        }
                    }
                }).start();

            } catch(Exception ex) {
            }
        } else if(cmd_name == CommandPacket.CommandType.AckConnect) {
            Log.d("JaltafenView", "processInterfaceChPacket AckConnect Received........^^^...^^^^^^^^^^^^^^^");

            try {
                ConnectSettings cmd = ConnectSettings.parseFrom(data1.toByteArray());

                InitConfig config = InitConfig.parseFrom(data2.toByteArray());
                Log.d("JaltafenView", "01. processInterfaceChPacket AckConnect Received.........standby = "+config.getStandByName()+", logincmd = "+config.getLoginCmd());

                Log.d("JaltafenView", "02. processInterfaceChPacket AckConnect Received.........standby = "+cmd.getStandByName()+", logincmd = "+cmd.getLoginCmd());

                Log.d("JaltafenView", "03. processInterfaceChPacket AckConnect Received.........manid = "+cmd.getManagerID()+", logincmd = "+cmd.getLoginCmd());

                // Marks that a child screen is coming, so the pause it causes keeps the socket
                // open.
                sessionActive = true;
                ackPacket = cmd;
                connectCmd = cmd.getCmdValue();
                targetCode = cmd.getTargetSecurityCode();
                targetPass = cmd.getTargetSecurityPass();
                final String standy_name = cmd.getStandByName();
                Log.d("JaltafenView", "1. processInterfaceChPacket AckConnect Received.........m_strAesKey = null, m_strCurrentGuid = "+peerType);
                // On P2P, opens a fresh P2P client and forwards its endpoints in a ReqConnect
                // inside ReqPassPacket; the viewer opens later, on the inner AckConnect. Any other
                // type opens the viewer or the IO screen immediately.
                if(cmd.getCmd()==ConnectSettings.ConnectType.P2P){

                    ByteCodec.refreshNetworkInfo();
                    // The Wi-Fi MAC address is put into the ConnectionInfo as PeerMac.
                    WifiManager manager = (WifiManager) instance.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    String strMac = manager.getConnectionInfo().getMacAddress();
                    Log.d("JaltafenView", "1. processInterfaceChPacket AckConnect Received.........strMac = "+strMac+", m_strCurrentGuid = "+peerType);

                    if (enetClient != null) { // socket create when first connection
                        enetClient.disconnectFromPeer();
                        enetClient.destroyEnetClient();
                    }
                    enetClient = null;

                    enetClient = new MyEnet();
                    enetClient.createEnetClient(ByteCodec.getLocalIpAddress());
                    String strLocalIP = enetClient.getLocalIp();
                    int nLocalPort = enetClient.getLocalPort();

                    String strPublicIP = enetClient.getPublicIp();
                    int nPublicPort = enetClient.getPublicPort();

                    // A new UUID without dashes is sent as param5, UTF-8 encoded.
                    String strUuid2 = UUID.randomUUID().toString().replaceAll("-", "");
                    Log.d("JaltafenView", "1. processInterfaceChPacket AckConnect Received.........strUuid2 = "+strUuid2+", strLocalIP = "+strLocalIP+", nLocalPort = "+nLocalPort);
                    Log.d("JaltafenView", "2. processInterfaceChPacket AckConnect Received.........strPublicIP = "+strPublicIP+", nPublicPort = "+nPublicPort);

                    ConnectionInfo.Builder infoBuilder = ConnectionInfo.newBuilder();
                    infoBuilder.setPeerMac(strMac);
                    infoBuilder.setLocalIp(strLocalIP);
                    infoBuilder.setLocalPort(nLocalPort);
                    infoBuilder.setPublicIp(strPublicIP);
                    infoBuilder.setPublicPort(nPublicPort);
                    ConnectionInfo peerInfo = infoBuilder.build();

                    // The side 1 and side 2 codes come from the acknowledged settings, not from
                    // the fields set by the tap.
                    ConnectCommand.Builder checkBuilder = ConnectCommand.newBuilder();
                    checkBuilder.setCmd(ConnectCommand.CommandType.ReqConnect);
                    checkBuilder.setDirection(ConnectCommand.Direction.Second);
                    int reqSecurityCode = cmd.getReqSecurityCode();
                    checkBuilder.setSecuCode1(reqSecurityCode);
                    int reqSecurityPass = cmd.getReqSecurityPass();
                    checkBuilder.setSecuPass1(reqSecurityPass);
                    int targetSecurityCode = cmd.getTargetSecurityCode();
                    checkBuilder.setSecuCode2(targetSecurityCode);
                    int targetSecurityPass = cmd.getTargetSecurityPass();
                    checkBuilder.setSecuPass2(targetSecurityPass);
                    ConnectCommand checkPacket = checkBuilder.build();

                    CommandPacket.Builder p = CommandPacket.newBuilder();
                    p.setCmd(CommandPacket.CommandType.ReqPassPacket);
                    p.setParam1(checkPacket.toByteString());
                    p.setParam2(cmd.toByteString());
                    ByteString peerInfoBytes = peerInfo.toByteString();
                    p.setParam3(peerInfoBytes);
                    p.setParam5(ByteString.copyFromUtf8(strUuid2));
                    final byte[] b = p.build().toByteArray();
                    new Thread(new Runnable() {
                        public void run() {
                            connection.sendPacket(b.length, b);
                        }
                    }).start();
                } else {
                    serverPort = instance.serverPort3;
                    Log.d("JaltafenView", "HHHHHHH processInterfaceChPacket AckConnect Received......m_nTargetSecurityCode = "+targetCode+", Server Port = "+serverPort+", m_nConnectCmd = "+connectCmd);
                    Log.d("JaltafenView", "HHHHHHH processInterfaceChPacket AckConnect Received......m_strCurrentPeerType = "+peerType);
                    // STIO devices get JaltafenIOActivity with no result. Everything else gets the
                    // viewer with request code 11, handled in onActivityResult.
                    if(!peerType.equals("STIO_2") && !peerType.equals("STIO_3") && !peerType.equals("STIO_4") && !peerType.equals("STIO_8")) {
                        Intent intent = new Intent(this, ViewerActivity.class);
                        intent.putExtra("android.seetrolview.TARGETCODE", targetCode);
                        intent.putExtra("android.seetrolview.TARGETPASS", targetPass);
                        intent.putExtra("android.seetrolview.LOCALCODE", securityCode);
                        intent.putExtra("android.seetrolview.CONNECT_CMD", connectCmd);
                        intent.putExtra("android.seetrolview.AES_KEY", (String) null);
                        intent.putExtra("android.seetrolview.HOST", serverAddr);
                        intent.putExtra("android.seetrolview.MANAGER_ID", userId);
                        startActivityForResult(intent, 11);
                    } else {
                        Intent intent = new Intent(instance, JaltafenIOActivity.class);
                        intent.putExtra("android.seetrolview.TARGETCODE", targetCode);
                        intent.putExtra("android.seetrolview.TARGETPASS", targetPass);
                        intent.putExtra("android.seetrolview.STANDBYNAME", standy_name);
                        intent.putExtra("android.seetrolview.PEERTYPE", peerType);

                        startActivity(intent);
                    }
                }

            } catch(Exception ex) {
                Log.d("JaltafenView", "2. processInterfaceChPacket AckConnect Received......exception = "+ex.getMessage());
            }
        } else if(cmd_name == CommandPacket.CommandType.NakConnect_NoClient) {
            try {
                // Parsing only checks the payload. If it fails, no dialog is shown.
                InitConfig.parseFrom(data1.toByteArray());
                AlertDialog.Builder adb = new AlertDialog.Builder(this);
                adb.setTitle("클라이언트 검색 실패");
                adb.setMessage("해당 클라이언트가 존재하지 않습니다.");
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                adb.show();
            } catch(Exception ex) {
            }
        } else if(cmd_name == CommandPacket.CommandType.NakConnect_Deny) {
            try {
                ConnectSettings.parseFrom(data1.toByteArray());
                AlertDialog.Builder adb = new AlertDialog.Builder(this);
                adb.setTitle("연결 거부");
                adb.setMessage("상대방이 연결을 거부하였습니다.");
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                adb.show();
            } catch(Exception ex) {
            }
        } else if(cmd_name == CommandPacket.CommandType.NakConnect_InvalidPassword) {
            try {
                ConnectSettings.parseFrom(data1.toByteArray());
                AlertDialog.Builder adb = new AlertDialog.Builder(this);
                adb.setTitle("접속 비밀번호 오류");
                adb.setMessage("접속 비밀번호가 잘못 되었습니다.");
                adb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                adb.show();
            } catch(Exception ex) {
            }
        } else if(cmd_name == CommandPacket.CommandType.RetWOL_List) {
            Log.d("JaltafenView", "HHHHH 1. GET_WOL = RetWOL_List");
            try {
                // WolActivity opens even when parsing fails, in which case wolList is empty or
                // partly filled. sessionActive keeps the resulting pause from closing the socket.
                DeviceInfoList packet = DeviceInfoList.parseFrom(data1.toByteArray());
                wolList.clear();
                int count = packet.getListsCount();
                for(int i = 0; i < count; i++) {
                    DeviceInfo item = packet.getLists(i);
                    String name = item.getName();
                    String mac = item.getMac();
                    LabeledValue value = new LabeledValue(name, mac);
                    wolList.add(value);
                }
            } catch(Exception ex) {
                Log.d("JaltafenView", "HHHHH GET_WOL = RetWOL_List - exception");
            }
            sessionActive = true;
            Intent intent = new Intent(instance, WolActivity.class);
            intent.putExtra("Addr", serverAddr);
            startActivityForResult(intent, 12);
        } else if(cmd_name == CommandPacket.CommandType.RetServerLog) {
            // Server log and heartbeat acknowledgements need no action here.
            ;
        } else if(cmd_name == CommandPacket.CommandType.AckHeartBit) {
            ;
        } else if(cmd_name == CommandPacket.CommandType.ReqPassPacket) {
            // ReqPassPacket carries a ConnectCommand in data1. AckCheckICE, FinCheckICE and
            // AckConnect drive the STUN check and the P2P start, and any other inner command is
            // ignored.
            Log.d("JaltafenView", "HHHHH 1.  = ReqPassPacket");
            try {
                final ConnectCommand pktCmd = ConnectCommand.parseFrom(data1.toByteArray());
                if (pktCmd.getCmd() == ConnectCommand.CommandType.AckCheckICE) {
                    Log.d("JaltafenView", "HHHHH 1.  = AckCheckICE");
                    ConnectionInfo pktLocalPeerInfo1 = ConnectionInfo.parseFrom(data2.toByteArray());
                    ConnectionInfo pktLocalPeerInfo2 = ConnectionInfo.parseFrom(data3.toByteArray());
                    ConnectionInfo pktRemotePeerInfo1 = ConnectionInfo.parseFrom(data4.toByteArray());
                    ConnectionInfo pktRemotePeerInfo2 = ConnectionInfo.parseFrom(data5.toByteArray());

                    if(pktLocalPeerInfo1 == null || pktLocalPeerInfo2 == null || pktRemotePeerInfo1 == null || pktRemotePeerInfo2 == null) {
                        return;
                    }

                    // senderCheck confirms that params 2 and 3 are the endpoints this manager
                    // sent. A packet arriving before any check has run throws inside senderCheck
                    // and is logged by the catch below.
                    if(!senderCheck(pktLocalPeerInfo1, pktLocalPeerInfo2)) {
                        // Connect Failed
                        Log.d("JaltafenView", "HHHHH 1.  = ReqPassPacket --- senderCheck Failed......");
                        return;
                    }

                    remotePeerInfo1 = pktRemotePeerInfo1;
                    remotePeerInfo2 = pktRemotePeerInfo2;

                    // Sends to the local and the public address of each remote endpoint from the
                    // matching STUN client, passing 1 for the local send and 2 for the public one.
                    new Thread(new Runnable() {
                        public void run() {
                            String strTest = "Test;";
                            byte b[] = new byte[0];
                            b = strTest.getBytes();
                            ByteBuffer buffer = ByteBuffer.allocateDirect(1024);
                            buffer.order(ByteOrder.LITTLE_ENDIAN);
                            buffer.put(b, 0, b.length);
                            if(enetStun1 != null) {
                                enetStun1.sendEnetPacketToPeerStun1(remotePeerInfo1.getLocalIp(), remotePeerInfo1.getLocalPort(),1);
                                enetStun1.sendEnetPacketToPeerStun1(remotePeerInfo1.getPublicIp(), remotePeerInfo1.getPublicPort(),2);
                            }
                            if(enetStun2 != null) {
                                enetStun2.sendEnetPacketToPeerStun2(remotePeerInfo2.getLocalIp(), remotePeerInfo2.getLocalPort(),1);
                                enetStun2.sendEnetPacketToPeerStun2(remotePeerInfo2.getPublicIp(), remotePeerInfo2.getPublicPort(),2);
                            }
                        }
                    }).start();

                    // The RetCheckICE reply copies the codes and params from the request and
                    // returns all four endpoint records unchanged.
                    ConnectCommand.Builder cmdBuilder = ConnectCommand.newBuilder();
                    cmdBuilder.setDirection(ConnectCommand.Direction.Second);
                    cmdBuilder.setCmd(ConnectCommand.CommandType.RetCheckICE);
                    int secuCode1 = pktCmd.getSecuCode1();
                    cmdBuilder.setSecuCode1(secuCode1);
                    int secuPass1 = pktCmd.getSecuPass1();
                    cmdBuilder.setSecuPass1(secuPass1);
                    int secuCode2 = pktCmd.getSecuCode2();
                    cmdBuilder.setSecuCode2(secuCode2);
                    int secuPass2 = pktCmd.getSecuPass2();
                    cmdBuilder.setSecuPass2(secuPass2);
                    ByteString param1 = pktCmd.getParam1();
                    cmdBuilder.setParam1(param1);
                    ByteString param2 = pktCmd.getParam2();
                    cmdBuilder.setParam2(param2);
                    ConnectCommand cmd = cmdBuilder.build();

                    CommandPacket.Builder p = CommandPacket.newBuilder();
                    p.setCmd(CommandPacket.CommandType.ReqPassPacket);
                    p.setParam1(cmd.toByteString());
                    p.setParam2(data2);
                    p.setParam3(data3);
                    p.setParam4(data4);
                    p.setParam5(data5);
                    final byte[] b = p.build().toByteArray();
                    new Thread(new Runnable() {
                        public void run() {
                            connection.sendPacket(b.length, b);
                        }
                    }).start();
                } else if(pktCmd.getCmd() == ConnectCommand.CommandType.FinCheckICE) {
                    Log.d("JaltafenView", "HHHHH 1.  = FinCheckICE");
                    ConnectionInfo pktLocalPeerInfo1 = ConnectionInfo.parseFrom(data2.toByteArray());
                    ConnectionInfo pktLocalPeerInfo2 = ConnectionInfo.parseFrom(data3.toByteArray());

                    if(!senderCheck(pktLocalPeerInfo1, pktLocalPeerInfo2)) {
                        // Connect Failed
                        Log.d("JaltafenView", "HHHHH 1.  = FinCheckICE ------ senderCheck failed");
                        return;
                    }

                    // Runs on the main looper, so the wait below, the dialogs and remoteConnect
                    // all execute on the UI thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // wait up to about two seconds for a STUN result
                            int cnt=0;
                            // connectionType is checked before each 100 ms sleep. cnt runs from 0
                            // to 20, so there are at most 21 sleeps, about 2.1 s, before the loop
                            // gives up.
                            do {
                                if (connectionType != 0) {
                                    break;
                                }
                                try {
                                    Thread.sleep(100);
                                } catch (Exception e) { }
                            } while (++cnt <= 20);

                            // socket close
                            if(enetStun1 != null) {
                                enetStun1.destroyEnetClientStun1(); // disconnect and socket destroy
                            }
                            // Clearing the fields makes closeSession and the next remoteConnect
                            // skip these clients.
                            enetStun1 = null;
                            if(enetStun2 != null){
                                enetStun2.destroyEnetClientStun2();
                            }
                            enetStun2 = null;

                            Log.d("JaltafenView", "HHHHH 1. now ReqConnectPacket.Command........ send = m_nConType = " + connectionType);
                            LoginActivity.instance.progressBar.setVisibility(View.INVISIBLE);
                            // No path was found within the wait, so it falls back to the relay
                            // connect, which also handles standby passwords.
                            if (connectionType==0) {
                                connectDirect=true;
                                remoteConnect(true);
                            } else {
                                connectDirect=false;
                                try {
                                    AlertDialog.Builder ad;
                                    LayoutInflater layoutInflater = null;
                                    // Standby entries again hand off to StandbyPasswordListener.
                                    // Because connectDirect is now false, the type there follows
                                    // connectCmdValue.
                                    if(loginCmdValue==1){ // if login is standby mode
                                        Log.d("JaltafenView", "remoteConnect2   ...........................2. Standby Mode. code = "+clientCode);

                                        layoutInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                                        passwordView = layoutInflater.inflate(R.layout.password_layout, null);
                                        ((TextView) passwordView.findViewById(R.id.tvPassTitle)).setText("Standby 비밀번호를 입력하세요.");
                                        ad = new AlertDialog.Builder(LoginActivity.instance);
                                        ad.setTitle("원격 연결");
                                        ad.setView(passwordView);
                                        StandbyPasswordListener listener = new StandbyPasswordListener();
                                        ad.setPositiveButton("OK", listener);
                                        ad.setNegativeButton("Cancel", listener);

                                        ad.create();
                                        ad.show();
                                        passwordView.findViewById(R.id.editPassword).requestFocus();
                                        /* Displaying an implicit keyboard */
                                        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                                        return;
                                    }
                                    // non standby mode
                                    Log.d("JaltafenView", "remoteConnect2   ...........................Normal Mode(Non standby Mode). , code = "+clientCode);
                                } catch(Exception ex) {
                                    Log.d("JaltafenView", "remoteConnect2   ..exception. , code = " + ex.toString());
                                    return;
                                }
                                try {
                                    final String strUuid = UUID.randomUUID().toString().replaceAll("-", "");
                                    int nConType = connectCmdValue;
                                    ConnectSettings.ConnectType connType;
                                    if (nConType != 0 && nConType == 1) {
                                        connType = ConnectSettings.ConnectType.Relay;
                                    } else {
                                        connType = ConnectSettings.ConnectType.P2P;
                                    }

                                    // connectionType 1-4 map to ClientPublicFirst,
                                    // ClientLocalFirst, CenterPublicFirst and CenterLocalFirst,
                                    // and 0 stays None.
                                    ConnectSettings.ConnectCmd nConnectCmd = ConnectSettings.ConnectCmd.None;
                                    if(connectionType == 1){
                                        nConnectCmd = ConnectSettings.ConnectCmd.ClientPublicFirst;
                                    }
                                    if (connectionType == 2) {
                                        nConnectCmd = ConnectSettings.ConnectCmd.ClientLocalFirst;
                                    }
                                    if (connectionType == 3) {
                                        nConnectCmd = ConnectSettings.ConnectCmd.CenterPublicFirst;
                                    }
                                    if (connectionType == 4) {
                                        nConnectCmd = ConnectSettings.ConnectCmd.CenterLocalFirst;
                                    }
                                    ConnectSettings.ConnectSettingsBuilder p = ConnectSettings.newBuilder();
                                    p.setCmd(connType);
                                    p.setTargetSecurityCode(clientCode);
                                    p.setTargetSecurityPass(clientPass);
                                    p.setIsSkipReqMsg(false);
                                    p.setReqSecurityCode(securityCode);
                                    p.setReqSecurityPass(securityPass);
                                    p.setConnectNumber(strUuid);
                                    p.setServerPort(serverPort3);
                                    p.setConnectCmd(nConnectCmd);
                                    p.setServerName(serverAddr);
                                    p.setLoginCmdValue(loginCmdValue);
                                    p.setStandByName(standByName);
                                    p.setConnectKey("");
                                    ConnectSettings settings = p.build();
                                    CommandPacket.Builder packet = CommandPacket.newBuilder();
                                    packet.setCmd(CommandPacket.CommandType.ReqConnect);
                                    packet.setParam1(settings.toByteString());
                                    final byte[] b = packet.build().toByteArray();

                                    // The packet bytes go to a FrameSender run on a new thread,
                                    // keeping that work off the UI thread.
                                    new Thread(new FrameSender(LoginActivity.this, b)).start();
                                }catch(Exception ex) {
                                }
                            }
                        }
                    });
                } else if (pktCmd.getCmd() == ConnectCommand.CommandType.AckConnect) {
                    Log.d("JaltafenView", "HHHHH 1.  = Passpacket.PassPacket.Command.AckConnect");
                    // data2 holds the acknowledged settings and data4 the peer record kept as
                    // checkPeer. All four raw params are also stored unchanged.
                    ConnectSettings ackInitPacket = ConnectSettings.parseFrom(data2.toByteArray());
                    ConnectionInfo.parseFrom(data3.toByteArray());
                    ConnectionInfo pktLocalPeerInfo2 = ConnectionInfo.parseFrom(data4.toByteArray());
                    data5.toStringUtf8();

                    checkPacket = pktCmd;
                    ackConnectPacket = ackInitPacket;
                    checkPeer = pktLocalPeerInfo2;
                    checkParam1 = data2;
                    checkParam2 = data3;
                    checkParam3 = data4;
                    checkParam4 = data5;

                    serverPort = instance.serverPort3;
                    Log.d("JaltafenView", "HHHHHHH processInterfaceChPacket AckConnect Received......m_nTargetSecurityCode = "+targetCode+", Server Port = "+serverPort+", m_nConnectCmd = "+connectCmd);
                    Intent intent2 = new Intent(this, ViewerActivity.class);
                    intent2.putExtra("android.seetrolview.TARGETCODE", targetCode);
                    intent2.putExtra("android.seetrolview.TARGETPASS", targetPass);
                    intent2.putExtra("android.seetrolview.LOCALCODE", securityCode);
                    intent2.putExtra("android.seetrolview.CONNECT_CMD", connectCmd);
                    intent2.putExtra("android.seetrolview.AES_KEY", (String) null);
                    intent2.putExtra("android.seetrolview.HOST", serverAddr);
                    intent2.putExtra("android.seetrolview.MANAGER_ID", userId);
                    // Opens the viewer with request code 11, using the target and connect values
                    // stored by the earlier top-level AckConnect.
                    startActivityForResult(intent2, 11);
                    return;
                }
            } catch(Exception ex) {
                Log.d("JaltafenView", "HHHHH ReqPassPacket = ReqPassPacket - exception");
            }
        } else if(cmd_name == CommandPacket.CommandType.AckIOCommand) {
            try {
                InitConfig init = InitConfig.parseFrom(data1.toByteArray());
                DeviceCommand dc = DeviceCommand.parseFrom(data2.toByteArray());

                Log.d("JaltafenView", "HHHHH AckIOCommand - ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ ===================== scode = "+init.getSecurityCode()+", cmd = "+dc.getCmd());
                // Only Refresh_Ch_Value updates for the current target code and pass change
                // channel states, so updates from other devices are ignored.
                boolean bIoValueSet = targetCode == init.getSecurityCode() && targetPass == init.getSecurityPass() && dc.getCmd() == DeviceCommand.CommandType.Refresh_Ch_Value;
                if(bIoValueSet) {
                    int data = ByteCodec.bytesToInt(dc.getParam1().toByteArray());
                    applyIoState(data);
                }
                if(dc.getCmd() == DeviceCommand.CommandType.Ack_Ch_Para) {
                    // All 20 slots are reset first, so channels missing from this reply show empty
                    // names and N/O.
                    for(int i = 0; i < 20; i++) {
                        channelNames[i] = "";
                        channelStates[i] = "N/O";
                        channelOutputTypes[i] = IoChannel.OutputMode.NormalOpen;
                    }
                    StandbyList list = StandbyList.parseFrom(dc.getParam1().toByteArray());
                    int count = list.getListCount();
                    for(int i = 0; i < count; i++) {
                        IoChannel channel = list.getList(i);
                        if(channel.getType() == IoChannel.IoType.Input) {
                            // An index outside 0-19 throws, which ends the loop and skips the
                            // label refresh. Slots already written keep their new values.
                            channelNames[channel.getCh() + 9] = channel.getName();
                            channelOutputTypes[channel.getCh() + 9] = channel.getOutputType();
                            if (channel.getOutputType() == IoChannel.OutputMode.NormalOpen) {
                                channelStates[channel.getCh() + 9] = "N/O";
                            } else {
                                channelStates[channel.getCh() + 9] = "N/C";
                            }
                        } else {
                            channelNames[channel.getCh() - 1] = channel.getName();
                            channelOutputTypes[channel.getCh() - 1] = channel.getOutputType();
                            if (channel.getOutputType() == IoChannel.OutputMode.NormalOpen) {
                                channelStates[channel.getCh() - 1] = "N/O";
                            } else {
                                channelStates[channel.getCh() - 1] = "N/C";
                            }
                        }
                    }
                    // Labels are refreshed on the UI thread, and only while the IO screen exists.
                    if(LoginActivity.ioActivity != null) {
                        runOnUiThread(LoginActivity.ioActivity.refreshLabelsTask);
                    }
                }
            } catch(Exception ex) {
            }
        }
    }

    /**
     * On OK, sends ReqConnect with the typed standby password, passed through
     * ByteCodec.hashPassword, as the connect key. connectDirect forces Relay; otherwise the type
     * follows connectCmdValue and connectionType picks the ConnectCmd. The keyboard is hidden
     * after either button.
     */
    public final class StandbyPasswordListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which)
        {
            // Read from passwordView at click time, so this is the most recently inflated password
            // view.
            EditText pass = (EditText)passwordView.findViewById(R.id.editPassword);
            try {
                if(which == DialogInterface.BUTTON_POSITIVE) {
                    final String strPassword = pass.getText().toString();
                    final String strKeyword = ByteCodec.hashPassword(strPassword);

                    final String strUuid = UUID.randomUUID().toString().replaceAll("-", "");

                    ConnectSettings.ConnectType connType;
                    int nConType = connectCmdValue;
                    if (nConType != 0 && nConType == 1) {
                        connType = ConnectSettings.ConnectType.Relay;
                    } else {
                        connType = ConnectSettings.ConnectType.P2P;
                    }
                    // Tap and menu connects set connectDirect true. FinCheckICE clears it before
                    // its standby dialog, so there the type keeps following connectCmdValue.
                    if(connectDirect) {
                        connType = ConnectSettings.ConnectType.Relay;
                    }

                    ConnectSettings.ConnectCmd nConnectCmd = ConnectSettings.ConnectCmd.None;
                    if(connectionType == 1){
                        nConnectCmd = ConnectSettings.ConnectCmd.ClientPublicFirst;
                    }
                    if (connectionType == 2) {
                        nConnectCmd = ConnectSettings.ConnectCmd.ClientLocalFirst;
                    }
                    if (connectionType == 3) {
                        nConnectCmd = ConnectSettings.ConnectCmd.CenterPublicFirst;
                    }
                    if (connectionType == 4) {
                        nConnectCmd = ConnectSettings.ConnectCmd.CenterLocalFirst;
                    }
                    ConnectSettings.ConnectSettingsBuilder p = ConnectSettings.newBuilder();
                    p.setCmd(connType);
                    p.setTargetSecurityCode(clientCode);
                    p.setTargetSecurityPass(clientPass);
                    p.setIsSkipReqMsg(false);
                    p.setReqSecurityCode(securityCode);
                    p.setReqSecurityPass(securityPass);
                    p.setConnectNumber(strUuid);
                    p.setServerPort(serverPort3);
                    p.setConnectCmd(nConnectCmd);
                    p.setServerName(serverAddr);
                    p.setLoginCmdValue(loginCmdValue);
                    p.setStandByName(standByName);
                    p.setConnectKey(strKeyword);
                    ConnectSettings settings = p.build();
                    CommandPacket.Builder packet = CommandPacket.newBuilder();
                    packet.setCmd(CommandPacket.CommandType.ReqConnect);
                    packet.setParam1(settings.toByteString());
                    final byte[] b = packet.build().toByteArray();
                    new Thread(new Runnable() {
                        public void run() {
                            connection.sendPacket(b.length, b);
                        }
                    }).start();
                }
            } catch(Exception ex) {
            }
            InputMethodManager imm2 = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            imm2.hideSoftInputFromWindow(pass.getWindowToken(),0);
        }
    }

    /**
     * On OK, compares the typed text with the login password and sends the command for the current
     * dialogMode. A mismatch only shows a toast, and Cancel sends nothing. The keyboard is hidden
     * in every case.
     */
    public final class PasswordDialogListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which)
        {
            EditText pass = (EditText)passwordView.findViewById(R.id.editPassword);
            if(which == DialogInterface.BUTTON_POSITIVE) {
                try {
                    final String strPassword = pass.getText().toString();

                    if(dialogMode == 1) { // Manager's exit
                        if(!password.equals(strPassword)) {
                            Toast.makeText(LoginActivity.instance, "비밀번호 인증에 실패 하였습니다.", Toast.LENGTH_SHORT).show();
                        } else {
                            // Code and pass identify the entry from the last tap.
                            InitConfig.Builder pkt = InitConfig.newBuilder();
                            pkt.setSecurityCode(clientCode);
                            pkt.setSecurityPass(clientPass);

                            InitConfig initConfig = pkt.build();

                            CommandPacket.Builder p = CommandPacket.newBuilder();
                            p.setCmd(CommandPacket.CommandType.ReqLogOutTarget);
                            p.setParam1(initConfig.toByteString());
                            final byte[] b = p.build().toByteArray();
                            Thread th = new Thread(new Runnable() {
                                public void run() {
                                    connection.sendPacket(b.length, b);
                                }
                            });
                            th.start();
                        }
                    } else if(dialogMode==2) { // Cancel Standby Mode
                        if(!password.equals(strPassword)) {
                            Toast.makeText(LoginActivity.instance, "비밀번호 인증에 실패 하였습니다.", Toast.LENGTH_SHORT).show();
                        } else {
                            InitConfig.Builder pkt = InitConfig.newBuilder();
                            pkt.setSecurityCode(clientCode);
                            pkt.setSecurityPass(clientPass);

                            InitConfig initConfig = pkt.build();

                            CommandPacket.Builder p = CommandPacket.newBuilder();
                            p.setCmd(CommandPacket.CommandType.ReqDisalbeStandby);
                            p.setParam1(initConfig.toByteString());
                            final byte[] b = p.build().toByteArray();
                            // The command and the list re-request go out on two separate threads,
                            // so the order in which they are sent is not fixed here.
                            new Thread(new Runnable() {
                                public void run() {
                                    connection.sendPacket(b.length, b);
                                }
                            }).start();

                            Thread th = new Thread(new Runnable() {
                                public void run() {
                                    connection.requestClientList(hideOffline);
                                }
                            });
                            th.start();
                        }
                    } else if(dialogMode == 3) { // Reboot and reconnect
                        if(!password.equals(strPassword)) {
                            Toast.makeText(LoginActivity.instance, "비밀번호 인증에 실패 하였습니다.", Toast.LENGTH_SHORT).show();
                        } else {
                            InitConfig.Builder pkt = InitConfig.newBuilder();
                            pkt.setSecurityCode(clientCode);
                            pkt.setSecurityPass(clientPass);

                            InitConfig initConfig = pkt.build();

                            CommandPacket.Builder p = CommandPacket.newBuilder();
                            p.setCmd(CommandPacket.CommandType.ReqReboot);
                            p.setParam1(initConfig.toByteString());
                            final byte[] b = p.build().toByteArray();
                            new Thread(new Runnable() {
                                public void run() {
                                    connection.sendPacket(b.length, b);
                                }
                            }).start();

                            Thread th = new Thread(new Runnable() {
                                public void run() {
                                    connection.requestClientList(hideOffline);
                                }
                            });
                            th.start();
                        }
                    } else if(dialogMode == 5) { // request update
                        if(!password.equals(strPassword)) {
                            Toast.makeText(LoginActivity.instance, "비밀번호 인증에 실패 하였습니다.", Toast.LENGTH_SHORT).show();
                        } else {
                            InitConfig.Builder pkt = InitConfig.newBuilder();
                            pkt.setSecurityCode(clientCode);
                            pkt.setSecurityPass(clientPass);

                            InitConfig initConfig = pkt.build();

                            CommandPacket.Builder p = CommandPacket.newBuilder();
                            p.setCmd(CommandPacket.CommandType.ReqUpdate);
                            p.setParam1(initConfig.toByteString());
                            final byte[] b = p.build().toByteArray();
                            Thread th = new Thread(new Runnable() {
                                public void run() {
                                    connection.sendPacket(b.length, b);
                                }
                            });
                            th.start();
                        }
                    } else if(dialogMode == 6) { // delete offline entry
                        if(!password.equals(strPassword)) {
                            Toast.makeText(LoginActivity.instance, "비밀번호 인증에 실패 하였습니다.", Toast.LENGTH_SHORT).show();
                        } else {
                            InitConfig.Builder pkt = InitConfig.newBuilder();
                            pkt.setSecurityCode(clientCode);
                            pkt.setSecurityPass(clientPass);
                            // The standby name identifies the offline entry together with its code
                            // and pass.
                            pkt.setStandByName(standByName);

                            InitConfig initConfig = pkt.build();

                            CommandPacket.Builder p = CommandPacket.newBuilder();
                            p.setCmd(CommandPacket.CommandType.ReqDelete_OFFLINE);
                            p.setParam1(initConfig.toByteString());
                            final byte[] b = p.build().toByteArray();
                            Thread th = new Thread(new Runnable() {
                                public void run() {
                                    connection.sendPacket(b.length, b);
                                }
                            });
                            th.start();
                        }
                    } else if(dialogMode == 7) { // delete all offline entries
                        if(!password.equals(strPassword)) {
                            Toast.makeText(LoginActivity.instance, "비밀번호 인증에 실패 하였습니다.", Toast.LENGTH_SHORT).show();
                        } else {
                            // Sent with no parameters, since the command applies to every offline
                            // entry.
                            CommandPacket.Builder p = CommandPacket.newBuilder();
                            p.setCmd(CommandPacket.CommandType.ReqDelete_ALL_OFFLINE);
                            final byte[] b = p.build().toByteArray();
                            Thread th = new Thread(new Runnable() {
                                public void run() {
                                    connection.sendPacket(b.length, b);
                                }
                            });
                            th.start();
                        }
                    }
                } catch(Exception ex) {
                }
            }
            InputMethodManager imm2 = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            imm2.hideSoftInputFromWindow(pass.getWindowToken(),0);
        }
    }

    /**
     * On OK with the correct login password and a non-empty name, sends ReqChangeStandbyName with
     * the same InitConfig in params 1 and 2. A wrong password only shows a toast.
     */
    public final class StandbyNameDialogListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which)
        {
            EditText centerpass = (EditText)standbyNameView.findViewById(R.id.editCenterpass);
            EditText standbyname = (EditText)standbyNameView.findViewById(R.id.editStandbyName);
            if (which == DialogInterface.BUTTON_POSITIVE) {
                try {
                    final String standby_name = standbyname.getText().toString();
                    final String strPassword = centerpass.getText().toString();
                    if(password.equals(strPassword)) {
                        // An empty name returns early, which also skips the keyboard hide at the
                        // end.
                        if(standby_name.isEmpty()){
                            Toast.makeText(LoginActivity.instance.getApplicationContext(), "새로운 Standby 명칭을 입력하세요.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        InitConfig.Builder pkt = InitConfig.newBuilder();
                        pkt.setSecurityCode(clientCode);
                        pkt.setSecurityPass(clientPass);
                        pkt.setStandByName(standby_name);

                        InitConfig initConfig = pkt.build();

                        CommandPacket.Builder p = CommandPacket.newBuilder();
                        p.setCmd(CommandPacket.CommandType.ReqChangeStandbyName);
                        p.setParam1(initConfig.toByteString());
                        p.setParam2(initConfig.toByteString());
                        final byte[] b = p.build().toByteArray();

                        new Thread(new Runnable() {
                            public void run() {
                                connection.sendPacket(b.length, b);
                            }
                        }).start();
                    } else {
                        Toast.makeText(LoginActivity.instance.getApplicationContext(), "현재 로그인한 상담원의 비밀번호가 일치하지 않습니다.", Toast.LENGTH_SHORT).show();
                    }
                } catch(Exception ex) {
                }
            }
            InputMethodManager imm2 = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            imm2.hideSoftInputFromWindow(standbyname.getWindowToken(),0);
        }
    }

    /**
     * OK starts the relay connect. Cancel does nothing.
     */
    public final class ConnectConfirmListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                connectDirect = true;
                remoteConnect(true);
            }
        }
    }

    /**
     * Clears sessionActive, then handles the viewer's result (request 11): DISCONNECTED sends
     * DisconnectedCenter and UNKNOWN shows a failure toast. Request codes 12, 21 and 22 are only
     * logged. A result with no data throws at getExtras and is ignored, leaving sessionActive
     * unchanged.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            Bundle b = data.getExtras();

            sessionActive = false;
            switch(requestCode) {
                case 11:
                    String lastTargetCode = b.getString("android.seetrolview.TARGETCODE");
                    final String returnCode = b.getString("android.seetrolview.RETURNCODE");
                    Log.d("JaltafenView", "HHHHHHHHHH return from ViewerActivity..."+lastTargetCode+", Code = "+returnCode);
                    // The work moves to a background thread, and the toast is posted back with
                    // runOnUiThread.
                    new Thread(new Runnable() {
                        public void run() {
                            if(returnCode.equals("DISCONNECTED")) {
                                Log.d("JaltafenView", "2. HHHHHHHHHH return from ViewerActivity..."+returnCode+", send DisconnectedCenter to client");
                                try {
                                    CommandPacket.Builder p = CommandPacket.newBuilder();
                                    p.setCmd(CommandPacket.CommandType.DisconnectedCenter);
                                    // ackPacket holds the settings of the last top-level
                                    // AckConnect.
                                    p.setParam1(ackPacket.toByteString());
                                    final byte[] bs = p.build().toByteArray();
                                    new Thread(new Runnable() {
                                        public void run() {
                                            try {
                                                connection.sendPacket(bs.length, bs);
                                            } catch(Exception ex) {
                                            }
                                        }
                                    }).start();
                                } catch(Exception ex) {
                                }
                            } else if(returnCode.equals("UNKNOWN")) {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        try {
                                            Toast.makeText(LoginActivity.this, "원격 연결이 실패하였습니다.", Toast.LENGTH_LONG).show();
                                        } catch(Exception ex) {
                                        }
                                    }
                                });
                            }
                        }
                    }).start();
                    break;
                case 12:
                    Log.d("JaltafenView", "HHHHHHHHHH return from WolActivity...");
                    break;
                case 21:
                    Log.d("JaltafenView", "HHHHHHHHHH return from SettingActivity...");
                    break;
                case 22:
                    Log.d("JaltafenView", "HHHHHHHHHH return from AboutActivity......");
                    break;
                default:
                    break;
            }
        } catch(Exception ex) {
        }
    }

    /**
     * Only logs the new orientation; nothing is rebuilt.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                Log.d("JaltafenView", "LoginActivity - onConfigurationChanged - ORIENTATION_LANDSCAPE");

                break;
            case Configuration.ORIENTATION_PORTRAIT:
                Log.d("JaltafenView", "LoginActivity - onConfigurationChanged - ORIENTATION_PORTRAIT");

                break;
            default:
                break;
        }
    }

    /**
     * Renames the offline toggle each time the menu opens, so its title matches the current
     * hideOffline value.
     */
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        if(hideOffline) {
            menu.findItem(R.id.loginHideOffLine).setTitle("offline목록 숨기기");
        } else {
            menu.findItem(R.id.loginHideOffLine).setTitle("offline목록 보이기");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Log.d("JaltafenView", "onCreateOptionsMenu ........ %^&*()^%$%^&*()(*&^%^&*(777777)");

        getMenuInflater().inflate(R.menu.loginactivity_menu, menu);
        return true;
    }

    /**
     * Logout closes the session. Reboot, refresh, WOL and the offline toggle send on new threads.
     * Search stores a keyword and re-requests the list, sort reorders locally, and delete-all
     * reuses dialogMode 7.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id) {
            case R.id.loginLogout:
                sessionActive = false;
                connection.closeSocket();
                closeSession();
                return true;
            case R.id.loginReboot:
                AlertDialog.Builder a_builder = new AlertDialog.Builder(this);
                a_builder.setTitle("Server Rebooting");
                a_builder.setMessage("JaltafenMy서버를 재부팅 하시겠습니까?");
                a_builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    Thread th = new Thread(new Runnable() {
                                        public void run() {
                                            try {
                                                CommandPacket.Builder p = CommandPacket.newBuilder();
                                                // ReqRebootPower carries no parameters.
                                                p.setCmd(CommandPacket.CommandType.ReqRebootPower);
                                                byte[] b = p.build().toByteArray();
                                                connection.sendPacket(b.length, b);
                                            } catch(Exception ex) {
                                            }
                                        }
                                    });
                                    th.start();
                                } catch(Exception ex1) {
                                }
                            }
                        });
                a_builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                a_builder.show();

                return true;
            case R.id.loginRefresh:
                Thread set = new Thread(new Runnable() {
                    public void run() {
                        try {
                            // The list comes back later as RefreshClientList, which applies the
                            // filters and the sort.
                            connection.requestClientList(hideOffline);
                        } catch(Exception ex) {

                        }
                    }
                });
                set.start();
                return true;
            case R.id.loginWol:
                new Thread(new Runnable() {
                    public void run() {
                        // The RetWOL_List reply fills wolList and opens WolActivity.
                        try {
                            CommandPacket.Builder p = CommandPacket.newBuilder();
                            p.setCmd(CommandPacket.CommandType.ReqWOL_List);
                            byte[] b = p.build().toByteArray();
                            connection.sendPacket(b.length, b);
                        } catch(Exception ex) {
                        }
                    }
                }).start();
                return true;
            case R.id.loginSearch:
                AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                builder.setTitle("검색어입력");
                final EditText edtKeyword = new EditText(LoginActivity.this);
                edtKeyword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                // Prefilled with the current keyword. Pressing OK with empty text clears the
                // filter.
                edtKeyword.setText(searchKeywordData);
                builder.setView(edtKeyword);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String motionValue = edtKeyword.getText().toString();
                        searchKeywordData = motionValue;
                        Thread set = new Thread(new Runnable() {
                            public void run() {
                                try {
                                    connection.requestClientList(hideOffline);
                                } catch(Exception ex) {

                                }
                            }
                        });
                        set.start();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
                return true;
            case R.id.loginSort:
                // Toggles between ascending (mode 1) and descending (mode 0) using ClientEntry's
                // natural order. From mode 2, the first press gives ascending, the second
                // descending, and the third ascending again.
                Collections.sort(clientItems);
                sortLabel = "올림차순";
                if(sortMode == 1) {
                    Collections.reverse(clientItems);
                    sortMode = 0;
                    sortLabel = "내림차순";
                } else {
                    sortMode = 1;
                }
                adapter.notifyDataSetChanged();
                return true;
            case R.id.loginHideOffLine:
                // Flipped before the request, so the new value is the one sent.
                hideOffline = !hideOffline;
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            connection.requestClientList(hideOffline);
                        } catch(Exception ex) {

                        }
                    }
                }).start();
                return true;
            case R.id.deleteAllOffline:
                // Opens the same dialog as menu action 9. No entry needs to be selected, because
                // mode 7 sends no entry fields.
                dialogMode = 7;
                LayoutInflater layoutInflater = null;
                layoutInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                passwordView = layoutInflater.inflate(R.layout.password_layout, null);
                ((TextView)passwordView.findViewById(R.id.tvPassTitle)).setText("상담원 비밀번호를 입력하세요.");
                AlertDialog.Builder ad5 = new AlertDialog.Builder(LoginActivity.instance);
                ad5.setTitle("Offline 목록 전체 삭제");
                ad5.setView(passwordView);

                PasswordDialogListener listener5 = new PasswordDialogListener();
                ad5.setPositiveButton("OK", listener5);
                ad5.setNegativeButton("Cancel", listener5);

                ad5.create();
                ad5.show();
                passwordView.findViewById(R.id.editPassword).requestFocus();
                /* Displaying an implicit keyboard */
                InputMethodManager imm5 = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                imm5.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Renders clientItems rows. Each row render also rewrites the two title lines above the list
     * with server, user, count, sort and search details.
     */
    public final class ClientListAdapter extends ArrayAdapter {
        public final Activity context;

        public ClientListAdapter(Activity context) {
            super(context, R.layout.client_item, clientItems);
            this.context = context;
        }

        @Override
        public final View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // A new row is inflated on every call, so the colors set for an offline row never
            // carry over to another entry.
            View row = inflater.inflate(R.layout.client_item, null);
            ClientEntry entry = clientItems.get(position);

            ImageView imgView = (ImageView)row.findViewById(R.id.client_img);
            imgView.setImageResource(R.drawable.client_pc_list);

            TextView textView1 = (TextView)row.findViewById(R.id.client_name);
            textView1.setText(entry.name);

            TextView textView2 = (TextView)row.findViewById(R.id.client_public);

            // second line: group number, version, addresses and peer type
            String verForDisplay = "";
            verForDisplay = "[" + entry.version + "]";

            String  display_str = "";
            // Example: group 3 with peer type Ask gives [gr. 3] [version] [external IP] [local
            // IP][Ask].
            display_str = "[gr. " + entry.groupNumber + "] " + verForDisplay + " [" + entry.externalIp + "] [" + entry.localIp + "][" + entry.peerType + "]";

            textView2.setText(display_str);

            TextView textView3 = (TextView)row.findViewById(R.id.client_centerid);
            textView3.setText(entry.connectManagers);

            // loginCmd 3 is offline, so both lines turn gray. Otherwise only the name turns blue.
            if(entry.loginCmd == 3) { // offline
                textView1.setTextColor(Color.GRAY);
                textView2.setTextColor(Color.GRAY);
            } else {
                textView1.setTextColor(Color.BLUE);
            }

            // These title views belong to the activity layout, not the row, and are rewritten on
            // each getView call.
            TextView textView4 = (TextView)findViewById(R.id.loginTitle);
            TextView textView5 = (TextView)findViewById(R.id.loginTitle2);
            final String strAddr;
            final String strVer;
            final String strUserId;
            final String strUserGroup;

            strAddr = serverAddr;
            strVer = serverVersion;
            strUserId = userId;
            strUserGroup = String.valueOf(groupNumber);

            String display_title = " ";
            // superUserFlag 1 replaces the group number with Superuser.
            if(superUserFlag == 0) {
                display_title = display_title + strAddr+"(ver."+strVer+") / "+strUserId+" / "+strUserGroup;
            } else {
                display_title = display_title + strAddr+"(ver."+strVer+") / "+strUserId+" / Superuser";
            }

            String display_title2 = "";
            // The count is clientCount as received from the server, before filtering. An empty
            // keyword shows the all-entries label.
            if(searchKeywordData.length() > 0) {
                display_title2 = "Total : " + clientCount + "    정렬 : " + sortLabel + "    검색어 : " + searchKeywordData;
            } else {
                display_title2 = "Total : " + clientCount + "    정렬 : " + sortLabel + "    검색어 : 전체";
            }

            textView4.setText(display_title);
            textView5.setText(display_title2);

            return row;
        }
    }

    /**
     * Closes the socket, the peer-to-peer sockets and this screen, finishes an open IO screen,
     * and returns RESULT_OK with TARGETCODE "OK". It can run twice, from a logout and then from
     * onDestroy, so the calls inside must tolerate repeats. The try keeps a failure from skipping
     * finish().
     */
    public final void closeSession() {
        try {
            // With the handlers dropped, a list arriving later fails at workerHandler.post and is
            // only logged.
            if(mainHandler != null) {
                mainHandler = null;
            }

            if(workerHandler != null) {
                workerHandler = null;
            }

            connection.closeSocket();
            connection.destroy();
            // The peer-to-peer client and an unfinished check's STUN sockets end with the session.
            if(enetClient != null) {
                enetClient.destroyEnetClient();
            }
            if(enetStun1 != null) {
                enetStun1.destroyEnetClientStun1();
            }
            if(enetStun2 != null) {
                enetStun2.destroyEnetClientStun2();
            }

            if(LoginActivity.ioActivity != null) {
                LoginActivity.ioActivity.finish();
            }
        } catch(Exception ex) {
            Log.i("LoginActivity", "2. login socket thread join Exception");
        }
        Bundle outDataBundle = new Bundle();
        outDataBundle.putString("android.seetrolview.TARGETCODE", "OK");
        Intent i = new Intent();
        i.putExtras(outDataBundle);
        this.setResult(Activity.RESULT_OK, i);
        finish();
    }

    /**
     * Runs the cleanup also when the screen is destroyed without a logout.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        closeSession();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * An ordinary pause closes the socket. When sessionActive marks a child screen being opened,
     * only the flag is cleared, so the next pause does close it.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if(!sessionActive) {
            connection.closeSocket();
        } else {
            sessionActive = false;
        }
    }

    /**
     * Returns true only when all eight fields of both records equal those of localPeerInfo1 and
     * localPeerInfo2, comparing IPs with equals and ports with ==. It throws if no check has
     * stored those records yet.
     */
    public final boolean senderCheck(ConnectionInfo pktLocalPeerInfo1, ConnectionInfo pktLocalPeerInfo2) {
        if(localPeerInfo1.getLocalIp().equals(pktLocalPeerInfo1.getLocalIp()) &&
                localPeerInfo1.getLocalPort() == pktLocalPeerInfo1.getLocalPort() &&
                localPeerInfo1.getPublicIp().equals(pktLocalPeerInfo1.getPublicIp()) &&
                localPeerInfo1.getPublicPort() == pktLocalPeerInfo1.getPublicPort() &&
                localPeerInfo2.getLocalIp().equals(pktLocalPeerInfo2.getLocalIp()) &&
                localPeerInfo2.getLocalPort() == pktLocalPeerInfo2.getLocalPort() &&
                localPeerInfo2.getPublicIp().equals(pktLocalPeerInfo2.getPublicIp()) &&
                localPeerInfo2.getPublicPort() == pktLocalPeerInfo2.getPublicPort())
        {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Spreads a channel bitmask over channelOn. STIO_2 and STIO_4 use only the low byte of data,
     * as ioValue[1]. STIO_3 and STIO_8 split the low 16 bits into a high byte in ioValue[1] and a
     * low byte in ioValue[0]. Any other peer type leaves both bytes zero and turns every mapped
     * slot off.
     */
    public final void applyIoState(int data){
        byte ioValue[] = new byte[]{(byte) 0, (byte) 0};
        if(peerType.equals("STIO_2") || peerType.equals("STIO_4"))
        {
            ioValue[1] = (byte)data;
            ioValue[0] = 0x0;
        }
        if (peerType.equals("STIO_3") || peerType.equals("STIO_8"))
        {
            // Example: data 0x0312 gives ioValue[1] = 0x03 and ioValue[0] = 0x12.
            data = data & 0xFFFF;
            ioValue[1] = (byte)((data>>8)&0xFF); // high
            ioValue[0] = (byte)(data&0xFF); // low
        }

        // ioValue[1] bits 0x01, 0x02, 0x10 and 0x20 drive slots 0-3, and bits 0x04, 0x08, 0x40 and
        // 0x80 drive slots 10-13. Example: 0x13 turns on slots 0, 1 and 2 and turns the rest off.
        if((ioValue[1]&0x01)==1) {
            channelOn[ 0] = true;
        } else {
            channelOn[ 0] = false;
        }
        if((ioValue[1]&0x02)==0x02) {
            channelOn[ 1] = true;
        } else {
            channelOn[ 1] = false;
        }
        if((ioValue[1]&0x04)==0x04) {
            channelOn[ 10] = true;
        } else {
            channelOn[ 10] = false;
        }
        if((ioValue[1]&0x08)==0x08) {
            channelOn[ 11] = true;
        } else {
            channelOn[ 11] = false;
        }
        if((ioValue[1]&0x10)!=0) {
            channelOn[2] = true;
        } else {
            channelOn[2] = false;
        }
        if((ioValue[1]&0x20)!=0) {
            channelOn[3] = true;
        } else {
            channelOn[3] = false;
        }
        if((ioValue[1]&0x40)==0x40) {
            channelOn[ 12] = true;
        } else {
            channelOn[ 12] = false;
        }
        if((ioValue[1]&0x80)==0x80) {
            channelOn[ 13] = true;
        } else {
            channelOn[ 13] = false;
        }
        // ioValue[0] bits 0x01-0x08 drive slots 4-7. Its upper four bits map to no slot, and for
        // STIO_2 and STIO_4 the byte is zero, so those slots are off.
        if((ioValue[0]&0x01)!=0) {
            channelOn[4] = true;
        } else {
            channelOn[4] = false;
        }
        if((ioValue[0]&0x02)!=0) {
            channelOn[5] = true;
        } else {
            channelOn[5] = false;
        }
        if((ioValue[0]&0x04)!=0) {
            channelOn[6] = true;
        } else {
            channelOn[6] = false;
        }
        if((ioValue[0]&0x08)!=0) {
            channelOn[7] = true;
        } else {
            channelOn[7] = false;
        }

        // Images are refreshed on the UI thread, and only while the IO screen exists.
        if(LoginActivity.ioActivity != null) {
            runOnUiThread(LoginActivity.ioActivity.refreshImagesTask);
        }
    }

}
