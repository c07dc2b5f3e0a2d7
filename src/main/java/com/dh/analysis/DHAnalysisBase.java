/*
 * The contract of each analysis channel: report its SDK version, initialise with a callback, then
 * track named events with their values.
 */
package com.dh.analysis;

import android.app.Activity;

import com.dh.callback.IDHSDKCallback;

import java.util.Map;

/**
 * Base of the analysis channel plugins.
 */
public abstract class DHAnalysisBase {

    public abstract String sdkVersion();

    public abstract void init(Activity activity, IDHSDKCallback dhsdkCallback);

    public abstract void trackEvent(Activity context, String eventName, Map<String, Object> eventValue);
}
