/*
 * Base for a channel bridge. Subclasses implement init, login, payment and certification. This
 * class keeps the logged-in user's uid and token in mUserInfo and remembers the last login
 * callback, so that a logout coming from the SDK can be reported to it. It also gives immediate
 * successful answers for upload, exit and certification. The lifecycle hooks only log under the
 * tag IBridgeApi; DelegateManager calls most of them for every Activity.
 */
package com.veltevio.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.veltevio.sdk.access.GPSDKGamePayment;
import com.veltevio.sdk.access.GPSDKPlayerInfo;
import com.veltevio.sdk.access.IGPExitObsv;
import com.veltevio.sdk.access.IGPOpenCertWindowObsv;
import com.veltevio.sdk.access.IGPPayObsv;
import com.veltevio.sdk.access.IGPQueryCertInfoObsv;
import com.veltevio.sdk.access.IGPSDKInitObsv;
import com.veltevio.sdk.access.IGPUploadPlayerInfoObsv;
import com.veltevio.sdk.access.IGPUserObsv;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * The bridge between a game and a channel's SDK. Result codes: 0 for success.
 */
public abstract class IBridgeApi {
    private static final String TAG = "IBridgeApi";

    protected int gp_pid;
    /** The third party's user info; empty while nobody is logged in. */
    protected final Map<String, String> mUserInfo = new HashMap<>();
    /**
     * Set by each notifyGuopanUserObsv call; notifySDKLogoutSuccess reports to it, and does
     * nothing until a login answer has been sent.
     */
    private IGPUserObsv mUserObsv;

    public abstract void initSdk(Context context, String ojAppId, String ojAppKey, IGPSDKInitObsv obsv);

    public abstract void login(Activity activity, IGPUserObsv obsv);

    public abstract void reLogin(Context context, IGPUserObsv obsv);

    public abstract void buy(GPSDKGamePayment payment, IGPPayObsv obsv);

    public abstract void queryCertInfo(IGPQueryCertInfoObsv obsv);

    public abstract void openCertWindow(IGPOpenCertWindowObsv obsv);

    public void login(Context context, IGPUserObsv obsv) {
        // A context that is not an Activity falls back to the top live Activity, which is null
        // when none is open.
        login(getInitActivity(context), obsv);
    }

    public void logout() {
        // Forgets only the local user info; no callback is told.
        mUserInfo.clear();
    }

    /**
     * Answers 0 at once without sending anything; a subclass overrides this to report to its SDK.
     */
    public void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv obsv) {
        obsv.onUploadFinish(0);
    }

    public void exit(IGPExitObsv obsv) {
        obsv.onExitFinish(0);
    }

    protected Activity getInitActivity(Context context) {
        return context instanceof Activity ? (Activity) context : getActivity();
    }

    protected Activity getActivity() {
        return ActivityLifeCycleHelper.getTopActivity();
    }

    /**
     * Stores the account under the keys token, userName and uid, then reports code 0 with that uid
     * and token.
     */
    protected void put3rdUserInfoInMap_simulateLogin(String token, String userName, String uid, IGPUserObsv obsv) {
        mUserInfo.put("token", token);
        mUserInfo.put("userName", userName);
        mUserInfo.put("uid", uid);
        notifyGuopanUserObsv(obsv, 0);
    }

    protected void notifyGuopanInitObsv(IGPSDKInitObsv obsv, int code) {
        obsv.onInitFinish(code);
    }

    protected void notifyGuopanUserObsv(IGPUserObsv obsv, int code) {
        mUserObsv = obsv;
        // uid and token are read from the map, so they are null when nothing is stored, for
        // example after a failed login.
        obsv.onGPUserFinish(code, mUserInfo.get("uid"), mUserInfo.get("token"));
    }

    protected void notifyGuopanPayObsv(IGPPayObsv obsv, int code) {
        obsv.onPayFinish(code);
    }

    protected void notifySDKLogoutSuccess() {
        mUserInfo.clear();
        if (mUserObsv != null) {
            // Reports the LOGOUT code, with null uid and token, to the callback from the last
            // login answer.
            mUserObsv.onGPUserFinish(IGPUserObsv.LOGOUT, null, null);
        }
    }

    protected BigDecimal getPayMoneyInYuan(GPSDKGamePayment payment) {
        // Reads the price as cents: BigDecimal.valueOf(650, 2) is 6.50, and the scale of 2 keeps
        // both decimals when printed.
        return BigDecimal.valueOf(payment.mItemPrice, 2);
    }

    protected void notifyQueryCerInfoDefaultSuccess(IGPQueryCertInfoObsv obsv) {
        obsv.onQueryCertInfoFinish(0);
    }

    protected void notifyDefaultOpenCertWindowObsv(IGPOpenCertWindowObsv obsv) {
        obsv.onOpenCertWindowFinish(0);
    }

    public void onStart(Activity activity) {
        Log.d(TAG, "onStart");
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public void onStop(Activity activity) {
        Log.d(TAG, "onStop");
    }

    public void onRestart(Activity activity) {
        Log.d(TAG, "onRestart");
    }

    public void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult");
    }

    public void onNewIntent(Activity activity, Intent intent) {
        Log.d(TAG, "onNewIntent");
    }
}
