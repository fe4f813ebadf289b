/*
 * Binds collect_Activity's list view and back button by id for ButterKnife, failing if either id
 * is missing from the layout, and clears both fields on unbind. No click handling is set here;
 * collect_Activity attaches its own listener to fanhui in onCreate.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class collect_Activity_ViewBinding implements Unbinder {
  private collect_Activity target;

  @UiThread
  public collect_Activity_ViewBinding(collect_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public collect_Activity_ViewBinding(collect_Activity target, View source) {
    this.target = target;

    target.pfl_red_ui = Utils.findRequiredViewAsType(source, R.id.pfl_my_account, "field 'pfl_red_ui'", PullToRefreshListView.class);
    target.fanhui = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'fanhui'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    collect_Activity target = this.target;
    // unbind works once; a second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pfl_red_ui = null;
    target.fanhui = null;
  }
}
