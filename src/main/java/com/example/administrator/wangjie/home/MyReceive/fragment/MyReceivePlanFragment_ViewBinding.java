/*
 * Binds MyReceivePlanFragment's annotated fields to views found in a source view and routes clicks
 * on the courier phone view to the fragment's onClick. The constructor looks up each required view
 * and casts it to its field's type. unbind clears those fields and the click listener, and may run
 * only once per binding.
 */
package com.example.administrator.wangjie.home.MyReceive.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyReceivePlanFragment_ViewBinding implements Unbinder {
  private MyReceivePlanFragment target;

  /**
   * Kept so that unbind can remove the click listener set on the courier phone view.
   */
  private View view7f090270;

  public MyReceivePlanFragment_ViewBinding(final MyReceivePlanFragment target, View source) {
    this.target = target;

    View view;
    target.pullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pfl_indent_list, "field 'pullToRefreshListView'", PullToRefreshListView.class);
    target.courier_text = Utils.findRequiredViewAsType(source, R.id.courier_text, "field 'courier_text'", TextView.class);
    target.courier_name = Utils.findRequiredViewAsType(source, R.id.courier_name, "field 'courier_name'", TextView.class);
    // The phone view is looked up once and then cast, so the same View both fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.courier_phone, "field 'courier_phone' and method 'onClick'");
    target.courier_phone = Utils.castView(view, R.id.courier_phone, "field 'courier_phone'", TextView.class);
    view7f090270 = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.courierRealAuthFlag = Utils.findRequiredViewAsType(source, R.id.courierRealAuthFlag, "field 'courierRealAuthFlag'", ImageView.class);
    target.courierCarAuthFlag = Utils.findRequiredViewAsType(source, R.id.courierCarAuthFlag, "field 'courierCarAuthFlag'", ImageView.class);
    target.code_relative = Utils.findRequiredViewAsType(source, R.id.code_relative, "field 'code_relative'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyReceivePlanFragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefreshListView = null;
    target.courier_text = null;
    target.courier_name = null;
    target.courier_phone = null;
    target.courierRealAuthFlag = null;
    target.courierCarAuthFlag = null;
    target.code_relative = null;

    // The listener is also removed from the stored view, so the view no longer calls back into the
    // fragment.
    view7f090270.setOnClickListener(null);
    view7f090270 = null;
  }
}
