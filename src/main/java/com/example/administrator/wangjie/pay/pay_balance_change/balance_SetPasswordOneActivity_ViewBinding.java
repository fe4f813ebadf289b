/*
 * ButterKnife binding for balance_SetPasswordOneActivity. The constructor looks up the six
 * annotated views and assigns them into the activity's fields. It also attaches debounced click
 * listeners that forward to the activity's onClick for BU_yzm, un_ok, ok and back. unbind reverses
 * both steps, and a second unbind call throws.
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

public class balance_SetPasswordOneActivity_ViewBinding implements Unbinder {
  private balance_SetPasswordOneActivity target;

  private View unOkView;

  private View okView;

  private View buYzmView;

  private View backView;

  public balance_SetPasswordOneActivity_ViewBinding(balance_SetPasswordOneActivity target) {
    // The one-argument form binds against the activity's decor view, so it needs the content view
    // to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public balance_SetPasswordOneActivity_ViewBinding(final balance_SetPasswordOneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the view is missing or has another type, so layout changes
    // surface here at bind time.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.ed_password_again = Utils.findRequiredViewAsType(source, R.id.ed_password_again, "field 'ed_password_again'", EditText.class);
    target.ed_password = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'ed_password'", TextView.class);
    // un_ok, ok and BU_yzm are each looked up once, then used both as a field and as a click
    // source; the raw View is kept so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.un_ok, "field 'un_ok' and method 'onClick'");
    target.un_ok = Utils.castView(view, R.id.un_ok, "field 'un_ok'", Button.class);
    unOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.BU_yzm, "field 'BU_yzm' and method 'onClick'");
    target.BU_yzm = Utils.castView(view, R.id.BU_yzm, "field 'BU_yzm'", TextView.class);
    buYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back has a click handler but no field, so only its View is stored.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local lets unbind clear this.target first and still null the
    // activity's fields.
    balance_SetPasswordOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops them from holding views after unbinding.
    target.wjy_bar_title = null;
    target.ed_password_again = null;
    target.ed_password = null;
    target.un_ok = null;
    target.ok = null;
    target.BU_yzm = null;

    // Listeners are removed from the stored Views because the activity's fields are already null
    // here.
    unOkView.setOnClickListener(null);
    unOkView = null;
    okView.setOnClickListener(null);
    okView = null;
    buYzmView.setOnClickListener(null);
    buYzmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
