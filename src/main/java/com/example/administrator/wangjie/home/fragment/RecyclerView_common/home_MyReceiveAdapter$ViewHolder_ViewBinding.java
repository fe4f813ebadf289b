/*
 * Assigns each view field of a home_MyReceiveAdapter.ViewHolder from the order item layout and
 * later clears them. All lookups run in the constructor, so creating the holder either fills every
 * field or throws. unbind may then be called once, and it releases each assigned view.
 */
package com.example.administrator.wangjie.home.fragment.RecyclerView_common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class home_MyReceiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated call can be told apart from the first.
   */
  private home_MyReceiveAdapter.ViewHolder target;

  /**
   * Every listed id must be found under source. A missing id, or one whose view is not the
   * requested class, raises IllegalStateException with the field name, so layout and holder must
   * change together.
   */
  public home_MyReceiveAdapter$ViewHolder_ViewBinding(home_MyReceiveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.statusStr = Utils.findRequiredViewAsType(source, R.id.statusStr, "field 'statusStr'", TextView.class);
    target.fa_name = Utils.findRequiredViewAsType(source, R.id.fa_name, "field 'fa_name'", TextView.class);
    target.fa_phone = Utils.findRequiredViewAsType(source, R.id.fa_phone, "field 'fa_phone'", TextView.class);
    target.fa_address = Utils.findRequiredViewAsType(source, R.id.fa_address, "field 'fa_address'", TextView.class);
    target.shou_name = Utils.findRequiredViewAsType(source, R.id.shou_name, "field 'shou_name'", TextView.class);
    target.shou_phone = Utils.findRequiredViewAsType(source, R.id.shou_phone, "field 'shou_phone'", TextView.class);
    target.shou_address = Utils.findRequiredViewAsType(source, R.id.shou_address, "field 'shou_address'", TextView.class);
    target.red_lin = Utils.findRequiredViewAsType(source, R.id.red_lin, "field 'red_lin'", LinearLayout.class);
    target.collectTime = Utils.findRequiredViewAsType(source, R.id.collectTime, "field 'collectTime'", TextView.class);
    target.fee = Utils.findRequiredViewAsType(source, R.id.fee, "field 'fee'", TextView.class);
    target.icon_relative = Utils.findRequiredViewAsType(source, R.id.icon_relative, "field 'icon_relative'", RelativeLayout.class);
    target.icon_num = Utils.findRequiredViewAsType(source, R.id.icon_num, "field 'icon_num'", TextView.class);
    target.FlagText = Utils.findRequiredViewAsType(source, R.id.FlagText, "field 'FlagText'", TextView.class);
    target.seeNumberTotal = Utils.findRequiredViewAsType(source, R.id.seeNumberTotal, "field 'seeNumberTotal'", TextView.class);
    // headF5_View is a plain View field, so the lookup needs no type and does no cast.
    target.headF5_View = Utils.findRequiredView(source, R.id.headF5_View, "field 'headF5_View'");
    target.recurFlagText = Utils.findRequiredViewAsType(source, R.id.recurFlagText, "field 'recurFlagText'", TextView.class);
    target.typeAndWay_Text = Utils.findRequiredViewAsType(source, R.id.typeAndWay_Text, "field 'typeAndWay_Text'", TextView.class);
    target.goodsWeightAndVolume_text = Utils.findRequiredViewAsType(source, R.id.goodsWeightAndVolume_text, "field 'goodsWeightAndVolume_text'", TextView.class);
    target.packageTypeAndNumber_text = Utils.findRequiredViewAsType(source, R.id.packageTypeAndNumber_text, "field 'packageTypeAndNumber_text'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the double-unbind check and the reset of this.target happen before any
    // field is touched.
    home_MyReceiveAdapter.ViewHolder target = this.target;
    // Reached on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the holder no longer references the item views. This block must
    // list the same fields as the constructor, one for each assignment there.
    target.orderNo = null;
    target.statusStr = null;
    target.fa_name = null;
    target.fa_phone = null;
    target.fa_address = null;
    target.shou_name = null;
    target.shou_phone = null;
    target.shou_address = null;
    target.red_lin = null;
    target.collectTime = null;
    target.fee = null;
    target.icon_relative = null;
    target.icon_num = null;
    target.FlagText = null;
    target.seeNumberTotal = null;
    target.headF5_View = null;
    target.recurFlagText = null;
    target.typeAndWay_Text = null;
    target.goodsWeightAndVolume_text = null;
    target.packageTypeAndNumber_text = null;
  }
}
