/*
 * Binds face_detectionActivity's view fields and click handling. The constructor looks up each
 * required view in source and casts it into the matching target field. It also gives the start,
 * close and back views a DebouncingOnClickListener that forwards to target.onClick. unbind
 * reverses this by nulling the fields and listeners, so it can be called only once per binding.
 */
package com.example.administrator.wangjie.pay.face_discern;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class face_detectionActivity_ViewBinding implements Unbinder {
    private face_detectionActivity target;

    /**
     * These keep the three clickable views (start, close and back, in that order) so unbind can
     * detach their listeners; back has no target field of its own.
     */
    private View view7f0900b2;
    private View view7f09022b;
    private View view7f090185;

    public face_detectionActivity_ViewBinding(face_detectionActivity target) {
        // This form binds against the window's decor view, so the activity's layout must already
        // be set when it runs.
        this(target, target.getWindow().getDecorView());
    }

    public face_detectionActivity_ViewBinding(final face_detectionActivity target, View source) {
        this.target = target;

        View view;
        target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
        target.ewm_text = Utils.findRequiredViewAsType(source, R.id.ewm_text, "field 'ewm_text'", TextView.class);
        target.succeed_text = Utils.findRequiredViewAsType(source, R.id.succeed_text, "field 'succeed_text'", TextView.class);
        target.loser_text = Utils.findRequiredViewAsType(source, R.id.loser_text, "field 'loser_text'", TextView.class);
        target.loser_context = Utils.findRequiredViewAsType(source, R.id.loser_context, "field 'loser_context'", TextView.class);
        // findRequiredView throws if the id is missing, naming the field and method in the
        // message. Start and close are also fields, so their views are cast to Button as well.
        view = Utils.findRequiredView(source, R.id.Start_certification, "field 'Start_certification' and method 'onClick'");
        target.Start_certification = Utils.castView(view, R.id.Start_certification, "field 'Start_certification'", Button.class);
        view7f0900b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", Button.class);
        view7f09022b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view7f090185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        face_detectionActivity target = this.target;
        // A second unbind finds target already null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wjy_bar_title = null;
        target.ewm_text = null;
        target.succeed_text = null;
        target.loser_text = null;
        target.loser_context = null;
        target.Start_certification = null;
        target.close = null;

        // Removing the listeners drops their captured reference to target, so the views no longer
        // point back at the activity.
        view7f0900b2.setOnClickListener(null);
        view7f0900b2 = null;
        view7f09022b.setOnClickListener(null);
        view7f09022b = null;
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
    }
}
