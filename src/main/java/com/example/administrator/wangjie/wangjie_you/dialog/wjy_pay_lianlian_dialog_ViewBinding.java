// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wangjie_you.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds bt_yzm and the ok view of wjy_pay_lianlian_dialog, routing both clicks to its onClick;
 * unbind clears them again.
 */
public class wjy_pay_lianlian_dialog_ViewBinding implements Unbinder {
  private wjy_pay_lianlian_dialog target;

  private View view2131296520;

  private View view2131297128;

  @UiThread
  public wjy_pay_lianlian_dialog_ViewBinding(final wjy_pay_lianlian_dialog target, View source) {
    this.target = target;

    View view;
    // bt_yzm is both a field and a click source: it is found once, then castView checks that it is
    // a Button before the field is set.
    view = Utils.findRequiredView(source, R.id.bt_yzm, "field 'bt_yzm' and method 'onClick'");
    target.bt_yzm = Utils.castView(view, R.id.bt_yzm, "field 'bt_yzm'", Button.class);
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's onClick must switch on the view id, since bt_yzm and ok share it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    view2131297128 = view;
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
    wjy_pay_lianlian_dialog target = this.target;
    // The target is cleared first, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_yzm = null;

    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
  }
}
