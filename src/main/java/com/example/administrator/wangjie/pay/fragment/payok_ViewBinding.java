/*
 * ButterKnife view binding for payok. It finds the yinhang001 view in the inflated layout and
 * forwards its debounced clicks to payok.onclick. unbind detaches that listener again.
 */
package com.example.administrator.wangjie.pay.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class payok_ViewBinding implements Unbinder {
  private payok target;

  private View yinhang001View;

  public payok_ViewBinding(final payok target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout has no yinhang001 view, and the
    // description names the method for that error.
    view = Utils.findRequiredView(source, R.id.yinhang001, "method 'onclick'");
    yinhang001View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    yinhang001View.setOnClickListener(null);
    yinhang001View = null;
  }
}
