/*
 * Assigns the nine views of a review row (shop, price, product name, two images, score, standard,
 * review text and time) to the holder by resource id, and nulls them on unbind. Each lookup fails
 * if its id is missing from the row or has a different view type. unbind clears the stored target
 * first, so a second call throws instead of running twice.
 */
package com.example.administrator.wangjie.me.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class me_pingjia_adapter$ViewHolder_ViewBinding implements Unbinder {
  private me_pingjia_adapter.ViewHolder target;

  public me_pingjia_adapter$ViewHolder_ViewBinding(me_pingjia_adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dianming = Utils.findRequiredViewAsType(source, R.id.dianming, "field 'dianming'", TextView.class);
    target.qian = Utils.findRequiredViewAsType(source, R.id.qian, "field 'qian'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tupian = Utils.findRequiredViewAsType(source, R.id.tupian, "field 'tupian'", ImageView.class);
    target.scoreStr = Utils.findRequiredViewAsType(source, R.id.scoreStr, "field 'scoreStr'", TextView.class);
    target.xinghao = Utils.findRequiredViewAsType(source, R.id.xinghao, "field 'xinghao'", TextView.class);
    target.pingjia = Utils.findRequiredViewAsType(source, R.id.pingjia, "field 'pingjia'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tupiam2 = Utils.findRequiredViewAsType(source, R.id.tupiam2, "field 'tupiam2'", ImageView.class);
  }

  @Override
  public void unbind() {
    me_pingjia_adapter.ViewHolder target = this.target;
    // A repeated unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dianming = null;
    target.qian = null;
    target.name = null;
    target.tupian = null;
    target.scoreStr = null;
    target.xinghao = null;
    target.pingjia = null;
    target.time = null;
    target.tupiam2 = null;
  }
}
