/*
 * Connects the annotated fields of addresser_indentTwo to their views and clears them again. The
 * constructor looks up each view id in a source view, where the single-argument form uses the
 * activity window's decor view, and assigns the view to the matching field. findRequiredViewAsType
 * throws when an id is missing or the view has the wrong type, so the layout must contain all
 * eight ids. unbind sets every field to null.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class addresser_indentTwo_ViewBinding implements Unbinder {
    private addresser_indentTwo target;

    public addresser_indentTwo_ViewBinding(addresser_indentTwo target) {
        this(target, target.getWindow().getDecorView());
    }

    public addresser_indentTwo_ViewBinding(addresser_indentTwo target, View source) {
        this.target = target;

        target.fl_main = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'fl_main'", FrameLayout.class);
        target.fanhui = Utils.findRequiredViewAsType(source, R.id.back, "field 'fanhui'", ImageButton.class);
        target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
        target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
        target.radioButton_Ask = Utils.findRequiredViewAsType(source, R.id.radioButton_Ask, "field 'radioButton_Ask'", RadioButton.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'title'", TextView.class);
        target.shareCode = Utils.findRequiredViewAsType(source, R.id.wjy_bar_share, "field 'shareCode'", ImageView.class);
        target.askNumber_text = Utils.findRequiredViewAsType(source, R.id.askNumber_text, "field 'askNumber_text'", TextView.class);
    }

    @Override
    public void unbind() {
        addresser_indentTwo target = this.target;
        // A second unbind call throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first lets the fields be released without this object keeping the
        // activity.
        this.target = null;

        target.fl_main = null;
        target.fanhui = null;
        target.radioButton1 = null;
        target.radioButton2 = null;
        target.radioButton_Ask = null;
        target.title = null;
        target.shareCode = null;
        target.askNumber_text = null;

    }
}
