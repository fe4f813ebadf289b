/*
 * Connects a PassWord_ManageActivity to its layout. The constructor looks up three TextViews and
 * stores them in the activity's fields. It then finds the back, balance_password and bank_password
 * views and sends their clicks, through debouncing listeners, to the activity's single onClick.
 * Each clickable view is kept in a field so unbind can detach its listener later. unbind may run
 * only once after construction; it clears the activity's fields and listeners, and a second call
 * throws.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class PassWord_ManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, which also marks the binding as
   * already cleared.
   */
  private PassWord_ManageActivity target;

  private View view2131296645;

  private View view2131296365;

  private View view2131296352;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public PassWord_ManageActivity_ViewBinding(PassWord_ManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassWord_ManageActivity_ViewBinding(final PassWord_ManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.bank_text = Utils.findRequiredViewAsType(source, R.id.bank_text, "field 'bank_text'", TextView.class);
    target.balance_text = Utils.findRequiredViewAsType(source, R.id.balance_text, "field 'balance_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645 = view;
    // All three listeners call the same onClick, so the activity tells the source apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_password, "method 'onClick'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_password, "method 'onClick'");
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PassWord_ManageActivity target = this.target;
    // The null check makes a second unbind throw instead of working on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.bank_text = null;
    target.balance_text = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer hold the activity through it.
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
