/*
 * Gives tests StubServer setup, looper-driven waiting and clicking, and user creation through the
 * same ApiManager calls the app makes. The network helpers block with blockingFirst, while
 * waitUntil and click drain the main looper so callbacks posted by responses run.
 */
package com.melleno.iejdnvhr;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import com.melleno.iejdnvhr.data.AppConstants;
import com.melleno.iejdnvhr.data.api.ApiManager;
import com.melleno.iejdnvhr.utils.UserUtil;

import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import stub.StubServer;

/**
 * Starts the stand-in server once and lets a test wait for the app's answers on the main looper.
 */
public class Env {
    /**
     * The start depends on nanoTime: a remainder of 37 gives 13900370000, and newMobile then
     * counts up by one.
     */
    private static long nextMobile = 13900000000L + (System.nanoTime() % 1000) * 10000;

    public static void startServer() throws Exception {
        StubServer.start(StubServer.PORT);
        // register builds its captcha URL on this address.
        AppConstants.Base_Url_Test = "http://127.0.0.1:" + StubServer.PORT;
    }

    public static synchronized String newMobile() {
        return String.valueOf(nextMobile++);
    }

    /** Runs the main looper until the condition holds (the network answer has been handled). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // idle runs every task queued on the main looper, including response callbacks, before
            // the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The short sleep gives the network threads time to answer before the next pass.
            Thread.sleep(10);
        }
        // Failing after ten seconds means a caller never continues with the condition unmet.
        fail("timed out");
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void waitToast(String text) throws InterruptedException {
        // Only the most recent toast counts; an earlier matching toast followed by another does
        // not.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A registered, logged-in user with this much money paid in. */
    public static String loggedInUser(String mobile, String recommend, String money) throws Exception {
        String token = register(mobile, "abc123", recommend);
        UserUtil.handleLoginResult(token);
        // A null money skips the deposit. Otherwise a recharge is submitted, then confirmed with
        // the id the submit returned.
        if (money != null) {
            Map<String, String> map = new ArrayMap<>();
            map.put("token", token);
            map.put("money", money);
            map.put("type", "1");
            // The map is reused, so the confirm sends token, money, type and id, plus name.
            map.put("id", "" + ApiManager.getInstance().rechargeSubmit(map).blockingFirst().getData().getId());
            map.put("name", "张三");
            ApiManager.getInstance().rechargeConfirm(map).blockingFirst();
        }
        return token;
    }

    public static String balance(String token) {
        return ApiManager.getInstance().getMineInfo(token).blockingFirst().getData().getMoney().getAccount();
    }

    public static void click(View view) {
        view.performClick();
        // Idling after performClick runs work the handler posted to the main looper before the
        // test checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers a user through the app's own API calls, reading the captcha and SMS code as a person would. */
    public static String register(String mobile, String password, String recommend) throws Exception {
        String session = UUID.randomUUID().toString();
        // The captcha URL is opened and drained before StubServer.captcha is asked for this
        // session's code.
        try (InputStream in = new URL(AppConstants.Base_Url_Test + "/captcha?session=" + session).openStream()) {
            while (in.read() >= 0) {
            }
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("mobile", mobile);
        map.put("template", "sms_tp01");
        map.put("phonecode", StubServer.captcha(session));
        map.put("session", session);
        // getCode runs before StubServer.smsCode is read for this mobile.
        ApiManager.getInstance().getCode(map).blockingFirst();
        map.clear();
        map.put("mobile", mobile);
        map.put("sms_code", StubServer.smsCode(mobile));
        map.put("password", password);
        map.put("re_password", password);
        map.put("recommend", recommend);
        return ApiManager.getInstance().reg(map).blockingFirst().getData().getToken();
    }
}
