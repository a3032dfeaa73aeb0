// Stand-in for the channel SDK's game info: the <meta-data> of the app's manifest.
package com.hy.gametools.manager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class HY_GameInit {
    public static Bundle gameInfo;

    public static void initHYGameInfo(Context context)
    {
        try {
            gameInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
