/*
 * Assigns each bound field of a wjy_state_dialog from a source view by id and clears them all
 * again in unbind. No click listeners are attached here; the dialog's own setters attach them, and
 * unbind only sets fields to null. Each lookup throws when its id is missing or the view has the
 * wrong type, so the inflated layout must contain every one of these ids.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class wjy_state_dialog_ViewBinding implements Unbinder {
  private wjy_state_dialog target;

  public wjy_state_dialog_ViewBinding(wjy_state_dialog target, View source) {
    this.target = target;

    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", RelativeLayout.class);
    // The ids title, context, cancel and ok map to fields with different names: title_text,
    // context_text, cancel_text and ok_text.
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_text'", TextView.class);
    target.context_text = Utils.findRequiredViewAsType(source, R.id.context, "field 'context_text'", TextView.class);
    target.context2 = Utils.findRequiredViewAsType(source, R.id.context2, "field 'context2'", TextView.class);
    target.context3 = Utils.findRequiredViewAsType(source, R.id.context3, "field 'context3'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    target.check_text = Utils.findRequiredViewAsType(source, R.id.check_text, "field 'check_text'", TextView.class);
    target.cancel_text = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel_text'", TextView.class);
    target.ok_text = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok_text'", TextView.class);
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.titleImage, "field 'titleImage'", ImageView.class);
    // Looked up without a type check, because the field is a plain View.
    target.selectView = Utils.findRequiredView(source, R.id.selectView, "field 'selectView'");
  }

  @Override
  public void unbind() {
    wjy_state_dialog target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the dialog object's references to the inflated views.
    target.RelativeLayout = null;
    target.title_text = null;
    target.context_text = null;
    target.context2 = null;
    target.context3 = null;
    target.check = null;
    target.check_text = null;
    target.cancel_text = null;
    target.ok_text = null;
    target.titleImage = null;
    target.selectView = null;
  }
}
