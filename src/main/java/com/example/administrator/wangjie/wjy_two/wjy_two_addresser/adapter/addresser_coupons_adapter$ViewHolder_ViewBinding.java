/*
 * Binds the nine views of one coupon list row into the fields of
 * addresser_coupons_adapter.ViewHolder, and clears them again. The constructor looks up each view
 * by id in the row view and assigns it. unbind first drops the holder reference and then sets
 * every field to null, so a second unbind call finds no target and throws.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class addresser_coupons_adapter$ViewHolder_ViewBinding implements Unbinder {
  private addresser_coupons_adapter.ViewHolder target;

  public addresser_coupons_adapter$ViewHolder_ViewBinding(addresser_coupons_adapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is missing from the row layout,
    // so the layout must contain all nine ids.
    target.type_str = Utils.findRequiredViewAsType(source, R.id.type_str, "field 'type_str'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.zhe_text = Utils.findRequiredViewAsType(source, R.id.zhe_text, "field 'zhe_text'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.useRule = Utils.findRequiredViewAsType(source, R.id.useRule, "field 'useRule'", TextView.class);
    // v_show_use is bound as a plain View with no type check, since the adapter only switches its
    // visibility.
    target.v_show_use = Utils.findRequiredView(source, R.id.v_show_use, "field 'v_show_use'");
    target.bid_button = Utils.findRequiredViewAsType(source, R.id.bid_button, "field 'bid_button'", TextView.class);
    target.tv_use_button = Utils.findRequiredViewAsType(source, R.id.tv_use_button, "field 'tv_use_button'", TextView.class);
    target.cl_amount = Utils.findRequiredViewAsType(source, R.id.cl_amount, "field 'cl_amount'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    addresser_coupons_adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type_str = null;
    target.number = null;
    target.zhe_text = null;
    target.amount = null;
    target.useRule = null;
    target.v_show_use = null;
    target.bid_button = null;
    target.tv_use_button = null;
    target.cl_amount = null;
  }
}
