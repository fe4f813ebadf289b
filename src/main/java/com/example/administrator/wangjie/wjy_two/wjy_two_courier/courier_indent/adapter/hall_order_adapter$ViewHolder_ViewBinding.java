/*
 * Connects a hall_order_adapter.ViewHolder to the views of one inflated order row, and later
 * detaches them. The constructor is reached from ButterKnife.bind in the holder's constructor. It
 * looks up each id under the row's root view and assigns the typed view to the matching holder
 * field, so afterwards all twenty-one fields are non-null. unbind reverses that: it clears the
 * holder reference first and then each field, and a second call on the same binding throws.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class hall_order_adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind nulls it; unbind uses that null to
   * detect a repeated call.
   */
  private hall_order_adapter.ViewHolder target;

  public hall_order_adapter$ViewHolder_ViewBinding(hall_order_adapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result to the given class. A
    // row layout without that id, or with a view of another type, makes it throw an
    // IllegalStateException whose message names the quoted field, so the layout and the holder's
    // annotations must change together.
    target.goodsWeightAndVolume_relative = Utils.findRequiredViewAsType(source, R.id.goodsWeightAndVolume_relative, "field 'goodsWeightAndVolume_relative'", RelativeLayout.class);
    target.goodsWeightAndVolume_text = Utils.findRequiredViewAsType(source, R.id.goodsWeightAndVolume_text, "field 'goodsWeightAndVolume_text'", TextView.class);
    target.typeAndWay_text = Utils.findRequiredViewAsType(source, R.id.typeAndWay_text, "field 'typeAndWay_text'", TextView.class);
    target.packageTypeAndNumber_relative = Utils.findRequiredViewAsType(source, R.id.packageTypeAndNumber_relative, "field 'packageTypeAndNumber_relative'", RelativeLayout.class);
    target.packageTypeAndNumber_text = Utils.findRequiredViewAsType(source, R.id.packageTypeAndNumber_text, "field 'packageTypeAndNumber_text'", TextView.class);
    target.rvStartAddress = Utils.findRequiredViewAsType(source, R.id.rv_start_address, "field 'rvStartAddress'", RecyclerView.class);
    target.rvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.rv_receiver_address, "field 'rvReceiverAddress'", RecyclerView.class);
    target.gift_relative = Utils.findRequiredViewAsType(source, R.id.gift_relative, "field 'gift_relative'", RelativeLayout.class);
    target.deliveryDistance = Utils.findRequiredViewAsType(source, R.id.deliveryDistance, "field 'deliveryDistance'", TextView.class);
    target.red_lin = Utils.findRequiredViewAsType(source, R.id.red_lin, "field 'red_lin'", LinearLayout.class);
    target.collectTime = Utils.findRequiredViewAsType(source, R.id.collectTime, "field 'collectTime'", TextView.class);
    target.fee = Utils.findRequiredViewAsType(source, R.id.fee, "field 'fee'", TextView.class);
    target.tvLoaderSum = Utils.findRequiredViewAsType(source, R.id.tv_loader_sum, "field 'tvLoaderSum'", TextView.class);
    target.icon_relative = Utils.findRequiredViewAsType(source, R.id.icon_relative, "field 'icon_relative'", RelativeLayout.class);
    target.icon_num = Utils.findRequiredViewAsType(source, R.id.icon_num, "field 'icon_num'", TextView.class);
    target.wjy_zc = Utils.findRequiredViewAsType(source, R.id.wjy_zc, "field 'wjy_zc'", ImageView.class);
    target.wjy_ys = Utils.findRequiredViewAsType(source, R.id.wjy_ys, "field 'wjy_ys'", ImageView.class);
    target.seeNumberTotal = Utils.findRequiredViewAsType(source, R.id.seeNumberTotal, "field 'seeNumberTotal'", TextView.class);
    // headF5_View is declared as a plain View, so the lookup without a cast is enough; it still
    // throws when the id is absent.
    target.headF5_View = Utils.findRequiredView(source, R.id.headF5_View, "field 'headF5_View'");
    target.send111 = Utils.findRequiredViewAsType(source, R.id.send111, "field 'send111'", TextView.class);
    target.receiver111 = Utils.findRequiredViewAsType(source, R.id.receiver111, "field 'receiver111'", TextView.class);
  }

  @Override
  public void unbind() {
    hall_order_adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a second unbind fails at the check above
    // rather than touching a holder that is already released.
    this.target = null;

    // Dropping every view reference lets the row's views be collected even if the holder object
    // outlives them.
    target.goodsWeightAndVolume_relative = null;
    target.goodsWeightAndVolume_text = null;
    target.typeAndWay_text = null;
    target.packageTypeAndNumber_relative = null;
    target.packageTypeAndNumber_text = null;
    target.rvStartAddress = null;
    target.rvReceiverAddress = null;
    target.gift_relative = null;
    target.deliveryDistance = null;
    target.red_lin = null;
    target.collectTime = null;
    target.fee = null;
    target.tvLoaderSum = null;
    target.icon_relative = null;
    target.icon_num = null;
    target.wjy_zc = null;
    target.wjy_ys = null;
    target.seeNumberTotal = null;
    target.headF5_View = null;
    target.send111 = null;
    target.receiver111 = null;
  }
}
