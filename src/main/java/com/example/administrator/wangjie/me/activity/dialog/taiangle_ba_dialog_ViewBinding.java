/*
 * Fills the three option views of a taiangle_ba_dialog from its inflated layout by id, and clears
 * them on unbind.
 */
package com.example.administrator.wangjie.me.activity.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class taiangle_ba_dialog_ViewBinding implements Unbinder {
  private taiangle_ba_dialog target;

  public taiangle_ba_dialog_ViewBinding(taiangle_ba_dialog target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view is not a TextView.
    target.loose_text = Utils.findRequiredViewAsType(source, R.id.loose_text, "field 'loose_text'", TextView.class);
    target.wx_text = Utils.findRequiredViewAsType(source, R.id.wx_text, "field 'wx_text'", TextView.class);
    target.alipay_text = Utils.findRequiredViewAsType(source, R.id.alipay_text, "field 'alipay_text'", TextView.class);
  }

  @Override
  public void unbind() {
    taiangle_ba_dialog target = this.target;
    // Calling unbind twice throws. The local copy lets the fields be cleared after the reference
    // is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loose_text = null;
    target.wx_text = null;
    target.alipay_text = null;
  }
}
