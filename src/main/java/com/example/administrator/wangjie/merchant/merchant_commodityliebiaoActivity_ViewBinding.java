/*
 * Attaches merchant_commodityliebiaoActivity's view fields and click handling to its layout, and
 * detaches them again. The constructor finds each view by id and stores it on the activity. For
 * six of the views it also installs a listener that forwards the click to target.onClick, so the
 * activity tells clicks apart by the view it receives. The views with listeners are also kept
 * here, so unbind can remove the listeners after it nulls the activity's fields.
 */
package com.example.administrator.wangjie.merchant;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.shiyan.ClearEditTextView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class merchant_commodityliebiaoActivity_ViewBinding implements Unbinder {
  private merchant_commodityliebiaoActivity target;

  /**
   * Kept only so unbind can reach the clickable views; three of them have no matching field on the
   * activity.
   */
  private View guanzhuView;
  private View dianhuaView;
  private View youhuimaidanView;
  private View fanhuiView;
  private View shopRelativeView;
  private View jiahaoView;

  @UiThread
  public merchant_commodityliebiaoActivity_ViewBinding(merchant_commodityliebiaoActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content is
    // found. The window must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public merchant_commodityliebiaoActivity_ViewBinding(final merchant_commodityliebiaoActivity target,
      View source) {
    this.target = target;

    View view;
    target.main_et = Utils.findRequiredViewAsType(source, R.id.main_et, "field 'main_et'", ClearEditTextView.class);
    // Views that need both a field and a click handler are first looked up untyped and then cast,
    // so the same reference can receive the listener. A missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.guanzhu, "field 'guanzhu' and method 'onClick'");
    target.guanzhu = Utils.castView(view, R.id.guanzhu, "field 'guanzhu'", TextView.class);
    guanzhuView = view;
    // The debouncing listener drops rapid repeat clicks. The anonymous class captures target,
    // which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pflActivityList = Utils.findRequiredViewAsType(source, R.id.pfl_near_ui, "field 'pflActivityList'", PullToRefreshListView.class);
    target.shangbiao = Utils.findRequiredViewAsType(source, R.id.shangbiao, "field 'shangbiao'", ImageView.class);
    target.dianming = Utils.findRequiredViewAsType(source, R.id.dianming, "field 'dianming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dianhua, "field 'dianhua' and method 'onClick'");
    target.dianhua = Utils.castView(view, R.id.dianhua, "field 'dianhua'", RelativeLayout.class);
    dianhuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.youhuimaidan, "field 'youhuimaidan' and method 'onClick'");
    target.youhuimaidan = Utils.castView(view, R.id.youhuimaidan, "field 'youhuimaidan'", Button.class);
    youhuimaidanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fanhui, shop_relative and jiahao get click handling only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_relative, "method 'onClick'");
    shopRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiahao, "method 'onClick'");
    jiahaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    merchant_commodityliebiaoActivity target = this.target;
    // target is cleared before anything else, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_et = null;
    target.guanzhu = null;
    target.pflActivityList = null;
    target.shangbiao = null;
    target.dianming = null;
    target.dianhua = null;
    target.spinner = null;
    target.youhuimaidan = null;

    // Removing each listener drops the reference to the activity that the listener's closure
    // holds; by this point the view fields are already cleared.
    guanzhuView.setOnClickListener(null);
    guanzhuView = null;
    dianhuaView.setOnClickListener(null);
    dianhuaView = null;
    youhuimaidanView.setOnClickListener(null);
    youhuimaidanView = null;
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    shopRelativeView.setOnClickListener(null);
    shopRelativeView = null;
    jiahaoView.setOnClickListener(null);
    jiahaoView = null;
  }
}
