// Stand-in for the channel SDK's login callback.
package com.hy.gametools.manager;

public interface HY_LoginCallBack {
    void onLoginSuccess(HY_User user);

    void onLoginFailed(int code, String message);
}
