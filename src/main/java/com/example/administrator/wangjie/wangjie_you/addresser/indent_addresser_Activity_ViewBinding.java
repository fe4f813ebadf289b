// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wangjie_you.addresser;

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
 * Binds the tab strip and view pager of indent_addresser_Activity; unlike the binding of
 * addresser_ui_Activity it sets no click listeners, so unbind only has the two fields to clear.
 */
public class indent_addresser_Activity_ViewBinding implements Unbinder {
  private indent_addresser_Activity target;

  @UiThread
  public indent_addresser_Activity_ViewBinding(indent_addresser_Activity target) {
    // Looks views up under the decor view, so setContentView must have run first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public indent_addresser_Activity_ViewBinding(indent_addresser_Activity target, View source) {
    this.target = target;

    // Both views are required: a missing id or a view of another type makes this constructor
    // throw.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    indent_addresser_Activity target = this.target;
    // A second unbind throws; clearing target on the next line makes that check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
  }
}
