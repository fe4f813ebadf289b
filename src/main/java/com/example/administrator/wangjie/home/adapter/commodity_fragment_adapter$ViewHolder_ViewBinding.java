/*
 * Connects the eleven views of a commodity_fragment_adapter row holder to their ids in the row
 * layout, and releases them later. The constructor resolves each id in source with
 * Utils.findRequiredViewAsType, which fails when a view is missing or has another type and names
 * the holder field in its message. unbind nulls every field and can run only once.
 */
package com.example.administrator.wangjie.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class commodity_fragment_adapter$ViewHolder_ViewBinding implements Unbinder {
  private commodity_fragment_adapter.ViewHolder target;

  public commodity_fragment_adapter$ViewHolder_ViewBinding(
      commodity_fragment_adapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.tubiao, "field 'image'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    target.dianming = Utils.findRequiredViewAsType(source, R.id.dianming, "field 'dianming'", TextView.class);
    target.huodong = Utils.findRequiredViewAsType(source, R.id.huodong, "field 'huodong'", TextView.class);
    target.huodong2 = Utils.findRequiredViewAsType(source, R.id.huodong2, "field 'huodong2'", TextView.class);
    // rela is the only layout bound here. image is an ImageView, and each of the other nine is a
    // TextView.
    target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", RelativeLayout.class);
    target.jindian = Utils.findRequiredViewAsType(source, R.id.jindian, "field 'jindian'", TextView.class);
    target.isXfhb = Utils.findRequiredViewAsType(source, R.id.isXfhb, "field 'isXfhb'", TextView.class);
    target.kangkaizhi = Utils.findRequiredViewAsType(source, R.id.kangkaizhi, "field 'kangkaizhi'", TextView.class);
    target.discountStr = Utils.findRequiredViewAsType(source, R.id.discountStr, "field 'discountStr'", TextView.class);
  }

  @Override
  public void unbind() {
    commodity_fragment_adapter.ViewHolder target = this.target;
    // Clearing target first means a repeated unbind throws IllegalStateException instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.price = null;
    target.shopname = null;
    target.dianming = null;
    target.huodong = null;
    target.huodong2 = null;
    target.rela = null;
    target.jindian = null;
    target.isXfhb = null;
    target.kangkaizhi = null;
    target.discountStr = null;
  }
}
