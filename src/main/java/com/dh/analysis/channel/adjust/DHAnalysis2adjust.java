/*
 * Forwards game analytics events to the Adjust SDK through one shared instance. init sets up
 * nothing in Adjust and reports success to the callback at once. trackEvent copies the caller's
 * map and sends the event one of two ways. If the name is "pay" or equals the dh_eventName
 * meta-data value, it takes the purchase path; otherwise it sends a bare Adjust event. The
 * purchase path always names its event from the meta-data value, whatever name the caller passed.
 */
package com.dh.analysis.channel.adjust;

import android.app.Activity;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.dh.analysis.DHAnalysisBase;
import com.dh.callback.IDHSDKCallback;
import com.dh.framework.utils.DHMetaDataUtils;
import com.dh.logsdk.log.Log;

import java.util.HashMap;
import java.util.Map;

public class DHAnalysis2adjust extends DHAnalysisBase {
    /**
     * Created eagerly when the class loads; with the constructor private, getInstance always
     * returns this one object.
     */
    private static DHAnalysis2adjust instance = new DHAnalysis2adjust();

    private DHAnalysis2adjust() {
    }

    public static DHAnalysis2adjust getInstance() {
        return instance;
    }


    @Override
    public String sdkVersion() {
        return "4.12.1";
    }


    @Override
    public void init(Activity activity, IDHSDKCallback dhsdkCallback) {
        Log.d("init");
        // Answers 0, 0 and "operation ok" synchronously, before init returns, without any call
        // into Adjust.
        dhsdkCallback.onDHSDKResult(0, 0, "operation ok");
    }

    @Override
    public void trackEvent(Activity context, String eventName, Map<String, Object> eventValue) {
        // eventValue must be non-null, since its size sets the copy's initial capacity.
        HashMap<String, Object> eventValueMap = new HashMap<>(eventValue.size());
        Log.d("adjust  eventName: " + eventName);

        //如果eventName 等于pay,或者与 meta-data 里面 dh_eventName 的value相同,
        // 则走充值打点逻辑
        eventValueMap.putAll(eventValue);
        String pay_token = DHMetaDataUtils.getString(context, "dh_eventName");
        // "pay" is checked first, so a "pay" event goes to the purchase path even when the
        // meta-data value is something else.
        if ("pay".equals(eventName)) {
            trackPayEvent(context, eventName, eventValueMap);
        } else if (pay_token.equals(eventName)) {
            trackPayEvent(context, eventName, eventValueMap);
        } else {
            // The map's entries are not attached here; only the name reaches Adjust.
            AdjustEvent event = new AdjustEvent(eventName);
            sendEvent(event);
        }

    }

    // 充值打点
    private void trackPayEvent(Activity context, String eventName, HashMap<String, Object> eventValue) {
        double amount = 0.00;
        try {
            //金额单位转换为元，默认单位统计为分
            amount = Double.valueOf(String.valueOf(eventValue.get("revenue"))) / 100;
        } catch (Exception e) {
            Log.e("revenue:" + eventValue.get("revenue"));
            Log.e("revenue: \"0.99\" ");
        }

        String currency = (String) eventValue.get("currency");
        // A missing orderId stays null, so Adjust does not treat such purchases as one order.
        Object orderId = eventValue.get("orderId");
        String transactionId = orderId == null ? null : String.valueOf(orderId);
        // A null or empty currency falls back to USD.
        if (TextUtils.isEmpty(currency)) {
            currency = "USD";
        }
        Log.d("adjust  eventName  " + DHMetaDataUtils.getString(context, "dh_eventName"));
        AdjustEvent event = new AdjustEvent(DHMetaDataUtils.getString(context, "dh_eventName"));
        event.setRevenue(amount, currency);
        event.setOrderId(transactionId);
        sendEvent(event);
    }


    private void sendEvent(AdjustEvent event) {
        Adjust.trackEvent(event);
    }

}
