/*
 * Fills hint_dialog's six view fields by id from the inflated source view. Each lookup requires
 * the id to be present and of the stated type. unbind nulls all six fields and clears target, so a
 * second call throws IllegalStateException.
 */
package com.example.administrator.wangjie.login.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class hint_dialog_ViewBinding implements Unbinder {
  private hint_dialog target;

  public hint_dialog_ViewBinding(hint_dialog target, View source) {
    this.target = target;

    // The string names the field in the error raised when the id is missing or the view has
    // another type.
    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", RelativeLayout.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_text'", TextView.class);
    target.cancel_text = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel_text'", TextView.class);
    target.contText = Utils.findRequiredViewAsType(source, R.id.cont_text, "field 'contText'", TextView.class);
    target.okText = Utils.findRequiredViewAsType(source, R.id.ok, "field 'okText'", TextView.class);
    target.context_linear = Utils.findRequiredViewAsType(source, R.id.context_linear, "field 'context_linear'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    hint_dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the check above.
    this.target = null;

    target.RelativeLayout = null;
    target.title_text = null;
    target.cancel_text = null;
    target.contText = null;
    target.okText = null;
    target.context_linear = null;
  }
}
