/*
 * Carries one role code string; the field is package-private, so code in this package can read or
 * set it without the accessors.
 */
package com.example.administrator.wangjie.newPages.bean;

public class RoleTypeEvent {
    String roleType;
    public String getRoleType() {
        return roleType;
    }
    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

}
