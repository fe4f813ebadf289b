/*
 * Generated view binding for WJYCommissionActivity. It finds the title, refresh layout, list,
 * total and date label under a source view and assigns them to the activity's fields. Clicks on
 * the date label and on back go to the activity's onClick, and unbind detaches all of this exactly
 * once.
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

public class WJYCommissionActivity_ViewBinding implements Unbinder {
  private WJYCommissionActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View dataTextClickView;

  private View backClickView;

  public WJYCommissionActivity_ViewBinding(WJYCommissionActivity target) {
    // Without an explicit source view, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WJYCommissionActivity_ViewBinding(final WJYCommissionActivity target, View source) {
    this.target = target;

    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The list is bound as the app's MyListView, so the layout must contain that type under this
    // id or the lookup throws.
    target.ListView_ui = Utils.findRequiredViewAsType(source, R.id.ListView_ui, "field 'ListView_ui'", MyListView.class);
    target.totalFee = Utils.findRequiredViewAsType(source, R.id.totalFee, "field 'totalFee'", TextView.class);
    View view;
    // The date label serves both as a field and as a click target, so it is found once, cast and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.Data_Text, "field 'Data_Text' and method 'onClick'");
    target.Data_Text = Utils.castView(view, R.id.Data_Text, "field 'Data_Text'", TextView.class);
    dataTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WJYCommissionActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.swipeRefreshLayout = null;
    target.ListView_ui = null;
    target.totalFee = null;
    target.Data_Text = null;

    // Detaching the listeners drops their references to the activity.
    dataTextClickView.setOnClickListener(null);
    dataTextClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
