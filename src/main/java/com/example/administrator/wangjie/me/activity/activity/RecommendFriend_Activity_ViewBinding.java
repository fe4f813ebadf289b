/*
 * Binds RecommendFriend_Activity's title TextView and ListView from the layout. It sends clicks on
 * the back view to the activity's onClick through a debouncing listener. unbind, allowed once,
 * clears both fields and that listener.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class RecommendFriend_Activity_ViewBinding implements Unbinder {
  private RecommendFriend_Activity target;

  private View view2131296645;

  public RecommendFriend_Activity_ViewBinding(RecommendFriend_Activity target) {
    // Searches from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendFriend_Activity_ViewBinding(final RecommendFriend_Activity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    // Throws if the view under ListView_ui is missing or is not a ListView.
    target.ListView_ui = Utils.findRequiredViewAsType(source, R.id.ListView_ui, "field 'ListView_ui'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendFriend_Activity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.ListView_ui = null;

    // Removing the listener drops its captured reference to the activity.
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
