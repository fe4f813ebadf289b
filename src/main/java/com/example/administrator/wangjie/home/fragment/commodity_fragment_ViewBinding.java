// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fragment binding with only the (target, source) constructor, so the caller passes in the
 * fragment's inflated view.
 */
public class commodity_fragment_ViewBinding implements Unbinder {
  private commodity_fragment target;

  @UiThread
  public commodity_fragment_ViewBinding(commodity_fragment target, View source) {
    this.target = target;

    // Both fields are required; binding throws if R.id.pfl_shangjia_ui is missing or not a
    // PullToRefreshListView, or if R.id.spinner is not a Spinner.
    target.pflActivityList = Utils.findRequiredViewAsType(source, R.id.pfl_shangjia_ui, "field 'pflActivityList'", PullToRefreshListView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    commodity_fragment target = this.target;
    // Clearing target first makes any unbind after the first one throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the fragment drops its view references; no listeners were set, so there
    // is nothing to detach.
    target.pflActivityList = null;
    target.spinner = null;
  }
}
