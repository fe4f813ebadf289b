/*
 * Resolves the eight views of a home_dianpu_adapter row holder from the row view: the shop icon,
 * three text views, three thumbnails and the clickable RelativeLayout. unbind nulls every one of
 * them and leaves this binding unusable for a second call.
 */
package com.example.administrator.wangjie.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class home_dianpu_adapter$ViewHolder_ViewBinding implements Unbinder {
  private home_dianpu_adapter.ViewHolder target;

  public home_dianpu_adapter$ViewHolder_ViewBinding(home_dianpu_adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Here the view id (tubiao) and the holder field (image) have different names. The quoted
    // description names the field, not the id.
    target.image = Utils.findRequiredViewAsType(source, R.id.tubiao, "field 'image'", ImageView.class);
    target.rqz = Utils.findRequiredViewAsType(source, R.id.rqz, "field 'rqz'", TextView.class);
    target.dianming = Utils.findRequiredViewAsType(source, R.id.dianming, "field 'dianming'", TextView.class);
    target.kangkaizhinum = Utils.findRequiredViewAsType(source, R.id.kangkaizhinum, "field 'kangkaizhinum'", TextView.class);
    target.image_1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image_1'", ImageView.class);
    target.image_2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'image_2'", ImageView.class);
    target.image_3 = Utils.findRequiredViewAsType(source, R.id.image_3, "field 'image_3'", ImageView.class);
    target.relat = Utils.findRequiredViewAsType(source, R.id.relat, "field 'relat'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    home_dianpu_adapter.ViewHolder target = this.target;
    // The first unbind nulls target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.rqz = null;
    target.dianming = null;
    target.kangkaizhinum = null;
    target.image_1 = null;
    target.image_2 = null;
    target.image_3 = null;
    target.relat = null;
  }
}
