package kr.jaltafen.seetrolview;

import org.junit.After;
import org.junit.Before;

import stubs.CenterServer;

/**
 * Tests that begin with the app logged in as kim to the stand-in center server.
 */
abstract class LoggedIn {
    CenterServer center;
    final AppLauncher host = new AppLauncher();
    LoginActivity login;

    @Before
    public void logIn() throws Exception {
        center = Center.start();
        LoginActivity.hideOffline = false;
        login = Center.loggedIn(Center.login(host, center.port(), center.relayPort(), "kim", "1234"));
    }

    @After
    public void logOut() throws Exception {
        host.close();
        center.close();
    }
}
