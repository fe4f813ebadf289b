/*
 * Binds the success screen: the constructor finds the amount text view in the given root, or in
 * the window decor view by default, and wires the fanhui and ok views to target.onClick through
 * debouncing listeners. A missing required id makes the Utils lookup throw. The two clicked views
 * are kept so unbind can detach their listeners. unbind nulls the target's field and throws if the
 * bindings were already cleared.
 */
package com.example.administrator.wangjie.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class pay_ok_ui_Activity_ViewBinding implements Unbinder {
  private pay_ok_ui_Activity target;

  private View fanhuiClick;
  private View okClick;

  public pay_ok_ui_Activity_ViewBinding(pay_ok_ui_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public pay_ok_ui_Activity_ViewBinding(final pay_ok_ui_Activity target, View source) {
    this.target = target;

    View view;
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
    // These views are only click sources and are not stored on the target.
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
    fanhuiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    okClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    pay_ok_ui_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jine = null;

    // Removing the listeners stops later clicks from calling onClick on the released activity.
    fanhuiClick.setOnClickListener(null);
    fanhuiClick = null;
    okClick.setOnClickListener(null);
    okClick = null;
  }
}
