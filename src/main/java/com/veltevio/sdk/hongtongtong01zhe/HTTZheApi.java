/*
 * Adapts the bridge API to the KyzhLib SDK through one lazily built instance whose constructor
 * reads gp_pid and the KyzhLib keys from manifest meta-data, and initSdk must run before the other
 * calls. Login, payment and role upload forward to KyzhLib and turn its callbacks into numeric
 * codes for the game's observers through base-class notify helpers, while cert queries and
 * lifecycle events keep the base-class default handling.
 */
package com.veltevio.sdk.hongtongtong01zhe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.veltevio.sdk.bridge.IBridgeApi;
import com.veltevio.sdk.util.ManifestUtils;
import com.tellerel.sdk2.init.KyzhLib;
import com.tellerel.sdk2.listener.AccountListener;
import com.tellerel.sdk2.listener.GuestLoginListener;
import com.tellerel.sdk2.listener.InitListener;
import com.tellerel.sdk2.listener.LogoutListener;
import com.tellerel.sdk2.listener.PayListener;

public class HTTZheApi extends IBridgeApi {
    private static final String TAG = "HTTZheApi";

    // 父部门生成的参数key
    private String gpcAppId = "", gpcLoginKey = "", gpcPayKey = "";

    private static HTTZheApi sInstance;

    private String uid = "";
    // 游戏实现的接口
    private IGPUserObsv userObsv;
    private IGPPayObsv payObsv;
    private IGPExitObsv exitObsv;
    private IGPQueryCertInfoObsv queryCertInfoObsv;


    /**
     * Leaves the three keys as empty strings and gp_pid untouched when the manifest has no
     * meta-data.
     */
    private HTTZheApi() {
        //获取配置文件信息
        Bundle metaData = ManifestUtils.getManifestMetaData();
        if (metaData != null) {
            gp_pid = metaData.getInt("gp_pid");

            // Bundle.getString returns null for a missing key, so an absent entry replaces the
            // empty-string default with null.
            gpcAppId = metaData.getString("gpc_app_id");
            gpcLoginKey = metaData.getString("gpc_login_key");
            gpcPayKey = metaData.getString("gpc_pay_key");

            Log.d(TAG, "gpcAppId：" + gpcAppId);
        }
    }

    /**
     * The unlocked first check skips synchronization once the instance exists; the second check
     * inside the lock stops two threads that both saw null from each building one.
     */
    public static HTTZheApi getInstance() {
        if (null == sInstance) {
            synchronized (HTTZheApi.class) {
                if (null == sInstance) {
                    sInstance = new HTTZheApi();
                }
            }
        }

        return sInstance;
    }

    /**
     * KyzhLib is initialised with the manifest keys read in the constructor; its result reaches
     * the game observer as code 0 on success or 1 on failure.
     */
    @Override
    public void initSdk(Context context,
                        String ojAppId,
                        String ojAppKey,
                        final IGPSDKInitObsv obsv) {
        // 初始化sdk,初始化之后才可以使用IBridgeApi提供的其他接口
        KyzhLib.init(getInitActivity(context), gpcAppId, gpcLoginKey, gpcPayKey,
                true, true, new InitListener() {
                    @Override
                    public void success() {
                        Log.d(TAG, "初始化成功");
                        notifyGuopanInitObsv(obsv, 0);
                    }

                    @Override
                    public void error() {
                        Log.d(TAG, "初始化失败");
                        notifyGuopanInitObsv(obsv, 1);
                    }
                });


        // Registered on every initSdk call; a successful account switch is reported to the game as
        // a logout, while an error is only logged.
        KyzhLib.setChangeAmountListener(new LogoutListener() {
            @Override
            public void success() {
                Log.e("TAG", "账号切换成功: ");
                notifySDKLogoutSuccess();
            }

            @Override
            public void error(String s) {
                Log.e("TAG", "success: ");
            }


        });
    }

