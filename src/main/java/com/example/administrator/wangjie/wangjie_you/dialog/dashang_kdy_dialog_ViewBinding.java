/*
 * Connects the reward dialog's confirm view to its onClick method. Clicks go through a debouncing
 * listener that drops rapid repeats. unbind() undoes the wiring, and a second call throws
 * IllegalStateException.
 */
package com.example.administrator.wangjie.wangjie_you.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class dashang_kdy_dialog_ViewBinding implements Unbinder {
  private dashang_kdy_dialog target;

  private View okView;

  public dashang_kdy_dialog_ViewBinding(final dashang_kdy_dialog target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.ok is missing from the inflated view.
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
