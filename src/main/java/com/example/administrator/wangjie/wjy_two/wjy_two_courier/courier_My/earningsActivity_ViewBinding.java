// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class earningsActivity_ViewBinding implements Unbinder {
  private earningsActivity target;

  private View view2131296492;

  private View view2131296978;

  private View view2131297113;

  @UiThread
  public earningsActivity_ViewBinding(earningsActivity target) {
    // Uses the window's decor view as the place to search, so this constructor must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public earningsActivity_ViewBinding(final earningsActivity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.month_text = Utils.findRequiredViewAsType(source, R.id.month_text, "field 'month_text'", TextView.class);
    target.total_text = Utils.findRequiredViewAsType(source, R.id.total_text, "field 'total_text'", TextView.class);
    target.ListView_ui = Utils.findRequiredViewAsType(source, R.id.ListView_ui, "field 'ListView_ui'", ListView.class);
    // findRequiredView throws when the layout has no view with this id. Renaming an id in the
    // layout without changing it here therefore fails when the activity binds, not on the first
    // click.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    // All three views call the same target.onClick, which receives the tapped view and tells the
    // views apart by id. The debouncing listener drops a tap that arrives before the previous tap
    // has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_month, "method 'onClick'");
    view2131296978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_month, "method 'onClick'");
    view2131297113 = view;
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
    earningsActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.month_text = null;
    target.total_text = null;
    target.ListView_ui = null;

    // The listeners are removed because each one holds target. Left in place, they would keep the
    // activity reachable from its views after unbind.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
  }
}
