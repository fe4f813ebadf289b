/*
 * Binds the one notice TextView of a dianpuxiangqing_adapter row holder from the row view, and
 * unbind drops that reference again. findRequiredViewAsType fails if R.id.notice is missing from
 * the row or is not a TextView.
 */
package com.example.administrator.wangjie.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class dianpuxiangqing_adapter$ViewHolder_ViewBinding implements Unbinder {
  private dianpuxiangqing_adapter.ViewHolder target;

  public dianpuxiangqing_adapter$ViewHolder_ViewBinding(dianpuxiangqing_adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
  }

  @Override
  public void unbind() {
    dianpuxiangqing_adapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notice = null;
  }
}
