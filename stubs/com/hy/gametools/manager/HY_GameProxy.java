// Stand-in for the channel SDK (sign-in and billing), not rebuilt: it shows no screens. What
// each skipped screen would answer is a public field a test may set; pay answers unpaid.
package com.hy.gametools.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hy.gametools.utils.HyLog;

import java.util.Map;

public class HY_GameProxy {
    private static final String TAG = "HY_GameProxy";
    private static final HY_GameProxy instance = new HY_GameProxy();

    public int loginCode = 0;
    public HY_User user = new HY_User("1", "player", "token");
    public int logoutCode = 0;
    /** Unpaid: a failure code. */
    public int payCode = 1;
    public boolean channelExit = false;
    public HY_UserListener userListener;
    public Map<String, String> roleData;

    public static HY_GameProxy getInstance()
    {
        return instance;
    }

    public void initApplication(Context context) { HyLog.d(TAG, "initApplication"); }

    public void applicationInit(Activity activity, boolean landscape) { HyLog.d(TAG, "applicationInit"); }

    public void applicationDestroy(Activity activity) { HyLog.d(TAG, "applicationDestroy"); }

    public void onCreate(Activity activity) { HyLog.d(TAG, "onCreate"); }

    public void onResume(Activity activity) { HyLog.d(TAG, "onResume"); }

    public void onPause(Activity activity) { HyLog.d(TAG, "onPause"); }

    public void onStop(Activity activity) { HyLog.d(TAG, "onStop"); }

    public void onRestart(Activity activity) { HyLog.d(TAG, "onRestart"); }

    public void onDestroy(Activity activity) { HyLog.d(TAG, "onDestroy"); }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
    {
        HyLog.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void setUserListener(Activity activity, HY_UserListener listener)
    {
        userListener = listener;
    }

    public void logon(Activity activity, HY_LoginCallBack callBack)
    {
        if (loginCode == 0) {
            callBack.onLoginSuccess(user);
        } else {
            callBack.onLoginFailed(loginCode, "login code " + loginCode);
        }
    }

    public void logoff(Activity activity, Object data)
    {
        userListener.onLogout(logoutCode, data);
    }

    public void startPay(Activity activity, HY_PayParams params, HY_PayCallBack callBack)
    {
        callBack.onPayCallback(payCode, "pay code " + payCode);
    }

    public void setRoleData(Activity activity, Map<String, String> data)
    {
        roleData = data;
    }

    public void exit(Activity activity, HY_ExitCallback callback)
    {
        if (channelExit) {
            callback.onChannelExit();
        } else {
            callback.onGameExit();
        }
    }
}
