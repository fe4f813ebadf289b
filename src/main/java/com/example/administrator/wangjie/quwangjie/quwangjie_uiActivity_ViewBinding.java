/*
 * Wires quwangjie_uiActivity to its layout with ButterKnife: it looks up the tab layout, the view
 * pager and three clickable views, stores them in the activity's fields, and sends clicks from
 * those three views plus the back view to the activity's onClick. Each clickable view is also kept
 * here so unbind() can detach its listener; unbind() then clears the activity's fields and may be
 * called only once.
 */
package com.example.administrator.wangjie.quwangjie;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.CustomViewPage;
import com.flyco.tablayout.SlidingTabLayout;

public class quwangjie_uiActivity_ViewBinding implements Unbinder {
  private quwangjie_uiActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener.
   */
  private View wangjieDingweiView;

  private View fenxiangView;

  private View saoView;

  private View fanhuiView;

  public quwangjie_uiActivity_ViewBinding(quwangjie_uiActivity target) {
    // Binds against the window's decor view, so every bound id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public quwangjie_uiActivity_ViewBinding(final quwangjie_uiActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view is not of the expected type, naming the field in
    // the message.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPage.class);
    view = Utils.findRequiredView(source, R.id.wangjie_dingwei, "field 'wangjie_dingwei' and method 'onClick'");
    target.wangjie_dingwei = Utils.castView(view, R.id.wangjie_dingwei, "field 'wangjie_dingwei'", TextView.class);
    wangjieDingweiView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onClick'");
    target.fenxiang = Utils.castView(view, R.id.fenxiang, "field 'fenxiang'", ImageView.class);
    fenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sao, "field 'sao' and method 'onClick'");
    target.sao = Utils.castView(view, R.id.sao, "field 'sao'", ImageView.class);
    saoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view gets a click listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    quwangjie_uiActivity target = this.target;
    // A second unbind() call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.wangjie_dingwei = null;
    target.fenxiang = null;
    target.sao = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // listeners.
    wangjieDingweiView.setOnClickListener(null);
    wangjieDingweiView = null;
    fenxiangView.setOnClickListener(null);
    fenxiangView = null;
    saoView.setOnClickListener(null);
    saoView = null;
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
