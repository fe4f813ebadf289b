/*
 * Finds the views of one informationList_more_adapter row by id in the given root and stores them
 * in the ViewHolder's fields. These are three layout blocks with their images, titles, times and
 * tags, plus the outer clickable layout. unbind clears the same fields and can run only once.
 */
package com.example.administrator.wangjie.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class informationList_more_adapter$ViewHolder_ViewBinding implements Unbinder {
  private informationList_more_adapter.ViewHolder target;

  public informationList_more_adapter$ViewHolder_ViewBinding(
      informationList_more_adapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing or its view has another
    // type. The row layout must therefore contain all fifteen ids with matching view types.
    target.Relative1 = Utils.findRequiredViewAsType(source, R.id.Relative1, "field 'Relative1'", RelativeLayout.class);
    target.Relative2 = Utils.findRequiredViewAsType(source, R.id.Relative2, "field 'Relative2'", RelativeLayout.class);
    target.Relative3 = Utils.findRequiredViewAsType(source, R.id.Relative3, "field 'Relative3'", RelativeLayout.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.createTime1 = Utils.findRequiredViewAsType(source, R.id.createTime1, "field 'createTime1'", TextView.class);
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1'", TextView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.createTime2 = Utils.findRequiredViewAsType(source, R.id.createTime2, "field 'createTime2'", TextView.class);
    target.tag2 = Utils.findRequiredViewAsType(source, R.id.tag2, "field 'tag2'", TextView.class);
    // The third block is bound without an image view; only its title, time and tag are looked up.
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.createTime3 = Utils.findRequiredViewAsType(source, R.id.createTime3, "field 'createTime3'", TextView.class);
    target.tag3 = Utils.findRequiredViewAsType(source, R.id.tag3, "field 'tag3'", TextView.class);
    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    informationList_more_adapter.ViewHolder target = this.target;
    // target is nulled on the first call, so clearing twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder no longer references the
    // row's views.
    target.Relative1 = null;
    target.Relative2 = null;
    target.Relative3 = null;
    target.image1 = null;
    target.title1 = null;
    target.createTime1 = null;
    target.tag1 = null;
    target.image2 = null;
    target.title2 = null;
    target.createTime2 = null;
    target.tag2 = null;
    target.title3 = null;
    target.createTime3 = null;
    target.tag3 = null;
    target.RelativeLayout = null;
  }
}
