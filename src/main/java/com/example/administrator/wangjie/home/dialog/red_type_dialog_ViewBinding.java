/*
 * Wires red_type_dialog's click handler. The constructor finds four required views in the inflated
 * layout and gives each a debouncing listener that forwards the clicked view to target.onClick,
 * which switches on its id. Each view is kept in a field so unbind can detach its listener, and
 * unbind may run only once.
 */
package com.example.administrator.wangjie.home.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class red_type_dialog_ViewBinding implements Unbinder {
  private red_type_dialog target;

  private View view7f090289;

  private View view7f090a7a;

  private View view7f090ac3;

  private View view7f090ac1;

  public red_type_dialog_ViewBinding(final red_type_dialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so the dialog's layout must contain all
    // four; the string names the bound method for that error message.
    view = Utils.findRequiredView(source, R.id.daodianbao, "method 'onClick'");
    view7f090289 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled
    // on the main loop, so a double tap posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wangjiebao, "method 'onClick'");
    view7f090a7a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjy_delivery, "method 'onClick'");
    view7f090ac3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjy_collect, "method 'onClick'");
    view7f090ac1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090289.setOnClickListener(null);
    view7f090289 = null;
    view7f090a7a.setOnClickListener(null);
    view7f090a7a = null;
    view7f090ac3.setOnClickListener(null);
    view7f090ac3 = null;
    view7f090ac1.setOnClickListener(null);
    view7f090ac1 = null;
  }
}
