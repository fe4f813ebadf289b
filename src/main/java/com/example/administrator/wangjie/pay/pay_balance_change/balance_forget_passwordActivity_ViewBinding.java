/*
 * Binds the password activity's views. The constructor finds each view under the given root,
 * stores it in the activity's field, and routes clicks on ok, un_ok and back to the activity's
 * onClick through debouncing listeners. unbind reverses this once, clearing the fields and
 * detaching the listeners.
 */
package com.example.administrator.wangjie.pay.pay_balance_change;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class balance_forget_passwordActivity_ViewBinding implements Unbinder {
  private balance_forget_passwordActivity target;

  private View view2131298845;

  private View view2131297886;

  private View view2131296645;

  public balance_forget_passwordActivity_ViewBinding(balance_forget_passwordActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public balance_forget_passwordActivity_ViewBinding(final balance_forget_passwordActivity target,
      View source) {
    this.target = target;

    View view;
    // A view missing from the layout or of another type makes the lookup throw, naming the field
    // in the message.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.ed_password_again = Utils.findRequiredViewAsType(source, R.id.ed_password_again, "field 'ed_password_again'", EditText.class);
    target.ed_password = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'ed_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.un_ok, "field 'un_ok' and method 'onClick'");
    target.un_ok = Utils.castView(view, R.id.un_ok, "field 'un_ok'", Button.class);
    // The view is kept so unbind can remove its listener.
    view2131298845 = view;
    // The debouncing listener ignores rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    view2131297886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back has only a click binding, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    balance_forget_passwordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.ed_password_again = null;
    target.ed_password = null;
    target.un_ok = null;
    target.ok = null;

    // Removing the listeners drops the views' references to the activity.
    view2131298845.setOnClickListener(null);
    view2131298845 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
