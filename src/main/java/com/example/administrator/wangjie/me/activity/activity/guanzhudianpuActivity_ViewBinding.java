/*
 * Binds the followed-shops screen's list view and back button into the activity's fields by id,
 * with no click handling here. unbind nulls both fields and throws if it has already run.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class guanzhudianpuActivity_ViewBinding implements Unbinder {
  private guanzhudianpuActivity target;

  @UiThread
  public guanzhudianpuActivity_ViewBinding(guanzhudianpuActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public guanzhudianpuActivity_ViewBinding(guanzhudianpuActivity target, View source) {
    this.target = target;

    target.pfl_red_ui = Utils.findRequiredViewAsType(source, R.id.pfl_my_account, "field 'pfl_red_ui'", PullToRefreshListView.class);
    target.fanhui = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'fanhui'", ImageButton.class);
  }

  @Override
  public void unbind() {
    guanzhudianpuActivity target = this.target;
    // A repeated unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pfl_red_ui = null;
    target.fanhui = null;
  }
}
