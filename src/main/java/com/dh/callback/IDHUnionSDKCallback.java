package com.dh.callback;

/**
 * The answer to a plugin's {@code exec} command.
 */
public interface IDHUnionSDKCallback<T> {
    void onSuccess(T result);

    /**
     * A failure carries the thrown error, a numeric code and a readable message.
     */
    void onFailure(Throwable error, int errorCode, String errorMsg);
}
