/*
 * Builds an on-screen keyboard view from the mykeyboard layout and turns each button press into
 * calls on ViewerActivity.instance, mostly a sendKeyEvent call with true followed by one with
 * false. Three kinds of state shape each press: latched Ctrl, Alt and Shift flags, a
 * Korean/English mode in hangulMode, and a symbol mode in symbolMode. Character keys look up their
 * text in one of three id-to-string tables chosen by those flags, add a Shift press when the
 * character needs one, then call releaseModifiers so latched modifiers apply to one key only.
 * updateKeyLabels repaints the letter and digit captions whenever Shift or the symbol mode
 * changes.
 */
package kr.jaltafen.seetrolview;

import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Every button is registered with this same instance as its click listener, so onClick tells keys
 * apart by view id rather than by the Button fields.
 */
public class MyKeyboard extends LinearLayout implements View.OnClickListener {

    /**
     * Only the Korean/English button changes this, toggling it between 1 and 2; the current value
     * is passed as the second argument of the key events that button sends.
     */
    public int hangulMode = 1;
    /**
     * Only 0 and 1 are ever assigned; while it is 1, the Korean/English and Caps presses return
     * early and character keys read symbolKeys.
     */
    public int symbolMode = 0;  // 0-일반, 1-특수문자


    // for Keyboard
    public boolean ctrlDown = false;
    /**
     * Like ctrlDown above, altDown and shiftDown are true from the moment a press is sent for that
     * modifier until its release is sent; the matching button's selected state is kept in step so
     * the latch is visible.
     */
    public boolean altDown = false;
    public boolean shiftDown = false;


    /**
     * Maps a button's view id to the text for that key; onClick uses only the first character,
     * both as the key code and for the Shift test.
     */
    public final SparseArray<String> normalKeys = new SparseArray<>();
    /**
     * Differs from normalKeys only in upper-case letters; digits and the slash, at and dot keys
     * map to the same text.
     */
    public final SparseArray<String> shiftKeys = new SparseArray<>();
    /**
     * Used whenever symbolMode is not 0, whatever shiftDown says.
     */
    public final SparseArray<String> symbolKeys = new SparseArray<>();


    /**
     * Filled once in the constructor from the inflated layout; later code uses these references to
     * change captions, selection and enabled state.
     */
    public Button ctrlButton;
    public Button altButton;
    public Button shiftButton;
    public Button escButton;
    public Button tabButton;
    public Button delButton;
    /**
     * Index 0 holds F1 and index 11 holds F12, so an index is one less than the function key
     * number.
     */
    public Button[] functionButtons;
    public Button printButton;
    public Button homeButton;
    public Button endButton;
    public Button pageUpButton;
    public Button pageDownButton;
    public Button leftButton;
    public Button rightButton;
    public Button upButton;
    public Button downButton;

    /**
     * Indexed by digit value, so digitButtons[0] is the 0 key; updateKeyLabels relies on this to
     * write Integer.toString(i) onto slot i.
     */
    public Button[] digitButtons;
    public Button qButton;
    public Button wButton;
    public Button eButton;
    public Button rButton;
    public Button tButton;
    public Button yButton;
    public Button uButton;
    public Button iButton;
    public Button oButton;
    public Button pButton;
    public Button symbolButton;
    public Button aButton;
    public Button sButton;
    public Button dButton;
    public Button fButton;
    public Button gButton;
    public Button hButton;
    public Button jButton;
    public Button kButton;
    public Button lButton;
    public Button capsButton;
    public Button zButton;
    public Button xButton;
    public Button cButton;
    public Button vButton;
    public Button bButton;
    public Button nButton;
    public Button mButton;
    public Button backspaceButton;
    public Button hangulButton;
    public Button slashButton;
    public Button spaceButton;
    public Button atButton;
    public Button dotButton;
    public Button enterButton;

    /**
     * The layout must contain every id looked up here, because each result is used right away with
     * no null check.
     */
    public MyKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout's views become children of this LinearLayout and
        // findViewById below can find them.
        inflater.inflate(R.layout.mykeyboard, this, true);


