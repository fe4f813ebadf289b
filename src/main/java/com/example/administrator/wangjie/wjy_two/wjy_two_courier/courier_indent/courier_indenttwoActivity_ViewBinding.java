/*
 * Binds the views of courier_indenttwoActivity by looking up each id under a root view and storing
 * it in the matching field, and clears those fields again on unbind. The one-argument constructor
 * uses the window's decor view as that root, so it needs the activity's layout to be set already.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class courier_indenttwoActivity_ViewBinding implements Unbinder {
    private courier_indenttwoActivity target;

    public courier_indenttwoActivity_ViewBinding(courier_indenttwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public courier_indenttwoActivity_ViewBinding(courier_indenttwoActivity target, View source) {
        this.target = target;

        // Each lookup requires the view to exist and to have the given type; the quoted field name
        // identifies it in the error if not.
        target.fl_main = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'fl_main'", FrameLayout.class);
        target.fanhui = Utils.findRequiredViewAsType(source, R.id.back, "field 'fanhui'", ImageButton.class);
        target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
        target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
        target.radioButton_Ask = Utils.findRequiredViewAsType(source, R.id.radioButton_Ask, "field 'radioButton_Ask'", RadioButton.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'title'", TextView.class);
        target.changeCode = Utils.findRequiredViewAsType(source, R.id.wjy_bar_changeCodeImage, "field 'changeCode'", ImageView.class);
        target.askNumber_text = Utils.findRequiredViewAsType(source, R.id.askNumber_text, "field 'askNumber_text'", TextView.class);
    }

    @Override
    public void unbind() {
        courier_indenttwoActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled, so the binding no longer holds references to the
        // views.
        target.fl_main = null;
        target.fanhui = null;
        target.radioButton1 = null;
        target.radioButton2 = null;
        target.radioButton_Ask = null;
        target.title = null;
        target.changeCode = null;
        target.askNumber_text = null;
    }
}
