/*
 * Connects add_user_three_Activity to its layout: it finds the font, bank, houtui and tijiaoid
 * views under a root view and stores font and bank in the activity's ImageView fields. It sends
 * clicks on all four views to the activity's single onClick method through debouncing listeners.
 * It keeps its own references to those views so that unbind can later detach the listeners and
 * clear the activity fields.
 */
package com.example.administrator.wangjie.wangjie_you;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class add_user_three_Activity_ViewBinding implements Unbinder {
  private add_user_three_Activity target;

  private View fontView;

  private View bankView;

  private View houtuiView;

  private View tijiaoView;

  public add_user_three_Activity_ViewBinding(add_user_three_Activity target) {
    // With no explicit root, the activity window's decor view is searched, so this must run after
    // the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public add_user_three_Activity_ViewBinding(final add_user_three_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout has no view with this id, so a renamed id
    // shows up immediately rather than on the first click.
    view = Utils.findRequiredView(source, R.id.font, "field 'font' and method 'onClick'");
    target.font = Utils.castView(view, R.id.font, "field 'font'", ImageView.class);
    fontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank, "field 'bank' and method 'onClick'");
    target.bank = Utils.castView(view, R.id.bank, "field 'bank'", ImageView.class);
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // houtui and tijiaoid get only a click listener and no activity field, so onClick must tell
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.houtui, "method 'onClick'");
    houtuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tijiaoid, "method 'onClick'");
    tijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    add_user_three_Activity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.font = null;
    target.bank = null;

    fontView.setOnClickListener(null);
    fontView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    houtuiView.setOnClickListener(null);
    houtuiView = null;
    tijiaoView.setOnClickListener(null);
    tijiaoView = null;
  }
}
