/*
 * Connects a MyReceivePlan_adapter.ViewHolder to the views of one inflated list row, and later
 * disconnects it. The constructor looks up each annotated id inside the given row view and stores
 * it in the matching holder field. unbind clears those fields again and may be called only once
 * per binding.
 */
package com.example.administrator.wangjie.home.MyReceive.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.example.administrator.wangjie.R;

public class MyReceivePlan_adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private MyReceivePlan_adapter.ViewHolder target;

  public MyReceivePlan_adapter$ViewHolder_ViewBinding(MyReceivePlan_adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only within source, the row root, and fails with an error naming the
    // field when the id is missing. The typed lookups also cast the found view to the declared
    // class, such as CountdownView on the next line.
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
    MyReceivePlan_adapter.ViewHolder target = this.target;
    // A cleared binding has no target left, so calling unbind twice throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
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
