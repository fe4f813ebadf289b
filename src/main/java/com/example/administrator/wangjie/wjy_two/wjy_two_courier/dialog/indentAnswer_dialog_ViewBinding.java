/*
 * Binds the views of an indentAnswer_dialog layout onto the dialog's fields, and clears them
 * again, following the ButterKnife Unbinder contract. The constructor fills every field at once
 * from the given root view, and unbind nulls the same fields so the dialog no longer holds the
 * views.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class indentAnswer_dialog_ViewBinding implements Unbinder {
    private indentAnswer_dialog target;

    /**
     * Each lookup throws if the id is missing from source or the view is not of the requested
     * class, so the layout must contain all eleven ids before the dialog can be bound.
     */
    public indentAnswer_dialog_ViewBinding(indentAnswer_dialog target, View source) {
        this.target = target;

        target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", LinearLayout.class);
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.top_Relative = Utils.findRequiredViewAsType(source, R.id.top_Relative, "field 'top_Relative'", RelativeLayout.class);
        target.ed_context = Utils.findRequiredViewAsType(source, R.id.ed_context, "field 'ed_context'", EditText.class);
        target.cancel_text = Utils.findRequiredViewAsType(source, R.id.cancel_text, "field 'cancel_text'", TextView.class);
        // ok_text is read from the id ok, not ok_text, so renaming either side must keep the pair
        // in step.
        target.ok_text = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok_text'", TextView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageButton.class);
        target.submit_button = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submit_button'", Button.class);
        target.Speediness_ListView = Utils.findRequiredViewAsType(source, R.id.Speediness_ListView, "field 'Speediness_ListView'", ListView.class);
        target.Linear_select = Utils.findRequiredViewAsType(source, R.id.Linear_select, "field 'Linear_select'", LinearLayout.class);
        // view_ui is taken as a plain View from the id view, with no type check.
        target.view_ui= Utils.findRequiredView(source, R.id.view, "field 'view_ui'");
    }

    @Override
    public void unbind() {
        indentAnswer_dialog target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.RelativeLayout = null;
        target.title_text = null;
        target.top_Relative = null;
        target.ed_context = null;
        target.cancel_text = null;
        target.ok_text = null;
        target.close = null;
        target.submit_button = null;
        target.Speediness_ListView = null;
        target.Linear_select = null;
        target.view_ui=null;
    }
}
