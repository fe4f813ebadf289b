/*
 * Looks up the pull-to-refresh list and the back button for home_zhangshangjie_Activity and stores
 * them in its fields; unbind clears them. No click listeners are set here, since the activity
 * wires its back button itself.
 */
package com.example.administrator.wangjie.home;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class home_zhangshangjie_Activity_ViewBinding implements Unbinder {
  private home_zhangshangjie_Activity target;

  public home_zhangshangjie_Activity_ViewBinding(home_zhangshangjie_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public home_zhangshangjie_Activity_ViewBinding(home_zhangshangjie_Activity target,
      View source) {
    this.target = target;

    target.pflActivityList = Utils.findRequiredViewAsType(source, R.id.pfl_shangjia_ui, "field 'pflActivityList'", PullToRefreshListView.class);
    target.houtui = Utils.findRequiredViewAsType(source, R.id.houtui, "field 'houtui'", ImageButton.class);
  }

  @Override
  public void unbind() {
    home_zhangshangjie_Activity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pflActivityList = null;
    target.houtui = null;
  }
}
