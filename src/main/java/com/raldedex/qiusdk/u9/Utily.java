/*
 * Converts between objects and JSON strings with the fastjson JSONObject helpers, logging each
 * JSON string at verbose level; MainActivity uses it for user, pay and role data.
 */
package com.raldedex.qiusdk.u9;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

public class Utily {
    public static String ObjectToJsonString(Object obj)
    {
        String actual = JSONObject.toJSONString(obj);
        Log.v("Android_ObjectToJson:",actual,null);

        return actual;
    }

    public static <T> T JsonStringToObject(String jsonString, Class<T> object)
    {
        Log.v("Android_JsonStringToObject:",jsonString,null);
        return JSONObject.parseObject(jsonString,object);
    }
}
