// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SendSuccessDialog's cancel, again, RelativeLayout, money and text_num fields from a view
 * the caller passes, and sends taps on cancel and ok to its onClick; unbind reverses both.
 */
public class SendSuccessDialog_ViewBinding implements Unbinder {
  private SendSuccessDialog target;

  /**
   * Holds cancel so its listener can be removed after the cancel field is nulled.
   */
  private View view2131296533;

  /**
   * Holds ok, which has no target field, so this is the only reference left for cleanup.
   */
  private View view2131297128;

  /**
   * There is no decor-view constructor here, so the dialog must pass its own root view as source.
   */
  @UiThread
  public SendSuccessDialog_ViewBinding(final SendSuccessDialog target, View source) {
    this.target = target;

    View view;
    // cancel is found once, cast to TextView and then given the listener, so the field and the
    // click source are the same object.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // again is a field only; taps on it do not reach onClick through this binding.
    target.again = Utils.findRequiredViewAsType(source, R.id.again, "field 'again'", TextView.class);
    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", RelativeLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.text_num = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'text_num'", TextView.class);
    // A missing ok view throws IllegalStateException after the fields above have already been set.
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
    SendSuccessDialog target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.again = null;
    target.RelativeLayout = null;
    target.money = null;
    target.text_num = null;

    // Detaching through the stored views still works even though cancel was just nulled above.
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
  }
}
