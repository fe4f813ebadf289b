/*
 * Connects get_NumberActivity to its layout: it looks up the four view fields by id and attaches
 * click listeners to back, copy_bu, share_bu and ed_number, each forwarding to the activity's
 * onClick. unbind undoes this by clearing the fields, the listeners and the saved views, and may
 * run only once.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class get_NumberActivity_ViewBinding implements Unbinder {
    private get_NumberActivity target;

    /**
     * Kept so unbind can detach the listeners; they hold back, copy_bu, share_bu and ed_number, in
     * that order.
     */
    private View view7f090185;
    private View view7f090261;
    private View view7f09082b;
    private View view7f090318;

    public get_NumberActivity_ViewBinding(get_NumberActivity target) {
        // With no source view given, the window's decor view is searched, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public get_NumberActivity_ViewBinding(final get_NumberActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is absent or the view has another type; the
        // string names the field in the error it reports.
        target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
        target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
        target.getNumber_text = Utils.findRequiredViewAsType(source, R.id.getNumber_text, "field 'getNumber_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view7f090185 = view;
        // DebouncingOnClickListener passes clicks through doClick, so all four views share the
        // activity's single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_bu, "method 'onClick'");
        view7f090261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_bu, "method 'onClick'");
        view7f09082b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ed_number, "method 'onClick'");
        view7f090318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        get_NumberActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wjy_bar_title = null;
        target.code = null;
        target.wjy_kd_tab = null;
        target.getNumber_text = null;

        // Listeners are removed before the views are dropped, so the views no longer hold a
        // reference back to the activity.
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f090261.setOnClickListener(null);
        view7f090261 = null;
        view7f09082b.setOnClickListener(null);
        view7f09082b = null;
        view7f090318.setOnClickListener(null);
        view7f090318 = null;
    }
}
