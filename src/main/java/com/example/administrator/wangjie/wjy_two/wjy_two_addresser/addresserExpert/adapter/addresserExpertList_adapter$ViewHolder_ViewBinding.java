/*
 * Connects the row holder of addresserExpertList_adapter to the views of an inflated row, and
 * later releases them. The constructor runs once per holder. It looks up each view in the row by
 * its resource id and stores it in the matching holder field; the typed lookups also cast it to
 * ImageView, TextView or LinearLayout. unbind reverses this by clearing the same fields. It may be
 * called only once, because the first call drops the held target.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class addresserExpertList_adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private addresserExpertList_adapter.ViewHolder target;

  public addresserExpertList_adapter$ViewHolder_ViewBinding(
      addresserExpertList_adapter.ViewHolder target, View source) {
    this.target = target;

    // headF5_View is looked up as a plain View, so it needs no cast. Each lookup here fails with
    // an error naming the field when its id is absent from the row, so the row layout must contain
    // every one of these ids.
    target.headF5_View = Utils.findRequiredView(source, R.id.headF5_View, "field 'headF5_View'");
    target.carTypeShowImage = Utils.findRequiredViewAsType(source, R.id.carTypeShowImage, "field 'carTypeShowImage'", ImageView.class);
    target.seeNumberContent_text = Utils.findRequiredViewAsType(source, R.id.seeNumberContent_text, "field 'seeNumberContent_text'", TextView.class);
    target.sendPriceContent_text = Utils.findRequiredViewAsType(source, R.id.sendPriceContent_text, "field 'sendPriceContent_text'", TextView.class);
    target.sendType = Utils.findRequiredViewAsType(source, R.id.sendType, "field 'sendType'", TextView.class);
    target.goodsWeightMaxContent_text = Utils.findRequiredViewAsType(source, R.id.goodsWeightMaxContent_text, "field 'goodsWeightMaxContent_text'", TextView.class);
    target.goodsVolumeContent_text = Utils.findRequiredViewAsType(source, R.id.goodsVolumeContent_text, "field 'goodsVolumeContent_text'", TextView.class);
    target.one_red = Utils.findRequiredViewAsType(source, R.id.one_red, "field 'one_red'", TextView.class);
    target.siteList_one = Utils.findRequiredViewAsType(source, R.id.siteList_one, "field 'siteList_one'", TextView.class);
    target.last_red = Utils.findRequiredViewAsType(source, R.id.last_red, "field 'last_red'", TextView.class);
    target.last_Linear = Utils.findRequiredViewAsType(source, R.id.last_Linear, "field 'last_Linear'", LinearLayout.class);
    target.siteList_last = Utils.findRequiredViewAsType(source, R.id.siteList_last, "field 'siteList_last'", TextView.class);
    target.siteRadius = Utils.findRequiredViewAsType(source, R.id.siteRadius, "field 'siteRadius'", TextView.class);
    target.GoOrderText = Utils.findRequiredViewAsType(source, R.id.GoOrderText, "field 'GoOrderText'", TextView.class);
    target.cityAndDistrict_last = Utils.findRequiredViewAsType(source, R.id.cityAndDistrict_last, "field 'cityAndDistrict_last'", TextView.class);
    target.cityAndDistrict = Utils.findRequiredViewAsType(source, R.id.cityAndDistrict, "field 'cityAndDistrict'", TextView.class);
    target.sendPriceStr_text = Utils.findRequiredViewAsType(source, R.id.sendPriceStr_text, "field 'sendPriceStr_text'", TextView.class);
    target.tv_car_name = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tv_car_name'", TextView.class);
    target.sendRadiusContent_text = Utils.findRequiredViewAsType(source, R.id.sendRadiusContent_text, "field 'sendRadiusContent_text'", TextView.class);
    target.receiveRadiusContent_Text = Utils.findRequiredViewAsType(source, R.id.receiveRadiusContent_Text, "field 'receiveRadiusContent_Text'", TextView.class);
    target.father_linear = Utils.findRequiredViewAsType(source, R.id.father_linear, "field 'father_linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled first, so the binding counts as
    // released before the holder's fields are cleared. A second call then finds null and throws.
    addresserExpertList_adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, so the holder stops referencing the row's
    // views. A field added to the constructor needs a matching line in this block.
    target.headF5_View = null;
    target.carTypeShowImage = null;
    target.seeNumberContent_text = null;
    target.sendPriceContent_text = null;
    target.sendType = null;
    target.goodsWeightMaxContent_text = null;
    target.goodsVolumeContent_text = null;
    target.one_red = null;
    target.siteList_one = null;
    target.last_red = null;
    target.last_Linear = null;
    target.siteList_last = null;
    target.siteRadius = null;
    target.GoOrderText = null;
    target.cityAndDistrict_last = null;
    target.cityAndDistrict = null;
    target.sendPriceStr_text = null;
    target.tv_car_name = null;
    target.sendRadiusContent_text = null;
    target.receiveRadiusContent_Text = null;
    target.father_linear = null;
  }
}
