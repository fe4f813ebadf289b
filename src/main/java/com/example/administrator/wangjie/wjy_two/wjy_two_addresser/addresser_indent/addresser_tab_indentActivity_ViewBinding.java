/*
 * Connects the annotated views and the back click of addresser_tab_indentActivity, and removes
 * them again. The constructor finds the five field views in a source view, by default the window's
 * decor view, and throws when one is missing or has the wrong type. It also keeps the back view so
 * that a click can reach target.onClick, and so that unbind can remove that listener before it
 * clears every field.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class addresser_tab_indentActivity_ViewBinding implements Unbinder {
    private addresser_tab_indentActivity target;

    private View backView;

    public addresser_tab_indentActivity_ViewBinding(addresser_tab_indentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public addresser_tab_indentActivity_ViewBinding(final addresser_tab_indentActivity target,
                                                    View source) {
        this.target = target;

        target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
        target.wjy_bar_right_text = Utils.findRequiredViewAsType(source, R.id.wjy_bar_right_text, "field 'wjy_bar_right_text'", TextView.class);
        target.wjy_fj_tab = Utils.findRequiredViewAsType(source, R.id.wjy_fj_tab, "field 'wjy_fj_tab'", ImageView.class);
        target.easySlidingTabs1 = Utils.findRequiredViewAsType(source, R.id.easy_sliding_tabs1, "field 'easySlidingTabs1'", TabLayout.class);
        target.easyVp1 = Utils.findRequiredViewAsType(source, R.id.easy_vp1, "field 'easyVp1'", ViewPager.class);
        // Kept in a field because unbind must later remove the click listener from this view.
        backView = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        // DebouncingOnClickListener ignores quick repeated clicks, and every accepted click is
        // forwarded to the activity's onClick.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        addresser_tab_indentActivity target = this.target;
        // Calling unbind twice throws, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wjy_bar_title = null;
        target.wjy_bar_right_text = null;
        target.wjy_fj_tab = null;
        target.easySlidingTabs1 = null;
        target.easyVp1 = null;

        // Removing the listener drops the anonymous class and its reference to the activity before
        // the view reference is cleared.
        backView.setOnClickListener(null);
        backView = null;
    }
}