        ctrlButton = findViewById(R.id.popup_btnCtrl);
        altButton = findViewById(R.id.popup_btnAlt);
        shiftButton = findViewById(R.id.popup_btnShift);
        escButton = findViewById(R.id.popup_btnEsc);
        tabButton = findViewById(R.id.popup_btnTab);
        delButton = findViewById(R.id.popup_btnDel);
        functionButtons = new Button[12];
        functionButtons[0] = findViewById(R.id.popup_btnF1);
        functionButtons[1] = findViewById(R.id.popup_btnF2);
        functionButtons[2] = findViewById(R.id.popup_btnF3);
        functionButtons[3] = findViewById(R.id.popup_btnF4);
        functionButtons[4] = findViewById(R.id.popup_btnF5);
        functionButtons[5] = findViewById(R.id.popup_btnF6);
        functionButtons[6] = findViewById(R.id.popup_btnF7);
        functionButtons[7] = findViewById(R.id.popup_btnF8);
        functionButtons[8] = findViewById(R.id.popup_btnF9);
        functionButtons[9] = findViewById(R.id.popup_btnF10);
        functionButtons[10] = findViewById(R.id.popup_btnF11);
        functionButtons[11] = findViewById(R.id.popup_btnF12);
        printButton = findViewById(R.id.popup_btnPrint);
        homeButton = findViewById(R.id.popup_btnHome);
        endButton = findViewById(R.id.popup_btnEnd);
        pageUpButton = findViewById(R.id.popup_btnPgUp);
        pageDownButton = findViewById(R.id.popup_btnPgDn);
        leftButton = findViewById(R.id.popup_btnLeft);
        rightButton = findViewById(R.id.popup_btnRight);
        upButton = findViewById(R.id.popup_btnUp);
        downButton = findViewById(R.id.popup_btnDown);

        digitButtons = new Button[10];
        digitButtons[0] = findViewById(R.id.button_0);
        digitButtons[1] = findViewById(R.id.button_1);
        digitButtons[2] = findViewById(R.id.button_2);
        digitButtons[3] = findViewById(R.id.button_3);
        digitButtons[4] = findViewById(R.id.button_4);
        digitButtons[5] = findViewById(R.id.button_5);
        digitButtons[6] = findViewById(R.id.button_6);
        digitButtons[7] = findViewById(R.id.button_7);
        digitButtons[8] = findViewById(R.id.button_8);
        digitButtons[9] = findViewById(R.id.button_9);
        qButton = findViewById(R.id.button_q);
        // Clearing the transformation method makes the button show the caption exactly as set
        // below.
        qButton.setTransformationMethod(null);
        // Latin letter on the first line and its Korean jamo indented on the second;
        // updateKeyLabels writes the same strings again, so a change here must be mirrored there.
        qButton.setText("Q    \n   ㅂ");
        wButton = findViewById(R.id.button_w);
        wButton.setTransformationMethod(null);
        wButton.setText("W    \n   ㅈ");
        eButton = findViewById(R.id.button_e);
        eButton.setTransformationMethod(null);
        eButton.setText("E    \n   ㄷ");
        rButton = findViewById(R.id.button_r);
        rButton.setTransformationMethod(null);
        rButton.setText("R    \n   ㄱ");
        tButton = findViewById(R.id.button_t);
        tButton.setTransformationMethod(null);
        tButton.setText("T    \n   ㅅ");
        yButton = findViewById(R.id.button_y);
        yButton.setTransformationMethod(null);
        yButton.setText("Y    \n   ㅛ");
        uButton = findViewById(R.id.button_u);
        uButton.setTransformationMethod(null);
        uButton.setText("U    \n   ㅕ");
        iButton = findViewById(R.id.button_i);
        iButton.setTransformationMethod(null);
        iButton.setText("I    \n   ㅑ");
        oButton = findViewById(R.id.button_o);
        oButton.setTransformationMethod(null);
        oButton.setText("O    \n   ㅐ");
        pButton = findViewById(R.id.button_p);
        pButton.setTransformationMethod(null);
        pButton.setText("P    \n   ㅔ");
        symbolButton = findViewById(R.id.button_symbol);
        symbolButton.setText("~!@\n");
        aButton = findViewById(R.id.button_a);
        aButton.setTransformationMethod(null);
        aButton.setText("A    \n   ㅁ");
        sButton = findViewById(R.id.button_s);
        sButton.setTransformationMethod(null);
        sButton.setText("S    \n   ㄴ");
        dButton = findViewById(R.id.button_d);
        dButton.setTransformationMethod(null);
        dButton.setText("D    \n   ㅇ");
        fButton = findViewById(R.id.button_f);
        fButton.setTransformationMethod(null);
        fButton.setText("F    \n   ㄹ");
        gButton = findViewById(R.id.button_g);
        gButton.setTransformationMethod(null);
        gButton.setText("G    \n   ㅎ");
        hButton = findViewById(R.id.button_h);
        hButton.setTransformationMethod(null);
        hButton.setText("H    \n   ㅗ");
        jButton = findViewById(R.id.button_j);
        jButton.setTransformationMethod(null);
        jButton.setText("J    \n   ㅓ");
        kButton = findViewById(R.id.button_k);
        kButton.setTransformationMethod(null);
        kButton.setText("K    \n   ㅏ");
        lButton = findViewById(R.id.button_l);
        lButton.setTransformationMethod(null);
        lButton.setText("L    \n   ㅣ");
        // onClick blanks this caption in symbol mode and restores this same text when leaving it.
        capsButton = findViewById(R.id.button_caps);
        capsButton.setTransformationMethod(null);
        capsButton.setText("Caps\n");
        zButton = findViewById(R.id.button_z);
        zButton.setTransformationMethod(null);
        zButton.setText("Z    \n   ㅋ");
        xButton = findViewById(R.id.button_x);
        xButton.setTransformationMethod(null);
        xButton.setText("X    \n   ㅌ");
        cButton = findViewById(R.id.button_c);
        cButton.setTransformationMethod(null);
        cButton.setText("C    \n   ㅊ");
        vButton = findViewById(R.id.button_v);
        vButton.setTransformationMethod(null);
        vButton.setText("V    \n   ㅍ");
        bButton = findViewById(R.id.button_b);
        bButton.setTransformationMethod(null);
        bButton.setText("B    \n   ㅠ");
        nButton = findViewById(R.id.button_n);
        nButton.setTransformationMethod(null);
        nButton.setText("N    \n   ㅜ");
        mButton = findViewById(R.id.button_m);
        mButton.setTransformationMethod(null);
        mButton.setText("M    \n   ㅡ");
        backspaceButton = findViewById(R.id.button_bs);
        // The trailing newline is dropped in symbol mode and put back on leaving it.
        backspaceButton.setText("←\n");
        // These buttons keep their layout captions; hangulButton gets "한/영" written back when the
        // symbol mode ends.
        hangulButton = findViewById(R.id.button_hangul);
        slashButton = findViewById(R.id.button_slash);
        spaceButton = findViewById(R.id.button_space);
        atButton = findViewById(R.id.button_at);
        dotButton = findViewById(R.id.button_dot);
        enterButton = findViewById(R.id.button_enter);

