/*
 * Subclasses the Unity player activity so the DH SDK sees every lifecycle event, activity result,
 * new intent, configuration change and back press. Each event is passed to the static
 * DHUnityHelper methods, which forward it to the SDK helper singleton.
 */
package com.selnenex.unity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

/**
 * 继承 UnityPlayerActivity，把生命周期事件转发给 DHUnityHelper
 */
public class DHUnityActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass runs first in every override except onActivityResult, so Unity handles
        // each event before the SDK is told of it.
        super.onCreate(savedInstanceState);
        DHUnityHelper.onCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        DHUnityHelper.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DHUnityHelper.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DHUnityHelper.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        DHUnityHelper.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DHUnityHelper.onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The SDK gets the result before the superclass does, the reverse of the order used by the
        // other overrides.
        DHUnityHelper.onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        DHUnityHelper.onNewIntent(this, intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        DHUnityHelper.onConfigurationChanged(newConfiguration);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs before the SDK is notified.
        super.onBackPressed();
        DHUnityHelper.onBackPressed(this);
    }
}
