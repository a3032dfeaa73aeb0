/*
 * Unity's main activity, which sets up the HY game proxy on creation, forwards activity lifecycle
 * events and results to it, and exposes login, pay, role-save, logout, exit and parameter lookups
 * that UnitySDKManager's static methods reach through the static instance. Outcomes come back
 * asynchronously through proxy callbacks. Each callback can send a short status text to
 * SendMessageCallBack and a result to a named Unity method such as LoginCallBack, LogoutCallBack
 * or PayResultCallBack. So Unity learns results from those calls, not from return values;
 * GetSDKParamer is the one method that returns data directly.
 */
package com.raldedex.qiusdk.u9;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.hy.gametools.manager.HY_ExitCallback;
import com.hy.gametools.manager.HY_GameProxy;
import com.hy.gametools.manager.HY_LoginCallBack;
import com.hy.gametools.manager.HY_PayCallBack;
import com.hy.gametools.manager.HY_PayParams;
import com.hy.gametools.manager.HY_User;
import com.hy.gametools.manager.HY_UserListener;
import com.hy.gametools.manager.HY_Utils;
import com.hy.gametools.utils.Constants;
import com.hy.gametools.utils.HyLog;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends UnityPlayerActivity {

    protected static final String TAG = "QSDK";
    /**
     * Assigned in onCreate and returned by GetInstance; it holds the most recently created
     * instance and is null until onCreate has run, so bridge calls made earlier get null.
     */
    public static MainActivity mainActivity = null;

    /**
     * Cache for GetSDKParamer; it stays null until that method is first called.
     */
    Map<String, String> sdkData = null;
    /*
    * 获取MainActivity实例
    * */
    public static MainActivity GetInstance()
    {
        return mainActivity;
    }

    //region  //重写Activity方法 并发送回调到Unity
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        //reg游戏主Activity实例
        mainActivity = this;
        //初始化游戏
        HY_GameProxy.getInstance().applicationInit(this,false);
        // The proxy's onCreate follows applicationInit, and the user listener is registered only
        // after both, with mainActivity already set for the static bridge.
        HY_GameProxy.getInstance().onCreate(this);

        // Account switches and logouts are reported here rather than to a per-call callback;
        // StartSDKLogout's logoff passes none.
        HY_GameProxy.getInstance().setUserListener(this, new HY_UserListener() {
            public void onSwitchUser(HY_User user, int code) {
                // Code 0 is success and also sends the new user as JSON through the same
                // LoginCallBack used by login; 2 is cancel; any other code is failure.
                switch (code) {
                    default:
                        HyLog.d(TAG, "切换账号失败");
                        SendMessageToPlayer("切换账号失败");
                        break;
                    case 0:
                        HyLog.d(TAG, "切换账号成功");
                        SendMessageToPlayer("切换账号成功");
                        UnitySDKManager.CallUnityFunc("LoginCallBack", Utily.ObjectToJsonString(user));
                        break;
                    case 2:
                        HyLog.d(TAG, "切换账号取消");
                        SendMessageToPlayer("切换账号取消");
                        break;
                }
            }

            public void onLogout(int code, Object result) {
                // Only code 0 counts as success; any other code is reported as failure.
                switch (code) {
                    default:
                        HyLog.d(TAG, "注销失败");
                        // Unity gets the literal string "SUCCESS" or "ERROR", never the result.
                        UnitySDKManager.CallUnityFunc("LogoutCallBack","ERROR");
                        break;
                    case 0:
                        HyLog.d(TAG, "注销成功");
                        UnitySDKManager.CallUnityFunc("LogoutCallBack","SUCCESS");
                        break;
                }
            }

        });
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Hands each activity result, with its request and result codes, to the proxy unchanged.
        HY_GameProxy.getInstance().onActivityResult(this, requestCode, resultCode, data);
        HyLog.d(TAG, "activityResult--->"+"游戏");
    }

    /**
     * 开始登陆
     */
    public void StartSDKLogin()
    {
        // Login goes through the static instance rather than this; on success the user object is
        // serialised to JSON and sent to LoginCallBack.
        HY_GameProxy.getInstance().logon(mainActivity, new HY_LoginCallBack() {
            public void onLoginSuccess(HY_User user)
            {
                SendMessageToPlayer("登录成功");
                UnitySDKManager.CallUnityFunc("LoginCallBack", Utily.ObjectToJsonString(user));
            }

            public void onLoginFailed(int code, String message)
            {
                switch (code) {
                    default:
                        SendMessageToPlayer("登录失败");
                        //登录失败,显示TIP
                        HyLog.d(TAG, "登录失败:" + message);
                        // Failure and cancel both send an empty string, so Unity can tell them
                        // apart only by the SendMessageCallBack text sent just before.
                        UnitySDKManager.CallUnityFunc("LoginCallBack","");
                        break;
                    case 2:
                        SendMessageToPlayer("取消登录");
                        //取消登录
                        HyLog.d(TAG, "取消登录");
                        UnitySDKManager.CallUnityFunc("LoginCallBack","");


                        break;
                }
            }
        });
    }

    /**
     * 开始支付
     * @param paramsJson 支付参数的JSON字符串
     */
    public void StartSDKPay(String paramsJson)
    {
        // The JSON field names must match HY_PayParams fields for the parser to fill them.
        HY_PayParams payParams = Utily.JsonStringToObject(paramsJson,HY_PayParams.class);
        HY_GameProxy.getInstance().startPay(this, payParams, new HY_PayCallBack() {
            public void onPayCallback(int code, String resultMsg)
            {
                // PayResultCallBack gets "1" only for code 0. Cancel (2) and any unlisted code
                // send "0"; for example, code 5 shows the failure text and sends "0".
                switch (code) {
                    default:
                        SendMessageToPlayer("支付失败");
                        UnitySDKManager.CallUnityFunc("PayResultCallBack","0");
                        break;
                    case 0:
                        SendMessageToPlayer("支付成功");
                        UnitySDKManager.CallUnityFunc("PayResultCallBack","1");
                        break;
                    case 2:
                        SendMessageToPlayer("支付取消");
                        UnitySDKManager.CallUnityFunc("PayResultCallBack","0");
                        break;
                    // Code 3 shows the in-progress text but calls nothing on PayResultCallBack, so
                    // Unity receives no pay result for this code.
                    case 3:
                        SendMessageToPlayer("支付进行中");
                        //不处理
                        break;
                }
            }
        });
    }

    /**
     * 保存角色信息
     * @param dataJson 角色信息的JSON字符串
     */
    public void StartSDKSaveRoleInfo(String dataJson)
    {
        //JSON转换成对象
        SaveRoleDataModel roleParms = Utily.JsonStringToObject(dataJson,SaveRoleDataModel.class);

        // Builds the string-keyed map that setRoleData takes. Numeric fields become decimal
        // strings: roleLevel 12 and roleCTime 1700000000 give "12" and "1700000000". The model's
        // userName is not copied.
        Map<String, String> save_roleDataParams = new HashMap<>();
        save_roleDataParams.put("TypeId", roleParms.savetype);
        save_roleDataParams.put("RoleId", roleParms.roleId);
        save_roleDataParams.put("RoleName", roleParms.roleName);
        save_roleDataParams.put("RoleLevel", Long.toString(roleParms.roleLevel));
        save_roleDataParams.put("ZoneId", roleParms.zoneId);
        save_roleDataParams.put("ZoneName", roleParms.zoneName);
        // Balance, Vip and PartyName are fixed values here, not read from the JSON.
        save_roleDataParams.put("Balance", "0");
        save_roleDataParams.put("Vip", "0");
        save_roleDataParams.put("PartyName", "无帮派");
        save_roleDataParams.put("CreateTime", Long.toString(roleParms.roleCTime));

        HyLog.d("typeId:" + save_roleDataParams.get("TypeId"));

        HY_GameProxy.getInstance().setRoleData(this, save_roleDataParams);
    }

    /**
     * 调用平台SDK进行退出处理
     */
    public void ExitGame()
    {
        // Both branches end the same way: applicationDestroy, then finish, then System.exit(0) to
        // end the process.
        HY_GameProxy.getInstance().exit(this, new HY_ExitCallback() {
            public void onGameExit()
            {
                //游戏自己弹出退出确认框
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("确定退出游戏?");
                // The negative button carries the 确定 label and performs the exit; the positive 取消
                // button only closes the dialog.
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        HY_GameProxy.getInstance().applicationDestroy(MainActivity.this);
                        MainActivity.this.finish();
                        System.exit(0);
                    }
                });

                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }

            public void onChannelExit()
            {
                //渠道已处理退出确认，直接退出游戏进程
                HY_GameProxy.getInstance().applicationDestroy(MainActivity.this);
                MainActivity.this.finish();
                System.exit(0);
            }
        });
    }


    /**
     * 从SDK里面获取一些参数，如checkloginurl
     * @param key 参数名
     * @return 参数值，没有时为null
     */
    public String GetSDKParamer(String key)
    {
        // Built lazily on the first call and reused afterwards, so the four values are read from
        // Constants and HY_Utils once. Any key other than checkloginurl, gameid, chanelcode or
        // channeltype returns null.
        if (this.sdkData == null)
        {
            this.sdkData = new HashMap<>();
            this.sdkData.put("checkloginurl", Constants.URL_CHECKLOGIN);

            this.sdkData.put("gameid", HY_Utils.getHYGameId(mainActivity));
            this.sdkData.put("chanelcode", HY_Utils.getHYChannelCode(mainActivity));
            this.sdkData.put("channeltype", HY_Utils.getHYChannelType(mainActivity));
        }
        return this.sdkData.get(key);
    }

    /**
     * 注销账号
     */
    public void StartSDKLogout()
    {
        // No callback is passed here; LogoutCallBack is sent to Unity only from the onLogout
        // listener registered in onCreate.
        HY_GameProxy.getInstance().logoff(this, "注销");
    }
    //endregion

    private void SendMessageToPlayer(String message)
    {
        // Status texts from the login, switch-user and pay callbacks all go to Unity's
        // SendMessageCallBack.
        UnitySDKManager.CallUnityFunc("SendMessageCallBack",message);
    }
    //region //生命周期相关
    @Override
    public void onStop()
    {
        // Each lifecycle override calls the superclass first, then forwards the same event to the
        // proxy.
        super.onStop();
        HY_GameProxy.getInstance().onStop(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        HY_GameProxy.getInstance().onDestroy(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        HY_GameProxy.getInstance().onResume(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        HY_GameProxy.getInstance().onPause(this);
    }

    @Override
    public void onRestart()
    {
        super.onRestart();
        HY_GameProxy.getInstance().onRestart(this);
    }
    //endregion
}
