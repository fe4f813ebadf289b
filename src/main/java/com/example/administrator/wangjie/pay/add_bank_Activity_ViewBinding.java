/*
 * ButterKnife view binding for add_bank_Activity. The constructor looks up the bound views under
 * the given root, stores them on the activity's fields, and routes clicks on un_ok, ok and houtui
 * to the activity's onClick; unbind undoes both.
 */
package com.example.administrator.wangjie.pay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class add_bank_Activity_ViewBinding implements Unbinder {
  private add_bank_Activity target;

  private View unOkView;
  private View okView;
  private View houtuiView;

  public add_bank_Activity_ViewBinding(add_bank_Activity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public add_bank_Activity_ViewBinding(final add_bank_Activity target, View source) {
    this.target = target;

    View view;
    target.ed_user = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'ed_user'", EditText.class);
    target.ed_bank = Utils.findRequiredViewAsType(source, R.id.ed_bank, "field 'ed_bank'", EditText.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.un_ok, "field 'un_ok' and method 'onClick'");
    target.un_ok = Utils.castView(view, R.id.un_ok, "field 'un_ok'", Button.class);
    unOkView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, which limits
    // double taps on these buttons.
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
    // houtui has no field, only a click handler, so just its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.houtui, "method 'onClick'");
    houtuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    add_bank_Activity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_user = null;
    target.ed_bank = null;
    target.bank_name = null;
    target.un_ok = null;
    target.ok = null;

    unOkView.setOnClickListener(null);
    unOkView = null;
    okView.setOnClickListener(null);
    okView = null;
    houtuiView.setOnClickListener(null);
    houtuiView = null;
  }
}
