/*
 * Plain stand-in for the Unity engine's activity, which is not rebuilt here: it only sets
 * UnityPlayer.currentActivity in onCreate, as the engine does; no player view is shown.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }
}