    @Override
    public void login(Activity activity, final IGPUserObsv obsv) {
        userObsv = obsv;
        // On success the token, an empty string and the account id go with the observer to the
        // base helper put3rdUserInfoInMap_simulateLogin; on error the observer gets code 1.
        KyzhLib.startLogin(new AccountListener() {
            @Override
            public void success(String account_id, String token) {
                Log.d(TAG, " login success");
                put3rdUserInfoInMap_simulateLogin(token, "", account_id, obsv);
            }

            @Override
            public void error(String e) {
                Log.d(TAG, " login error:" + e);
                notifyGuopanUserObsv(obsv, 1);
            }
        });
    }

    /**
     * Calls the base logout directly, so the KyzhLib.logOut call in this class's override does not
     * run before logging in again.
     */
    @Override
    public void reLogin(final Context context, final IGPUserObsv obsv) {
        super.logout();
        login(context, obsv);
    }

    /**
     * Base-class logout runs first, then KyzhLib is asked to log out; both outcomes are only
     * logged and no observer is told.
     */
    @Override
    public void logout() {
        super.logout();
        KyzhLib.logOut(new LogoutListener() {
            @Override
            public void success() {
                //注销成功
                Log.d("TAG", "logOut success: ");
            }

            @Override
            public void error(String s) {
                //注销失败
                Log.e("TAG", "logOut error: ");
            }
        });
    }

    @Override
    public void buy(GPSDKGamePayment payment, final IGPPayObsv obsv) {
        this.payObsv = obsv;
        // The serial number is sent both as the order id and as the pass-through value, so it
        // comes back with the payment; the price is the getPayMoneyInYuan amount as text, and
        // results map to 0 for success or 1000 for failure.
        KyzhLib.startPay(
                getActivity(),
                payment.mSerialNumber, // 订单号
                payment.mServerId,
                String.valueOf(getPayMoneyInYuan(payment)),// 订单价格，单位：元
                payment.mPlayerId,
                payment.mSerialNumber,// 透传参数
                new PayListener() {
                    @Override
                    public void success(String s) {
                        Log.d(TAG, " pay success:");
                        notifyGuopanPayObsv(obsv, 0);
                    }

                    @Override
                    public void error(String e) {
                        Log.d(TAG, " pay error:" + e);
                        notifyGuopanPayObsv(obsv, 1000);
                    }
                }
        );
    }

    @Override
    public void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv obsv) {
        super.uploadPlayerInfo(playerInfo, obsv);
        // Role data is pushed after the base-class handling; the fourth argument is always "1",
        // and KyzhLib's result is only logged, so obsv is seen only by the base class.
        KyzhLib.pushRoleInfo(playerInfo.mPlayerNickName, playerInfo.mPlayerId,
                playerInfo.mGameLevel, "1", playerInfo.mServerId, playerInfo.mServerName, new GuestLoginListener() {
                    @Override
                    public void success() {
                        Log.d(TAG, "uploadPlayerInfo success");
                    }

                    @Override
                    public void error(String e) {
                        Log.d(TAG, "uploadPlayerInfo error:" + e);
                    }
                });
    }

    @Override
    public void exit(IGPExitObsv exitObsv) {
        this.exitObsv = exitObsv;
        super.exit(exitObsv);
    }

    @Override
    public void queryCertInfo(IGPQueryCertInfoObsv obsv) {
        // No KyzhLib call is made; the observer is answered with the base class's default success.
        this.queryCertInfoObsv = obsv;
        notifyQueryCerInfoDefaultSuccess(queryCertInfoObsv);
    }

    @Override
    public void openCertWindow(IGPOpenCertWindowObsv obsv) {
        notifyDefaultOpenCertWindowObsv(obsv);
    }

    /**
     * This and the other lifecycle and intent callbacks below only forward to the base class, with
     * no KyzhLib handling.
     */
    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);

    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);

    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);

    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        super.onNewIntent(activity, intent);
    }

}
