/*
 * Connects the views of one merchant_liebiao_adapter row to its ViewHolder fields, and disconnects
 * them again later. The constructor looks up each field by resource id in the row view and casts
 * it to the field's type. unbind releases every reference and may be called only once per binding.
 */
package com.example.administrator.wangjie.merchant.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class merchant_liebiao_adapter$ViewHolder_ViewBinding implements Unbinder {
  private merchant_liebiao_adapter.ViewHolder target;

  @UiThread
  public merchant_liebiao_adapter$ViewHolder_ViewBinding(merchant_liebiao_adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has a different type, and
    // the quoted description names the field in that error. The image field is bound to the id
    // tubiao.
    target.image = Utils.findRequiredViewAsType(source, R.id.tubiao, "field 'image'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    target.dianming2 = Utils.findRequiredViewAsType(source, R.id.dianming2, "field 'dianming2'", TextView.class);
    target.huodong = Utils.findRequiredViewAsType(source, R.id.huodong, "field 'huodong'", TextView.class);
    target.huodong2 = Utils.findRequiredViewAsType(source, R.id.huodong2, "field 'huodong2'", TextView.class);
    target.liner = Utils.findRequiredViewAsType(source, R.id.liner, "field 'liner'", LinearLayout.class);
    target.kangkaizhi2 = Utils.findRequiredViewAsType(source, R.id.kangkaizhi2, "field 'kangkaizhi2'", TextView.class);
    target.isXfhb = Utils.findRequiredViewAsType(source, R.id.isXfhb, "field 'isXfhb'", TextView.class);
    target.discountStr = Utils.findRequiredViewAsType(source, R.id.discountStr, "field 'discountStr'", TextView.class);
  }

  @Override
  public void unbind() {
    merchant_liebiao_adapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind call fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.money = null;
    target.shopname = null;
    target.dianming2 = null;
    target.huodong = null;
    target.huodong2 = null;
    target.liner = null;
    target.kangkaizhi2 = null;
    target.isXfhb = null;
    target.discountStr = null;
  }
}
