// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.me.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.CustomViewPage;
import com.flyco.tablayout.SlidingTabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the pager and tab layout fields of coupon_Activity; there are no click listeners, so
 * unbind only has to clear these two fields.
 */
public class coupon_Activity_ViewBinding implements Unbinder {
  private coupon_Activity target;

  @UiThread
  public coupon_Activity_ViewBinding(coupon_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public coupon_Activity_ViewBinding(coupon_Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class,
    // CustomViewPage or SlidingTabLayout, and the quoted text names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPage.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    coupon_Activity target = this.target;
    // A second call throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tablayout = null;
  }
}
