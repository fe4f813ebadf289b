/*
 * Binds Line_list_Activity's view fields and click handling. The constructor looks up each
 * required view in the source and casts it to the field's type. It routes clicks on four views to
 * target.onClick through debouncing listeners. unbind nulls the fields and detaches the listeners,
 * and the cleared target makes a second unbind throw.
 */
package com.example.administrator.wangjie.wjy_two.Line;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class Line_list_Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and also checked there as the guard against unbinding twice.
   */
  private Line_list_Activity target;

  /**
   * The click views are kept so unbind can remove their listeners. backView has no matching field
   * on the activity.
   */
  private View barAdminView;
  private View addLocationView;
  private View noButtonView;
  private View backView;

  public Line_list_Activity_ViewBinding(Line_list_Activity target) {
    // Uses the window's decor view as the source, so the layout must already be set. Otherwise the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public Line_list_Activity_ViewBinding(final Line_list_Activity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
    // The untyped lookup keeps a View reference for attaching the listener, and castView then
    // fills the typed field.
    view = Utils.findRequiredView(source, R.id.wjy_bar_admin, "field 'wjy_bar_admin' and method 'onClick'");
    target.wjy_bar_admin = Utils.castView(view, R.id.wjy_bar_admin, "field 'wjy_bar_admin'", ImageView.class);
    barAdminView = view;
    // The debouncing listener ignores repeat clicks arriving before it re-enables, so one tap
    // triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pfl_red_ui = Utils.findRequiredViewAsType(source, R.id.pfl_listview, "field 'pfl_red_ui'", PullToRefreshListView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_location_text, "field 'add_location_text' and method 'onClick'");
    target.add_location_text = Utils.castView(view, R.id.add_location_text, "field 'add_location_text'", Button.class);
    addLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_button, "field 'no_button' and method 'onClick'");
    target.no_button = Utils.castView(view, R.id.no_button, "field 'no_button'", Button.class);
    noButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is bound only for its click, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Line_list_Activity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.wjy_kd_tab = null;
    target.wjy_bar_admin = null;
    target.pfl_red_ui = null;
    target.text1 = null;
    target.add_location_text = null;
    target.no_button = null;

    // Removing the listeners drops their references to the activity along with the view
    // references.
    barAdminView.setOnClickListener(null);
    barAdminView = null;
    addLocationView.setOnClickListener(null);
    addLocationView = null;
    noButtonView.setOnClickListener(null);
    noButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
