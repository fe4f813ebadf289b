/*
 * Connects add_user_Activity's annotated fields to views in a layout by id and sends clicks on
 * four views to its onClick. The constructor looks up every view and attaches the listeners.
 * unbind nulls the fields, detaches each listener and can run only once per binding.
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

public class add_user_Activity_ViewBinding implements Unbinder {
  private add_user_Activity target;

  /**
   * Each clickable view is kept in a field of its own so unbind can remove its listener later.
   */
  private View view2131296695;

  private View view2131298845;

  private View view2131297886;

  private View view2131296645;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window.
   */
  public add_user_Activity_ViewBinding(add_user_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The findRequired lookups fail when an id is missing from source, so a layout without one of
   * these views stops binding right away.
   */
  public add_user_Activity_ViewBinding(final add_user_Activity target, View source) {
    this.target = target;

    View view;
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_yzm, "field 'bt_yzm' and method 'onClick'");
    target.bt_yzm = Utils.castView(view, R.id.bt_yzm, "field 'bt_yzm'", Button.class);
    view2131296695 = view;
    // The debouncing listener drops a click that arrives right after another, so quick double taps
    // do not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_yzm = Utils.findRequiredViewAsType(source, R.id.ed_yzm, "field 'ed_yzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.un_ok, "field 'un_ok' and method 'onClick'");
    target.un_ok = Utils.castView(view, R.id.un_ok, "field 'un_ok'", Button.class);
    view2131298845 = view;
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
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    // back has no field, only a click handler, so unbind clears just its listener.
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
    add_user_Activity target = this.target;
    // target becomes null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_phone = null;
    target.bt_yzm = null;
    target.ed_yzm = null;
    target.un_ok = null;
    target.ok = null;
    target.wjy_bar_title = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // click classes.
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131298845.setOnClickListener(null);
    view2131298845 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
