/*
 * Supplies the sample payment and player that HTTZheApiTest reuses. It also has a start test that
 * makes the bridge calls in a game's order: init, login, buy, upload, certification query, exit
 * and logout. Answers are only printed, so start fails only if a call throws.
 */
package com.veltevio.sdk.main;

import android.app.Activity;

import com.veltevio.sdk.access.GPSDKGamePayment;
import com.veltevio.sdk.access.GPSDKPlayerInfo;
import com.veltevio.sdk.hongtongtong01zhe.HTTZheApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: Robolectric starts the Application that the manifest names, and this plays the
 * game's part, printing each answer that the bridge gives.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    @Test
    public void start() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        HTTZheApi api = HTTZheApi.getInstance();
        // The empty id and key are passed unchanged; HTTZheApiTest shows that KyzhLib still
        // receives the manifest keys.
        api.initSdk(game, "", "", code -> System.out.println("initSdk: " + code));
        api.login(game, (code, uid, token) -> System.out.println("login: " + code + " " + uid + " " + token));
        api.buy(payment(), code -> System.out.println("buy: " + code));
        api.uploadPlayerInfo(player(), code -> System.out.println("uploadPlayerInfo: " + code));
        api.queryCertInfo(code -> System.out.println("queryCertInfo: " + code));
        api.exit(code -> System.out.println("exit: " + code));
        api.logout();
        System.out.println("logout: done");
    }

    public static GPSDKGamePayment payment() {
        GPSDKGamePayment payment = new GPSDKGamePayment();
        // 650 cents, which the bridge sends as 6.50.
        payment.mItemPrice = 650;
        // The serial number also becomes the last field KyzhLib.startPay receives.
        payment.mSerialNumber = "order-1";
        payment.mServerId = "s1";
        payment.mPlayerId = "p1";
        return payment;
    }

    public static GPSDKPlayerInfo player() {
        GPSDKPlayerInfo player = new GPSDKPlayerInfo();
        player.mPlayerNickName = "hero";
        player.mPlayerId = "p1";
        player.mGameLevel = "7";
        player.mServerId = "s1";
        player.mServerName = "east";
        return player;
    }
}
