/*
 * Binds each field of the indent list ViewHolder to its view inside an inflated row, and later
 * clears those fields. The constructor looks up every id under the source view through
 * ButterKnife's Utils and casts the result to the field's type. A view that is missing or of the
 * wrong type fails at bind time, with a message naming the field. unbind nulls the same fields so
 * the holder no longer references the row's views, and a second unbind throws because target is
 * already null.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class addresser_indent_list_adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, and that is how a repeated unbind is
   * detected.
   */
  private addresser_indent_list_adapter.ViewHolder target;

  /**
   * source must be the root of the inflated item layout, since each of the 23 lookups searches
   * below it and every id is required.
   */
  public addresser_indent_list_adapter$ViewHolder_ViewBinding(
      addresser_indent_list_adapter.ViewHolder target, View source) {
    this.target = target;

    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.statusStr = Utils.findRequiredViewAsType(source, R.id.statusStr, "field 'statusStr'", TextView.class);
    target.red_lin = Utils.findRequiredViewAsType(source, R.id.red_lin, "field 'red_lin'", LinearLayout.class);
    target.iconRelative = Utils.findRequiredViewAsType(source, R.id.icon_relative, "field 'iconRelative'", RelativeLayout.class);
    target.iconNum = Utils.findRequiredViewAsType(source, R.id.icon_num, "field 'iconNum'", TextView.class);
    target.rvStart = Utils.findRequiredViewAsType(source, R.id.rv_start, "field 'rvStart'", RecyclerView.class);
    target.rvEnd = Utils.findRequiredViewAsType(source, R.id.rv_end, "field 'rvEnd'", RecyclerView.class);
    target.rvButtonType = Utils.findRequiredViewAsType(source, R.id.rv_button_type, "field 'rvButtonType'", RecyclerView.class);
    target.fee = Utils.findRequiredViewAsType(source, R.id.fee, "field 'fee'", TextView.class);
    // headF5_View is fetched as a plain View with findRequiredView, so no type cast is checked for
    // it.
    target.headF5_View = Utils.findRequiredView(source, R.id.headF5_View, "field 'headF5_View'");
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.cTimer = Utils.findRequiredViewAsType(source, R.id.c_timer, "field 'cTimer'", Chronometer.class);
    target.tvLoaderSum = Utils.findRequiredViewAsType(source, R.id.tv_loader_sum, "field 'tvLoaderSum'", TextView.class);
    target.tvHaveRead = Utils.findRequiredViewAsType(source, R.id.tv_have_read, "field 'tvHaveRead'", TextView.class);
    target.goodsWeightAndVolume_text = Utils.findRequiredViewAsType(source, R.id.goodsWeightAndVolume_text, "field 'goodsWeightAndVolume_text'", TextView.class);
    target.packageTypeAndNumber_text = Utils.findRequiredViewAsType(source, R.id.packageTypeAndNumber_text, "field 'packageTypeAndNumber_text'", TextView.class);
    target.clState = Utils.findRequiredViewAsType(source, R.id.cl_state, "field 'clState'", ConstraintLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tStateData = Utils.findRequiredViewAsType(source, R.id.tv_state_data, "field 'tStateData'", TextView.class);
    target.tvStateTime = Utils.findRequiredViewAsType(source, R.id.tv_state_time, "field 'tvStateTime'", TextView.class);
    target.tvCountDownContent = Utils.findRequiredViewAsType(source, R.id.tv_count_down_content, "field 'tvCountDownContent'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
  }

  @Override
  public void unbind() {
    addresser_indent_list_adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call to unbind fails the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added to one list must be
    // added to the other.
    target.orderNo = null;
    target.statusStr = null;
    target.red_lin = null;
    target.iconRelative = null;
    target.iconNum = null;
    target.rvStart = null;
    target.rvEnd = null;
    target.rvButtonType = null;
    target.fee = null;
    target.headF5_View = null;
    target.llTime = null;
    target.cTimer = null;
    target.tvLoaderSum = null;
    target.tvHaveRead = null;
    target.goodsWeightAndVolume_text = null;
    target.packageTypeAndNumber_text = null;
    target.clState = null;
    target.tvState = null;
    target.tStateData = null;
    target.tvStateTime = null;
    target.tvCountDownContent = null;
    target.tvCountDown = null;
    target.ivTime = null;
  }
}
