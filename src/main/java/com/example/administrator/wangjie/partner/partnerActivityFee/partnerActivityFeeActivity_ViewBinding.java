/*
 * Wires partnerActivityFeeActivity's annotated fields and its click handler to their views, and
 * undoes that wiring on unbind. The constructor looks up each required view in the source view. It
 * fails with the quoted field or method description if a view is missing or has the wrong type.
 * Data_Text, back and add_button each get a debouncing listener that forwards to target.onClick.
 */
package com.example.administrator.wangjie.partner.partnerActivityFee;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class partnerActivityFeeActivity_ViewBinding implements Unbinder {
    private partnerActivityFeeActivity target;

    /**
     * These three fields keep the clickable views only so that unbind can detach their listeners.
     */
    private View view2131296550;
    private View view2131296293;
    private View view2131296645;

    /**
     * This form searches the activity's decor view, so it must run after the content view has been
     * set.
     */
    public partnerActivityFeeActivity_ViewBinding(partnerActivityFeeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public partnerActivityFeeActivity_ViewBinding(final partnerActivityFeeActivity target, View source) {
        this.target = target;

        View view;
        target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.ListView_ui = Utils.findRequiredViewAsType(source, R.id.ListView_ui, "field 'ListView_ui'", ListView.class);
        target.Data = Utils.findRequiredViewAsType(source, R.id.Data, "field 'Data'", TextView.class);
        // Data_Text is both a bound field and a click target, so the found view is cast for the
        // field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.Data_Text, "field 'Data_Text' and method 'onClick'");
        target.Data_Text = Utils.castView(view, R.id.Data_Text, "field 'Data_Text'", TextView.class);
        view2131296293 = view;
        // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession,
        // so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131296645 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_button, "method 'onClick'");
        view2131296550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        partnerActivityFeeActivity target = this.target;
        // A second unbind throws. Clearing target first marks the binding as cleared before the
        // fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wjy_bar_title = null;
        target.swipeRefreshLayout = null;
        target.ListView_ui = null;
        target.Data = null;
        target.Data_Text = null;

        // Removing the listeners drops their references to the activity, and nulling the fields
        // releases the views.
        view2131296293.setOnClickListener(null);
        view2131296293 = null;
        view2131296645.setOnClickListener(null);
        view2131296645 = null;
        view2131296550.setOnClickListener(null);
        view2131296550 = null;
    }
}
