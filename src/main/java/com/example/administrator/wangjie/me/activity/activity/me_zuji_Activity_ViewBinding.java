/*
 * Connects a me_zuji_Activity to its pull-to-refresh list and its fanhui button by finding both
 * required views under a root and storing them in the activity's fields. unbind clears those
 * fields and the binding's reference to the activity, and may run only once.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class me_zuji_Activity_ViewBinding implements Unbinder {
  private me_zuji_Activity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public me_zuji_Activity_ViewBinding(me_zuji_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public me_zuji_Activity_ViewBinding(me_zuji_Activity target, View source) {
    this.target = target;

    // Both lookups are required; a missing view or a view of the wrong type fails with a message
    // naming the field.
    target.pfl_red_ui = Utils.findRequiredViewAsType(source, R.id.pfl_my_account, "field 'pfl_red_ui'", PullToRefreshListView.class);
    target.fanhui = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'fanhui'", ImageButton.class);
  }

  @Override
  public void unbind() {
    me_zuji_Activity target = this.target;
    // A second call throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pfl_red_ui = null;
    target.fanhui = null;
  }
}
