/*
 * Binds the deposit detail list and title to Pledge_detailActivity and sends back-button clicks to
 * its onClick. unbind clears these and detaches the listener. It may run once per instance,
 * because a second call finds target null and throws IllegalStateException.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class Pledge_detailActivity_ViewBinding implements Unbinder {
  private Pledge_detailActivity target;

  /**
   * Held only so unbind can remove the back button's click listener.
   */
  private View view7f090185;

  public Pledge_detailActivity_ViewBinding(Pledge_detailActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Pledge_detailActivity_ViewBinding(final Pledge_detailActivity target, View source) {
    this.target = target;

    View view;
    target.pfl_me_waller_list = Utils.findRequiredViewAsType(source, R.id.pfl_me_waller_list, "field 'pfl_me_waller_list'", PullToRefreshListView.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Pledge_detailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pfl_me_waller_list = null;
    target.wjy_bar_title = null;

    // The listener references target, so it is detached before the view reference is dropped.
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
  }
}
