/*
 * Plain stand-in for the Unity engine, which is not rebuilt here: it holds the current activity
 * as the engine does, and logs each message that the engine would deliver to a scene object.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.d("Unity", "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
    }
}
