// Stand-in for the channel SDK's splash screen: no splash art, so it stops as soon as it is up.
package com.hy.gametools.manager;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

public abstract class HY_SplashActivity extends Activity {
    public abstract boolean getIsLandscape();

    public abstract void onSplashStop();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getIsLandscape() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        onSplashStop();
    }
}
