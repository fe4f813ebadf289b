/*
 * Binds the payment screen's views and clicks. The constructor looks up the title, amount and card
 * text views and the pay button in the given root view, then wires the pay, relative and back
 * views to target.onClick through debouncing listeners. A missing required id makes the Utils
 * lookup throw. The clicked views are kept so unbind can detach their listeners later.
 */
package com.example.administrator.wangjie.pay;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class pay_lianlian_newActivity_ViewBinding implements Unbinder {
  private pay_lianlian_newActivity target;

  private View payClick;
  private View relativeClick;
  private View backClick;

  public pay_lianlian_newActivity_ViewBinding(pay_lianlian_newActivity target) {
    // With no root given, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public pay_lianlian_newActivity_ViewBinding(final pay_lianlian_newActivity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.bank_text = Utils.findRequiredViewAsType(source, R.id.bank_text, "field 'bank_text'", TextView.class);
    // The pay view serves both as a bound field and as a click source, so it is looked up once and
    // cast.
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onClick'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", Button.class);
    payClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative, "method 'onClick'");
    relativeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    pay_lianlian_newActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.money = null;
    target.bank_text = null;
    target.pay = null;

    // Listeners are removed so the views no longer reach the activity after unbinding.
    payClick.setOnClickListener(null);
    payClick = null;
    relativeClick.setOnClickListener(null);
    relativeClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
