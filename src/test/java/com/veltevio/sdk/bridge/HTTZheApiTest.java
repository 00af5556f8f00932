/*
 * Drives HTTZheApi's singleton against KyzhLib under Robolectric. The tests set and read KyzhLib's
 * static fields and record each callback as a string in answers for comparison. Before each test,
 * no account is signed in and payment fails; signIn sets an account and a token built from its id.
 */
package com.veltevio.sdk.bridge;

import static org.junit.Assert.*;

import android.app.Activity;

import com.tellerel.sdk2.init.KyzhLib;
import com.veltevio.sdk.access.GPSDKGamePayment;
import com.veltevio.sdk.access.IGPUserObsv;
import com.veltevio.sdk.hongtongtong01zhe.HTTZheApi;
import com.veltevio.sdk.main.GameStart;

import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HTTZheApiTest {
    private final HTTZheApi api = HTTZheApi.getInstance();
    private final List<String> answers = new ArrayList<>();
    private final IGPUserObsv userObsv = (code, uid, token) -> answers.add(code + " " + uid + " " + token);
    private Activity game;

    @Before
    public void openGame() {
        KyzhLib.accountId = null;
        KyzhLib.paid = false;
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void signIn(String accountId) {
        KyzhLib.accountId = accountId;
        KyzhLib.token = "token-" + accountId;
    }

    @Test
    public void initPassesManifestKeysAndAccountSwitchIsLogout() {
        api.initSdk(game, "", "", code -> answers.add("init " + code));
        // Although initSdk gets empty id and key, KyzhLib receives the three keys the test
        // manifest supplies.
        assertEquals("gpc-app-id", KyzhLib.appId);
        assertEquals("gpc-login-key", KyzhLib.loginKey);
        assertEquals("gpc-pay-key", KyzhLib.payKey);
        signIn("u1");
        api.login(game, userObsv);
        // Firing the account-switch listener that the bridge registered reaches the login callback
        // as code 2 with null uid and token, and empties the user map.
        KyzhLib.changeAmountListener.success();
        assertEquals(Arrays.asList("init 0", "0 u1 token-u1", "2 null null"), answers);
        assertTrue(api.mUserInfo.isEmpty());
    }

    @Test
    public void loginReLoginAndLogout() {
        // With no account signed in, login answers code 1 with null uid and token.
        api.login(game, userObsv);
        signIn("u1");
        api.login(game, userObsv);
        signIn("u2");
        // reLogin with an application context, not an Activity, still reaches the signed-in
        // account u2.
        api.reLogin(game.getApplicationContext(), userObsv);
        assertEquals(Arrays.asList("1 null null", "0 u1 token-u1", "0 u2 token-u2"), answers);
        api.logout();
        assertTrue(api.mUserInfo.isEmpty());
        // logout also leaves KyzhLib with no account.
        assertNull(KyzhLib.accountId);
    }

    @Test
    public void paySendsOrderInYuanAndAnswersByResult() {
        GPSDKGamePayment payment = GameStart.payment();
        api.buy(payment, code -> answers.add("pay " + code));
        // The 650-cent price goes out as 6.50, and the serial number fills both the order id and
        // the last field.
        assertArrayEquals(new String[]{"order-1", "s1", "6.50", "p1", "order-1"}, KyzhLib.order);
        KyzhLib.paid = true;
        api.buy(payment, code -> answers.add("pay " + code));
        // An unpaid order answers 1000; once paid, the same order answers 0.
        assertEquals(Arrays.asList("pay 1000", "pay 0"), answers);
    }

    @Test
    public void playerInfoExitAndRealNameDefaults() {
        api.uploadPlayerInfo(GameStart.player(), code -> answers.add("upload " + code));
        // Role fields arrive as nickname, id, level, a fixed "1", server id and server name.
        assertArrayEquals(new String[]{"hero", "p1", "7", "1", "s1", "east"}, KyzhLib.role);
        api.exit(code -> answers.add("exit " + code));
        api.queryCertInfo(code -> answers.add("cert " + code));
        api.openCertWindow(code -> answers.add("window " + code));
        assertEquals(Arrays.asList("upload 0", "exit 0", "cert 0", "window 0"), answers);
    }

    @Test
    public void activityLifecycleReachesTheBridge() {
        ShadowLog.clear();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // onNewIntent has no lifecycle callback, so it is called by hand between resume and pause.
        api.onNewIntent(controller.get(), null);
        controller.pause().stop().destroy();
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("IBridgeApi")) {
            calls.add(item.msg);
        }
        // setup gives start and resume and the controller gives pause, stop and destroy; creation
        // is never logged.
        assertEquals(Arrays.asList("onStart", "onResume", "onNewIntent", "onPause", "onStop", "onDestroy"), calls);
    }
}
