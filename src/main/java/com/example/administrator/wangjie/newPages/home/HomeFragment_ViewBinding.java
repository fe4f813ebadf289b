/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view by
 * id, assigns it to the fragment's field, and installs debouncing click listeners on the clickable
 * views. All of those listeners call the fragment's onClick(View). unbind() reverses this in one
 * pass: it nulls the fragment's fields, removes each listener through the binder's saved View
 * references, and throws if called a second time.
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
 * Create one per inflation of the fragment's layout; once unbind() has nulled target, the object
 * has no further use.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses it as its already-cleared check.
   */
  private HomeFragment target;

  /**
   * Each of these View fields exists so unbind() can reach a clickable view and remove its
   * listener.
   */
  private View homeSmallBellView;

  private View ivTailoredView;

  private View ivGrabSingleView;

  private View wjgiftView;

  private View qwjRelativeView;

  private View llOrderListView;

  private View llOrderList2View;

  /**
   * The final parameter lets the listener classes below capture target; source must contain every
   * requested id, or an IllegalStateException ends construction partway.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Assigning straight into the fragment means its fields must stay visible in this package and
    // keep these names and types. The quoted text appears in the exception raised when the id is
    // missing or has the wrong type.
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
    View view;
    // Looked up once as a View so it can be both cast into homeSmallBell and saved for listener
    // removal; the message names the field and onClick together.
    view = Utils.findRequiredView(source, R.id.home_small_bell, "field 'homeSmallBell' and method 'onClick'");
    target.homeSmallBell = Utils.castView(view, R.id.home_small_bell, "field 'homeSmallBell'", ImageView.class);
    homeSmallBellView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and calls doClick only for the ones
    // it accepts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binder routes to this one method, so the fragment must branch on
        // the id of the view it receives.
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.wjgift, "field 'wjgift' and method 'onClick'");
    target.wjgift = Utils.castView(view, R.id.wjgift, "field 'wjgift'", ImageButton.class);
    wjgiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.upview1 = Utils.findRequiredViewAsType(source, R.id.upview1, "field 'upview1'", ViewFlipper.class);
    target.mv_multi = Utils.findRequiredViewAsType(source, R.id.mv_multi, "field 'mv_multi'", MarqueeView.class);
    // spin_kit in the layout maps to the field progressBar, so a rename of the id or the field
    // must be made here too.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
    target.rvButtonType = Utils.findRequiredViewAsType(source, R.id.rv_button_type, "field 'rvButtonType'", RecyclerView.class);
    // No fragment field exists for this view, and only its click is bound; llOrderListView and
    // llOrderList2View below work the same way.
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
  }

  @Override
  public void unbind() {
    // Kept in a local so the fragment's fields can still be cleared after the binder drops its
    // reference.
    HomeFragment target = this.target;
    // Calling unbind() twice fails here, because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no view references, so its code must not read
    // these fields until it is bound again.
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
    target.homeSmallBell = null;
    target.ivRoleType = null;
    target.iv_tailored = null;
    target.iv_grab_single = null;
    target.upSpecialLineNumber_text = null;
    target.wjgift = null;
    target.upview1 = null;
    target.mv_multi = null;
    target.progressBar = null;
    target.rvButtonType = null;

    // Removing the listeners breaks the references from the views back to the fragment held by the
    // captured target. These calls assume construction completed, since they use each saved View
    // without a null check.
    homeSmallBellView.setOnClickListener(null);
    homeSmallBellView = null;
    ivTailoredView.setOnClickListener(null);
    ivTailoredView = null;
    ivGrabSingleView.setOnClickListener(null);
    ivGrabSingleView = null;
    wjgiftView.setOnClickListener(null);
    wjgiftView = null;
    qwjRelativeView.setOnClickListener(null);
    qwjRelativeView = null;
    llOrderListView.setOnClickListener(null);
    llOrderListView = null;
    llOrderList2View.setOnClickListener(null);
    llOrderList2View = null;
  }
}
