// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Sets three views on hall_order_fragment from a source view and clears all three in unbind; the
 * fragment's fields hold views only between those calls.
 */
public class hall_order_fragment_ViewBinding implements Unbinder {
  private hall_order_fragment target;

  @UiThread
  public hall_order_fragment_ViewBinding(hall_order_fragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has another type, so the hall
    // layout needs a ListView, a SwipeRefreshLayout and an ImageView under these ids.
    target.ListView_ui = Utils.findRequiredViewAsType(source, R.id.ListView_ui, "field 'ListView_ui'", ListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // shift_relative is cast to ImageView, so the view at R.id.shift_relative must be an
    // ImageView.
    target.shift_relative = Utils.findRequiredViewAsType(source, R.id.shift_relative, "field 'shift_relative'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    hall_order_fragment target = this.target;
    // target is nulled before the fields are cleared, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ListView_ui = null;
    target.swipeRefreshLayout = null;
    target.shift_relative = null;
  }
}
