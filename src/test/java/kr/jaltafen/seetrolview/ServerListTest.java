/*
 * Checks the server-list screens without a center. The splash hands over to MainActivity, servers
 * are added, edited and deleted through DetailActivity, and the about and manual pages show their
 * content. Each activity is built on its own, so the shared helpers link them by hand. addServer
 * and save build DetailActivity from the intent MainActivity started, click its Save button, and
 * pass the result code and intent to MainActivity.onActivityResult. Rows are clicked through the
 * list's shadow and read back as views built fresh from its adapter.
 */
package kr.jaltafen.seetrolview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServerListTest {

    @Test
    public void splashOpensMainActivityAfterItsDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing has started after 1200 ms, but MainActivity has started after 1300 ms. The
        // splash delay therefore falls between the two.
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("SeetrolView 1.0 (1)", main.getTitle().toString());
    }

    @Test
    public void addedServerShowsInTheListWithItsDefaults() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        addServer(main, "relay", "kim", "secret", "9000", "9300");

        // The bare name relay is shown expanded to relay.remote.example. The second line joins the
        // user id and the first port. The second port, never entered, comes out as 9500.
        assertEquals("relay.remote.example", rowText(main, 0, R.id.server_name));
        assertEquals("kim - 9000", rowText(main, 0, R.id.server_id));
        assertEquals(9500, main.servers.get(0).port2);
    }

    @Test
    public void editedServerShowsItsNewValues() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        addServer(main, "127.0.0.1", "kim", "secret", "9000", "9300");

        clickRow(main, 0);
        // Item 1 of the row's dialog opens the editor for a result, and its intent carries the
        // ports as strings.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent edit = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("9000", edit.getStringExtra("Port1"));
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, edit).setup().get();
        assertEquals("kim", detail.userIdEdit.getText().toString());
        detail.userIdEdit.setText("lee");
        detail.port1Edit.setText("9100");
        // Request code 1 is the edit case, so the row is replaced: the list still holds one
        // server, now with the new id and port.
        save(main, detail, 1);

        assertEquals(1, main.servers.size());
        assertEquals("lee - 9100", rowText(main, 0, R.id.server_id));
    }

    @Test
    public void deletedServerLeavesTheList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        addServer(main, "127.0.0.1", "kim", "secret", "9000", "9300");
        addServer(main, "127.0.0.2", "lee", "secret", "9000", "9300");

        clickRow(main, 0);
        // Item 2 asks for deletion through a 삭제 확인 dialog. Idling the main looper after the
        // positive click lets queued work finish before the list is read.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("삭제 확인", shadowOf(confirm).getTitle().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, main.servers.size());
        assertEquals("127.0.0.2", rowText(main, 0, R.id.server_name));
    }

    @Test
    public void emptyAddressShowsTheNoticeAndStays() {
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class).setup().get();
        detail.userIdEdit.setText("kim");
        // Only the user id is filled, so the empty address must bring up the 알림 notice and the
        // activity must not finish.
        clickSave(detail);

        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("알림", shadowOf(notice).getTitle().toString());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.mainAbout);
        Intent intent = shadowOf(main).getNextStartedActivity();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();

        assertEquals("SeetrolView", ((TextView) about.findViewById(R.id.textJaltafenViewVer)).getText().toString());
        assertEquals("Ver. 1.0 (1)", ((TextView) about.findViewById(R.id.textJaltafenViewVer2)).getText().toString());
        about.findViewById(R.id.buttonAbout).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void manualOpensItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.mainManual);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ManualActivity manual = Robolectric.buildActivity(ManualActivity.class, intent).setup().get();

        // The WebView is reached as the first child of the content root's first child, so a change
        // to the manual's layout breaks this lookup.
        View root = ((android.view.ViewGroup) manual.findViewById(android.R.id.content)).getChildAt(0);
        WebView web = (WebView) ((android.view.ViewGroup) root).getChildAt(0);
        assertEquals("https://www.remote.example/androidmanualnew.php", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Takes the path a user takes: the add menu, DetailActivity built from the started intent, the
     * fields filled in, then save with request code 0, the add case.
     */
    static void addServer(MainActivity main, String addr, String id, String pass, String port1, String port3) {
        shadowOf(main).clickMenuItem(R.id.mainAdd);
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        detail.addrEdit.setText(addr);
        detail.userIdEdit.setText(id);
        detail.passwordEdit.setText(pass);
        detail.port1Edit.setText(port1);
        detail.port3Edit.setText(port3);
        save(main, detail, 0);
    }

    /**
     * Fails at once if Save did not finish DetailActivity. Otherwise it hands the result code and
     * intent over to MainActivity, since the two activities are not linked here.
     */
    static void save(MainActivity main, DetailActivity detail, int requestCode) {
        clickSave(detail);
        assertTrue(detail.isFinishing());
        main.onActivityResult(requestCode, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
    }

    /**
     * Finds Save by its text among the touchable views rather than by id. It throws an
     * AssertionError when no view reads Save.
     */
    static void clickSave(DetailActivity detail) {
        View root = detail.findViewById(android.R.id.content);
        for (View v : root.getTouchables()) {
            if (v instanceof TextView && "Save".contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no Save button");
    }

    static void clickRow(Activity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.server_list);
        // populateItems gives the list its row views first, so that performItemClick has a view at
        // the position to click.
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(position);
    }

    static String rowText(MainActivity main, int position, int id) {
        ListView list = (ListView) main.findViewById(R.id.server_list);
        // Builds a new row view from the adapter instead of reading a laid-out child, so it works
        // whether or not the list has been laid out.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
