// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_courier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills route_selectionActivity's wjy_bar_title and pfl_red_ui and forwards taps on back,
 * add_location_text and line_text to its onClick; unbind undoes both.
 */
public class route_selectionActivity_ViewBinding implements Unbinder {
  private route_selectionActivity target;

  /**
   * Holds back for listener cleanup; the two fields below hold add_location_text and line_text.
   * None of the three has a target field.
   */
  private View view2131296492;

  private View view2131296422;

  private View view2131296991;

  /**
   * Binds against the decor view, so it must run after the activity's content view is set.
   */
  @UiThread
  public route_selectionActivity_ViewBinding(route_selectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public route_selectionActivity_ViewBinding(final route_selectionActivity target, View source) {
    this.target = target;

    View view;
    // Any required view missing under source throws IllegalStateException naming the field, before
    // any listener is attached.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    // pfl_red_ui must be a PullToRefreshListView, because the activity passes it to
    // MVCPullrefshHelper; any other type throws here.
    target.pfl_red_ui = Utils.findRequiredViewAsType(source, R.id.pfl_red_ui, "field 'pfl_red_ui'", PullToRefreshListView.class);
    // The three click views are wired identically; only the view id passed to onClick tells them
    // apart.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_location_text, "method 'onClick'");
    view2131296422 = view;
    // The debouncing listener drops a second tap that arrives before taps are re-enabled, which
    // limits starting add_locationActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_text, "method 'onClick'");
    view2131296991 = view;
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
    route_selectionActivity target = this.target;
    // A second unbind throws, since the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.pfl_red_ui = null;

    // Listeners are removed through the stored views, so the views stop referring to the activity
    // after unbind.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
  }
}
