// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills ConfirmLoadingActivity's title field and sends taps on back and ok to its one onClick. It
 * keeps those views so that unbind can remove their listeners.
 */
public class ConfirmLoadingActivity_ViewBinding implements Unbinder {
  private ConfirmLoadingActivity target;

  private View view2131296492;

  private View view2131297128;

  @UiThread
  public ConfirmLoadingActivity_ViewBinding(ConfirmLoadingActivity target) {
    // Searches the window decor view, so it only works after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmLoadingActivity_ViewBinding(final ConfirmLoadingActivity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both listeners call the same target.onClick, which tells back from ok by the clicked view's
    // id. The debouncing listener drops a tap that arrives before the previous tap has been
    // handled.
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
    ConfirmLoadingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;

    // The listeners are removed because each one holds target. Otherwise the views would keep the
    // activity reachable after unbind.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
  }
}
