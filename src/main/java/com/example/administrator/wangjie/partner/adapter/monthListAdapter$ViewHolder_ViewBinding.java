/*
 * Binds the four views of a monthListAdapter row to its ViewHolder and releases them again. The
 * constructor resolves each id under source and requires it to exist with the right type. unbind
 * nulls the fields and the target, and throws if it is called a second time.
 */
package com.example.administrator.wangjie.partner.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class monthListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private monthListAdapter.ViewHolder target;

  public monthListAdapter$ViewHolder_ViewBinding(monthListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type throws, with the quoted field name in the message.
    target.leftText = Utils.findRequiredViewAsType(source, R.id.leftText, "field 'leftText'", TextView.class);
    target.secondFieldNameText = Utils.findRequiredViewAsType(source, R.id.secondFieldNameText, "field 'secondFieldNameText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.Relative = Utils.findRequiredViewAsType(source, R.id.Relative, "field 'Relative'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    monthListAdapter.ViewHolder target = this.target;
    // A second unbind sees the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftText = null;
    target.secondFieldNameText = null;
    target.rightText = null;
    target.Relative = null;
  }
}
