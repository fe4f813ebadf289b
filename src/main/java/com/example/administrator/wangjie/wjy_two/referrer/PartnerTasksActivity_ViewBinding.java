/*
 * Connects PartnerTasksActivity to its layout. The constructor finds the title TextView and the
 * photo RecyclerView by id and assigns them to the activity's fields. It also routes clicks on the
 * back and ok views to the activity's onClick. unbind clears those fields and click listeners, so
 * the activity's views are no longer held.
 */
package com.example.administrator.wangjie.wjy_two.referrer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class PartnerTasksActivity_ViewBinding implements Unbinder {

    private PartnerTasksActivity target;
    private View view7f090185;
    private View view7f09065e;

    public PartnerTasksActivity_ViewBinding(PartnerTasksActivity target) {
        // With no source view given, lookups run against the window's decor view, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PartnerTasksActivity_ViewBinding(final PartnerTasksActivity target, View source) {
        this.target = target;

        target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
        target.rvAddImg = Utils.findRequiredViewAsType(source, R.id.rv_add_img, "field 'rvAddImg'", RecyclerView.class);

        View view;

        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view7f090185 = view;
        // DebouncingOnClickListener ignores further clicks until the current one is handled, so a
        // quick double tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
        view7f09065e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        PartnerTasksActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wjy_bar_title = null;
        target.rvAddImg = null;

        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f09065e.setOnClickListener(null);
        view7f09065e = null;

    }
}
