/*
 * Tests the PRILELOR singleton's routing of result codes and its server calls on failure paths.
 * setUp inits the singleton with a fresh activity and a DCInitListener that writes each callback
 * as one line into events. Tests trigger calls, let await poll the main looper until enough lines
 * arrive or time runs out, and then compare the lines in order. Because the singleton is shared
 * across tests, each test sets up the state it needs, for example logging out before a pay.
 */
package com.dc.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.dc.sdk.platform.DCInitListener;
import com.dc.sdk.platform.DCPlatform;
import com.dc.sdk.verify.DCToken;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.SdkServer;

/** PRILELOR's result routing and its DC server calls (auth sign, token, order) on their error paths. */
@RunWith(RobolectricTestRunner.class)
public class DCSdkRulesTest {
    /**
     * Synchronized because callbacks may arrive on worker threads while the test thread reads the
     * list.
     */
    final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    final DCInitListener recorder = new DCInitListener() {
        public void onInitResult(int code, String msg) { events.add("init " + code + " " + msg); }
        // Login lines carry the token's isSuc, or null when no token is passed.
        public void onLoginResult(int code, DCToken token) { events.add("login " + code + " " + (token == null ? null : token.isSuc())); }
        public void onLogout() { events.add("logout"); }
        public void onPayResult(int code, String msg) { events.add("pay " + code + " " + msg); }
        public void onSwitchAccount(DCToken token) { events.add("switch"); }
    };

    @Before
    public void setUp() {
        PRILELOR.getInstance().init(Robolectric.buildActivity(Activity.class).setup().get(), recorder);
    }

    @Test
    public void resultCodesReachTheirListenerCalls() {
        PRILELOR sdk = PRILELOR.getInstance();
        // Codes 1 and 2 reach init, 5 and 6 reach login without a token, and 10, 11 and 34 reach
        // pay. Code 3 produces no callback.
        for (int code : new int[]{1, 2, 3, 5, 6, 10, 11, 34}) sdk.onResult(code, "m" + code);
        sdk.onLogout();
        assertEquals(Arrays.asList("init 1 m1", "init 2 m2", "login 5 null", "login 6 null",
                "pay 10 m10", "pay 11 m11", "pay 34 m34", "logout"), events);
        assertNull(sdk.getUToken());
    }

    @Test
    public void aRefusedAuthIsALoginFailureEvenDuringASwitch() throws Exception {
        SdkServer.start();
        UserParams login = new UserParams();
        login.setUserId("4711");
        login.setUserName("nobody_here");
        // A switch is marked as in progress before the login result, yet a refused auth must still
        // arrive as a login failure rather than onSwitchAccount.
        PRILELOR.getInstance().onSwitchAccount();
        PRILELOR.getInstance().onLoginResult(login);
        // Waits for one event, for up to 10 s.
        await(1);
        assertEquals("login 5 false", events.get(0));
        assertNull(PRILELOR.getInstance().getUToken());

        List<String> sent = SdkServer.get().received("dc/auth");
        JSONObject body = new JSONObject(sent.get(sent.size() - 1));
        assertEquals(7, body.getInt("channelId"));
        assertEquals(0, body.getInt("subChannelId"));
        // The sign input is key=value pairs in alphabetical key order joined by &, leaving
        // deviceId out when it is null, with the local app key appended directly. With no deviceId
        // that gives channelId=7&subChannelId=0&userId=4711&userName=nobody_here followed by the
        // key.
        String signed = "channelId=7&" + (!body.isNull("deviceId") ? "deviceId=" + body.getString("deviceId") + "&" : "")
                + "subChannelId=0&userId=4711&userName=nobody_here" + "dcAppKeyLocal";
        // MD5 as 32 lowercase hex digits; %032x pads with leading zeros.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(signed.getBytes("UTF-8"))));
        assertEquals(md5, body.getString("sign"));
    }

    @Test
    public void payWithoutALoggedInUserGetsNoOrderAndFails() {
        // With no user, no order can be requested. The logout line is cleared from events first.
        PRILELOR.getInstance().onLogout();
        events.clear();
        PayParams pay = new PayParams();
        pay.setPrice(600);
        DCPlatform.getInstance().pay(PRILELOR.getInstance().getContext(), pay);
        await(1);
        assertEquals("pay 11 get order failed.", events.get(0));
    }

    @Test
    public void anotherPermissionAnswerAfterInitDoesNotInitAgain() {
        SdkServer.start();
        YGSDK.getInstance().initSDK();
        String[] asked = {"android.permission.READ_PHONE_STATE"};
        int[] granted = {PackageManager.PERMISSION_GRANTED};
        // Granting with request code 1 completes init once.
        PRILELOR.getInstance().onRequestPermissionResult(1, asked, granted);
        await(1);
        // A second answer with another code must not init again. Waiting up to 2 s for two events
        // would catch a second init line.
        PRILELOR.getInstance().onRequestPermissionResult(42, asked, granted);
        await(2, 2000);
        assertEquals(Arrays.asList("init 1 init success. "), events);
    }

    void await(int count) {
        await(count, 10000);
    }

    void await(int count, long millis) {
        long end = System.currentTimeMillis() + millis;
        // Ends as soon as count lines exist or the time is up. It never fails by itself, so the
        // assertions that follow decide the outcome.
        while (events.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
