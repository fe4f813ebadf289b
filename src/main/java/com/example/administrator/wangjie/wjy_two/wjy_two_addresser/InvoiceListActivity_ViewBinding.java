/*
 * Binds InvoiceListActivity's annotated view fields and its onClick handler to views found under a
 * root view. The constructor looks up each id, and the clickable views are kept in fields so
 * unbind can detach their listeners and clear the activity's references.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class InvoiceListActivity_ViewBinding implements Unbinder {
  private InvoiceListActivity target;

  private View view7f090185;

  private View view7f090126;

  public InvoiceListActivity_ViewBinding(InvoiceListActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceListActivity_ViewBinding(final InvoiceListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type, so
    // layout mismatches fail at bind time.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.wjy_fj_tab = Utils.findRequiredViewAsType(source, R.id.wjy_fj_tab, "field 'wjy_fj_tab'", ImageView.class);
    target.pfl_list = Utils.findRequiredViewAsType(source, R.id.pfl_list, "field 'pfl_list'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // Kept so unbind can remove this listener later.
    view7f090185 = view;
    // The debouncing listener drops rapid repeat clicks, and both buttons feed the same onClick,
    // which switches on the view id.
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
    InvoiceListActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.wjy_fj_tab = null;
    target.pfl_list = null;

    // Removing the listeners stops the views from keeping references to the activity.
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
  }
}
