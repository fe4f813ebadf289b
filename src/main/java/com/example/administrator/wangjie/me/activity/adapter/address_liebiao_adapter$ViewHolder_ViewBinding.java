/*
 * ButterKnife view binding for address_liebiao_adapter.ViewHolder. The constructor looks up each
 * row child by id in source, casts it to the declared widget type and stores it in the holder's
 * field. unbind nulls those fields and the target so the views can be released.
 * findRequiredViewAsType fails when an id is missing or has the wrong type, and the quoted field
 * text names the failing field.
 */
package com.example.administrator.wangjie.me.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class address_liebiao_adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private address_liebiao_adapter.ViewHolder target;

  public address_liebiao_adapter$ViewHolder_ViewBinding(address_liebiao_adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so an address_liebiao_list layout missing any of these ids fails
    // here while the row is first bound.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.receiveAddress_text = Utils.findRequiredViewAsType(source, R.id.receiveAddress_text, "field 'receiveAddress_text'"
        , TextView.class);
    target.cc1 = Utils.findRequiredViewAsType(source, R.id.cc1, "field 'cc1'", ImageView.class);
    target.default_text = Utils.findRequiredViewAsType(source, R.id.default_text, "field 'default_text'", TextView.class
        );
    target.delete_text = Utils.findRequiredViewAsType(source, R.id.delete_text, "field 'delete_text'", TextView.class
        );
    target.bianji = Utils.findRequiredViewAsType(source, R.id.bianji, "field 'bianji'", TextView.class);
    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", RelativeLayout.class
        );
  }

  @Override
  public void unbind() {
    address_liebiao_adapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.dizhi = null;
    target.receiveAddress_text = null;
    target.cc1 = null;
    target.default_text = null;
    target.delete_text = null;
    target.bianji = null;
    target.RelativeLayout = null;
  }
}
