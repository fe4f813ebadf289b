/*
 * Finds the views a CommissionSearchActivity needs under one root view and stores them in the
 * activity's fields. It also sends clicks on the date text and on the back view to the activity's
 * onClick, and unbind undoes all of this. Each required lookup throws if its id is absent, so the
 * constructor must run after the activity's layout is set, and unbind may run once only.
 */
package com.example.administrator.wangjie.partner;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class CommissionSearchActivity_ViewBinding implements Unbinder {
  private CommissionSearchActivity target;

  private View view2131296645;

  private View view2131296293;

  public CommissionSearchActivity_ViewBinding(CommissionSearchActivity target) {
    // The window's decor view is the search root, so each id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CommissionSearchActivity_ViewBinding(final CommissionSearchActivity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Data_Text, "field 'Date_Text' and method 'onClick'");
    target.Date_Text = Utils.castView(view, R.id.Data_Text, "field 'Date_Text'", TextView.class);
    view2131296645 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalFee = Utils.findRequiredViewAsType(source, R.id.totalFee, "field 'totalFee'", TextView.class);
    target.taxStr = Utils.findRequiredViewAsType(source, R.id.taxStr, "field 'taxStr'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The back view is not stored on the activity, so this local reference is the only way unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommissionSearchActivity target = this.target;
    // A second unbind call fails here, before any already-cleared field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.Date_Text = null;
    target.totalFee = null;
    target.taxStr = null;
    target.mRecyclerView = null;

    // The listeners are removed as well as the references being cleared, so these views no longer
    // reach the activity through the anonymous listeners.
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
  }
}
