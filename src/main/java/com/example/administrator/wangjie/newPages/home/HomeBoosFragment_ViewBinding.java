/*
 * Binds a HomeBoosFragment to the views of its inflated layout. The constructor finds each
 * required view by resource id and stores it in the fragment's field of the same name. It also
 * attaches click listeners that all forward to the fragment's single onClick(View). The binder
 * keeps its own references to the clickable views so that unbind() can detach those listeners
 * later. unbind() may run once, after the constructor has completed; it clears every field and
 * listener the constructor set.
 */
package com.example.administrator.wangjie.newPages.home;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.commmon.CustomViewPager;
import com.example.administrator.wangjie.home.commmon.MyScrollview;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xj.marqueeview.MarqueeView;
import com.youth.banner.Banner;

/**
 * One instance serves one fragment and one view tree; after unbind() it cannot be reused, so a
 * fresh layout needs a fresh binder.
 */
public class HomeBoosFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value is what tells unbind() the
   * bindings were already released.
   */
  private HomeBoosFragment target;

  /**
   * Held only so unbind() can take the click listener off this view; the other View fields below
   * play the same role.
   */
  private View wjgiftView;

  private View customerSuperTextView;

  private View ivTailoredView;

  private View ivGrabSingleView;

  private View qwjRelativeView;

  private View llOrderListView;

  private View llOrderList2View;

  private View nameAddresserView;

  /**
   * target is final because every anonymous click listener below captures it; every id must exist
   * somewhere under source, or construction stops with an exception.
   */
  public HomeBoosFragment_ViewBinding(final HomeBoosFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view has
    // the wrong class, and the quoted text names the field in that message. Fields assigned before
    // a failing lookup stay set. These are direct assignments, so the fragment's fields must stay
    // non-private and keep these names and types.
    target.recyclerview_horizontal_image1 = Utils.findRequiredViewAsType(source, R.id.recyclerview_horizontal_image1, "field 'recyclerview_horizontal_image1'", ImageView.class);
    target.recyclerview_horizontal_image2 = Utils.findRequiredViewAsType(source, R.id.recyclerview_horizontal_image2, "field 'recyclerview_horizontal_image2'", ImageView.class);
    target.recyclerview_horizontal = Utils.findRequiredViewAsType(source, R.id.recyclerview_horizontal, "field 'recyclerview_horizontal'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bannerNum = Utils.findRequiredViewAsType(source, R.id.bannerNum, "field 'bannerNum'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", CustomViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mTabLayout_new = Utils.findRequiredViewAsType(source, R.id.tabs_new, "field 'mTabLayout_new'", TabLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", MyScrollview.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", LinearLayout.class);
    target.image_moren = Utils.findRequiredViewAsType(source, R.id.image_moren, "field 'image_moren'", ImageView.class);
    View view;
    // Fetched as a plain View first so the same reference can be cast into the field and saved in
    // wjgiftView. The text names both the field and the method, so a missing-view error reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.wjgift, "field 'wjgift' and method 'onClick'");
    target.wjgift = Utils.castView(view, R.id.wjgift, "field 'wjgift'", ImageButton.class);
    wjgiftView = view;
    // The debouncing base class filters out repeat clicks in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target here calls the same onClick with the clicked view, so the fragment
        // must tell them apart by p0's id.
        target.onClick(p0);
      }
    });
    // The resource id spin_kit feeds the field progressBar, so the names differ; a rename on
    // either side must be mirrored here.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
    view = Utils.findRequiredView(source, R.id.CustomerSuperText, "field 'CustomerSuperText' and method 'onClick'");
    target.CustomerSuperText = Utils.castView(view, R.id.CustomerSuperText, "field 'CustomerSuperText'", TextView.class);
    customerSuperTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.upview1 = Utils.findRequiredViewAsType(source, R.id.upview1, "field 'upview1'", ViewFlipper.class);
    target.mv_multi = Utils.findRequiredViewAsType(source, R.id.mv_multi, "field 'mv_multi'", MarqueeView.class);
    target.rvButtonType = Utils.findRequiredViewAsType(source, R.id.rv_button_type, "field 'rvButtonType'", RecyclerView.class);
    target.ivRoleType = Utils.findRequiredViewAsType(source, R.id.iv_role_type, "field 'ivRoleType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_tailored, "field 'iv_tailored' and method 'onClick'");
    target.iv_tailored = Utils.castView(view, R.id.iv_tailored, "field 'iv_tailored'", ImageView.class);
    ivTailoredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grab_single, "field 'iv_grab_single' and method 'onClick'");
    target.iv_grab_single = Utils.castView(view, R.id.iv_grab_single, "field 'iv_grab_single'", ImageView.class);
    ivGrabSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.upSpecialLineNumber_text = Utils.findRequiredViewAsType(source, R.id.upSpecialLineNumber_text, "field 'upSpecialLineNumber_text'", TextView.class);
    // Bound for clicks only: the fragment has no field for this view, so qwjRelativeView is the
    // only handle unbind() has to clear its listener.
    view = Utils.findRequiredView(source, R.id.qwj_relative, "method 'onClick'");
    qwjRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_list, "method 'onClick'");
    llOrderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_list_2, "method 'onClick'");
    llOrderList2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_addresser, "method 'onClick'");
    nameAddresserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before this.target is nulled, so the fragment's fields can still be
    // cleared below.
    HomeBoosFragment target = this.target;
    // A second call finds this.target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment keeps no references into the view tree after this, so it must not use these
    // fields until a new binder runs.
    target.recyclerview_horizontal_image1 = null;
    target.recyclerview_horizontal_image2 = null;
    target.recyclerview_horizontal = null;
    target.banner = null;
    target.bannerNum = null;
    target.smartRefreshLayout = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mTabLayout_new = null;
    target.layout = null;
    target.rl_layout = null;
    target.scroll = null;
    target.iv = null;
    target.image_moren = null;
    target.wjgift = null;
    target.progressBar = null;
    target.CustomerSuperText = null;
    target.upview1 = null;
    target.mv_multi = null;
    target.rvButtonType = null;
    target.ivRoleType = null;
    target.iv_tailored = null;
    target.iv_grab_single = null;
    target.upSpecialLineNumber_text = null;

    // Clearing the listeners drops the views' links to the fragment held by the anonymous
    // listeners. This dereferences the saved View fields, so it depends on the constructor having
    // finished.
    wjgiftView.setOnClickListener(null);
    wjgiftView = null;
    customerSuperTextView.setOnClickListener(null);
    customerSuperTextView = null;
    ivTailoredView.setOnClickListener(null);
    ivTailoredView = null;
    ivGrabSingleView.setOnClickListener(null);
    ivGrabSingleView = null;
    qwjRelativeView.setOnClickListener(null);
    qwjRelativeView = null;
    llOrderListView.setOnClickListener(null);
    llOrderListView = null;
    llOrderList2View.setOnClickListener(null);
    llOrderList2View = null;
    nameAddresserView.setOnClickListener(null);
    nameAddresserView = null;
  }
}
