// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wangjie_you.addresser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.CustomViewPage;
import com.flyco.tablayout.SlidingTabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills tablayout and viewPager of addresser_ui_Activity from a view tree and sends clicks on
 * fanhui and gogo to target.onClick; unbind undoes all of it exactly once.
 */
public class addresser_ui_Activity_ViewBinding implements Unbinder {
  private addresser_ui_Activity target;

  /**
   * Kept so unbind can detach the click listener of fanhui (this field) and gogo (the next one).
   */
  private View view2131296792;

  private View view2131296827;

  @UiThread
  public addresser_ui_Activity_ViewBinding(addresser_ui_Activity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addresser_ui_Activity_ViewBinding(final addresser_ui_Activity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has another type,
    // naming the field in the message.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPage.class);
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
    view2131296792 = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gogo, "method 'onClick'");
    view2131296827 = view;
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
    addresser_ui_Activity target = this.target;
    // A second unbind throws instead of passing silently; target is cleared right after so that
    // this check holds next time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;

    // Removing the listeners drops the anonymous classes that hold target, so nothing here keeps
    // the activity alive after unbind.
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
  }
}
