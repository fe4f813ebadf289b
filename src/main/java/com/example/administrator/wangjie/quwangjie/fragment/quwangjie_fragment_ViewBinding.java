/*
 * Connects quwangjie_fragment to its inflated view under ButterKnife's Unbinder contract. The
 * constructor looks up each required view by id, assigns the typed views to the fragment's fields,
 * and puts a debounced click listener on six views that all call the fragment's onClick. unbind()
 * clears those fields and listeners once; a second call throws.
 */
package com.example.administrator.wangjie.quwangjie.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.example.administrator.wangjie.R;

public class quwangjie_fragment_ViewBinding implements Unbinder {
    private quwangjie_fragment target;

    /**
     * Each view that gets a click listener is kept here so that unbind() can remove that listener
     * later, including the two views that have no fragment field.
     */
    private View view2131231128;
    private View view2131231786;
    private View view2131231795;
    private View view2131231796;
    private View view2131231861;
    private View view2131232106;

    /**
     * Every lookup is required: if the source view lacks any of these ids, the constructor throws
     * and binding stops partway.
     */
    public quwangjie_fragment_ViewBinding(final quwangjie_fragment target, View source) {
        this.target = target;

        View view;
        target.go_text = Utils.findRequiredViewAsType(source, R.id.go_text, "field 'go_text'", TextView.class);
        // The description string only shows up in the error message when the id is missing or the
        // view has the wrong type.
        view = Utils.findRequiredView(source, R.id.gogo, "field 'gogo' and method 'onClick'");
        target.gogo = Utils.castView(view, R.id.gogo, "field 'gogo'", RelativeLayout.class);
        view2131231128 = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before they reach doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same onClick, so the fragment has to tell the views
                // apart by the view it receives.
                target.onClick(p0);
            }
        });
        target.text_km = Utils.findRequiredViewAsType(source, R.id.text_km, "field 'text_km'", TextView.class);
        target.text_money = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'text_money'", TextView.class);
        target.gou_num = Utils.findRequiredViewAsType(source, R.id.gou_num, "field 'gou_num'", TextView.class);
        target.rel_no_sings = Utils.findRequiredViewAsType(source, R.id.rel_no_sings, "field 'rel_no_sings'", RelativeLayout.class);
        target.address_two = Utils.findRequiredViewAsType(source, R.id.address_two, "field 'address_two'", TextView.class);
        target.money_two = Utils.findRequiredViewAsType(source, R.id.money_two, "field 'money_two'", TextView.class);
        target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
        target.daka_left = Utils.findRequiredViewAsType(source, R.id.daka_left, "field 'daka_left'", RelativeLayout.class);
        target.daka_two = Utils.findRequiredViewAsType(source, R.id.daka_two, "field 'daka_two'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.dianpu_daka, "field 'dianpu_daka' and method 'onClick'");
        target.dianpu_daka = Utils.castView(view, R.id.dianpu_daka, "field 'dianpu_daka'", TextView.class);
        view2131231795 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dianpu_xuanze, "field 'dianpu_xuanze' and method 'onClick'");
        target.dianpu_xuanze = Utils.castView(view, R.id.dianpu_xuanze, "field 'dianpu_xuanze'", TextView.class);
        view2131231796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.count_down = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'count_down'", CountdownView.class);
        view = Utils.findRequiredView(source, R.id.dianpu_xuanze_if, "field 'dianpu_xuanze_if' and method 'onClick'");
        target.dianpu_xuanze_if = Utils.castView(view, R.id.dianpu_xuanze_if, "field 'dianpu_xuanze_if'", TextView.class);
        view2131231786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.text_money2 = Utils.findRequiredViewAsType(source, R.id.text_money2, "field 'text_money2'", TextView.class);
        // dianpu_list and state are bound only for clicks; the fragment has no field for either.
        view = Utils.findRequiredView(source, R.id.dianpu_list, "method 'onClick'");
        view2131231861 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.state, "method 'onClick'");
        view2131232106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Must be called at most once per binding; after it, the fragment's bound fields are null.
     */
    @Override
    public void unbind() {
        quwangjie_fragment target = this.target;
        // A second unbind() call finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding on to the old view tree, and any
        // later access to them gets null.
        target.go_text = null;
        target.gogo = null;
        target.text_km = null;
        target.text_money = null;
        target.gou_num = null;
        target.rel_no_sings = null;
        target.address_two = null;
        target.money_two = null;
        target.dizhi = null;
        target.daka_left = null;
        target.daka_two = null;
        target.dianpu_daka = null;
        target.dianpu_xuanze = null;
        target.count_down = null;
        target.dianpu_xuanze_if = null;
        target.text_money2 = null;

        // Removing the listeners means the old views can no longer call onClick on the fragment.
        view2131231128.setOnClickListener(null);
        view2131231128 = null;
        view2131231795.setOnClickListener(null);
        view2131231795 = null;
        view2131231796.setOnClickListener(null);
        view2131231796 = null;
        view2131231786.setOnClickListener(null);
        view2131231786 = null;
        view2131231861.setOnClickListener(null);
        view2131231861 = null;
        view2131232106.setOnClickListener(null);
        view2131232106 = null;
    }
}
