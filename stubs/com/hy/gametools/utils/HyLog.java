// Stand-in for the channel SDK's log: writes to android.util.Log.
package com.hy.gametools.utils;

import android.util.Log;

public class HyLog {
    public static void d(String tag, String msg)
    {
        Log.d(tag, msg);
    }

    public static void d(String msg)
    {
        d("HyLog", msg);
    }
}
