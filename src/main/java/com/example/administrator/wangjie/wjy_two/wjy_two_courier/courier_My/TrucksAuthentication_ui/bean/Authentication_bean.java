/*
 * Serializable holder for one clause, pairing its display name with the URL of its text. Both
 * fields start null and are set and read through plain accessors with no checks.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.bean;

import java.io.Serializable;

public class Authentication_bean implements Serializable {


    /**
     * clauseName : 城配车贴免责声明1
     * clauseUrl : aaa
     */

    private String clauseName;
    private String clauseUrl;

    public String getClauseName() {
        return clauseName;
    }

    public void setClauseName(String clauseName) {
        this.clauseName = clauseName;
    }

    public String getClauseUrl() {
        return clauseUrl;
    }

    public void setClauseUrl(String clauseUrl) {
        this.clauseUrl = clauseUrl;
    }
}
