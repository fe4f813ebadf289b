/*
 * Wires a WJYClient_adapter.ViewHolder to the views of one inflated client row, and later releases
 * them. The constructor looks up each of the ten required views by resource id under the source
 * view and casts it to the field's type. unbind clears the stored holder and nulls every field it
 * filled, and it can succeed only once per binding.
 */
package com.example.administrator.wangjie.partner.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class WJYClient_adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private WJYClient_adapter.ViewHolder target;

  public WJYClient_adapter$ViewHolder_ViewBinding(WJYClient_adapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view has another
    // type, and the quoted field name goes into the message. A row layout lacking any of these ids
    // therefore cannot be bound at all.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.noPerformanceDay = Utils.findRequiredViewAsType(source, R.id.noPerformanceDay, "field 'noPerformanceDay'", TextView.class);
    target.monthOrderFeeFieldName = Utils.findRequiredViewAsType(source, R.id.monthOrderFeeFieldName, "field 'monthOrderFeeFieldName'", TextView.class);
    target.monthOrderFee = Utils.findRequiredViewAsType(source, R.id.monthOrderFee, "field 'monthOrderFee'", TextView.class);
    target.totalOrderFeeFieldName = Utils.findRequiredViewAsType(source, R.id.totalOrderFeeFieldName, "field 'totalOrderFeeFieldName'", TextView.class);
    target.totalOrderFee = Utils.findRequiredViewAsType(source, R.id.totalOrderFee, "field 'totalOrderFee'", TextView.class);
    target.superFlagText = Utils.findRequiredViewAsType(source, R.id.superFlagText, "field 'superFlagText'", TextView.class);
    target.disconnectedImage = Utils.findRequiredViewAsType(source, R.id.disconnectedImage, "field 'disconnectedImage'", ImageView.class);
    target.Relative = Utils.findRequiredViewAsType(source, R.id.Relative, "field 'Relative'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WJYClient_adapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, using the local copy, so this
    // binding holds no reference to the row afterwards.
    this.target = null;

    target.image = null;
    target.name = null;
    target.noPerformanceDay = null;
    target.monthOrderFeeFieldName = null;
    target.monthOrderFee = null;
    target.totalOrderFeeFieldName = null;
    target.totalOrderFee = null;
    target.superFlagText = null;
    target.disconnectedImage = null;
    target.Relative = null;
  }
}
