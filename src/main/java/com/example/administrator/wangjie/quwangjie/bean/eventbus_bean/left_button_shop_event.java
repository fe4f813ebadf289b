/*
 * Pairs an int bu_id with a dianpu_bean info_new, both set by the only constructor. The bean is
 * stored by reference, so changes to it are seen by every holder.
 */
package com.example.administrator.wangjie.quwangjie.bean.eventbus_bean;

import com.example.administrator.wangjie.home.bean.dianpu_bean;

public class left_button_shop_event {
    private int bu_id;

    public dianpu_bean getInfo_new() {
        return info_new;
    }
    private dianpu_bean info_new;
    public void setInfo_new(dianpu_bean info_new) {
        this.info_new = info_new;
    }

    public left_button_shop_event(int bu_id, dianpu_bean info_new) {
        this.bu_id = bu_id;
        this.info_new = info_new;
    }

    public int getBu_id() {
        return bu_id;
    }

    public void setBu_id(int bu_id) {
        this.bu_id = bu_id;
    }

}
