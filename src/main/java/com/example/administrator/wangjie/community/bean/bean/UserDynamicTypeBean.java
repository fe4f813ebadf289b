/*
 * Serializable pair of a dynamic type id and its display name, both Strings left null until set
 * and exposed through plain accessors.
 */
package com.example.administrator.wangjie.community.bean.bean;

import java.io.Serializable;

public class UserDynamicTypeBean implements Serializable{

    private String dynamicTypeId;
    private String typeName;

    public String getDynamicTypeId() {
        return dynamicTypeId;
    }

    public void setDynamicTypeId(String dynamicTypeId) {
        this.dynamicTypeId = dynamicTypeId;
    }

    /**
     * Returns the name as stored, without trimming or lookup.
     */
    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
