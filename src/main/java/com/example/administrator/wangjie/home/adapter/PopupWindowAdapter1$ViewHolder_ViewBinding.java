/*
 * Binds and releases the single option text view of a PopupWindowAdapter1 row holder. The
 * constructor looks up R.id.tv_properties in the row view and stores it in the holder, and unbind
 * clears that reference.
 */
package com.example.administrator.wangjie.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class PopupWindowAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private PopupWindowAdapter1.ViewHolder target;

  public PopupWindowAdapter1$ViewHolder_ViewBinding(PopupWindowAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.tvProperties = Utils.findRequiredViewAsType(source, R.id.tv_properties, "field 'tvProperties'", TextView.class);
  }

  @Override
  public void unbind() {
    PopupWindowAdapter1.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProperties = null;
  }
}
