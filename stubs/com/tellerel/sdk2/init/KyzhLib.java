/*
 * Stand-in for the Kyzh login and payment service, which is not rebuilt. It keeps what it is given;
 * no account is signed in and nothing is paid unless a test sets accountId/token or paid.
 */
package com.tellerel.sdk2.init;

import android.app.Activity;
import android.text.TextUtils;

import com.tellerel.sdk2.listener.AccountListener;
import com.tellerel.sdk2.listener.GuestLoginListener;
import com.tellerel.sdk2.listener.InitListener;
import com.tellerel.sdk2.listener.LogoutListener;
import com.tellerel.sdk2.listener.PayListener;

public class KyzhLib {
    public static String appId, loginKey, payKey;
    public static LogoutListener changeAmountListener;
    public static String accountId, token;
    public static boolean paid;
    public static String[] order, role;

    public static void init(Activity activity, String appId, String loginKey, String payKey,
                            boolean a, boolean b, InitListener listener) {
        KyzhLib.appId = appId;
        KyzhLib.loginKey = loginKey;
        KyzhLib.payKey = payKey;
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(loginKey) || TextUtils.isEmpty(payKey)) {
            listener.error();
        } else {
            listener.success();
        }
    }

    public static void setChangeAmountListener(LogoutListener listener) {
        changeAmountListener = listener;
    }

    public static void startLogin(AccountListener listener) {
        if (accountId == null) {
            listener.error("no account signed in");
        } else {
            listener.success(accountId, token);
        }
    }

    public static void logOut(LogoutListener listener) {
        accountId = null;
        token = null;
        listener.success();
    }

    public static void startPay(Activity activity, String orderId, String serverId, String money,
                                String playerId, String ext, PayListener listener) {
        order = new String[]{orderId, serverId, money, playerId, ext};
        if (activity == null || !paid) {
            listener.error("unpaid");
        } else {
            listener.success(orderId);
        }
    }

    public static void pushRoleInfo(String name, String id, String level, String type,
                                    String serverId, String serverName, GuestLoginListener listener) {
        role = new String[]{name, id, level, type, serverId, serverName};
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(id) || TextUtils.isEmpty(serverId)) {
            listener.error("missing role");
        } else {
            listener.success();
        }
    }
}
