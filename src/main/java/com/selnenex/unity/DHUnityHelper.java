/*
 * Static bridge between Unity code and the DH SDK. Most entry points store the caller's
 * IDHUnityCallback in one shared static field, then call DHSDKHelper with the Unity player's
 * current activity and the shared mSdkCallback. SDK results come back through mSdkCallback, which
 * remaps some request codes and hands them to callbackUnity. callbackUnity delivers them to
 * whichever callback was stored last, so overlapping requests all report to the most recent
 * caller. The exec-based calls and the isReady ad query use their own anonymous callbacks with
 * fixed or SDK-supplied request codes instead. The lifecycle methods only relay the host
 * activity's events to the SDK.
 */
package com.selnenex.unity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;

import com.dh.DHSDKHelper;
import com.dh.callback.IDHSDKCallback;
import com.dh.callback.IDHUnionSDKCallback;
import com.dh.framework.DHFramework;
import com.dh.framework.manager.CacheManager;
import com.dh.framework.utils.DHJsonUtils;
import com.dh.log.DHLogger;
import com.dh.logsdk.log.Log;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DHUnityHelper {

    public static final float VERSION = 1.2f;
    /**
     * Single shared result sink, replaced by every method that takes a callback. It stays null
     * until the first such call, and while it is null callbackUnity drops results.
     */
    private static IDHUnityCallback mUnityCallback;
    /**
     * One instance is handed to every SDK call below. The target codes 5 and 7 are also the codes
     * this class uses for its own share and playAd error reports.
     */
    private static IDHSDKCallback mSdkCallback = new IDHSDKCallback() {
        @Override
        public void onDHSDKResult(int requestCode, int resultCode, String resultData) {
            //请求码 6 转为 5，5 转为 7，其余原样回传给 Unity
            if (requestCode == 6) {
                callbackUnity(5, resultCode, resultData);
            } else if (requestCode == 5) {
                callbackUnity(7, resultCode, resultData);
            } else {
                callbackUnity(requestCode, resultCode, resultData);
            }
        }
    };

    /**
     * Read on every call rather than cached, so the activity Unity currently reports is always the
     * one used; checkActivity tests it for null.
     */
    private static Activity getCurrentActivity() {
        Log.d("currentActivity:" + UnityPlayer.currentActivity);
        return UnityPlayer.currentActivity;
    }

    /**
     * The assert throws AssertionError only when assertions are enabled at runtime; otherwise this
     * method just logs whether an activity is present and callers carry on.
     */
    private static void checkActivity() {
        Log.d("activity:" + (getCurrentActivity() != null));
        assert getCurrentActivity() != null : "Activity is null in com.selnenex.unity.DHUnityHelper";
    }

    /**
     * 封装请求统一回调处理
     *
     * @param requestCode 请求码
     * @param resultCode 请求结果状态码
     * @param resultData 请求结果数据
     */
    private static void callbackUnity(int requestCode, int resultCode, String resultData) {
        // Logs every result, then forwards it only if a callback has been stored.
        Log.d("request:" + requestCode + ", result:" + resultCode + ", data:" + resultData);
        if (mUnityCallback != null) {
            mUnityCallback.onDHSDKResult(requestCode, resultCode, resultData);
        }
    }

    public static void onEvent(String eventType, String json) {
        // parseJSONToMap turns every value into a string and yields an empty map for malformed
        // JSON, so the event is still logged under the fixed code 101.
        Map<String, String> map = parseJSONToMap(json);
        DHLogger.log(eventType, 101, map);
    }

    //region 1、登录/初始化
    public static void init(IDHUnityCallback callback) {
        // Log printing and error logging are switched on before anything else, so the init call
        // itself is logged.
        Log.setPrint(true);
        Log.setError(true);
        checkActivity();
        mUnityCallback = callback;
        DHSDKHelper.getInstance().init(getCurrentActivity(), mSdkCallback);
    }

    public static void login(IDHUnityCallback callback) {
        checkActivity();
        mUnityCallback = callback;
        DHSDKHelper.getInstance().getPlatform().login(getCurrentActivity(), mSdkCallback);
    }

    public static void setUid(String uid) {
    }

    public static String query(String key) {
        // Returns the string cached under key by the framework's CacheManager.
        return CacheManager.getString(key);
    }

    public static void requireChannelId(IDHUnityCallback callback) {
        checkActivity();
        mUnityCallback = callback;
        // dh_channelId is read from the framework configuration as an int and answered
        // synchronously. Because this bypasses mSdkCallback, Unity receives request code 6
        // unmapped, for example channel 12 arrives as (6, 0, "12").
        int channelId = DHFramework.getInstance().getConf(getCurrentActivity()).DATA.getInt("dh_channelId");
        Log.d("requireChannelId", String.valueOf(channelId));
        mUnityCallback.onDHSDKResult(6, 0, String.valueOf(channelId));
    }
    //endregion

    //region 2、功能接口
    public static void couldPlayAd(String uid, int type, IDHUnityCallback callback) {
        checkActivity();
        mUnityCallback = callback;
    }

    /**
     * 按 event_type 播放广告、查询能否播放或查询是否就绪
     */
    public static void playAd(Map<String, String> params, IDHUnityCallback callback) {
        checkActivity();
        mUnityCallback = callback;
        if (params == null) {
            callbackUnity(7, 1, " json is null");
        } else {
            Log.d(params.toString());
            try {
                String uid = params.get("uid");
                // adType defaults to "0" only when the key is absent. A key present with a null
                // value stays null, and Integer.parseInt(null) then throws NumberFormatException,
                // which the catch below reports as request 7, result 1.
                String adType = "0";
                if (params.containsKey("adType")) {
                    adType = params.get("adType");
                }
                String event_type = "";
                if (params.containsKey("event_type")) {
                    event_type = params.get("event_type");
                }
                // A missing or empty event_type behaves like "playAd". A value matching none of
                // the cases calls nothing and sends no reply.
                if (TextUtils.isEmpty(event_type)) {
                    DHSDKHelper.getInstance().getAd().playAd(getCurrentActivity(), uid, Integer.parseInt(adType), mSdkCallback);
                } else {
                    Log.d(event_type);
                    switch (event_type) {
                        case "playAd":
                            DHSDKHelper.getInstance().getAd().playAd(getCurrentActivity(), uid, Integer.parseInt(adType), mSdkCallback);
                            break;
                        case "couldPlayAd":
                            DHSDKHelper.getInstance().getAd().couldPlayAd(getCurrentActivity(), uid, Integer.parseInt(adType), mSdkCallback);
                            break;
                        case "isReady":
                            // For isReady the whole parameter map goes to the SDK as JSON, and the
                            // reply carries its own requestCode, resultCode and resultData, which
                            // are passed on unmapped; a failure answers request 7, result 1.
                            JSONObject jsonObject = new JSONObject(params);
                            DHSDKHelper.getInstance().getAd().exec(getCurrentActivity(), jsonObject.toString(), new IDHUnionSDKCallback<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    try {
                                        JSONObject jsonObj = new JSONObject(s);
                                        // All three keys must be present; a missing one throws
                                        // JSONException, which is only printed, so Unity gets no
                                        // reply.
                                        int requestCode = jsonObj.getInt("requestCode");
                                        int resultCode = jsonObj.getInt("resultCode");
                                        String resultData = jsonObj.getString("resultData");
                                        mUnityCallback.onDHSDKResult(requestCode, resultCode, resultData);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(Throwable error, int errorCode, String errorMsg) {
                                    callbackUnity(7, 1, errorMsg);
                                }
                            });
                            break;
                    }
                }
            } catch (Exception e) {
                // Covers exceptions thrown synchronously here, such as a bad adType. Failures
                // inside the asynchronous SDK callbacks are not caught by this block.
                callbackUnity(7, 1, "playAd " + params.toString() + " error  " + e.toString());
            }
        }
    }

    public static void share(String json, IDHUnityCallback callback) {
        checkActivity();
        mUnityCallback = callback;
        if (TextUtils.isEmpty(json)) {
            // A null or empty string is reported as request 5, result 1 without calling the SDK.
            callbackUnity(5, 1, "shareJson:" + json + " is null or empty");
        } else {
            try {
                HashMap<String, String> shareMap = new HashMap<String, String>();
                HashMap<String, Object> shareMapObject = new HashMap<String, Object>();
                JSONObject jsonObject = new JSONObject(json);
                // platform must be present and a string, or the cast or lookup throws into the
                // catch below. Codes 1 to 4 become names, "0" removes the key, and any other value
                // passes through unchanged.
                String platform = (String) jsonObject.get("platform");
                switch (platform) {
                    case "0":
                        jsonObject.remove("platform");
                        break;
                    case "1":
                        jsonObject.put("platform", "qq");
                        break;
                    case "2":
                        jsonObject.put("platform", "wechat");
                        break;
                    case "3":
                        jsonObject.put("platform", "wechat_circle");
                        break;
                    case "4":
                        jsonObject.put("platform", "sina");
                        break;
                }
                // Keys are renamed as they are copied into both maps: title to contentTitle,
                // linkUrl to contentURL, and image, imageUrl, thumbImage and thumbImageUrl all to
                // imageUrl, so when several are present the one iterated last wins. desc becomes
                // contentDescription and is also copied to text, for example
                // {"title":"Hi","desc":"Go"} yields contentTitle=Hi, contentDescription=Go,
                // text=Go. shareMap keeps string forms, shareMapObject the raw values, and other
                // keys such as type keep their names.
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = jsonObject.get(key);
                    String shareKey;
                    if (key.equals("title")) {
                        shareKey = "contentTitle";
                    } else if (key.equals("desc")) {
                        shareKey = "contentDescription";
                        shareMap.put("text", String.valueOf(jsonObject.get(key)));
                        shareMapObject.put("text", jsonObject.get(key));
                    } else if (key.equals("linkUrl")) {
                        shareKey = "contentURL";
                    } else if (key.equals("image")) {
                        shareKey = "imageUrl";
                    } else if (key.equals("imageUrl")) {
                        shareKey = "imageUrl";
                    } else if (key.equals("thumbImage")) {
                        shareKey = "imageUrl";
                    } else if (key.equals("thumbImageUrl")) {
                        shareKey = "imageUrl";
                    } else {
                        shareKey = key;
                    }
                    if (null != value) {
                        shareMap.put(shareKey, String.valueOf(jsonObject.get(key)));
                        shareMapObject.put(shareKey, jsonObject.get(key));
                    }
                }
                // Only type "0" (link) and "1" (photo) are handled; any other value sends nothing
                // and reports nothing. A missing type is reported as request 5, result 1.
                if (jsonObject.has("type")) {
                    String type = jsonObject.getString("type");
                    Log.d("type:  " + type);
                    switch (type) {
                        case "0":
                            // An image is copied to an imageURL key of shareMap, which the link
                            // share sends.
                            String imageURL = (String) shareMapObject.get("imageUrl");
                            if (imageURL != null) {
                                shareMap.put("imageURL", imageURL);
                            }
                            Log.d("type:0 shareLinks" + shareMap.toString());
                            DHSDKHelper.getInstance().getShare().shareLinks(getCurrentActivity(), shareMap, mSdkCallback);
                            break;
                        case "1":
                            Log.d("type:1 sharePhoto" + shareMapObject.toString());
                            String imageUrl = (String) shareMapObject.get("imageUrl");
                            if (imageUrl == null) {
                                throw new JSONException("no image for a photo share");
                            }
                            File file = new File(imageUrl);
                            Uri photoUri = Uri.fromFile(file);
                            shareMapObject.put("imageURI", photoUri.toString());
                            DHSDKHelper.getInstance().getShare().sharePhoto(getCurrentActivity(), shareMapObject, mSdkCallback);
                            break;
                    }
                } else {
                    callbackUnity(5, 1, "shareJson:" + json + " type is null");
                }
            } catch (JSONException | ClassCastException e) {
                Log.e("share:  error " + e.toString());
                callbackUnity(5, 1, "shareJson:" + json + " error" + e.toString());
            }
        }
    }

    public static void pay(String payInfoJson, IDHUnityCallback callback) {
        checkActivity();
        mUnityCallback = callback;
        Log.d("jsonStr:" + payInfoJson);
        // Empty input is reported as request 2, result 1 without calling the SDK; otherwise the
        // string goes to the SDK unparsed.
        if (TextUtils.isEmpty(payInfoJson)) {
            callbackUnity(2, 1, "payInfoJson:" + payInfoJson + " is null or empty");
        } else {
            DHSDKHelper.getInstance().getPlatform().pay(getCurrentActivity(), payInfoJson, mSdkCallback);
        }
    }

    public static void logout(IDHUnityCallback callback) {
        checkActivity();
        mUnityCallback = callback;
        DHSDKHelper.getInstance().getPlatform().logout(getCurrentActivity(), mSdkCallback);
    }

    public static void setGameUserInfo(String type, String gameUserInfo) {
        // setGameUserInfo, showFloat and hideFloat take no callback and leave mUnityCallback
        // unchanged.
        checkActivity();
        DHSDKHelper.getInstance().getPlatform().setGameUserInfo(getCurrentActivity(), type, gameUserInfo);
    }

    public static void showFloat() {
        checkActivity();
        DHSDKHelper.getInstance().getPlatform().showFloat(getCurrentActivity());
    }

    public static void hideFloat() {
        checkActivity();
        DHSDKHelper.getInstance().getPlatform().hideFloat(getCurrentActivity());
    }

    public static void querySkus(String skuJson, IDHUnityCallback callback) {
        checkActivity();
        mUnityCallback = callback;
        Log.d("skuJson:" + skuJson);
        // skuJson is parsed by DHJsonUtils into a list, so it is expected to be a JSON array.
        ArrayList<String> skuDetails = DHJsonUtils.fromJson(skuJson, ArrayList.class);
        Log.d(skuDetails.toString());
        DHSDKHelper.getInstance().getPlatform().querySkus(getCurrentActivity(), skuDetails, mSdkCallback);
    }

    /**
     * 自定义事件统计
     */
    public static void track(String eventName, Map<String, String> params) {
        // params must not be null, since its toString and size are used. Values are copied into a
        // Map of Object because trackEvent takes that type. No activity check is made here.
        Log.d("trackEvent name : " + eventName + ", value : " + params.toString());
        Map<String, Object> param = new HashMap<>(params.size());
        param.putAll(params);
        DHSDKHelper.getInstance().getAnalysis().trackEvent(getCurrentActivity(), eventName, param);
    }

    public static void gameInviteBestowal(HashMap<String, String> params, IDHUnityCallback callback) {
        checkActivity();
        mUnityCallback = callback;
        // The map is passed to the SDK as given.
        DHSDKHelper.getInstance().getShare().gameInviteBestowal(getCurrentActivity(), params, mSdkCallback);
    }

    public static void facebookFriends(String value, IDHUnityCallback callback) {
        checkActivity();
        mUnityCallback = callback;
        Log.d(value);
        // value goes to the platform exec call unparsed. The reply is reported as request 61,
        // result 0 or 1, to whatever mUnityCallback holds when it arrives, so a later call that
        // replaces the callback receives it.
        DHSDKHelper.getInstance().getPlatform().exec(getCurrentActivity(), value, new IDHUnionSDKCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("facebookFriends  onSuccess  " + s);
                mUnityCallback.onDHSDKResult(61, 0, s);
            }

            @Override
            public void onFailure(Throwable error, int errorCode, String errorMsg) {
                Log.d("facebookFriends  onFailure  " + errorMsg);
                mUnityCallback.onDHSDKResult(61, 1, errorMsg);
            }
        });
    }

    //endregion

    //region 5、生命周期
    public static void onCreate(Activity activity) {
        // This and the following lifecycle methods are called by DHUnityActivity and only forward
        // to the SDK singleton.
        DHSDKHelper.getInstance().onCreate(activity);
    }

    public static void onStart(Activity activity) {
        DHSDKHelper.getInstance().onStart(activity);
    }

    public static void onResume(Activity activity) {
        DHSDKHelper.getInstance().onResume(activity);
    }

    public static void onPause(Activity activity) {
        DHSDKHelper.getInstance().onPause(activity);
    }

    public static void onStop(Activity activity) {
        DHSDKHelper.getInstance().onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        DHSDKHelper.getInstance().onDestroy(activity);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        DHSDKHelper.getInstance().onActivityResult(activity, requestCode,
                resultCode, data);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        DHSDKHelper.getInstance().onNewIntent(activity, intent);
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        DHSDKHelper.getInstance().onConfigurationChanged(newConfig);
    }

    public static void onBackPressed(Activity activity) {
        DHSDKHelper.getInstance().onBackPressed(activity);
    }

    public static void exit(IDHUnityCallback callback) {
        // Unlike most entry points, no activity check is made before exiting.
        mUnityCallback = callback;
        DHSDKHelper.getInstance().exit(getCurrentActivity(), mSdkCallback);
    }
    //endregion

    public static Map<String, String> parseJSONToMap(String json) {
        Map<String, String> map = new HashMap<String, String>();
        try {
            JSONObject obj = new JSONObject(json);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getString converts any value to text, so {"a":1,"b":true} gives a="1" and
                // b="true". Malformed JSON fails in the constructor and returns an empty map after
                // printing the stack trace.
                String value = obj.getString(key);
                map.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    public static void checkRealName(IDHUnityCallback callback) {
        // checkRealName, realNameAuth and both link overloads skip checkActivity but still replace
        // the shared callback.
        Log.d("checkRealName");
        mUnityCallback = callback;
        DHSDKHelper.getInstance().getPlatform().checkRealName(getCurrentActivity(), mSdkCallback);
    }

    public static void realNameAuth(IDHUnityCallback callback) {
        Log.d("realNameAuth");
        mUnityCallback = callback;
        DHSDKHelper.getInstance().getPlatform().realNameAuth(getCurrentActivity(), mSdkCallback);
    }

    public static void link(IDHUnityCallback callback) {
        Log.d("link");
        mUnityCallback = callback;
        DHSDKHelper.getInstance().getPlatform().link(getCurrentActivity(), mSdkCallback);
    }

    public static void link(String code, IDHUnityCallback callback) {
        Log.d("link");
        mUnityCallback = callback;
        // This overload also passes code to the SDK.
        DHSDKHelper.getInstance().getPlatform().link(getCurrentActivity(), code, mSdkCallback);
    }

    public static void setUid(String uid, HashMap<String, String> extra) {
        Log.d("setUid");
        // Forwards uid and extra to the FAQ module; the shared callback is not touched.
        DHSDKHelper.getInstance().getFaq().setUid(uid, extra);
    }

    public static void showChat() {
        Log.d("showChat");
        DHUnityHelper.checkActivity();
        DHSDKHelper.getInstance().getFaq().showChat(DHUnityHelper.getCurrentActivity());
    }

    public static void showFaqs() {
        DHSDKHelper.getInstance().getFaq().showFaqs(DHUnityHelper.getCurrentActivity());
    }

    public static void showFaqs(HashMap<String, Object> extra) {
        DHSDKHelper.getInstance().getFaq().showFaqs(DHUnityHelper.getCurrentActivity(), extra);
    }

    public void showFaqs(HashMap<String, Object> extra, String[] tags) {
        // Unlike the other showFaqs overloads, this is an instance method, so it needs a
        // DHUnityHelper object.
        DHSDKHelper.getInstance().getFaq().showFaqs(DHUnityHelper.getCurrentActivity(), extra, tags);
    }

    public static void startPush() {
        // startPush, closePush and delAlias take no callback and leave mUnityCallback unchanged.
        DHSDKHelper.getInstance().getPush().startPush(DHUnityHelper.getCurrentActivity());
    }

    public static void closePush() {
        DHSDKHelper.getInstance().getPush().closePush(DHUnityHelper.getCurrentActivity());
    }

    public static void setAlias(String alias, IDHUnityCallback callback) {
        checkActivity();
        mUnityCallback = callback;
        // Unlike the other push calls here, this one checks the activity first and stores the
        // callback.
        DHSDKHelper.getInstance().getPush().setAlias(DHUnityHelper.getCurrentActivity(), alias, mSdkCallback);
    }

    public static void delAlias(String alias) {
        DHSDKHelper.getInstance().getPush().delAlias(DHUnityHelper.getCurrentActivity(), alias);
    }

    public static void setTags(String tags, IDHUnityCallback callback) {
        Log.d("setTags");
        mUnityCallback = callback;
        // tags is expected to be a JSON array string, which DHJsonUtils parses into a list.
        ArrayList<String> tagsList = DHJsonUtils.fromJson(tags, ArrayList.class);
        Log.d(tagsList.toString());
        DHSDKHelper.getInstance().getPush().setTags(getCurrentActivity(), tagsList, mSdkCallback);
    }

    public static void delTags(ArrayList<String> tags) {
        checkActivity();
    }

    public static void queryBindPhone(String data, IDHUnityCallback callback) {
        // Like facebookFriends, the reply reaches the given callback under its own request code
        // (62 here, 63 sendSMS, 64 bindPhone), with result 0 on success and 1 on failure.
        DHSDKHelper.getInstance().getPlatform().exec(getCurrentActivity(), data, new IDHUnionSDKCallback<String>() {

            @Override
            public void onSuccess(String o) {
                Log.d("onSuccess", o);
                // The callback passed in is captured directly, so a later call that replaces
                // mUnityCallback cannot redirect this reply, and the shared field is left
                // untouched.
                callback.onDHSDKResult(62, 0, o);
            }

            @Override
            public void onFailure(Throwable error, int errorCode, String errorMsg) {
                Log.e("onFailure", errorMsg);
                callback.onDHSDKResult(62, 1, errorMsg);
            }
        });
    }

    public static void sendSMS(String data, IDHUnityCallback callback) {
        DHSDKHelper.getInstance().getPlatform().exec(getCurrentActivity(), data, new IDHUnionSDKCallback<String>() {
            @Override
            public void onSuccess(String o) {
                Log.d("onSuccess", o);
                // data is passed to exec unparsed, and the callback passed in receives request 63.
                callback.onDHSDKResult(63, 0, o);
            }

            @Override
            public void onFailure(Throwable error, int errorCode, String errorMsg) {
                Log.e("onFailure", errorMsg);
                callback.onDHSDKResult(63, 1, errorMsg);
            }
        });
    }

    public static void bindPhone(String data, IDHUnityCallback callback) {
        DHSDKHelper.getInstance().getPlatform().exec(getCurrentActivity(), data, new IDHUnionSDKCallback<String>() {

            @Override
            public void onSuccess(String o) {
                Log.d("onSuccess", o);
                // data is passed to exec unparsed, and the callback passed in receives request 64.
                callback.onDHSDKResult(64, 0, o);
            }

            @Override
            public void onFailure(Throwable error, int errorCode, String errorMsg) {
                Log.e("onFailure", errorMsg);
                callback.onDHSDKResult(64, 1, errorMsg);
            }
        });
    }


    /**
     * The single sink for all results. Codes assigned in this class are 2 pay, 5 share, 6 channel
     * id, 7 ad and 61 to 64 for exec replies. Other SDK request codes arrive through mSdkCallback
     * unchanged.
     */
    public interface IDHUnityCallback {
        /**
         * SDK 所有接口回调集中到这里
         *
         * @param requestCode 请求码
         * @param resultCode  结果状态码, 0成功,1失败
         * @param resultData  如：facebook分享成功或失败
         */
        void onDHSDKResult(int requestCode, int resultCode, String resultData);
    }
}
