// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Each click on R.id.fanhui goes through a listener that this class must later detach, so unbind
 * clears both the fields and that listener.
 */
public class evaluate_allActivity_ViewBinding implements Unbinder {
  private evaluate_allActivity target;

  /**
   * Keeps the view found by R.id.fanhui so unbind can remove the click listener set on it.
   */
  private View view2131296793;

  @UiThread
  public evaluate_allActivity_ViewBinding(evaluate_allActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public evaluate_allActivity_ViewBinding(final evaluate_allActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming pfl_me_waller_list if the layout has no view with that id or the
    // view is not a PullToRefreshListView.
    target.pfl_me_waller_list = Utils.findRequiredViewAsType(source, R.id.pfl_me_waller_list, "field 'pfl_me_waller_list'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
    view2131296793 = view;
    // Debounced: taps that arrive in quick succession are dropped, and every accepted click goes
    // to the activity's onClick.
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
    evaluate_allActivity target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pfl_me_waller_list = null;

    view2131296793.setOnClickListener(null);
    view2131296793 = null;
  }
}
