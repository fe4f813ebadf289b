/*
 * Looks up each view that courierIndent_adapter.ViewHolder needs inside one inflated row and
 * stores it in the holder's fields, then clears those fields again on unbind. The constructor does
 * all the lookups as soon as the binding is created, and unbind undoes them once. ButterKnife.bind
 * in the holder's constructor finds this class by the holder's binary name plus "_ViewBinding", so
 * the class name has to match the holder's nested class name exactly.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

/**
 * Keeps one holder per binding, and unbind works only once for that holder.
 */
public class courierIndent_adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Points at the holder while the bindings are live and becomes null after unbind, which is how a
   * second unbind is detected.
   */
  private courierIndent_adapter.ViewHolder target;

  /**
   * Each lookup throws if its id is missing from the row or the view has another type, so the row
   * layout must contain every id listed here. The quoted field name is only used in that error
   * message.
   */
  public courierIndent_adapter$ViewHolder_ViewBinding(courierIndent_adapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup order does not matter because each field is set on its own, but any new holder
    // field needs a line here and a matching null line in unbind.
    target.gift_relative = Utils.findRequiredViewAsType(source, R.id.gift_relative, "field 'gift_relative'", RelativeLayout.class);
    target.senderAddress = Utils.findRequiredViewAsType(source, R.id.senderAddress, "field 'senderAddress'", TextView.class);
    target.receiverAddress = Utils.findRequiredViewAsType(source, R.id.receiverAddress, "field 'receiverAddress'", TextView.class);
    target.senderCityAndDistrictName = Utils.findRequiredViewAsType(source, R.id.senderCityAndDistrictName, "field 'senderCityAndDistrictName'", TextView.class);
    target.receiverCityAndDistrictName = Utils.findRequiredViewAsType(source, R.id.receiverCityAndDistrictName, "field 'receiverCityAndDistrictName'", TextView.class);
    target.deliveryDistance = Utils.findRequiredViewAsType(source, R.id.deliveryDistance, "field 'deliveryDistance'", TextView.class);
    target.seeNumberTotal = Utils.findRequiredViewAsType(source, R.id.seeNumberTotal, "field 'seeNumberTotal'", TextView.class);
    target.red_lin = Utils.findRequiredViewAsType(source, R.id.red_lin, "field 'red_lin'", LinearLayout.class);
    target.collectTime = Utils.findRequiredViewAsType(source, R.id.collectTime, "field 'collectTime'", TextView.class);
    target.fee = Utils.findRequiredViewAsType(source, R.id.fee, "field 'fee'", TextView.class);
    target.statusStr_text = Utils.findRequiredViewAsType(source, R.id.statusStr_text, "field 'statusStr_text'", TextView.class);
    target.icon_relative = Utils.findRequiredViewAsType(source, R.id.icon_relative, "field 'icon_relative'", RelativeLayout.class);
    target.icon_num = Utils.findRequiredViewAsType(source, R.id.icon_num, "field 'icon_num'", TextView.class);
    target.wjy_zc = Utils.findRequiredViewAsType(source, R.id.wjy_zc, "field 'wjy_zc'", ImageView.class);
    target.wjy_ys = Utils.findRequiredViewAsType(source, R.id.wjy_ys, "field 'wjy_ys'", ImageView.class);
    // This uses the untyped lookup because headF5_View is declared as a plain View, so no cast
    // check is needed.
    target.headF5_View = Utils.findRequiredView(source, R.id.headF5_View, "field 'headF5_View'");
    target.typeAndWay_Text = Utils.findRequiredViewAsType(source, R.id.typeAndWay_Text, "field 'typeAndWay_Text'", TextView.class);
    target.goodsWeightAndVolume_relative = Utils.findRequiredViewAsType(source, R.id.goodsWeightAndVolume_relative, "field 'goodsWeightAndVolume_relative'", RelativeLayout.class);
    target.goodsWeightAndVolume_text = Utils.findRequiredViewAsType(source, R.id.goodsWeightAndVolume_text, "field 'goodsWeightAndVolume_text'", TextView.class);
    target.packageTypeAndNumber_relative = Utils.findRequiredViewAsType(source, R.id.packageTypeAndNumber_relative, "field 'packageTypeAndNumber_relative'", RelativeLayout.class);
    target.packageTypeAndNumber_text = Utils.findRequiredViewAsType(source, R.id.packageTypeAndNumber_text, "field 'packageTypeAndNumber_text'", TextView.class);
  }

  /**
   * Call this at most once per binding; a second call throws instead of doing nothing.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the holder is cleared, so the
    // state is already "cleared" before any holder field is touched.
    courierIndent_adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the holder's references to the row views. Any later
    // getView use of this holder would then fail with a NullPointerException.
    target.gift_relative = null;
    target.senderAddress = null;
    target.receiverAddress = null;
    target.senderCityAndDistrictName = null;
    target.receiverCityAndDistrictName = null;
    target.deliveryDistance = null;
    target.seeNumberTotal = null;
    target.red_lin = null;
    target.collectTime = null;
    target.fee = null;
    target.statusStr_text = null;
    target.icon_relative = null;
    target.icon_num = null;
    target.wjy_zc = null;
    target.wjy_ys = null;
    target.headF5_View = null;
    target.typeAndWay_Text = null;
    target.goodsWeightAndVolume_relative = null;
    target.goodsWeightAndVolume_text = null;
    target.packageTypeAndNumber_relative = null;
    target.packageTypeAndNumber_text = null;
  }
}
