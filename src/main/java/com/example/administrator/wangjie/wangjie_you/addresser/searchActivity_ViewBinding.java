/*
 * Connects searchActivity's view fields and its onClick handler to the views in a layout. The
 * constructor looks up each required view by id and wires clicks on refresh and back to
 * target.onClick. unbind reverses all of this.
 */
package com.example.administrator.wangjie.wangjie_you.addresser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class searchActivity_ViewBinding implements Unbinder {
  private searchActivity target;

  private View view7f090742;

  private View view7f090185;

  @UiThread
  public searchActivity_ViewBinding(searchActivity target) {
    // Uses the window's decor view, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public searchActivity_ViewBinding(final searchActivity target, View source) {
    this.target = target;

    // A required lookup fails at once if the id is missing from the layout or the view has the
    // wrong type.
    target.dingweifujin = Utils.findRequiredViewAsType(source, R.id.dingweifujin, "field 'dingweifujin'", RelativeLayout.class);
    target.fujin_name = Utils.findRequiredViewAsType(source, R.id.fujin_name, "field 'fujin_name'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onClick'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", TextView.class);
    view7f090742 = view;
    // A debouncing listener drops repeated clicks that arrive too quickly, so fast double taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'title'", TextView.class);
    // back is only a click source; no field holds it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    searchActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dingweifujin = null;
    target.fujin_name = null;
    target.refresh = null;
    target.title = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view7f090742.setOnClickListener(null);
    view7f090742 = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
  }
}
