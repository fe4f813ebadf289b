/*
 * Serializable holder for two lists, names and infos, exposed through plain getters and setters.
 * Both are null until set, and each getter returns the stored list itself, so changes by a caller
 * are seen by every holder of the bean.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;
import java.util.List;

public class commodity_xiangqing_bean_names implements Serializable {

    /**
     * Each entry carries a name, a secondStandardId and its own children list.
     */
    private List<commodity_xiangqing_bean_names_names> names;

    private List<commodity_xiangqing_bean_names_infos> infos;

    public List<commodity_xiangqing_bean_names_names> getNames() {
        return names;
    }

    public void setNames(List<commodity_xiangqing_bean_names_names> names) {
        this.names = names;
    }

    public List<commodity_xiangqing_bean_names_infos> getInfos() {
        return infos;
    }

    public void setInfos(List<commodity_xiangqing_bean_names_infos> infos) {
        this.infos = infos;
    }
}
