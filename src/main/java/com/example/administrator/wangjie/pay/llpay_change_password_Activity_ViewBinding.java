// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.passguard.PassGuardEdit;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class llpay_change_password_Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields and clicks this binding fills; unbind sets it to null, which is how
   * a second unbind is detected.
   */
  private llpay_change_password_Activity target;

  /**
   * The houtui and ok views are held only so unbind can remove the listeners set on them.
   */
  private View view2131296869;

  private View view2131297886;

  @UiThread
  public llpay_change_password_Activity_ViewBinding(llpay_change_password_Activity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public llpay_change_password_Activity_ViewBinding(final llpay_change_password_Activity target,
      View source) {
    this.target = target;

    View view;
    target.pass_edit = Utils.findRequiredViewAsType(source, R.id.pass_edit, "field 'pass_edit'", PassGuardEdit.class);
    target.pass_edit_new = Utils.findRequiredViewAsType(source, R.id.pass_edit_new, "field 'pass_edit_new'", PassGuardEdit.class);
    // Both houtui and ok call the same target.onClick, which must tell them apart by view id.
    // Butter Knife's debouncing listener drops a repeat click that arrives before the first one is
    // handled.
    view = Utils.findRequiredView(source, R.id.houtui, "method 'onClick'");
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    view2131297886 = view;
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
    llpay_change_password_Activity target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pass_edit = null;
    target.pass_edit_new = null;

    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
  }
}
