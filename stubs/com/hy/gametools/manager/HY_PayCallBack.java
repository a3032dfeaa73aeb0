// Stand-in for the channel SDK's pay callback.
package com.hy.gametools.manager;

public interface HY_PayCallBack {
    void onPayCallback(int code, String message);
}
