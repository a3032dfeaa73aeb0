/*
 * Static bridge between Unity scripts and the Android side. Each Start or Get method forwards to
 * the MainActivity instance registered in its onCreate, so none of them works before that activity
 * exists. Results flow back the other way through CallUnityFunc, which MainActivity's SDK
 * callbacks use to invoke a named Unity method, always with a string argument.
 */
package com.raldedex.qiusdk.u9;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class UnitySDKManager {

	/**
	 * SDK初始化，此处无需处理
	 */
    public static void StartSDKInit()
	{
	
	}
	
	/**
	 * 开始登陆
	 * @param args 未使用
	 */
    public static void StartSDKLogin(String args)
	{
		//登陆成功后，CallUnityFunc(LoginCallBack,用户信息JSON);
        MainActivity.GetInstance().StartSDKLogin();
	}
	
	/**
	 * 开始支付
	 * @param args 支付参数的JSON字符串
	 */
    public static void StartSDKPay(String args)
	{
        MainActivity.GetInstance().StartSDKPay(args);
	}
	
	/**
	 * 保存角色信息
	 * @param data 角色信息的JSON字符串
	 */
    public static void StartSDKSaveRoleInfo(String data)
	{
        MainActivity.GetInstance().StartSDKSaveRoleInfo(data);
	}
	
	/**
	 * 注销账号
	 */
    public static void StartSDKLogout()
	{
		MainActivity.GetInstance().StartSDKLogout();
	}

	/**
	 * 退出游戏
	 */
	public static void StartExitGame()
	{
		MainActivity.GetInstance().ExitGame();
	}

	/**
	 * 从SDK中获取数据
	 */
	public static String GetSDKParamer(String key)
	{
		return MainActivity.GetInstance().GetSDKParamer(key);
	}
	
	/**
	 * 送给Unity3d通知
	 * @param sendFunc U3D接收方法名
	 * @param sendMessage  回调给U3D参数
	 */
    public static void CallUnityFunc(String sendFunc, String sendMessage)
    {
        Log.v("Android_ObjectToJson:",  "CallUnityFunc: " + sendFunc + " arg: " + sendMessage, null);
		// UnitySendMessage finds the scene GameObject by this exact name, so a Unity object with a
		// different name receives none of these callbacks.
		UnityPlayer.UnitySendMessage("U9SdkManager", sendFunc, sendMessage);
		Log.v("Android_ObjectToJson:",  "CallUnityFunc OK !!!!!!!!!!!!!!", null);

    }

}
