/*
 * Butter Knife binding for BqBusinessDetailActivity: the constructor looks up each annotated view
 * in the given root, assigns the activity's fields, and wires the back, product row and save views
 * to its onClick through debounced listeners. unbind clears those fields and listeners and may run
 * only once; a second call throws IllegalStateException.
 */
package com.example.administrator.wangjie.partner.bq_Business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class BqBusinessDetailActivity_ViewBinding implements Unbinder {
    private BqBusinessDetailActivity target;

    private View view7f090406;
    private View view7f0907ca;
    private View view7f090185;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set.
     */
    public BqBusinessDetailActivity_ViewBinding(BqBusinessDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BqBusinessDetailActivity_ViewBinding(final BqBusinessDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent from the layout or has another type, so
        // the layout and the fields must stay in step.
        target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
        target.edit_customerName = Utils.findRequiredViewAsType(source, R.id.edit_customerName, "field 'edit_customerName'", EditText.class);
        target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
        target.helpProductText = Utils.findRequiredViewAsType(source, R.id.helpProductText, "field 'helpProductText'", TextView.class);
        target.edit_number = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'edit_number'", EditText.class);
        target.edit_totalFee = Utils.findRequiredViewAsType(source, R.id.edit_totalFee, "field 'edit_totalFee'", EditText.class);
        target.rvAddImg = Utils.findRequiredViewAsType(source, R.id.rv_add_img, "field 'rvAddImg'", RecyclerView.class);
        view7f090406 = Utils.findRequiredView(source, R.id.helpProductRelative, "method 'onClick'");
        // The debouncing listener drops a click that follows another too quickly, which limits
        // duplicate requests from rapid taps.
        view7f090406.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f0907ca = Utils.findRequiredView(source, R.id.saveButton, "method 'onClick'");
        view7f0907ca.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090185 = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view7f090185.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BqBusinessDetailActivity target = this.target;
        // target is cleared first, so a later unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wjy_bar_title = null;
        target.edit_customerName = null;
        target.edit_mobile = null;
        target.helpProductText = null;
        target.edit_number = null;
        target.edit_totalFee = null;
        target.rvAddImg = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call into the activity.
        view7f090406.setOnClickListener(null);
        view7f090406 = null;
        view7f0907ca.setOnClickListener(null);
        view7f0907ca = null;
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
    }
}
