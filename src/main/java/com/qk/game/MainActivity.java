/*
 * Unity host activity for the game. In onCreate it runs the install check that clears cached
 * resources after an APK update. The platform hooks mostly are empty or return fixed values, such
 * as no logout or exit support and an empty channel ID, and Pay only parses its JSON argument.
 * callUnityFunc forwards messages to Unity, and the lifecycle overrides only delegate to the
 * superclass.
 */
package com.qk.game;

import android.content.Intent;
import android.os.Bundle;

import com.selnenex.unity.DHUnityActivity;
import com.obnenor.utility.ObneNorUtility;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends DHUnityActivity {
	
	/**
	 * Nothing in this class assigns channelID, so GetChannelID returns an empty string.
	 */
	String channelID="";
	
	
    @Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);
        
        // The return value is ignored. The check runs on every creation of the activity, but it
        // clears the cache at most once per installed APK because it rewrites the marker.
        ObneNorUtility.CleanDownloadCacheIfOverlayInstall(this);
    }  

	//---------------------------以下固定复写,此接口不得修改------------------------------
	//是否支持注销
	public boolean IsSupportLogout(){
		return false;
	}
	//此接口不得修改
	public String GetChannelID(){
		return channelID;
	}
	//此接口为做成系统登录才复写，平台自己登录则空实现即可
	public void Login(){
		
	}
	//注销接口，系统登录的话，需要实现。
	public void Logout(){
		
	}
	//切换用户接口，系统登录的话，需要实现。
	public void SwitchAccount(){
		
	}
	
	public void UserCenter(){
	}
	//是否支持退出界面，如果true，则需要实现ExitApp
	public boolean IsSupportExit(){
		return false;
	}
	public void ExitApp(){
		
	}
	public void RealName(){
		
	}

	//S1 : 角色提交
	private void SubmitExtraData(String params) {
		
	}
	
	//S2：进入游戏
	//当游戏角色加载完成，用户信息创建完成，如游戏自带有进入游戏按钮，则在此按钮点击时调用此方法
	//J2：创建角色
	//手机玩家给游戏起完名后，如果有让用户确认，点确认后调用此接口
	//J3: 升级角色
	//S4：退出角色
	//当游戏角色请求删除角色或切换角色等角色下线操作时调用
	public void EnterGame(String params) {
	}
	public void CreateRole(String params) {
	}
	public void UpgradeRole(String params) {
	}
	public void ExitRole(String params) {
	}
	
	
	//J1: 充值接口（传递参数是json字符串）
	//当用户在游戏内点击让出支付面板的按钮时，调用此接口。
	public void Pay(String params) {
		JSONObject json;
		try {
			json = new JSONObject(params);
			// Each getter throws JSONException when its key is missing or has the wrong type. The
			// first failure ends parsing with only a printed stack trace, and no value read is
			// kept.
			json.getInt("price");
			json.getInt("level");
			json.getString("productId");
			json.getString("channelId");
			json.getString("cpUserInfo");
			json.getString("productName");
			json.getString("roleName");
			json.getString("roleId");
			json.getString("userId");
			json.getString("serverId");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	//Activity生命周期方法，固定复写
	//SDK生命周期，固定复写方法
	
	//---------------------------以上固定复写,此接口不得修改------------------------------
	
	//通知unity
	public void callUnityFunc(String funcName,String paramStr){
		  // Calls the method named funcName on the Unity GameObject named Entry, passing paramStr
		  // as its single string argument.
		  UnityPlayer.UnitySendMessage(
				    "Entry",
				    funcName,
				    paramStr);
	}
	 @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    
    @Override
    protected void onNewIntent(Intent intent){
    	super.onNewIntent(intent);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    }
    
}
