// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class home_zhangshagnjie_new_Activity_ViewBinding implements Unbinder {
  private home_zhangshagnjie_new_Activity target;

  /**
   * The R.id.houtui view, kept so unbind can detach its click listener once the target is gone.
   */
  private View view2131296870;

  @UiThread
  public home_zhangshagnjie_new_Activity_ViewBinding(home_zhangshagnjie_new_Activity target) {
    // Uses the decor view as the search root, so every id below must be in the activity's current
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public home_zhangshagnjie_new_Activity_ViewBinding(final home_zhangshagnjie_new_Activity target,
      View source) {
    this.target = target;

    View view;
    // Lookups run in field order; the first missing or mistyped view throws, and the fields after
    // it stay unset.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    // R.id.view_pager must inflate as a CustomViewPage, or binding throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPage.class);
    target.lebal = Utils.findRequiredViewAsType(source, R.id.lebal, "field 'lebal'", TextView.class);
    // The back view is bound only for its click, and the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.houtui, "method 'onClick'");
    view2131296870 = view;
    // Debounced listener: taps that follow too closely are dropped before onClick sees them.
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
    home_zhangshagnjie_new_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail fast instead of touching an
    // activity that has already been released.
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.lebal = null;

    // Detaching the listener drops the anonymous class's reference to the activity, which it holds
    // through the final target.
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
  }
}
