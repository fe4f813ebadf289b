// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wangjie_you.courier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.CustomViewPage;
import com.flyco.tablayout.SlidingTabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds distribution_ui_Activity's fanhui button, tab strip and pager, and clears the three fields
 * in unbind.
 */
public class distribution_ui_Activity_ViewBinding implements Unbinder {
  private distribution_ui_Activity target;

  @UiThread
  public distribution_ui_Activity_ViewBinding(distribution_ui_Activity target) {
    // Passes the decor view as the root, so the lookups cover the whole window and need
    // setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public distribution_ui_Activity_ViewBinding(distribution_ui_Activity target, View source) {
    this.target = target;

    // fanhui is bound here only as an ImageButton field, with no listener, so any click handling
    // for it is left to the activity.
    target.fanhui = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'fanhui'", ImageButton.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    distribution_ui_Activity target = this.target;
    // Reading target into a local before nulling it lets the fields below still be cleared after
    // the binding lets go of the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.tablayout = null;
    target.viewPager = null;
  }
}
