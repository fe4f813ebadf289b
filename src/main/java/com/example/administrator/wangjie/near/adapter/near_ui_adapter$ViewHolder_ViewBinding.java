/*
 * Connects each field of near_ui_adapter.ViewHolder to its view in a row, and can clear those
 * links again. The constructor looks up thirteen views by id in the given source view and casts
 * each to its field's type. unbind nulls the same thirteen fields and can run only once.
 */
package com.example.administrator.wangjie.near.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class near_ui_adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null once unbind has run.
   */
  private near_ui_adapter.ViewHolder target;

  public near_ui_adapter$ViewHolder_ViewBinding(near_ui_adapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted string names the field in that error. The image field is found under the
    // tubiao id.
    target.image = Utils.findRequiredViewAsType(source, R.id.tubiao, "field 'image'", ImageView.class);
    target.rqz = Utils.findRequiredViewAsType(source, R.id.rqz, "field 'rqz'", TextView.class);
    target.dianming = Utils.findRequiredViewAsType(source, R.id.dianming, "field 'dianming'", TextView.class);
    target.kangkaizhinum = Utils.findRequiredViewAsType(source, R.id.kangkaizhinum, "field 'kangkaizhinum'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.image_1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image_1'", ImageView.class);
    target.image_2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'image_2'", ImageView.class);
    target.image_3 = Utils.findRequiredViewAsType(source, R.id.image_3, "field 'image_3'", ImageView.class);
    target.relat = Utils.findRequiredViewAsType(source, R.id.relat, "field 'relat'", RelativeLayout.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.upview2 = Utils.findRequiredViewAsType(source, R.id.upview2, "field 'upview2'", ViewFlipper.class);
    target.xingdengji = Utils.findRequiredViewAsType(source, R.id.xingdengji, "field 'xingdengji'", RelativeLayout.class);
    target.laba = Utils.findRequiredViewAsType(source, R.id.laba, "field 'laba'", ImageView.class);
  }

  @Override
  public void unbind() {
    near_ui_adapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the holder.
    this.target = null;

    // Nulling each view lets the row's views be released even if the holder itself stays alive.
    target.image = null;
    target.rqz = null;
    target.dianming = null;
    target.kangkaizhinum = null;
    target.distance = null;
    target.image_1 = null;
    target.image_2 = null;
    target.image_3 = null;
    target.relat = null;
    target.desc = null;
    target.upview2 = null;
    target.xingdengji = null;
    target.laba = null;
  }
}
