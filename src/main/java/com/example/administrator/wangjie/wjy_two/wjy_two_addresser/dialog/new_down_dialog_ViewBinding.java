/*
 * ButterKnife's binder for new_down_dialog, which ButterKnife.bind(this, view) finds by class
 * name. The constructor fills the four @BindView fields from source by view id.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind() clears those
 * fields again.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class new_down_dialog_ViewBinding implements Unbinder {
  private new_down_dialog target;

  public new_down_dialog_ViewBinding(new_down_dialog target, View source) {
    this.target = target;

    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", LinearLayout.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.cancel_text = Utils.findRequiredViewAsType(source, R.id.cancel_text, "field 'cancel_text'", TextView.class);
    target.ok_text = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok_text'", TextView.class);
  }

  @Override
  public void unbind() {
    new_down_dialog target = this.target;
    // unbind() may run only once. The first call clears target, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RelativeLayout = null;
    target.title_text = null;
    target.cancel_text = null;
    target.ok_text = null;
  }
}
