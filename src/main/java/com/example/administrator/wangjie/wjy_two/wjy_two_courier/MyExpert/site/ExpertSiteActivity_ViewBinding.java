/*
 * Connects ExpertSiteActivity's views: the constructor finds each view by id under the given root,
 * assigns it to the activity's field and attaches click listeners that forward to target.onClick.
 * The three clickable views are kept so that unbind can remove their listeners and clear the
 * activity's fields. Only the first unbind call succeeds; a later one throws
 * IllegalStateException.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class ExpertSiteActivity_ViewBinding implements Unbinder {
  private ExpertSiteActivity target;

  private View wjyBarAdminView;
  private View backView;
  private View addButtonView;

  public ExpertSiteActivity_ViewBinding(ExpertSiteActivity target) {
    // Without an explicit root, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ExpertSiteActivity_ViewBinding(final ExpertSiteActivity target, View source) {
    this.target = target;

    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ListView_ui = Utils.findRequiredViewAsType(source, R.id.ListView_ui, "field 'ListView_ui'", ListView.class);
    View view;
    // wjy_bar_admin is both a field and a click target, so it is found as a View and then cast,
    // while back and add_button are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.wjy_bar_admin, "field 'wjy_bar_admin' and method 'onClick'");
    target.wjy_bar_admin = Utils.castView(view, R.id.wjy_bar_admin, "field 'wjy_bar_admin'", ImageView.class);
    wjyBarAdminView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_button, "method 'onClick'");
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExpertSiteActivity target = this.target;
    // target is set to null by the first unbind, which is how a second call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_kd_tab = null;
    target.wjy_bar_title = null;
    target.swipeRefreshLayout = null;
    target.ListView_ui = null;
    target.wjy_bar_admin = null;

    wjyBarAdminView.setOnClickListener(null);
    wjyBarAdminView = null;
    backView.setOnClickListener(null);
    backView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
