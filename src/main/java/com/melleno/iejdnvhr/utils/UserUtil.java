/*
 * Keeps the login token, the remembered login form, the night-mode flag and a per-install session
 * in SharedPrefsUtil's preferences. Most methods use the App instance as their context, so they
 * work from any screen; handleLoginPwd takes the caller's context instead.
 */
package com.melleno.iejdnvhr.utils;

import android.content.Context;
import android.text.TextUtils;

import com.melleno.iejdnvhr.App;

import java.util.UUID;

public class UserUtil {

    public static String getToken() {
        // Returns an empty string when no token is stored, which TouGuFmt treats as not logged in.
        return SharedPrefsUtil.getValue(App.getInstance(), "token", "");
    }

    public static void handleLoginResult(String token) {
        SharedPrefsUtil.putValue(App.getInstance(), "token", token);
    }

    /**
     * What LoginAty reads back to fill the form: "isremeber", "username", "password".
     */
    public static void handleLoginPwd(Context context, String mobile, String password, boolean remember) {
        SharedPrefsUtil.putValue(context, "isremeber", remember);
        SharedPrefsUtil.putValue(context, "username", mobile);
        SharedPrefsUtil.putValue(context, "password", password);
    }

    public static boolean getIsNightMode() {
        return SharedPrefsUtil.getValue(App.getInstance(), "night_mode", false);
    }

    public static void setIsNightMode(boolean nightMode) {
        SharedPrefsUtil.putValue(App.getInstance(), "night_mode", nightMode);
    }

    /**
     * One id per install; the server keys the captcha by it.
     */
    public static String getSession() {
        String session = SharedPrefsUtil.getValue(App.getInstance(), "session", "");
        // The session is created on first use, then reused on every later call.
        if (TextUtils.isEmpty(session)) {
            session = UUID.randomUUID().toString();
            SharedPrefsUtil.putValue(App.getInstance(), "session", session);
        }
        return session;
    }
}
