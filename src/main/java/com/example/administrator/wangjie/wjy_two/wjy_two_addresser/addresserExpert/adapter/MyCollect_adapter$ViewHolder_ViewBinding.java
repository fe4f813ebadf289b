/*
 * Fills each view field of a MyCollect_adapter row holder from an inflated row layout, and clears
 * those fields again on unbind. The constructor looks up every id under the given source view and
 * writes the result straight into the holder. unbind nulls the same fields so the holder no longer
 * references the row's views. The target field also records whether unbinding has already
 * happened, which is how a repeated unbind is caught.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class MyCollect_adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, and that null is what makes a second unbind
   * throw.
   */
  private MyCollect_adapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is not found under source, so the
   * row layout must contain every id listed here or binding fails at once.
   */
  public MyCollect_adapter$ViewHolder_ViewBinding(MyCollect_adapter.ViewHolder target,
      View source) {
    this.target = target;

    // headF5_View is fetched without a type and stays a plain View; every other lookup is cast to
    // the declared widget class, and a widget of another class under that id throws.
    target.headF5_View = Utils.findRequiredView(source, R.id.headF5_View, "field 'headF5_View'");
    target.carTypeShowImage = Utils.findRequiredViewAsType(source, R.id.carTypeShowImage, "field 'carTypeShowImage'", ImageView.class);
    target.seeNumberContent_text = Utils.findRequiredViewAsType(source, R.id.seeNumberContent_text, "field 'seeNumberContent_text'", TextView.class);
    target.sendPriceContent_text = Utils.findRequiredViewAsType(source, R.id.sendPriceContent_text, "field 'sendPriceContent_text'", TextView.class);
    target.sendPriceContent_text1 = Utils.findRequiredViewAsType(source, R.id.sendPriceContent_text1, "field 'sendPriceContent_text1'", TextView.class);
    target.orderPriceMinContent = Utils.findRequiredViewAsType(source, R.id.orderPriceMinContent, "field 'orderPriceMinContent'", TextView.class);
    target.sendType = Utils.findRequiredViewAsType(source, R.id.sendType, "field 'sendType'", TextView.class);
    target.goodsWeightMaxContent_text = Utils.findRequiredViewAsType(source, R.id.goodsWeightMaxContent_text, "field 'goodsWeightMaxContent_text'", TextView.class);
    target.goodsVolumeContent_text = Utils.findRequiredViewAsType(source, R.id.goodsVolumeContent_text, "field 'goodsVolumeContent_text'", TextView.class);
    target.one_red = Utils.findRequiredViewAsType(source, R.id.one_red, "field 'one_red'", TextView.class);
    target.siteList_one = Utils.findRequiredViewAsType(source, R.id.siteList_one, "field 'siteList_one'", TextView.class);
    target.last_red = Utils.findRequiredViewAsType(source, R.id.last_red, "field 'last_red'", TextView.class);
    target.last_Linear = Utils.findRequiredViewAsType(source, R.id.last_Linear, "field 'last_Linear'", LinearLayout.class);
    target.siteList_last = Utils.findRequiredViewAsType(source, R.id.siteList_last, "field 'siteList_last'", TextView.class);
    target.cityAndDistrict_last = Utils.findRequiredViewAsType(source, R.id.cityAndDistrict_last, "field 'cityAndDistrict_last'", TextView.class);
    target.cityAndDistrict = Utils.findRequiredViewAsType(source, R.id.cityAndDistrict, "field 'cityAndDistrict'", TextView.class);
    target.tv_car_name = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tv_car_name'", TextView.class);
    target.father_linear = Utils.findRequiredViewAsType(source, R.id.father_linear, "field 'father_linear'", LinearLayout.class);
    target.sendRadiusContent_text = Utils.findRequiredViewAsType(source, R.id.sendRadiusContent_text, "field 'sendRadiusContent_text'", TextView.class);
    target.receiveRadiusContent_Text = Utils.findRequiredViewAsType(source, R.id.receiveRadiusContent_Text, "field 'receiveRadiusContent_Text'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the holder's fields can
    // still be nulled after the binding has marked itself as cleared.
    MyCollect_adapter.ViewHolder target = this.target;
    // Calling unbind twice reaches this with a null target and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only holder fields are reset here; this binding attached no listeners, so there is nothing
    // to detach.
    target.headF5_View = null;
    target.carTypeShowImage = null;
    target.seeNumberContent_text = null;
    target.sendPriceContent_text = null;
    target.sendPriceContent_text1 = null;
    target.orderPriceMinContent = null;
    target.sendType = null;
    target.goodsWeightMaxContent_text = null;
    target.goodsVolumeContent_text = null;
    target.one_red = null;
    target.siteList_one = null;
    target.last_red = null;
    target.last_Linear = null;
    target.siteList_last = null;
    target.cityAndDistrict_last = null;
    target.cityAndDistrict = null;
    target.tv_car_name = null;
    target.father_linear = null;
    target.sendRadiusContent_text = null;
    target.receiveRadiusContent_Text = null;
  }
}
