/*
 * Connects the activity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each id in the source view, which defaults to the window's decor view, and
 * assigns the five fields. It attaches debouncing click listeners to the manage button, the
 * add-address text and the back view, all forwarding to target.onClick. unbind nulls the fields
 * and detaches those listeners, and it throws if called again because target is already cleared.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class wjy_sitelist_aloneActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null marks the bindings as cleared.
     */
    private wjy_sitelist_aloneActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners; back has no field in
     * the activity.
     */
    private View viewWjyBarAdmin;
    private View viewAddAddress;
    private View viewBack;

    public wjy_sitelist_aloneActivity_ViewBinding(wjy_sitelist_aloneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public wjy_sitelist_aloneActivity_ViewBinding(final wjy_sitelist_aloneActivity target, View source) {
        this.target = target;

        View view;
        target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
        // Looked up once as a plain View so the same object both fills the field and receives the
        // listener. The description string names both uses for the error raised when the id is
        // absent.
        view = Utils.findRequiredView(source, R.id.wjy_bar_admin, "field 'wjy_bar_admin' and method 'onClick'");
        target.wjy_bar_admin = Utils.castView(view, R.id.wjy_bar_admin, "field 'wjy_bar_admin'", ImageView.class);
        viewWjyBarAdmin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.wjy_fj_tab = Utils.findRequiredViewAsType(source, R.id.wjy_fj_tab, "field 'wjy_fj_tab'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.add_address, "field 'add_address' and method 'onClick'");
        target.add_address = Utils.castView(view, R.id.add_address, "field 'add_address'", TextView.class);
        viewAddAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pfl_red_ui = Utils.findRequiredViewAsType(source, R.id.pfl_listview, "field 'pfl_red_ui'", PullToRefreshListView.class);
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
        wjy_sitelist_aloneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wjy_bar_title = null;
        target.wjy_bar_admin = null;
        target.wjy_fj_tab = null;
        target.add_address = null;
        target.pfl_red_ui = null;

        viewWjyBarAdmin.setOnClickListener(null);
        viewWjyBarAdmin = null;
        viewAddAddress.setOnClickListener(null);
        viewAddAddress = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
