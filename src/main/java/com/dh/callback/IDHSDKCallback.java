package com.dh.callback;

/**
 * The SDK's answer to a call: the request code of the call, 0 for success or 1 for failure, and
 * the data of the answer.
 */
public interface IDHSDKCallback {
    /**
     * On failure resultData carries the message, for example "payInfoJson: is null or empty".
     */
    void onDHSDKResult(int requestCode, int resultCode, String resultData);
}
