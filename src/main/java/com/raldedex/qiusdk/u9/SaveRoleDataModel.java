/*
 * Field holder filled from role JSON by Utily; MainActivity copies all fields except userName into
 * the role data.
 */
package com.raldedex.qiusdk.u9;

/**
 * 保存角色信息相关参数
 *
 */
class SaveRoleDataModel {
    public String savetype;
    public String roleId;
    public String roleName;
    public long roleLevel;
    public String zoneId;
    public String zoneName;
    public String userName;
    public long roleCTime;
}
