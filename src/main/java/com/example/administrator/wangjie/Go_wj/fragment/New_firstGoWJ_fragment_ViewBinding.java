/*
 * Connects New_firstGoWJ_fragment to its layout through ButterKnife's Unbinder contract. The
 * constructor finds six required views under source, stores them in the target's fields and
 * attaches debouncing click listeners to three of them, each forwarding to target.onClick. unbind
 * clears those fields, detaches the listeners and nulls target, so calling it a second time
 * throws.
 */
package com.example.administrator.wangjie.Go_wj.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.CustomViewPage;
import com.flyco.tablayout.SlidingTabLayout;

public class New_firstGoWJ_fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as cleared.
   */
  private New_firstGoWJ_fragment target;

  /**
   * Each click view is kept so unbind can remove its listener.
   */
  private View wangjieDingweiClick;
  private View fenxiangClick;
  private View saoClick;

  public New_firstGoWJ_fragment_ViewBinding(
      final New_firstGoWJ_fragment target,
      View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field if the view is absent or not of the given type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPage.class);
    view = Utils.findRequiredView(source, R.id.wangjie_dingwei, "field 'wangjie_dingwei' and method 'onClick'");
    target.wangjie_dingwei = Utils.castView(view, R.id.wangjie_dingwei, "field 'wangjie_dingwei'", TextView.class);
    wangjieDingweiClick = view;
    // Repeated taps in quick succession are collapsed before reaching target.onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onClick'");
    target.fenxiang = Utils.castView(view, R.id.fenxiang, "field 'fenxiang'", ImageView.class);
    fenxiangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sao, "field 'sao' and method 'onClick'");
    target.sao = Utils.castView(view, R.id.sao, "field 'sao'", ImageView.class);
    saoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    New_firstGoWJ_fragment target = this.target;
    // Guards against a double unbind, since the click views below are already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tablayout = null;
    target.viewPager = null;
    target.wangjie_dingwei = null;
    target.fenxiang = null;
    target.sao = null;

    // Removing each listener drops the anonymous listener's reference to the fragment held by the
    // view.
    wangjieDingweiClick.setOnClickListener(null);
    wangjieDingweiClick = null;
    fenxiangClick.setOnClickListener(null);
    fenxiangClick = null;
    saoClick.setOnClickListener(null);
    saoClick = null;
  }
}
