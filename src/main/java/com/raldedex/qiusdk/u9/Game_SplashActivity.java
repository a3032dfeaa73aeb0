/*
 * Landscape splash screen that, when the base splash stops, opens MainActivity and finishes itself
 * so Back skips it.
 */
package com.raldedex.qiusdk.u9;

import android.content.Intent;

import com.hy.gametools.manager.HY_SplashActivity;

public class Game_SplashActivity extends HY_SplashActivity{
    public boolean getIsLandscape()
    {
        return true;
    }

    public void onSplashStop() {

        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        finish();
    }

}
