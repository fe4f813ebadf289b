/*
 * Wires sixteen views of one indentPlan_adapter row into its ViewHolder and releases them again.
 * The constructor looks up each view by id inside the row's root view and stores it in the
 * matching holder field, casting to TextView, Button or CountdownView where the field needs it.
 * unbind nulls every field and the stored target, so binding happens once and clearing happens
 * once.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.example.administrator.wangjie.R;

public class indentPlan_adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private indentPlan_adapter.ViewHolder target;

  public indentPlan_adapter$ViewHolder_ViewBinding(indentPlan_adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. The quoted description names the field in the error ButterKnife
    // raises when the id is absent, so a layout missing any of these ids fails at bind time rather
    // than later.
    target.courierRaiseSuffix_text = Utils.findRequiredViewAsType(source, R.id.courierRaiseSuffix_text, "field 'courierRaiseSuffix_text'", TextView.class);
    target.courierRaisePriceDeadlineTime_Text = Utils.findRequiredViewAsType(source, R.id.courierRaisePriceDeadlineTime_Text, "field 'courierRaisePriceDeadlineTime_Text'", CountdownView.class);
    target.indent_str = Utils.findRequiredViewAsType(source, R.id.indent_str, "field 'indent_str'", TextView.class);
    target.indent_it = Utils.findRequiredViewAsType(source, R.id.indent_it, "field 'indent_it'", TextView.class);
    target.indent_time = Utils.findRequiredViewAsType(source, R.id.indent_time, "field 'indent_time'", TextView.class);
    // Plain View fields need no cast, so the untyped lookup is used.
    target.view_yuan = Utils.findRequiredView(source, R.id.view_yuan, "field 'view_yuan'");
    target.view_yuan_wu = Utils.findRequiredView(source, R.id.view_yuan_wu, "field 'view_yuan_wu'");
    target.viewtop_xian = Utils.findRequiredView(source, R.id.viewtop_xian, "field 'viewtop_xian'");
    target.jieshou = Utils.findRequiredViewAsType(source, R.id.jieshou, "field 'jieshou'", Button.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", Button.class);
    target.invoice_button = Utils.findRequiredViewAsType(source, R.id.invoice_button, "field 'invoice_button'", Button.class);
    target.indentPay_button = Utils.findRequiredViewAsType(source, R.id.indentPay_button, "field 'indentPay_button'", Button.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.bottom_sizeView = Utils.findRequiredView(source, R.id.bottom_sizeView, "field 'bottom_sizeView'");
    target.bottom_sizeView11 = Utils.findRequiredView(source, R.id.bottom_sizeView11, "field 'bottom_sizeView11'");
    target.bottom_sizeView22 = Utils.findRequiredView(source, R.id.bottom_sizeView22, "field 'bottom_sizeView22'");
  }

  @Override
  public void unbind() {
    indentPlan_adapter.ViewHolder target = this.target;
    // Because the target is cleared first, any later unbind call throws here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courierRaiseSuffix_text = null;
    target.courierRaisePriceDeadlineTime_Text = null;
    target.indent_str = null;
    target.indent_it = null;
    target.indent_time = null;
    target.view_yuan = null;
    target.view_yuan_wu = null;
    target.viewtop_xian = null;
    target.jieshou = null;
    target.button2 = null;
    target.invoice_button = null;
    target.indentPay_button = null;
    target.viewBottom = null;
    target.bottom_sizeView = null;
    target.bottom_sizeView11 = null;
    target.bottom_sizeView22 = null;
  }
}
