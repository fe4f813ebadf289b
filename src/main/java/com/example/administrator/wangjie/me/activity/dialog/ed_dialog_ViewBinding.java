/*
 * Connects the five view fields of an ed_dialog to the views of its inflated layout by id, and
 * lets unbind clear them again.
 */
package com.example.administrator.wangjie.me.activity.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class ed_dialog_ViewBinding implements Unbinder {
  private ed_dialog target;

  public ed_dialog_ViewBinding(ed_dialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from source or its view has another
    // type, so the layout must hold all five.
    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", RelativeLayout.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_text'", TextView.class);
    target.ed_context = Utils.findRequiredViewAsType(source, R.id.ed_context, "field 'ed_context'", EditText.class);
    target.cancel_text = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel_text'", TextView.class);
    target.ok_text = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ed_dialog target = this.target;
    // A second unbind throws. The target is copied to a local first, so its fields can still be
    // cleared after the field is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RelativeLayout = null;
    target.title_text = null;
    target.ed_context = null;
    target.cancel_text = null;
    target.ok_text = null;
  }
}
