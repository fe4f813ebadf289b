/*
 * Connects com_PhoneCodeActivity's view fields and its click handler to a layout. The one-argument
 * constructor uses the activity's decor view as the root; the two-argument one looks up each id,
 * fills the matching field and sends clicks on bt_yzm, un_ok, ok and back to target.onClick
 * through debouncing listeners. unbind undoes both: it nulls the fields and removes the listeners,
 * and a second call throws.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class com_PhoneCodeActivity_ViewBinding implements Unbinder {
  private com_PhoneCodeActivity target;

  /**
   * The clickable views are kept separately from the target's fields so unbind can still reach
   * them after those fields are nulled.
   */
  private View btYzmView;

  private View unOkView;

  private View okView;

  private View backView;

  public com_PhoneCodeActivity_ViewBinding(com_PhoneCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public com_PhoneCodeActivity_ViewBinding(final com_PhoneCodeActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at once with the quoted field name if the layout lacks the id or
    // the view has another type.
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_yzm, "field 'bt_yzm' and method 'onClick'");
    target.bt_yzm = Utils.castView(view, R.id.bt_yzm, "field 'bt_yzm'", Button.class);
    btYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_yzm = Utils.findRequiredViewAsType(source, R.id.ed_yzm, "field 'ed_yzm'", EditText.class);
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
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    // back has no field in the activity, only the click binding, so backView is its only
    // reference.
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
    com_PhoneCodeActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_phone = null;
    target.bt_yzm = null;
    target.ed_yzm = null;
    target.un_ok = null;
    target.ok = null;
    target.wjy_bar_title = null;

    // Clearing the listeners stops the views from keeping the activity reachable through
    // target.onClick.
    btYzmView.setOnClickListener(null);
    btYzmView = null;
    unOkView.setOnClickListener(null);
    unOkView = null;
    okView.setOnClickListener(null);
    okView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
