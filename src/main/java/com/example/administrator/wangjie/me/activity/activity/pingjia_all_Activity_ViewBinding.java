/*
 * Wires pingjia_all_Activity's views and click handler to its layout. The constructor looks up
 * each view by id, fills the screen's fields and attaches a debounced listener to three views,
 * each forwarding to onClick. unbind then removes everything, and it may run only once.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class pingjia_all_Activity_ViewBinding implements Unbinder {
  private pingjia_all_Activity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the screen's
   * fields are nulled.
   */
  private View view2131296267;

  private View view2131298057;

  private View view2131296645;

  public pingjia_all_Activity_ViewBinding(pingjia_all_Activity target) {
    // With no source view given, lookups start from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public pingjia_all_Activity_ViewBinding(final pingjia_all_Activity target, View source) {
    this.target = target;

    View view;
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_bank_name, "field 'ed_phone'", EditText.class);
    target.ed_yzm = Utils.findRequiredViewAsType(source, R.id.ed_bank_phone, "field 'ed_yzm'", EditText.class);
    // BU_yzm is both a bound field and a click source, so it is looked up once, cast, and then
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.BU_yzm, "field 'BU_yzm' and method 'onClick'");
    target.BU_yzm = Utils.castView(view, R.id.BU_yzm, "field 'BU_yzm'", TextView.class);
    view2131296267 = view;
    // Taps go through a debouncing listener before reaching target.onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.queding, "method 'onClick'");
    view2131298057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    pingjia_all_Activity target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_phone = null;
    target.ed_yzm = null;
    target.BU_yzm = null;
    target.wjy_bar_title = null;

    view2131296267.setOnClickListener(null);
    view2131296267 = null;
    view2131298057.setOnClickListener(null);
    view2131298057 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
