/*
 * Tests each UnitySDKManager entry point in four steps. It sets the answer fields on the shared
 * HY_GameProxy instance, calls the entry point, and compares what was logged. Messages sent
 * through UnityPlayer.UnitySendMessage appear under the tag "Unity", and lifecycle calls under
 * "HY_GameProxy". A new MainActivity is built before each test, so calls that need an activity
 * have one.
 */
package com.raldedex.qiusdk.u9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.hy.gametools.manager.HY_GameProxy;
import com.hy.gametools.manager.HY_User;
import com.hy.gametools.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

/** Each job as Unity calls it; the answers are read where the Unity stand-in logged them. */
@RunWith(RobolectricTestRunner.class)
public class UnitySDKManagerTest {
    /**
     * The single instance from getInstance; its loginCode, logoutCode and payCode decide what
     * logon, logoff and startPay answer, so a test changes them just before the call it means to
     * affect.
     */
    private final HY_GameProxy proxy = HY_GameProxy.getInstance();
    private ActivityController<MainActivity> controller;

    @Before
    public void createMainActivity()
    {
        // setup() runs create, start and resume, which is where the "onCreate" and first
        // "onResume" entries in lifecycleReachesTheProxy come from.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Keeps only the message text for one tag, in logging order, so whole expected lists can be
     * compared with assertEquals; a tag with no entries gives an empty list.
     */
    private static List<String> logs(String tag)
    {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void lifecycleReachesTheProxy()
    {
        controller.pause().stop().restart().resume();
        controller.get().onActivityResult(7, Activity.RESULT_OK, null);
        controller.pause().stop().destroy();
        // initApplication and applicationInit come before the activity's onCreate; start has no
        // entry because HY_GameProxy has no onStart, and -1 is Activity.RESULT_OK.
        assertEquals(Arrays.asList("initApplication", "applicationInit", "onCreate", "onResume",
                "onPause", "onStop", "onRestart", "onResume", "onActivityResult 7 -1",
                "onPause", "onStop", "onDestroy"), logs("HY_GameProxy"));
    }

    @Test
    public void loginSendsTheUserOrAnEmptyString()
    {
        UnitySDKManager.StartSDKLogin("");
        // Code 0 sends the user as JSON with its keys in alphabetical order; codes 1 and 2 both go
        // through onLoginFailed but send different texts, and each still calls LoginCallBack with
        // an empty string.
        proxy.loginCode = 1;
        UnitySDKManager.StartSDKLogin("");
        proxy.loginCode = 2;
        UnitySDKManager.StartSDKLogin("");
        assertEquals(Arrays.asList("U9SdkManager.SendMessageCallBack(登录成功)",
                "U9SdkManager.LoginCallBack({\"token\":\"token\",\"userId\":\"1\",\"userName\":\"player\"})",
                "U9SdkManager.SendMessageCallBack(登录失败)", "U9SdkManager.LoginCallBack()",
                "U9SdkManager.SendMessageCallBack(取消登录)", "U9SdkManager.LoginCallBack()"), logs("Unity"));
    }

    @Test
    public void accountSwitchSendsOnlySuccessToLoginCallBack()
    {
        // Only switch code 0 passes the user on to LoginCallBack; codes 2 and 1 send just a text,
        // so a null user is accepted for them.
        proxy.userListener.onSwitchUser(new HY_User("2", "neo", "t2"), 0);
        proxy.userListener.onSwitchUser(null, 2);
        proxy.userListener.onSwitchUser(null, 1);
        assertEquals(Arrays.asList("U9SdkManager.SendMessageCallBack(切换账号成功)",
                "U9SdkManager.LoginCallBack({\"token\":\"t2\",\"userId\":\"2\",\"userName\":\"neo\"})",
                "U9SdkManager.SendMessageCallBack(切换账号取消)",
                "U9SdkManager.SendMessageCallBack(切换账号失败)"), logs("Unity"));
    }

    @Test
    public void logoutAnswersThroughTheListener()
    {
        UnitySDKManager.StartSDKLogout();
        // logoff hands logoutCode to the listener that MainActivity registered through
        // setUserListener: code 0 gives SUCCESS, code 1 gives ERROR.
        proxy.logoutCode = 1;
        UnitySDKManager.StartSDKLogout();
        assertEquals(Arrays.asList("U9SdkManager.LogoutCallBack(SUCCESS)",
                "U9SdkManager.LogoutCallBack(ERROR)"), logs("Unity"));
    }

    @Test
    public void payAnswersOneOnlyWhenPaid()
    {
        String order = "{\"orderId\":\"o1\",\"productName\":\"gems\",\"amount\":600}";
        // The first pass uses the default payCode 1 before any change; code 3 sends only its text
        // and no PayResultCallBack, which is why the expected list ends without a result.
        for (int code : new int[] {proxy.payCode, 0, 2, 3}) {
            proxy.payCode = code;
            UnitySDKManager.StartSDKPay(order);
        }
        assertEquals(Arrays.asList("U9SdkManager.SendMessageCallBack(支付失败)",
                "U9SdkManager.PayResultCallBack(0)",
                "U9SdkManager.SendMessageCallBack(支付成功)", "U9SdkManager.PayResultCallBack(1)",
                "U9SdkManager.SendMessageCallBack(支付取消)", "U9SdkManager.PayResultCallBack(0)",
                "U9SdkManager.SendMessageCallBack(支付进行中)"), logs("Unity"));
    }

    @Test
    public void saveRoleInfoSendsTheRoleAsStrings()
    {
        UnitySDKManager.StartSDKSaveRoleInfo("{\"savetype\":\"2\",\"roleId\":\"r1\",\"roleName\":\"Neo\","
                + "\"roleLevel\":12,\"zoneId\":\"z1\",\"zoneName\":\"Zion\",\"userName\":\"u\","
                + "\"roleCTime\":1700000000}");
        // The TreeMap sorts the keys so the string does not depend on the map's own order;
        // Balance, PartyName and Vip are not in the JSON and get fixed values, while userName is
        // dropped.
        assertEquals("{Balance=0, CreateTime=1700000000, PartyName=无帮派, RoleId=r1, RoleLevel=12, "
                + "RoleName=Neo, TypeId=2, Vip=0, ZoneId=z1, ZoneName=Zion}",
                new TreeMap<>(proxy.roleData).toString());
    }

    @Test
    public void exitAsksAndCancelLeavesTheGameRunning()
    {
        UnitySDKManager.StartExitGame();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出游戏?", shadowOf(dialog).getTitle().toString());
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // BUTTON_POSITIVE carries the cancel label; idling the main looper lets the posted
        // dismissal run before isShowing is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Only cancel is clicked here, and the activity must keep running after it.
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void sdkParametersComeFromTheSdkAndTheManifest()
    {
        assertEquals(Constants.URL_CHECKLOGIN, UnitySDKManager.GetSDKParamer("checkloginurl"));
        // These three come from manifest meta-data through String.valueOf, so the integer 10001
        // that MainApplicationTest reads arrives here as "10001".
        assertEquals("10001", UnitySDKManager.GetSDKParamer("gameid"));
        assertEquals("20001", UnitySDKManager.GetSDKParamer("chanelcode"));
        assertEquals("test", UnitySDKManager.GetSDKParamer("channeltype"));
        // A key outside the four known ones gives null, not an empty string.
        assertNull(UnitySDKManager.GetSDKParamer("token"));
    }

    @Test
    public void initSendsNothing()
    {
        // Init sends nothing through UnitySendMessage, so the "Unity" tag stays empty.
        UnitySDKManager.StartSDKInit();
        assertEquals(Collections.emptyList(), logs("Unity"));
    }
}
