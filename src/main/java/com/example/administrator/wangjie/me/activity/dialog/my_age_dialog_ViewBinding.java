/*
 * Attaches my_age_dialog.onClick to the OK view found by id, and detaches it again on unbind.
 */
package com.example.administrator.wangjie.me.activity.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class my_age_dialog_ViewBinding implements Unbinder {
  private my_age_dialog target;

  private View view2131297886;

  public my_age_dialog_ViewBinding(final my_age_dialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    view2131297886 = view;
    // DebouncingOnClickListener ignores further taps until the next frame, so a quick double tap
    // runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The view is kept in view2131297886 so unbind can remove its listener; a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297886.setOnClickListener(null);
    view2131297886 = null;
  }
}
