/*
 * Binds the five view fields of secondListAdapter.ViewHolder to views found by id in a row view,
 * and clears them again on unbind. The constructor fills the fields, and unbind sets the same
 * fields back to null.
 */
package com.example.administrator.wangjie.partner.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class secondListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private secondListAdapter.ViewHolder target;

  public secondListAdapter$ViewHolder_ViewBinding(secondListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if source has no view with that id or the view has the wrong
    // type. The quoted string names the field in that error.
    target.leftText = Utils.findRequiredViewAsType(source, R.id.leftText, "field 'leftText'", TextView.class);
    target.secondFieldNameText = Utils.findRequiredViewAsType(source, R.id.secondFieldNameText, "field 'secondFieldNameText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.rightImage, "field 'rightImage'", ImageView.class);
    target.Relative = Utils.findRequiredViewAsType(source, R.id.Relative, "field 'Relative'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    secondListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second unbind throws at the check
    // above.
    this.target = null;

    target.leftText = null;
    target.secondFieldNameText = null;
    target.rightText = null;
    target.rightImage = null;
    target.Relative = null;
  }
}
