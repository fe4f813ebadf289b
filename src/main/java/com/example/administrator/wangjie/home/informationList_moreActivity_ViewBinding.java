// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class informationList_moreActivity_ViewBinding implements Unbinder {
  private informationList_moreActivity target;

  /**
   * Holds the R.id.back view so its click listener can be removed in unbind.
   */
  private View view2131296492;

  @UiThread
  public informationList_moreActivity_ViewBinding(informationList_moreActivity target) {
    // Searches the decor view, so the activity's layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public informationList_moreActivity_ViewBinding(final informationList_moreActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookups run in field order; the first missing or mistyped view throws, and the later fields
    // stay unset.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.ListView_ui = Utils.findRequiredViewAsType(source, R.id.ListView_ui, "field 'ListView_ui'", ListView.class);
    // R.id.back is bound here for its click only, with no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    // Clicks pass through the debouncer to the activity's onClick, which receives the back view as
    // its argument.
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
    informationList_moreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind throws above instead of running
    // again.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.wjy_bar_title = null;
    target.ListView_ui = null;

    // Removing the listener releases the anonymous class that holds the activity.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
