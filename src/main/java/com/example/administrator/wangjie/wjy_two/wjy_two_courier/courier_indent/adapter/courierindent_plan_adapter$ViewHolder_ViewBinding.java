/*
 * Binds the views of one courierindent_plan_adapter row into its ViewHolder's fields and nulls
 * them on unbind. Each lookup throws if the id is missing from the inflated row. unbind nulls the
 * target first, so a second call throws "Bindings already cleared".
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class courierindent_plan_adapter$ViewHolder_ViewBinding implements Unbinder {
  private courierindent_plan_adapter.ViewHolder target;

  public courierindent_plan_adapter$ViewHolder_ViewBinding(
      courierindent_plan_adapter.ViewHolder target, View source) {
    this.target = target;

    target.indent_str = Utils.findRequiredViewAsType(source, R.id.indent_str, "field 'indent_str'", TextView.class);
    target.indent_it = Utils.findRequiredViewAsType(source, R.id.indent_it, "field 'indent_it'", TextView.class);
    target.indent_time = Utils.findRequiredViewAsType(source, R.id.indent_time, "field 'indent_time'", TextView.class);
    // Every field here is a plain View, so these lookups do no type cast.
    target.view_yuan = Utils.findRequiredView(source, R.id.view_yuan, "field 'view_yuan'");
    target.view_yuan_wu = Utils.findRequiredView(source, R.id.view_yuan_wu, "field 'view_yuan_wu'");
    target.viewtop_xian = Utils.findRequiredView(source, R.id.viewtop_xian, "field 'viewtop_xian'");
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.bottom_sizeView = Utils.findRequiredView(source, R.id.bottom_sizeView, "field 'bottom_sizeView'");
    target.bottom_sizeView11 = Utils.findRequiredView(source, R.id.bottom_sizeView11, "field 'bottom_sizeView11'");
    target.bottom_sizeView22 = Utils.findRequiredView(source, R.id.bottom_sizeView22, "field 'bottom_sizeView22'");
  }

  /**
   * Call this once per binding, because the holder is released by setting each field to null.
   */
  @Override
  public void unbind() {
    courierindent_plan_adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indent_str = null;
    target.indent_it = null;
    target.indent_time = null;
    target.view_yuan = null;
    target.view_yuan_wu = null;
    target.viewtop_xian = null;
    target.viewBottom = null;
    target.bottom_sizeView = null;
    target.bottom_sizeView11 = null;
    target.bottom_sizeView22 = null;
  }
}
