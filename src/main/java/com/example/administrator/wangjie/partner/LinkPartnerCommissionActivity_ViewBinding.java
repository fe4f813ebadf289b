/*
 * Binds LinkPartnerCommissionActivity to its layout. It looks up the title, swipe-refresh
 * container, list, total and month views under one root and stores them in the activity's fields.
 * Clicks on the month text and on the back view are sent to the activity's onClick, and unbind
 * clears the fields and removes both listeners. Each required lookup throws if its id is absent,
 * and unbind may run once only.
 */
package com.example.administrator.wangjie.partner;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.commmon.MyListView;

public class LinkPartnerCommissionActivity_ViewBinding implements Unbinder {
  private LinkPartnerCommissionActivity target;

  private View view2131296645;

  private View view2131296293;

  public LinkPartnerCommissionActivity_ViewBinding(LinkPartnerCommissionActivity target) {
    // The window's decor view is the search root, so ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public LinkPartnerCommissionActivity_ViewBinding(final LinkPartnerCommissionActivity target,
      View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ListView_ui = Utils.findRequiredViewAsType(source, R.id.ListView_ui, "field 'ListView_ui'", MyListView.class);
    target.totalFee = Utils.findRequiredViewAsType(source, R.id.totalFee, "field 'totalFee'", TextView.class);
    // This one lookup serves both the Data_Text field and the click listener, so the view is cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.Data_Text, "field 'Data_Text' and method 'onClick'");
    target.Data_Text = Utils.castView(view, R.id.Data_Text, "field 'Data_Text'", TextView.class);
    view2131296645 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view only gets a listener; this reference exists so unbind can later remove it.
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
    LinkPartnerCommissionActivity target = this.target;
    // A repeat unbind fails here instead of running again on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.swipeRefreshLayout = null;
    target.ListView_ui = null;
    target.totalFee = null;
    target.Data_Text = null;

    // Removing the listeners, as well as nulling the fields, stops the views from reaching the
    // activity through the anonymous listeners.
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
  }
}
