// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.CustomViewPage;
import com.example.administrator.wangjie.shiyan.ClearEditTextView;
import com.flyco.tablayout.SlidingTabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class commodity_ui_new_Activity_ViewBinding implements Unbinder {
  private commodity_ui_new_Activity target;

  /**
   * Kept so that unbind can detach the click listener set on the back button.
   */
  private View view2131296870;

  @UiThread
  public commodity_ui_new_Activity_ViewBinding(commodity_ui_new_Activity target) {
    // Binds against the activity's decor view, so all the views are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public commodity_ui_new_Activity_ViewBinding(final commodity_ui_new_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when a view id is missing or the view has
    // another type, so a layout change shows up at bind time.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPage.class);
    target.main_et = Utils.findRequiredViewAsType(source, R.id.main_et, "field 'main_et'", ClearEditTextView.class);
    view = Utils.findRequiredView(source, R.id.houtui, "method 'onClick'");
    view2131296870 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so one tap calls onClick once.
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
    commodity_ui_new_Activity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.main_et = null;

    // Removing the listener drops its reference to the activity, which the anonymous listener
    // captured.
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
  }
}
