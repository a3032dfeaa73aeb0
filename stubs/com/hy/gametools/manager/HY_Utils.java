// Stand-in for the channel SDK's utilities: the game info that HY_GameInit loaded.
package com.hy.gametools.manager;

import android.content.Context;

public class HY_Utils {
    public static String getHYGameId(Context context)
    {
        return gameInfo("HY_GAME_ID");
    }

    public static String getHYChannelCode(Context context)
    {
        return gameInfo("HY_CHANNEL_CODE");
    }

    public static String getHYChannelType(Context context)
    {
        return gameInfo("HY_CHANNEL_TYPE");
    }

    private static String gameInfo(String key)
    {
        return String.valueOf(HY_GameInit.gameInfo.get(key));
    }
}
