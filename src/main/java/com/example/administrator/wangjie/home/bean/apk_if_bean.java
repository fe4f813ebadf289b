/*
 * The version-check answer, kept as four strings with getters only.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * The newest app version the server offers: its code, the change log, the download url and the
 * upgrade type (how the update dialog behaves).
 */
public class apk_if_bean implements Serializable {

    /**
     * A string, so comparing it with the installed integer version code needs a parse first, and
     * the caller must handle a null or non-numeric value.
     */
    private String versionCode;
    private String fileLogs;
    private String downLoadUrl;
    private String upgradeType;

    public String getVersionCode() {
        return versionCode;
    }

    public String getFileLogs() {
        return fileLogs;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public String getUpgradeType() {
        return upgradeType;
    }

}
