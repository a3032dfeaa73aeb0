/*
 * At process start, initialises the HY game info and then the proxy's application hooks, before
 * any activity runs.
 */
package com.raldedex.qiusdk.u9;

import android.app.Application;

import com.hy.gametools.manager.HY_GameInit;
import com.hy.gametools.manager.HY_GameProxy;

public class MainApplication extends Application {

    @Override
    public void onCreate()
    {
        super.onCreate();
        HY_GameInit.initHYGameInfo(this);
        HY_GameProxy.getInstance().initApplication(this);
    }
}
