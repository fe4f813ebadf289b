// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wangjie_you.courier.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ordet_courier's pull-to-refresh list from the view the fragment inflates, and clears the
 * field in unbind.
 */
public class ordet_courier_ViewBinding implements Unbinder {
  private ordet_courier target;

  @UiThread
  public ordet_courier_ViewBinding(ordet_courier target, View source) {
    this.target = target;

    // A missing pfl_red_ui id, or a view of another type, throws with the field named in the
    // message.
    target.pfl_red_ui = Utils.findRequiredViewAsType(source, R.id.pfl_red_ui, "field 'pfl_red_ui'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ordet_courier target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.pfl_red_ui = null;
  }
}
