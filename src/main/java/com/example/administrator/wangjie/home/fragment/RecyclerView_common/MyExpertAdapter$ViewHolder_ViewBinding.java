/*
 * Looks up each view field of a MyExpertAdapter.ViewHolder by id inside the item layout, and later
 * releases those references. The constructor does every lookup at once, so the holder is fully
 * filled before any bind touches it. unbind may be called at most once afterwards, and it clears
 * every field the constructor assigned.
 */
package com.example.administrator.wangjie.home.fragment.RecyclerView_common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class MyExpertAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private MyExpertAdapter.ViewHolder target;

  /**
   * source is the inflated item root and every id must exist beneath it. Each required lookup
   * throws IllegalStateException naming the field when its view is missing, so a layout edit that
   * drops an id fails when the holder is created, not when a card is shown.
   */
  public MyExpertAdapter$ViewHolder_ViewBinding(MyExpertAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field is declared as a plain View, so the untyped lookup is enough and no cast is
    // involved.
    target.headF5_View = Utils.findRequiredView(source, R.id.headF5_View, "field 'headF5_View'");
    // The typed lookups also cast the result, and throw IllegalStateException if the id exists but
    // belongs to a different widget class.
    target.siteRadius = Utils.findRequiredViewAsType(source, R.id.siteRadius, "field 'siteRadius'", TextView.class);
    target.seeNumberContent_text = Utils.findRequiredViewAsType(source, R.id.seeNumberContent_text, "field 'seeNumberContent_text'", TextView.class);
    target.carTypeShowImage = Utils.findRequiredViewAsType(source, R.id.carTypeShowImage, "field 'carTypeShowImage'", ImageView.class);
    target.sendPriceContent_text = Utils.findRequiredViewAsType(source, R.id.sendPriceContent_text, "field 'sendPriceContent_text'", TextView.class);
    target.orderPriceMinContent = Utils.findRequiredViewAsType(source, R.id.orderPriceMinContent, "field 'orderPriceMinContent'", TextView.class);
    target.sendType = Utils.findRequiredViewAsType(source, R.id.sendType, "field 'sendType'", TextView.class);
    target.goodsWeightMaxContent_text = Utils.findRequiredViewAsType(source, R.id.goodsWeightMaxContent_text, "field 'goodsWeightMaxContent_text'", TextView.class);
    target.goodsVolumeContent_text = Utils.findRequiredViewAsType(source, R.id.goodsVolumeContent_text, "field 'goodsVolumeContent_text'", TextView.class);
    target.one_red = Utils.findRequiredViewAsType(source, R.id.one_red, "field 'one_red'", TextView.class);
    target.siteList_one = Utils.findRequiredViewAsType(source, R.id.siteList_one, "field 'siteList_one'", TextView.class);
    target.cityAndDistrict_last = Utils.findRequiredViewAsType(source, R.id.cityAndDistrict_last, "field 'cityAndDistrict_last'", TextView.class);
    target.cityAndDistrict = Utils.findRequiredViewAsType(source, R.id.cityAndDistrict, "field 'cityAndDistrict'", TextView.class);
    target.last_red = Utils.findRequiredViewAsType(source, R.id.last_red, "field 'last_red'", TextView.class);
    target.last_Linear = Utils.findRequiredViewAsType(source, R.id.last_Linear, "field 'last_Linear'", LinearLayout.class);
    target.siteList_last = Utils.findRequiredViewAsType(source, R.id.siteList_last, "field 'siteList_last'", TextView.class);
    target.father_linear = Utils.findRequiredViewAsType(source, R.id.father_linear, "field 'father_linear'", LinearLayout.class);
    target.sendRadiusContent_text = Utils.findRequiredViewAsType(source, R.id.sendRadiusContent_text, "field 'sendRadiusContent_text'", TextView.class);
    target.receiveRadiusContent_Text = Utils.findRequiredViewAsType(source, R.id.receiveRadiusContent_Text, "field 'receiveRadiusContent_Text'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local so the guard can run and this.target can be reset before the
    // fields are cleared.
    MyExpertAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's hold on the item views. This list mirrors the
    // constructor and must gain a line whenever a field is added there.
    target.headF5_View = null;
    target.siteRadius = null;
    target.seeNumberContent_text = null;
    target.carTypeShowImage = null;
    target.sendPriceContent_text = null;
    target.orderPriceMinContent = null;
    target.sendType = null;
    target.goodsWeightMaxContent_text = null;
    target.goodsVolumeContent_text = null;
    target.one_red = null;
    target.siteList_one = null;
    target.cityAndDistrict_last = null;
    target.cityAndDistrict = null;
    target.last_red = null;
    target.last_Linear = null;
    target.siteList_last = null;
    target.father_linear = null;
    target.sendRadiusContent_text = null;
    target.receiveRadiusContent_Text = null;
  }
}
