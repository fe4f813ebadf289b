/*
 * Connects the five views of a monthRankingAdapter row to its ViewHolder and frees them on unbind.
 * Each id is looked up under source and must exist with the expected type, or the constructor
 * throws. unbind nulls every field and the target, and rejects a second call.
 */
package com.example.administrator.wangjie.partner.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class monthRankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private monthRankingAdapter.ViewHolder target;

  public monthRankingAdapter$ViewHolder_ViewBinding(monthRankingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.firstFieldName = Utils.findRequiredViewAsType(source, R.id.firstFieldName, "field 'firstFieldName'", TextView.class);
    target.secondFieldName = Utils.findRequiredViewAsType(source, R.id.secondFieldName, "field 'secondFieldName'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    // thirdValue is looked up as an ImageView, unlike the three text fields, because the adapter
    // loads an image into it.
    target.thirdValue = Utils.findRequiredViewAsType(source, R.id.thirdValue, "field 'thirdValue'", ImageView.class);
    target.Relative = Utils.findRequiredViewAsType(source, R.id.Relative, "field 'Relative'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    monthRankingAdapter.ViewHolder target = this.target;
    // The null target left by an earlier unbind makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstFieldName = null;
    target.secondFieldName = null;
    target.value = null;
    target.thirdValue = null;
    target.Relative = null;
  }
}
