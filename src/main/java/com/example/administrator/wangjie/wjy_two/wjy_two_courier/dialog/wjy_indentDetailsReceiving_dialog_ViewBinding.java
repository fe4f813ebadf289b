/*
 * Fills the view fields of a wjy_indentDetailsReceiving_dialog from its inflated layout and clears
 * them again through the ButterKnife Unbinder contract. The constructor runs when builder calls
 * ButterKnife.bind. unbind nulls all eight fields and throws if it is called a second time.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class wjy_indentDetailsReceiving_dialog_ViewBinding implements Unbinder {
    private wjy_indentDetailsReceiving_dialog target;

    /**
     * Each lookup throws when the id is absent or the view has another type. title_text is read
     * from the id title, not title_text, so renaming either side must keep the pair in step.
     */
    public wjy_indentDetailsReceiving_dialog_ViewBinding(wjy_indentDetailsReceiving_dialog target, View source) {
        this.target = target;

        target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", RelativeLayout.class);
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_text'", TextView.class);
        target.text_notice = Utils.findRequiredViewAsType(source, R.id.text_notice, "field 'text_notice'", TextView.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
        target.cancel_text = Utils.findRequiredViewAsType(source, R.id.cancel_text, "field 'cancel_text'", TextView.class);
        target.ok_text = Utils.findRequiredViewAsType(source, R.id.ok_text, "field 'ok_text'", TextView.class);
        target.context1 = Utils.findRequiredViewAsType(source, R.id.context1, "field 'context1'", TextView.class);
        target.context2 = Utils.findRequiredViewAsType(source, R.id.context2, "field 'context2'", TextView.class);
    }

    @Override
    public void unbind() {
        wjy_indentDetailsReceiving_dialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.RelativeLayout = null;
        target.title_text = null;
        target.text_notice = null;
        target.check = null;
        target.cancel_text = null;
        target.ok_text = null;
        target.context1 = null;
        target.context2 = null;
    }
}
