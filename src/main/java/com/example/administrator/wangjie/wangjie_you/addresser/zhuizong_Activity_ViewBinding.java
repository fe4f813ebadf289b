// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wangjie_you.addresser;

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
 * Binds zhuizong_Activity's pull-to-refresh list, and sends taps on its fanhui view to the
 * activity's onClick. unbind undoes both.
 */
public class zhuizong_Activity_ViewBinding implements Unbinder {
  private zhuizong_Activity target;

  /**
   * Keeps the fanhui view after binding so that unbind can remove its click listener. The activity
   * has no field for this view.
   */
  private View view2131296792;

  @UiThread
  public zhuizong_Activity_ViewBinding(zhuizong_Activity target) {
    // Searches from the window's decor view, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public zhuizong_Activity_ViewBinding(final zhuizong_Activity target, View source) {
    this.target = target;

    View view;
    target.pfl_red_ui = Utils.findRequiredViewAsType(source, R.id.pfl_red_ui, "field 'pfl_red_ui'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
    view2131296792 = view;
    // The debouncing listener drops a repeat tap that arrives before the first one is handled, so
    // a double tap reaches onClick once.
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
    zhuizong_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pfl_red_ui = null;

    view2131296792.setOnClickListener(null);
    view2131296792 = null;
  }
}
