/*
 * Connects a wjyShare_dialog to its inflated layout. It fills the RelativeLayout field and routes
 * clicks on the three buttons to the dialog's single onClick method, which tells them apart by
 * view id. The views are kept so that unbind can detach their listeners.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class wjyShare_dialog_ViewBinding implements Unbinder {
    private wjyShare_dialog target;

    private View wxTextView;
    private View wxpTextView;
    private View cancelView;

    public wjyShare_dialog_ViewBinding(final wjyShare_dialog target, View source) {
        this.target = target;

        target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.wx_text, "method 'onClick'");
        wxTextView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main
        // thread has released the previous one, so a rapid double tap does not start two shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.wxp_text, "method 'onClick'");
        wxpTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        wjyShare_dialog target = this.target;
        // Calling unbind twice throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.RelativeLayout = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the cleared target.
        wxTextView.setOnClickListener(null);
        wxTextView = null;
        wxpTextView.setOnClickListener(null);
        wxpTextView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
