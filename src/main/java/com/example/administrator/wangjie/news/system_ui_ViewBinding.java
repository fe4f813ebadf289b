// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills system_ui's refresh layout and list fields from source; unbind clears them and may run
 * only once.
 */
public class system_ui_ViewBinding implements Unbinder {
  private system_ui target;

  /**
   * source must contain both ids.
   */
  @UiThread
  public system_ui_ViewBinding(system_ui target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type, naming the field.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ListView_ui = Utils.findRequiredViewAsType(source, R.id.ListView_ui, "field 'ListView_ui'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    system_ui target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards system_ui no longer holds these views.
    target.swipeRefreshLayout = null;
    target.ListView_ui = null;
  }
}