        // Each button gets this instance as its listener, so every press is handled by onClick.
        ctrlButton.setOnClickListener(this);
        altButton.setOnClickListener(this);
        shiftButton.setOnClickListener(this);
        escButton.setOnClickListener(this);
        tabButton.setOnClickListener(this);
        delButton.setOnClickListener(this);
        // The loop bounds match the array sizes, 12 function keys and 10 digits.
        for (int i = 0; i < 12; i++) {
            functionButtons[i].setOnClickListener(this);
        }
        printButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        endButton.setOnClickListener(this);
        pageUpButton.setOnClickListener(this);
        pageDownButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        upButton.setOnClickListener(this);
        downButton.setOnClickListener(this);
        for (int i = 0; i < 10; i++) {
            digitButtons[i].setOnClickListener(this);
        }
        qButton.setOnClickListener(this);
        wButton.setOnClickListener(this);
        eButton.setOnClickListener(this);
        rButton.setOnClickListener(this);
        tButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        uButton.setOnClickListener(this);
        iButton.setOnClickListener(this);
        oButton.setOnClickListener(this);
        pButton.setOnClickListener(this);
        symbolButton.setOnClickListener(this);
        aButton.setOnClickListener(this);
        sButton.setOnClickListener(this);
        dButton.setOnClickListener(this);
        fButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        hButton.setOnClickListener(this);
        jButton.setOnClickListener(this);
        kButton.setOnClickListener(this);
        lButton.setOnClickListener(this);
        zButton.setOnClickListener(this);
        xButton.setOnClickListener(this);
        cButton.setOnClickListener(this);
        vButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
        nButton.setOnClickListener(this);
        mButton.setOnClickListener(this);
        backspaceButton.setOnClickListener(this);
        capsButton.setOnClickListener(this);
        hangulButton.setOnClickListener(this);
        slashButton.setOnClickListener(this);
        spaceButton.setOnClickListener(this);
        atButton.setOnClickListener(this);
        dotButton.setOnClickListener(this);
        enterButton.setOnClickListener(this);


