/*
 * Uses ButterKnife to connect wjy_sitelistActivity's view fields and its onClick handler to views
 * in a layout, and undoes the links in unbind. The constructor finds each required view by id,
 * stores it in the activity field, and attaches debouncing listeners to the back and admin views;
 * both listeners forward to the activity's single onClick. unbind clears the fields and detaches
 * the listeners, and it can run only once.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class wjy_sitelistActivity_ViewBinding implements Unbinder {
    private wjy_sitelistActivity target;

    private View viewWjyBarAdmin;
    private View viewBack;

    public wjy_sitelistActivity_ViewBinding(wjy_sitelistActivity target) {
        // With no explicit root, views are searched in the window's decor view, so this must run
        // after the content layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public wjy_sitelistActivity_ViewBinding(final wjy_sitelistActivity target, View source) {
        this.target = target;

        target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
        // The view is first kept as a plain View because it serves both the field and the click
        // listener; castView then checks that it is an ImageView.
        View view = Utils.findRequiredView(source, R.id.wjy_bar_admin, "field 'wjy_bar_admin' and method 'onClick'");
        target.wjy_bar_admin = Utils.castView(view, R.id.wjy_bar_admin, "field 'wjy_bar_admin'", ImageView.class);
        viewWjyBarAdmin = view;
        // The debouncing listener drops a click that follows another one too quickly, so a double
        // tap toggles the edit flag only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.wjy_fj_tab = Utils.findRequiredViewAsType(source, R.id.wjy_fj_tab, "field 'wjy_fj_tab'", ImageView.class);
        target.pfl_red_ui = Utils.findRequiredViewAsType(source, R.id.pfl_listview, "field 'pfl_red_ui'", PullToRefreshListView.class);
        target.easySlidingTabs1 = Utils.findRequiredViewAsType(source, R.id.easy_sliding_tabs1, "field 'easySlidingTabs1'", TabLayout.class);
        target.easyVp1 = Utils.findRequiredViewAsType(source, R.id.easy_vp1, "field 'easyVp1'", ViewPager.class);
        // The back view has no field; it is looked up only for its listener and kept in viewBack
        // so that unbind can detach it.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        wjy_sitelistActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wjy_bar_title = null;
        target.wjy_bar_admin = null;
        target.wjy_fj_tab = null;
        target.pfl_red_ui = null;
        target.easySlidingTabs1 = null;
        target.easyVp1 = null;

        // Detaching the listeners through the views saved in the constructor stops those views
        // from holding the activity through the listener.
        viewWjyBarAdmin.setOnClickListener(null);
        viewWjyBarAdmin = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
