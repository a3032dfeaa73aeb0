/*
 * Runs the app's entry points the way the engine would and prints each answer instead of asserting
 * it. It launches the splash from the launch intent, then builds the activity the splash started.
 * It then calls UnitySDKManager for init, parameters, login, role save, pay and logout. Answers
 * are read back from the log tag "Unity", where UnityPlayer.UnitySendMessage writes them.
 */
package com.raldedex.qiusdk.u9;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.hy.gametools.manager.HY_GameProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, no test: plays the Unity engine's part under Robolectric and prints what Unity
 * receives. Run it with: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void playAGame() throws Exception
    {
        // Android starts the app; the splash opens MainActivity.
        Activity splash = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.raldedex.qiusdk.u9"));
        // getNextStartedActivity only returns the intent the splash recorded; building it is what
        // creates MainActivity, as Android would after the splash.
        start(shadowOf(splash).getNextStartedActivity());

        UnitySDKManager.StartSDKInit();
        // Only these four keys are printed; UnitySDKManagerTest shows that any other key, such as
        // "token", gives null.
        for (String key : new String[] {"checkloginurl", "gameid", "chanelcode", "channeltype"}) {
            System.out.println("GetSDKParamer(" + key + ") = " + UnitySDKManager.GetSDKParamer(key));
        }
        // With HY_GameProxy's default loginCode 0 this login succeeds and sends user 1, "player",
        // "token".
        UnitySDKManager.StartSDKLogin("");
        UnitySDKManager.StartSDKSaveRoleInfo("{\"savetype\":\"1\",\"roleId\":\"r1\",\"roleName\":\"Hero\","
                + "\"roleLevel\":1,\"zoneId\":\"1\",\"zoneName\":\"Zone 1\",\"roleCTime\":1765500000}");
        // roleData is the map setRoleData stored last, so this shows the JSON after
        // UnitySDKManager renamed its fields, for example savetype to TypeId and roleId to RoleId.
        System.out.println("setRoleData got " + HY_GameProxy.getInstance().roleData);
        // payCode defaults to 1, so this order is reported as failed, with PayResultCallBack(0).
        UnitySDKManager.StartSDKPay("{\"orderId\":\"o1\",\"productName\":\"60 gems\",\"amount\":600}");
        UnitySDKManager.StartSDKLogout();
        // UnitySendMessage only logs, so every answer is read here after all calls, in the order
        // ShadowLog recorded them.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("Unity receives " + item.msg);
        }

        // The confirm button ends the process, so the run stops at the dialog.
        UnitySDKManager.StartExitGame();
        // getLatestAlertDialog gives the dialog shown last, here the exit prompt; as
        // UnitySDKManagerTest checks, BUTTON_NEGATIVE carries the confirm label and
        // BUTTON_POSITIVE the cancel label.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Exit dialog: " + shadowOf(dialog).getTitle()
                + " [" + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "]"
                + " [" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");
    }

    /**
     * Builds and sets up whatever Activity subclass the intent's component names; Class.forName
     * throws ClassNotFoundException if that class is not on the classpath, and asSubclass throws
     * ClassCastException if it is not an Activity.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException
    {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }
}