        // 일반 키 리스트
        normalKeys.put(R.id.button_1, "1");
        // Each table must hold every character key's id: onClick looks up any id that no earlier
        // branch handled and calls charAt(0) on the result.
        normalKeys.put(R.id.button_2, "2");
        normalKeys.put(R.id.button_3, "3");
        normalKeys.put(R.id.button_4, "4");
        normalKeys.put(R.id.button_5, "5");
        normalKeys.put(R.id.button_6, "6");
        normalKeys.put(R.id.button_7, "7");
        normalKeys.put(R.id.button_8, "8");
        normalKeys.put(R.id.button_9, "9");
        normalKeys.put(R.id.button_0, "0");
        normalKeys.put(R.id.button_q, "q");
        normalKeys.put(R.id.button_w, "w");
        normalKeys.put(R.id.button_e, "e");
        normalKeys.put(R.id.button_r, "r");
        normalKeys.put(R.id.button_t, "t");
        normalKeys.put(R.id.button_y, "y");
        normalKeys.put(R.id.button_u, "u");
        normalKeys.put(R.id.button_i, "i");
        normalKeys.put(R.id.button_o, "o");
        normalKeys.put(R.id.button_p, "p");
        normalKeys.put(R.id.button_a, "a");
        normalKeys.put(R.id.button_s, "s");
        normalKeys.put(R.id.button_d, "d");
        normalKeys.put(R.id.button_f, "f");
        normalKeys.put(R.id.button_g, "g");
        normalKeys.put(R.id.button_h, "h");
        normalKeys.put(R.id.button_j, "j");
        normalKeys.put(R.id.button_k, "k");
        normalKeys.put(R.id.button_l, "l");
        normalKeys.put(R.id.button_z, "z");
        normalKeys.put(R.id.button_x, "x");
        normalKeys.put(R.id.button_c, "c");
        normalKeys.put(R.id.button_v, "v");
        normalKeys.put(R.id.button_b, "b");
        normalKeys.put(R.id.button_n, "n");
        normalKeys.put(R.id.button_m, "m");
        normalKeys.put(R.id.button_slash, "/");
        normalKeys.put(R.id.button_at, "@");
        normalKeys.put(R.id.button_dot, ".");


        // 시프트 키 리스트
        shiftKeys.put(R.id.button_1, "1");
        // Digits and the slash, at and dot keys stay the same under Shift, so for those the
        // needShift test in onClick decides whether a Shift press is added ('@' gets one, '/' does
        // not).
        shiftKeys.put(R.id.button_2, "2");
        shiftKeys.put(R.id.button_3, "3");
        shiftKeys.put(R.id.button_4, "4");
        shiftKeys.put(R.id.button_5, "5");
        shiftKeys.put(R.id.button_6, "6");
        shiftKeys.put(R.id.button_7, "7");
        shiftKeys.put(R.id.button_8, "8");
        shiftKeys.put(R.id.button_9, "9");
        shiftKeys.put(R.id.button_0, "0");
        shiftKeys.put(R.id.button_q, "Q");
        shiftKeys.put(R.id.button_w, "W");
        shiftKeys.put(R.id.button_e, "E");
        shiftKeys.put(R.id.button_r, "R");
        shiftKeys.put(R.id.button_t, "T");
        shiftKeys.put(R.id.button_y, "Y");
        shiftKeys.put(R.id.button_u, "U");
        shiftKeys.put(R.id.button_i, "I");
        shiftKeys.put(R.id.button_o, "O");
        shiftKeys.put(R.id.button_p, "P");
        shiftKeys.put(R.id.button_a, "A");
        shiftKeys.put(R.id.button_s, "S");
        shiftKeys.put(R.id.button_d, "D");
        shiftKeys.put(R.id.button_f, "F");
        shiftKeys.put(R.id.button_g, "G");
        shiftKeys.put(R.id.button_h, "H");
        shiftKeys.put(R.id.button_j, "J");
        shiftKeys.put(R.id.button_k, "K");
        shiftKeys.put(R.id.button_l, "L");
        shiftKeys.put(R.id.button_z, "Z");
        shiftKeys.put(R.id.button_x, "X");
        shiftKeys.put(R.id.button_c, "C");
        shiftKeys.put(R.id.button_v, "V");
        shiftKeys.put(R.id.button_b, "B");
        shiftKeys.put(R.id.button_n, "N");
        shiftKeys.put(R.id.button_m, "M");
        shiftKeys.put(R.id.button_slash, "/");
        shiftKeys.put(R.id.button_at, "@");
        shiftKeys.put(R.id.button_dot, ".");


