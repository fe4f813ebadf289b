/*
 * Binds the views of cannotCourierActivity by ID into its fields and routes clicks on back and ok
 * to its onClick, both through debouncing listeners. The one-argument constructor searches the
 * window's decor view. unbind nulls the bound fields, detaches both click listeners and clears the
 * target. A second unbind call throws IllegalStateException.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

import me.zhouzhuo.zzimagebox.ZzImageBox;

public class cannotCourierActivity_ViewBinding implements Unbinder {
    private cannotCourierActivity target;

    private View view7f090185;
    private View view7f09065e;

    public cannotCourierActivity_ViewBinding(cannotCourierActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public cannotCourierActivity_ViewBinding(final cannotCourierActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the view is missing or of the wrong type, naming the field in the
        // error.
        target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
        target.imageBox = Utils.findRequiredViewAsType(source, R.id.zz_image_box, "field 'imageBox'", ZzImageBox.class);
        target.ed_feedback = Utils.findRequiredViewAsType(source, R.id.ed_feedback, "field 'ed_feedback'", EditText.class);
        target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        // The clicked views are kept so unbind can remove their listeners.
        view7f090185 = view;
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
        cannotCourierActivity target = this.target;
        // A null target means unbind already ran, so calling it again throws instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wjy_bar_title = null;
        target.imageBox = null;
        target.ed_feedback = null;
        target.wjy_kd_tab = null;

        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f09065e.setOnClickListener(null);
        view7f09065e = null;
    }
}
