/*
 * Butter Knife binding for my_account_adapter.ViewHolder: the constructor finds the bank_num and
 * yinhangmingcheng TextViews in the row view and stores them in the holder's num and maijia
 * fields, failing if either is absent; unbind clears them.
 */
package com.example.administrator.wangjie.pay.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class my_account_adapter$ViewHolder_ViewBinding implements Unbinder {
  private my_account_adapter.ViewHolder target;

  public my_account_adapter$ViewHolder_ViewBinding(my_account_adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.num = Utils.findRequiredViewAsType(source, R.id.bank_num, "field 'num'", TextView.class);
    target.maijia = Utils.findRequiredViewAsType(source, R.id.yinhangmingcheng, "field 'maijia'", TextView.class);
  }

  @Override
  public void unbind() {
    my_account_adapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.maijia = null;
  }
}