        // 기호 모드 키 리스트
        symbolKeys.put(R.id.button_1, "!");
        // For example, button_1 yields "!" (0x21), which falls in a needShift range, so a Shift
        // press is added; button_e yields "-" (0x2D), which matches no range and goes out alone.
        symbolKeys.put(R.id.button_2, "@");
        symbolKeys.put(R.id.button_3, "#");
        symbolKeys.put(R.id.button_4, "$");
        symbolKeys.put(R.id.button_5, "%");
        symbolKeys.put(R.id.button_6, "^");
        symbolKeys.put(R.id.button_7, "&");
        symbolKeys.put(R.id.button_8, "*");
        symbolKeys.put(R.id.button_9, "(");
        symbolKeys.put(R.id.button_0, ")");
        symbolKeys.put(R.id.button_q, "`");
        symbolKeys.put(R.id.button_w, "~");
        symbolKeys.put(R.id.button_e, "-");
        symbolKeys.put(R.id.button_r, "_");
        symbolKeys.put(R.id.button_t, "=");
        symbolKeys.put(R.id.button_y, "+");
        symbolKeys.put(R.id.button_u, "[");
        symbolKeys.put(R.id.button_i, "]");
        symbolKeys.put(R.id.button_o, "{");
        symbolKeys.put(R.id.button_p, "}");
        symbolKeys.put(R.id.button_a, "\\");
        symbolKeys.put(R.id.button_s, "|");
        symbolKeys.put(R.id.button_d, ";");
        symbolKeys.put(R.id.button_f, ":");
        symbolKeys.put(R.id.button_g, "'");
        symbolKeys.put(R.id.button_h, "\"");
        symbolKeys.put(R.id.button_j, ",");
        symbolKeys.put(R.id.button_k, "<");
        symbolKeys.put(R.id.button_l, ">");
        symbolKeys.put(R.id.button_z, "?");
        // The bottom letter row gives the digits 0 through 5 in symbol mode, matching the captions
        // updateKeyLabels writes for that mode.
        symbolKeys.put(R.id.button_x, "0");
        symbolKeys.put(R.id.button_c, "1");
        symbolKeys.put(R.id.button_v, "2");
        symbolKeys.put(R.id.button_b, "3");
        symbolKeys.put(R.id.button_n, "4");
        symbolKeys.put(R.id.button_m, "5");
        symbolKeys.put(R.id.button_slash, "/");
        symbolKeys.put(R.id.button_at, "@");
        symbolKeys.put(R.id.button_dot, ".");
    }

    /**
     * Releases Ctrl, Alt and Shift in that order, but only those still marked down, so a second
     * call makes no sendKeyEvent calls. Each flag is cleared before its call; if a call throws,
     * the exception is swallowed, so the flag can end up cleared even though no release was sent.
     * It leaves captions alone; the character branch of onClick refreshes them afterwards.
     */
    public final void releaseModifiers() {
        try {
            if (ctrlDown) {
                ctrlDown = false;
                ViewerActivity.instance.sendKeyEvent(17, 0, false);
                ctrlButton.setSelected(false);
            }
            if (altDown) {
                altDown = false;
                ViewerActivity.instance.sendKeyEvent(18, 0, false);
                altButton.setSelected(false);
            }
            if (shiftDown) {
                shiftDown = false;
                ViewerActivity.instance.sendKeyEvent(16, 0, false);
                shiftButton.setSelected(false);
            }
        } catch (Exception ignore) {}
    }

    @Override
    public final void onClick(View v) {
        // Vibrates for 30 ms on every press before dispatching, using ViewerActivity.instance to
        // reach the system service, so that instance must be set before any key is tapped.
        Vibrator vibrator = (Vibrator) ViewerActivity.instance.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(30);

        // Toggles a latch: the first tap sends a press and selects the button; the next Ctrl tap,
        // or any key that calls releaseModifiers, sends the release.
        if (v.getId() == R.id.popup_btnCtrl) {
            if (ctrlDown) {
                ctrlDown = false;
                ctrlButton.setSelected(false);
                ViewerActivity.instance.sendKeyEvent(17, 0, false);
                System.out.println("vncCanvas.bCtrlDown == true");
            } else {
                ctrlDown = true;
                ctrlButton.setSelected(true);
                ViewerActivity.instance.sendKeyEvent(17, 0, true);
                System.out.println("vncCanvas.bCtrlDown == false");
            }
        } else if (v.getId() == R.id.popup_btnAlt) {
            // Same latch as Ctrl, using code 18.
            if (altDown) {
                altDown = false;
                altButton.setSelected(false);
                ViewerActivity.instance.sendKeyEvent(18, 0, false);
                System.out.println("vncCanvas.bCtrlDown == true");
            } else {
                altDown = true;
                altButton.setSelected(true);
                ViewerActivity.instance.sendKeyEvent(18, 0, true);
                System.out.println("vncCanvas.bCtrlDown == false");
            }
        } else if (v.getId() == R.id.popup_btnShift) {
            // Same latch using code 16, followed by a caption repaint, because several letter keys
            // show different jamo while Shift is down.
            if (!shiftDown) {
                shiftDown = true;
                shiftButton.setSelected(true);
                ViewerActivity.instance.sendKeyEvent(16, 0, true);
            } else {
                shiftDown = false;
                shiftButton.setSelected(false);
                ViewerActivity.instance.sendKeyEvent(16, 0, false);
            }

            updateKeyLabels();
        } else if (v.getId() == R.id.popup_btnEsc) {
            // Press then release, then releaseModifiers, so a modifier latched before this key is
            // held for this one key only; most of the special keys below follow this pattern.
            ViewerActivity.instance.sendKeyEvent(27, 0, true);
            ViewerActivity.instance.sendKeyEvent(27, 0, false);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnTab) {
            ViewerActivity.instance.sendKeyEvent(9, 0, true);
            ViewerActivity.instance.sendKeyEvent(9, 0, false);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnDel) {
            // When both Ctrl and Alt are latched, no Del key events are sent. In either case
            // releaseModifiers afterwards sends the releases for the Ctrl and Alt presses already
            // sent.
            if (ctrlDown && altDown) {
                // Ctrl+Alt+Del is sent as a secure attention sequence request
                try {
                    // The request goes out as a serialized Command of type ReqSAS on
                    // CHANNEL_COMMAND; any failure while building or passing it is dropped, and
                    // the modifiers are still released below.
                    Command.Builder builder = Command.newBuilder();
                    builder.setCmd(Command.CommandType.ReqSAS);
                    byte[] bytes = builder.build().toByteArray();
                    ViewerActivity.instance.sendPacket(bytes, bytes.length, ViewerActivity.CHANNEL_COMMAND);
                } catch (Exception e) {}
            } else {
                // Without both Ctrl and Alt latched, Del is a plain press and release of code 502;
                // any single latched modifier is still released afterwards.
                ViewerActivity.instance.sendKeyEvent(502, 0, true);
                ViewerActivity.instance.sendKeyEvent(502, 0, false);
            }
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnF1) {
            // Function keys pass the number 1 to 12 to sendFunctionKey instead of sending a press
            // and release here.
            ViewerActivity.instance.sendFunctionKey(1);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnF2) {
            ViewerActivity.instance.sendFunctionKey(2);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnF3) {
            ViewerActivity.instance.sendFunctionKey(3);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnF4) {
            ViewerActivity.instance.sendFunctionKey(4);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnF5) {
            ViewerActivity.instance.sendFunctionKey(5);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnF6) {
            ViewerActivity.instance.sendFunctionKey(6);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnF7) {
            ViewerActivity.instance.sendFunctionKey(7);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnF8) {
            ViewerActivity.instance.sendFunctionKey(8);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnF9) {
            ViewerActivity.instance.sendFunctionKey(9);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnF10) {
            ViewerActivity.instance.sendFunctionKey(10);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnF11) {
            ViewerActivity.instance.sendFunctionKey(11);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnF12) {
            ViewerActivity.instance.sendFunctionKey(12);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnPrint) {
            // Print, Home, End, Page Up, Page Down and the four arrows each send a press and
            // release of their own code from 503 to 511, then release modifiers.
            ViewerActivity.instance.sendKeyEvent(503, 0, true);
            ViewerActivity.instance.sendKeyEvent(503, 0, false);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnHome) {
            ViewerActivity.instance.sendKeyEvent(507, 0, true);
            ViewerActivity.instance.sendKeyEvent(507, 0, false);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnEnd) {
            ViewerActivity.instance.sendKeyEvent(506, 0, true);
            ViewerActivity.instance.sendKeyEvent(506, 0, false);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnPgUp) {
            ViewerActivity.instance.sendKeyEvent(504, 0, true);
            ViewerActivity.instance.sendKeyEvent(504, 0, false);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnPgDn) {
            ViewerActivity.instance.sendKeyEvent(505, 0, true);
            ViewerActivity.instance.sendKeyEvent(505, 0, false);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnLeft) {
            ViewerActivity.instance.sendKeyEvent(508, 0, true);
            ViewerActivity.instance.sendKeyEvent(508, 0, false);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnRight) {
            ViewerActivity.instance.sendKeyEvent(510, 0, true);
            ViewerActivity.instance.sendKeyEvent(510, 0, false);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnUp) {
            ViewerActivity.instance.sendKeyEvent(509, 0, true);
            ViewerActivity.instance.sendKeyEvent(509, 0, false);
            releaseModifiers();
        } else if (v.getId() == R.id.popup_btnDown) {
            ViewerActivity.instance.sendKeyEvent(511, 0, true);
            ViewerActivity.instance.sendKeyEvent(511, 0, false);
            releaseModifiers();
        } else if (v.getId() == R.id.button_bs) {
            // Backspace, Space and Enter do not call releaseModifiers, so a latched Ctrl, Alt or
            // Shift stays down across them.
            ViewerActivity.instance.sendKeyEvent(8, 0, true);
            ViewerActivity.instance.sendKeyEvent(8, 0, false);
        } else if (v.getId() == R.id.button_space) {
            ViewerActivity.instance.sendKeyEvent(32, 0, true);
            ViewerActivity.instance.sendKeyEvent(32, 0, false);
        } else if (v.getId() == R.id.button_enter) {
            ViewerActivity.instance.sendKeyEvent(13, 0, true);
            ViewerActivity.instance.sendKeyEvent(13, 0, false);
        } else if (v.getId() == R.id.button_hangul) {
            // Ignored in symbol mode, when this button is also disabled and blank.
            if (symbolMode != 0) return;

            // 한/영 전환
            if (hangulMode == 1)
                hangulMode = 2;
            else
                hangulMode = 1;

            // Captions are repainted before the key events go out; example: starting from 1, a tap
            // sets hangulMode to 2 and calls sendKeyEvent(501, 2, true) then sendKeyEvent(501, 2,
            // false).
            updateKeyLabels();

            ViewerActivity.instance.sendKeyEvent(501, hangulMode, true);
            ViewerActivity.instance.sendKeyEvent(501, hangulMode, false);
        } else if (v.getId() == R.id.button_caps) {
            // Ignored in symbol mode; the Caps press changes neither shiftDown nor the captions.
            if (symbolMode != 0) return;
            // caps
            ViewerActivity.instance.sendKeyEvent(20, 0, true);
            ViewerActivity.instance.sendKeyEvent(20, 0, false);
        } else if (v.getId() == R.id.button_symbol) {
            // 기호/문자 전환
            if (symbolMode == 0) {
                // Entering symbol mode blanks and disables the Korean/English and Caps buttons,
                // and drops the trailing newline from the backspace caption; the else branch
                // restores all three.
                symbolMode = 1;
                symbolButton.setText("A\u3131");
                hangulButton.setText("");
                hangulButton.setEnabled(false);
                capsButton.setText("");
                capsButton.setEnabled(false);
                backspaceButton.setText("←");
            } else {
                symbolMode = 0;
                symbolButton.setText("~!@\n");
                hangulButton.setText("한/영");
                hangulButton.setEnabled(true);
                capsButton.setText("Caps\n");
                capsButton.setEnabled(true);
                backspaceButton.setText("←\n");
            }

            // Repaints the digit and letter captions for the new mode.
            updateKeyLabels();
        } else {
            // Picks the table: any nonzero symbolMode selects symbolKeys; otherwise shiftKeys when
            // Shift is latched, else normalKeys. Example: with Shift latched, button_q yields "Q".
            SparseArray<String> keyMap = (symbolMode == 0) ?
                    (shiftDown ? shiftKeys : normalKeys) : symbolKeys;
            // The id must be present in the chosen table; the first character's value becomes the
            // key code, e.g. 'q' gives 113 (0x71).
            String keyString = keyMap.get(v.getId());
            int keyChar = keyString.charAt(0);
            // True for the characters listed in the range comments. Example: 'Q' (0x51) lies in
            // 0x3E–0x5A, so it is true; 'q' (0x71) and '/' (0x2F) match no range.
            boolean needShift = (keyChar >= 0x21 && keyChar <= 0x26)  // !"#$%&
                    || (keyChar >= 0x28 && keyChar <= 0x2B)           // ()*+
                    || (keyChar == 0x3A)                              // :
                    || (keyChar == 0x3C)                              // <
                    || (keyChar >= 0x3E && keyChar <= 0x5A)           // >?@A-Z
                    || (keyChar >= 0x5E && keyChar <= 0x5F)           // ^_
                    || (keyChar >= 0x7B && keyChar <= 0x7E);            // {|}~

            // A Shift press is added only if Shift is not already latched; setting shiftDown here
            // makes releaseModifiers below send the matching release. The 30 ms sleep blocks this
            // handler between the Shift press and the character press.
            if (needShift && !shiftDown) {
                shiftDown = true;
                shiftButton.setSelected(true);
                ViewerActivity.instance.sendKeyEvent(16, 0, true);
                try{Thread.sleep(30);} catch (Exception e) {}
            }

            // The same character value is used as the code for both the press and the release.
            ViewerActivity.instance.sendKeyEvent(keyChar, 0, true);
            ViewerActivity.instance.sendKeyEvent(keyChar, 0, false);

            // Releases Shift, whether the user latched it or it was added above, along with any
            // latched Ctrl or Alt. Example: Shift latched, tap q: 'Q' is sent, then the Shift
            // release, and the captions below go back to the unshifted jamo.
            releaseModifiers();

            // Shift may have just been released, so captions are recomputed from the current
            // flags.
            updateKeyLabels();
        }
    }

    /**
     * Rewrites the digit and letter captions from symbolMode and shiftDown alone; the symbol,
     * Korean/English, Caps and backspace captions are set by onClick instead. Mode 0 shows digits
     * and Latin-plus-jamo pairs, and mode 1 shows the same characters symbolKeys would send.
     */
    public final void updateKeyLabels() {
        if (symbolMode == 0) {
            // Writes digit i onto digitButtons[i], relying on the array being ordered by digit
            // value.
            for (int i = 0; i < 10; i++){
                String key = Integer.toString(i);
                digitButtons[i].setText(key);
            }

            // The shifted branch differs from this one only on Q, W, E, R, T, O and P, which show
            // the shifted jamo; the other keys get the same text in both branches.
            if (!shiftDown) {
                qButton.setText("Q    \n   ㅂ");
                wButton.setText("W    \n   ㅈ");
                eButton.setText("E    \n   ㄷ");
                rButton.setText("R    \n   ㄱ");
                tButton.setText("T    \n   ㅅ");
                yButton.setText("Y    \n   ㅛ");
                uButton.setText("U    \n   ㅕ");
                iButton.setText("I    \n   ㅑ");
                oButton.setText("O    \n   ㅐ");
                pButton.setText("P    \n   ㅔ");
                aButton.setText("A    \n   ㅁ");
                sButton.setText("S    \n   ㄴ");
                dButton.setText("D    \n   ㅇ");
                fButton.setText("F    \n   ㄹ");
                gButton.setText("G    \n   ㅎ");
                hButton.setText("H    \n   ㅗ");
                jButton.setText("J    \n   ㅓ");
                kButton.setText("K    \n   ㅏ");
                lButton.setText("L    \n   ㅣ");
                zButton.setText("Z    \n   ㅋ");
                xButton.setText("X    \n   ㅌ");
            } else {
                qButton.setText("Q    \n   ㅃ");
                wButton.setText("W    \n   ㅉ");
                eButton.setText("E    \n   ㄸ");
                rButton.setText("R    \n   ㄲ");
                tButton.setText("T    \n   ㅆ");
                yButton.setText("Y    \n   ㅛ");
                uButton.setText("U    \n   ㅕ");
                iButton.setText("I    \n   ㅑ");
                oButton.setText("O    \n   ㅒ");
                pButton.setText("P    \n   ㅖ");
                aButton.setText("A    \n   ㅁ");
                sButton.setText("S    \n   ㄴ");
                dButton.setText("D    \n   ㅇ");
                fButton.setText("F    \n   ㄹ");
                gButton.setText("G    \n   ㅎ");
                hButton.setText("H    \n   ㅗ");
                jButton.setText("J    \n   ㅓ");
                kButton.setText("K    \n   ㅏ");
                lButton.setText("L    \n   ㅣ");
                zButton.setText("Z    \n   ㅋ");
                xButton.setText("X    \n   ㅌ");
            }

            // These five keys show the same jamo with or without Shift, so they are set once
            // outside the branch.
            cButton.setText("C    \n   ㅊ");
            vButton.setText("V    \n   ㅍ");
            bButton.setText("B    \n   ㅠ");
            nButton.setText("N    \n   ㅜ");
            mButton.setText("M    \n   ㅡ");
        } else {
            // Each symbol caption matches the symbolKeys entry for the same button, so what is
            // shown is what is sent; e.g. digitButtons[0] shows ")" and button_0 maps to ")".
            digitButtons[0].setText(")");
            digitButtons[1].setText("!");
            digitButtons[2].setText("@");
            digitButtons[3].setText("#");
            digitButtons[4].setText("$");
            digitButtons[5].setText("%");
            digitButtons[6].setText("^");
            digitButtons[7].setText("&");
            digitButtons[8].setText("*");
            digitButtons[9].setText("(");

            // Letter keys lose both the Latin letter and the line break in this mode; the mode-0
            // branch writes the two-line captions back when symbolMode returns to 0.
            qButton.setText("`");
            wButton.setText("~");
            eButton.setText("-");
            rButton.setText("_");
            tButton.setText("=");
            yButton.setText("+");
            uButton.setText("[");
            iButton.setText("]");
            oButton.setText("{");
            pButton.setText("}");
            aButton.setText("\\");
            sButton.setText("|");
            dButton.setText(";");
            fButton.setText(":");
            gButton.setText("'");
            hButton.setText("\"");
            jButton.setText(",");
            kButton.setText("<");
            lButton.setText(">");
            zButton.setText("?");
            xButton.setText("0");
            cButton.setText("1");
            vButton.setText("2");
            bButton.setText("3");
            nButton.setText("4");
            mButton.setText("5");
        }
    }
}
