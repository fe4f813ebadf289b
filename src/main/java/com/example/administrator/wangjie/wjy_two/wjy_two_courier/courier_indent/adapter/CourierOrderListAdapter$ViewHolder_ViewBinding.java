/*
 * Connects each view field of the order row holder to its view inside an inflated row, and later
 * clears those fields. The constructor looks up every id under the source view, checks its type
 * and stores it on the target holder; unbind nulls the same fields. The constructor must run
 * before unbind, and unbind works once only, because it forgets the target.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter;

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

/**
 * Holds the holder it filled so that unbind can reach the same fields. The quoted field text in
 * each lookup is what a failed required lookup reports.
 */
public class CourierOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourierOrderListAdapter.ViewHolder target;

  /**
   * Runs once per new row. Each lookup is required, so a layout that lacks one of these ids, or
   * has it with another view type, stops the binding here.
   */
  public CourierOrderListAdapter$ViewHolder_ViewBinding(CourierOrderListAdapter.ViewHolder target,
      View source) {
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
    // Looked up without a type check because the holder field is a plain View.
    target.headF5_View = Utils.findRequiredView(source, R.id.headF5_View, "field 'headF5_View'");
    target.cTimer = Utils.findRequiredViewAsType(source, R.id.c_timer, "field 'cTimer'", Chronometer.class);
    target.tvLoaderSum = Utils.findRequiredViewAsType(source, R.id.tv_loader_sum, "field 'tvLoaderSum'", TextView.class);
    target.tvHaveRead = Utils.findRequiredViewAsType(source, R.id.tv_have_read, "field 'tvHaveRead'", TextView.class);
    target.goodsWeightAndVolume_text = Utils.findRequiredViewAsType(source, R.id.goodsWeightAndVolume_text, "field 'goodsWeightAndVolume_text'", TextView.class);
    target.packageTypeAndNumber_text = Utils.findRequiredViewAsType(source, R.id.packageTypeAndNumber_text, "field 'packageTypeAndNumber_text'", TextView.class);
    target.clState = Utils.findRequiredViewAsType(source, R.id.cl_state, "field 'clState'", ConstraintLayout.class);
    target.clButtonList = Utils.findRequiredViewAsType(source, R.id.cl_button_list, "field 'clButtonList'", ConstraintLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tStateData = Utils.findRequiredViewAsType(source, R.id.tv_state_data, "field 'tStateData'", TextView.class);
    target.tvStateTime = Utils.findRequiredViewAsType(source, R.id.tv_state_time, "field 'tvStateTime'", TextView.class);
    target.tvCountDownContent = Utils.findRequiredViewAsType(source, R.id.tv_count_down_content, "field 'tvCountDownContent'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.tv_end_tip = Utils.findRequiredViewAsType(source, R.id.tv_end_tip, "field 'tv_end_tip'", TextView.class);
    target.tv_state_tip = Utils.findRequiredViewAsType(source, R.id.tv_state_tip, "field 'tv_state_tip'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    // Also untyped, since the holder keeps this state marker as a plain View.
    target.vState = Utils.findRequiredView(source, R.id.v_state, "field 'vState'");
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
  }

  /**
   * Cleared fields leave the holder unusable for binding until a new binding is made.
   */
  @Override
  public void unbind() {
    CourierOrderListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so an unbinder can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so any repeat call fails at the check above.
    this.target = null;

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
    target.cTimer = null;
    target.tvLoaderSum = null;
    target.tvHaveRead = null;
    target.goodsWeightAndVolume_text = null;
    target.packageTypeAndNumber_text = null;
    target.clState = null;
    target.clButtonList = null;
    target.tvState = null;
    target.tStateData = null;
    target.tvStateTime = null;
    target.tvCountDownContent = null;
    target.tvCountDown = null;
    target.tv_end_tip = null;
    target.tv_state_tip = null;
    target.ivTime = null;
    target.vState = null;
    target.llTime = null;
  }
}
