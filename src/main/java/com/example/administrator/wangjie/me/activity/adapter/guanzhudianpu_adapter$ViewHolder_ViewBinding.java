/*
 * Assigns the row holder's name, icon and distance views by resource id and nulls them on unbind.
 * A missing or mistyped view makes the lookup fail, and calling unbind twice throws.
 */
package com.example.administrator.wangjie.me.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class guanzhudianpu_adapter$ViewHolder_ViewBinding implements Unbinder {
  private guanzhudianpu_adapter.ViewHolder target;

  public guanzhudianpu_adapter$ViewHolder_ViewBinding(guanzhudianpu_adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dianming = Utils.findRequiredViewAsType(source, R.id.dianming, "field 'dianming'", TextView.class);
    target.tubiao = Utils.findRequiredViewAsType(source, R.id.tubiao, "field 'tubiao'", ImageView.class);
    target.juli = Utils.findRequiredViewAsType(source, R.id.juli, "field 'juli'", TextView.class);
  }

  @Override
  public void unbind() {
    guanzhudianpu_adapter.ViewHolder target = this.target;
    // Guards against a repeated unbind; the target is cleared before its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dianming = null;
    target.tubiao = null;
    target.juli = null;
  }
}
