/*
 * Carries a dianpu_bean list stored by reference from the constructor; readers of getDianpu_beans
 * see any later changes the sender makes to that same list.
 */
package com.example.administrator.wangjie.quwangjie.bean.eventbus_bean;

import com.example.administrator.wangjie.home.bean.dianpu_bean;

import java.util.List;

public class left_shops_data_event {
    public List<dianpu_bean> getDianpu_beans() {
        return dianpu_beans;
    }

    public void setDianpu_beans(List<dianpu_bean> dianpu_beans) {
        this.dianpu_beans = dianpu_beans;
    }

    private List<dianpu_bean> dianpu_beans;

    public left_shops_data_event(List<dianpu_bean> dianpu_beans) {
        this.dianpu_beans = dianpu_beans;
    }
}
