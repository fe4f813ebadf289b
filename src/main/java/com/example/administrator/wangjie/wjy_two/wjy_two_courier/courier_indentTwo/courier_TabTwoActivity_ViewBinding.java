package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indentTwo;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

/**
 * Binds courier_TabTwoActivity's views for ButterKnife. The constructor looks each view up by id
 * and assigns it to the activity's field. Two views get a DebouncingOnClickListener that forwards
 * to target.onClick. unbind clears those fields and listeners and may run only once.
 */
public class courier_TabTwoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind sets it to null and uses it to detect a second call.
     */
    private courier_TabTwoActivity target;

    /**
     * The clickable views are kept here so that unbind can remove their listeners.
     */
    private View hhrtccxView;
    private View backView;

    public courier_TabTwoActivity_ViewBinding(courier_TabTwoActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public courier_TabTwoActivity_ViewBinding(final courier_TabTwoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field when the id is missing or
        // the view is of another type.
        target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
        target.wjy_bar_right_text = Utils.findRequiredViewAsType(source, R.id.wjy_bar_right_text, "field 'wjy_bar_right_text'", TextView.class);
        target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
        View view;
        // One lookup serves both the field and the click method; castView then checks that the
        // view is an ImageView.
        view = Utils.findRequiredView(source, R.id.wjy_bar_hhrtccx, "field 'wjy_bar_hhrtccx' and method 'onClick'");
        target.wjy_bar_hhrtccx = Utils.castView(view, R.id.wjy_bar_hhrtccx, "field 'wjy_bar_hhrtccx'", ImageView.class);
        hhrtccxView = view;
        // The debouncing listener drops a click that follows another before the first has been
        // handled, then forwards to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.easySlidingTabs1 = Utils.findRequiredViewAsType(source, R.id.easy_sliding_tabs1, "field 'easySlidingTabs1'", TabLayout.class);
        target.easyVp1 = Utils.findRequiredViewAsType(source, R.id.easy_vp1, "field 'easyVp1'", ViewPager.class);

        // The back view is wired only for clicks and is stored in no field on the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        courier_TabTwoActivity target = this.target;
        // A second unbind throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wjy_bar_title = null;
        target.wjy_bar_right_text = null;
        target.wjy_kd_tab = null;
        target.wjy_bar_hhrtccx = null;
        target.easySlidingTabs1 = null;
        target.easyVp1 = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // stop referencing it.
        hhrtccxView.setOnClickListener(null);
        hhrtccxView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
