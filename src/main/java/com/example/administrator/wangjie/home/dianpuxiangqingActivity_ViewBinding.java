/*
 * Wires the shop-detail screen's views into the fields of a dianpuxiangqingActivity and releases
 * them again. The constructor looks up each view by resource id under the given root and stores it
 * on the activity. For four clickable views (shop image, location button, phone row and fanhui) it
 * installs a listener that forwards to the activity's single onClick, which must therefore tell
 * them apart by view id. Those four views are also kept here so that unbind can detach their
 * listeners, and unbind may run only once per binding.
 */
package com.example.administrator.wangjie.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.example.administrator.wangjie.R;
import com.youth.banner.Banner;

public class dianpuxiangqingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null value is how a second unbind call is detected.
   */
  private dianpuxiangqingActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored on the
   * activity as shop_image.
   */
  private View shopImageView;

  private View locationButtonView;

  private View phoneRelativeView;

  private View fanhuiView;

  /**
   * Binds against the whole window decor view, so every id below must exist in the content already
   * set on the window.
   */
  public dianpuxiangqingActivity_ViewBinding(dianpuxiangqingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public dianpuxiangqingActivity_ViewBinding(final dianpuxiangqingActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    target.dianming = Utils.findRequiredViewAsType(source, R.id.dianming, "field 'dianming'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.shop_image, "field 'shop_image' and method 'onClick'");
    target.shop_image = Utils.castView(view, R.id.shop_image, "field 'shop_image'", ImageView.class);
    shopImageView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on a later
    // main-thread message, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.kkz_text = Utils.findRequiredViewAsType(source, R.id.kkz_text, "field 'kkz_text'", TextView.class);
    target.rqz_text = Utils.findRequiredViewAsType(source, R.id.rqz_text, "field 'rqz_text'", TextView.class);
    target.ShopTime_text = Utils.findRequiredViewAsType(source, R.id.ShopTime_text, "field 'ShopTime_text'", TextView.class);
    target.desc_text = Utils.findRequiredViewAsType(source, R.id.desc_text, "field 'desc_text'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.location_button, "field 'location_button' and method 'onClick'");
    target.location_button = Utils.castView(view, R.id.location_button, "field 'location_button'", Button.class);
    locationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.wj_hb_text = Utils.findRequiredViewAsType(source, R.id.wj_hb_text, "field 'wj_hb_text'", TextView.class);
    target.dk_hb_text = Utils.findRequiredViewAsType(source, R.id.dk_hb_text, "field 'dk_hb_text'", TextView.class);
    target.dn_hb_text = Utils.findRequiredViewAsType(source, R.id.dn_hb_text, "field 'dn_hb_text'", TextView.class);
    target.xf_hb_text = Utils.findRequiredViewAsType(source, R.id.xf_hb_text, "field 'xf_hb_text'", TextView.class);
    target.address_text = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'address_text'", TextView.class);
    target.residue_hb_text = Utils.findRequiredViewAsType(source, R.id.residue_hb_text, "field 'residue_hb_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_relative, "field 'phone_relative' and method 'onClick'");
    target.phone_relative = Utils.castView(view, R.id.phone_relative, "field 'phone_relative'", RelativeLayout.class);
    phoneRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", RelativeLayout.class);
    // fanhui is bound only for its click, so no activity field receives it and unbind only clears
    // its listener.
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
    dianpuxiangqingActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dianming = null;
    target.shop_image = null;
    target.ratingbar = null;
    target.kkz_text = null;
    target.rqz_text = null;
    target.ShopTime_text = null;
    target.desc_text = null;
    target.banner = null;
    target.location_button = null;
    target.labels = null;
    target.wj_hb_text = null;
    target.dk_hb_text = null;
    target.dn_hb_text = null;
    target.xf_hb_text = null;
    target.address_text = null;
    target.residue_hb_text = null;
    target.phone_relative = null;
    target.progress = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    shopImageView.setOnClickListener(null);
    shopImageView = null;
    locationButtonView.setOnClickListener(null);
    locationButtonView = null;
    phoneRelativeView.setOnClickListener(null);
    phoneRelativeView = null;
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
