// Stand-in for the channel SDK's order: a bean that fastjson fills from the JSON Unity sends.
package com.hy.gametools.manager;

public class HY_PayParams {
    public String orderId;
    public String productName;
    public int amount;
}
