// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.Apple_street;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.CustomViewPage;
import com.flyco.tablayout.SlidingTabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds an Apple_street_ui's views and back-button click to its fields. unbind may run only once,
 * because a second call finds target null and throws.
 */
public class Apple_street_ui_ViewBinding implements Unbinder {
  private Apple_street_ui target;

  /**
   * Keeps the back view so that unbind can remove the click listener set on it.
   */
  private View view2131296492;

  @UiThread
  public Apple_street_ui_ViewBinding(final Apple_street_ui target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when source has no view with that id.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPage.class);
    target.lebal = Utils.findRequiredViewAsType(source, R.id.lebal, "field 'lebal'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    // The debouncing listener lets rapid repeated taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Apple_street_ui target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled is what makes a repeated unbind throw instead
    // of running again.
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.lebal = null;
    target.mToolbar = null;

    // Removing the listener drops the anonymous class's reference to target, so the back view no
    // longer keeps the page reachable.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
