/*
 * Binds the views of payActivity's layout to its fields and sends clicks on six views to its
 * single onClick(View) method, then undoes both in unbind. The constructor finds each view by
 * resource id under a root view. Where a field exists, it casts the view to that field's type. For
 * clickable views it installs a debouncing listener that forwards to target.onClick. Those views
 * are also kept in private fields so unbind can detach them. unbind may run once per binding,
 * after construction.
 */
package com.example.administrator.wangjie.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class payActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private payActivity target;

  /**
   * Each of these six view fields holds a view that got a click listener, kept only so unbind can
   * remove that listener later.
   */
  private View view2131689675;

  private View view2131690041;

  private View view2131690376;

  private View view2131690379;

  private View view2131690381;

  private View view2131689655;

  /**
   * Searches from the window's decor view, so the activity's content must already be inflated;
   * otherwise the first required lookup throws.
   */
  public payActivity_ViewBinding(payActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the field or method, if the id is absent
   * under source, and castView throws if the view is not the declared class, so a layout mismatch
   * fails here.
   */
  public payActivity_ViewBinding(final payActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rel_alipay, "field 'rel_alipay' and method 'onClick'");
    target.rel_alipay = Utils.castView(view, R.id.rel_alipay, "field 'rel_alipay'", RelativeLayout.class);
    view2131689675 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one, so a quick double tap reaches target.onClick once; the
    // listener captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quan_alipay = Utils.findRequiredViewAsType(source, R.id.quan_alipay, "field 'quan_alipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_wechattu, "field 'rel_wechattu' and method 'onClick'");
    target.rel_wechattu = Utils.castView(view, R.id.rel_wechattu, "field 'rel_wechattu'", RelativeLayout.class);
    view2131690041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quan_wexin = Utils.findRequiredViewAsType(source, R.id.quan_wexin, "field 'quan_wexin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_llpay, "field 'rel_llpay' and method 'onClick'");
    target.rel_llpay = Utils.castView(view, R.id.rel_llpay, "field 'rel_llpay'", RelativeLayout.class);
    view2131690376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quan_llpay = Utils.findRequiredViewAsType(source, R.id.quan_llpay, "field 'quan_llpay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_yuepay, "field 'rel_yuepay' and method 'onClick'");
    target.rel_yuepay = Utils.castView(view, R.id.rel_yuepay, "field 'rel_yuepay'", RelativeLayout.class);
    view2131690379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quan_yuepay = Utils.findRequiredViewAsType(source, R.id.quan_yuepay, "field 'quan_yuepay'", ImageView.class);
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    // This view has no field on the activity; it is found only to attach the listener.
    view = Utils.findRequiredView(source, R.id.lijizhifu, "method 'onClick'");
    view2131690381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131689655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    payActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding the views after
    // unbinding.
    target.rel_alipay = null;
    target.quan_alipay = null;
    target.rel_wechattu = null;
    target.quan_wexin = null;
    target.rel_llpay = null;
    target.quan_llpay = null;
    target.rel_yuepay = null;
    target.quan_yuepay = null;
    target.jine = null;
    target.wjy_bar_title = null;

    // Removing each listener drops the view's reference, through the anonymous listener, back to
    // the activity.
    view2131689675.setOnClickListener(null);
    view2131689675 = null;
    view2131690041.setOnClickListener(null);
    view2131690041 = null;
    view2131690376.setOnClickListener(null);
    view2131690376 = null;
    view2131690379.setOnClickListener(null);
    view2131690379 = null;
    view2131690381.setOnClickListener(null);
    view2131690381 = null;
    view2131689655.setOnClickListener(null);
    view2131689655 = null;
  }
}
