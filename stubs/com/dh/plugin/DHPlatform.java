/*
 * Plain stand-in, not the real service: the DH platform plugin, whose sign-in and billing
 * service is not rebuilt here. Each call is logged; each call with a callback answers with the
 * SDK's request code for that call, naming the call and what it was given. Nobody is signed in,
 * and billing answers unpaid (result 1).
 */
package com.dh.plugin;

import android.app.Activity;

import com.dh.callback.IDHSDKCallback;
import com.dh.callback.IDHUnionSDKCallback;

import java.util.ArrayList;
import java.util.Arrays;

public class DHPlatform {
    private static final String TAG = "DHPlatform";
    public static final int LOGIN = 1;
    public static final int PAY = 2;
    public static final int LOGOUT = 3;
    public static final int EXIT = 4;
    public static final int QUERY_SKUS = 8;
    public static final int CHECK_REAL_NAME = 9;
    public static final int REAL_NAME_AUTH = 10;
    public static final int LINK = 11;
    public static final int LINK_CODE = 12;

    public void login(Activity activity, IDHSDKCallback callback) {
        StandIn.answer(TAG, callback, LOGIN, 1, "login: stand-in, no sign-in service");
    }

    public void logout(Activity activity, IDHSDKCallback callback) {
        StandIn.answer(TAG, callback, LOGOUT, 0, "logout: stand-in, nobody signed in");
    }

    public void pay(Activity activity, String payInfoJson, IDHSDKCallback callback) {
        StandIn.answer(TAG, callback, PAY, 1, "pay " + payInfoJson + ": stand-in billing, unpaid");
    }

    public void querySkus(Activity activity, ArrayList<String> skus, IDHSDKCallback callback) {
        StandIn.answer(TAG, callback, QUERY_SKUS, 1, "querySkus " + skus + ": stand-in billing, no products");
    }

    public void checkRealName(Activity activity, IDHSDKCallback callback) {
        StandIn.answer(TAG, callback, CHECK_REAL_NAME, 1, "checkRealName: stand-in, no sign-in service");
    }

    public void realNameAuth(Activity activity, IDHSDKCallback callback) {
        StandIn.answer(TAG, callback, REAL_NAME_AUTH, 1, "realNameAuth: stand-in, no sign-in service");
    }

    public void link(Activity activity, IDHSDKCallback callback) {
        StandIn.answer(TAG, callback, LINK, 1, "link: stand-in, no sign-in service");
    }

    public void link(Activity activity, String code, IDHSDKCallback callback) {
        StandIn.answer(TAG, callback, LINK_CODE, 1, "link " + code + ": stand-in, no sign-in service");
    }

    /**
     * No exit dialog of the channel: the game may exit.
     */
    public void exit(Activity activity, IDHSDKCallback callback) {
        StandIn.answer(TAG, callback, EXIT, 0, "exit: stand-in, no channel exit dialog");
    }

    public void exec(Activity activity, String command, IDHUnionSDKCallback<String> callback) {
        String text = "exec " + command + ": stand-in, no platform service";
        StandIn.log(TAG, text);
        callback.onFailure(null, 1, text);
    }

    public void setGameUserInfo(Activity activity, String type, String gameUserInfo) {
        StandIn.log(TAG, "setGameUserInfo " + type + " " + gameUserInfo);
    }

    public void showFloat(Activity activity) {
        StandIn.log(TAG, "showFloat");
    }

    public void hideFloat(Activity activity) {
        StandIn.log(TAG, "hideFloat");
    }

    public void onLifecycle(String event, Object... args) {
        StandIn.log(TAG, event + " " + Arrays.toString(args));
    }
}
