/*
 * Assigns the five @BindView fields of setJurisdiction_dialog from the inflated view, throwing if
 * an id is missing or belongs to a view of another type; unbind sets those fields back to null.
 */
package com.example.administrator.wangjie.home.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class setJurisdiction_dialog_ViewBinding implements Unbinder {
  private setJurisdiction_dialog target;

  public setJurisdiction_dialog_ViewBinding(setJurisdiction_dialog target, View source) {
    this.target = target;

    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", RelativeLayout.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_text'", TextView.class);
    target.cancel_text = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel_text'", TextView.class);
    target.ok_text = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok_text'", TextView.class);
    target.context_linear = Utils.findRequiredViewAsType(source, R.id.context_linear, "field 'context_linear'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the views can still be nulled on that
    // object; a second call throws.
    setJurisdiction_dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RelativeLayout = null;
    target.title_text = null;
    target.cancel_text = null;
    target.ok_text = null;
    target.context_linear = null;
  }
}
