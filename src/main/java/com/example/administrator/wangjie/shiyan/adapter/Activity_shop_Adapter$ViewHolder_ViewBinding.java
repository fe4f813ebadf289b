/*
 * Fills each field of Activity_shop_Adapter.ViewHolder with the view of the same id from a row,
 * using findRequiredViewAsType, which throws when the view is absent or of another type. unbind
 * sets those fields back to null.
 */
package com.example.administrator.wangjie.shiyan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class Activity_shop_Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Activity_shop_Adapter.ViewHolder target;

  public Activity_shop_Adapter$ViewHolder_ViewBinding(Activity_shop_Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.tubiao, "field 'image'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.dianming, "field 'nickName'", TextView.class);
    target.rqz = Utils.findRequiredViewAsType(source, R.id.xingdengji, "field 'rqz'", LinearLayout.class);
    target.kkz = Utils.findRequiredViewAsType(source, R.id.kangkaizhi, "field 'kkz'", TextView.class);
  }

  @Override
  public void unbind() {
    Activity_shop_Adapter.ViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.nickName = null;
    target.rqz = null;
    target.kkz = null;
  }
}
