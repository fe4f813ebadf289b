/*
 * Generated ButterKnife binding for BqBusinessActivity. The constructor looks up each required
 * view under the given root, stores it in the activity's fields, and hooks the three clickable
 * views to the activity's onClick through debouncing listeners. Those clickable views are also
 * kept here so that unbind can detach their listeners. unbind clears the activity's view fields
 * and works once; a second call throws IllegalStateException.
 */
package com.example.administrator.wangjie.partner.bq_Business;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class BqBusinessActivity_ViewBinding implements Unbinder {
  private BqBusinessActivity target;

  private View view7f090025;

  private View view7f090185;

  private View view7f090126;

  /**
   * The one-argument form uses the window's decor view as root, so lookups search the whole
   * activity layout.
   */
  public BqBusinessActivity_ViewBinding(BqBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BqBusinessActivity_ViewBinding(final BqBusinessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the view is missing or of another
    // type.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ListView_ui = Utils.findRequiredViewAsType(source, R.id.ListView_ui, "field 'ListView_ui'", ListView.class);
    target.totalFee = Utils.findRequiredViewAsType(source, R.id.totalFee, "field 'totalFee'", TextView.class);
    // Data_Text is both a field and a click target, so the view is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.Data_Text, "field 'Data_Text' and method 'onClick'");
    target.Data_Text = Utils.castView(view, R.id.Data_Text, "field 'Data_Text'", TextView.class);
    view7f090025 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back and add_button have no field, so only their view reference and listener are kept.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_button, "method 'onClick'");
    view7f090126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BqBusinessActivity target = this.target;
    // target is nulled next, which makes this check reject a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.swipeRefreshLayout = null;
    target.ListView_ui = null;
    target.totalFee = null;
    target.Data_Text = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    view7f090025.setOnClickListener(null);
    view7f090025 = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
  }
}
