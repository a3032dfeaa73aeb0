// Stand-in for the channel SDK's signed-in user, as fastjson writes it.
package com.hy.gametools.manager;

public class HY_User {
    public String userId;
    public String userName;
    public String token;

    public HY_User(String userId, String userName, String token)
    {
        this.userId = userId;
        this.userName = userName;
        this.token = token;
    }
}
