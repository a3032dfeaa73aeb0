/*
 * Checks under Robolectric that the running Application is MainApplication and that
 * HY_GameInit.gameInfo already holds HY_GAME_ID 10001 when the test begins. It then builds the
 * launcher activity named by the package's launch intent and checks three things: it asks for
 * landscape, it starts MainActivity next, and it finishes itself.
 */
package com.raldedex.qiusdk.u9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.hy.gametools.manager.HY_GameInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void startLoadsTheGameInfoAndTheSplashOpensMainActivity() throws Exception
    {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        // assertEquals boxes 10001 as an Integer, so this holds only if the meta-data value is
        // stored as an integer; HY_Utils turns the same value into the String "10001" with
        // String.valueOf.
        assertEquals(10001, HY_GameInit.gameInfo.get("HY_GAME_ID"));

        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.raldedex.qiusdk.u9");
        // The class is read from the launch intent's component, so the test follows whichever
        // activity the manifest marks as launcher; setup() takes it through create, start and
        // resume, and the splash's onCreate runs during that.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, splash.getRequestedOrientation());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // isFinishing is true once finish() has been called on the splash, which here must have
        // happened during setup.
        assertTrue(splash.isFinishing());
    }
}
