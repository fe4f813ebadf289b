/*
 * Binds the views of a courier order detail screen into fields of a courierInent_details target,
 * wires two of them to its onClick, and undoes all of it in unbind. The constructor looks up each
 * view by resource id in the source view and stores it on the target. A missing id, or a view of
 * the wrong class, makes the lookup throw instead of leaving a null field. The takeorder and
 * OrderNo views are also kept here so that unbind can detach their listeners. unbind may run only
 * once: it clears the target first and throws on a second call.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.administrator.wangjie.R;

public class courierInent_details_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private courierInent_details target;

  /**
   * Kept only so unbind can remove the click listener; the target's own takeorder field is cleared
   * separately.
   */
  private View takeorderView;
  private View orderNoView;

  /**
   * source is the root view to search, and it must already contain every id below, since each
   * lookup here is a required one.
   */
  public courierInent_details_ViewBinding(final courierInent_details target, View source) {
    this.target = target;

    // Reused for the two clickable views: each is found as a plain View, cast for the target
    // field, and then kept for the listener.
    View view;
    target.typeStr = Utils.findRequiredViewAsType(source, R.id.typeStr, "field 'typeStr'", TextView.class);
    target.totalFee = Utils.findRequiredViewAsType(source, R.id.totalFee, "field 'totalFee'", TextView.class);
    target.deliveryDistance = Utils.findRequiredViewAsType(source, R.id.deliveryDistance, "field 'deliveryDistance'", TextView.class);
    target.collectTime = Utils.findRequiredViewAsType(source, R.id.collectTime, "field 'collectTime'", TextView.class);
    target.deliveryLimitTime = Utils.findRequiredViewAsType(source, R.id.deliveryLimitTime, "field 'deliveryLimitTime'", TextView.class);
    target.secondFee = Utils.findRequiredViewAsType(source, R.id.secondFee, "field 'secondFee'", TextView.class);
    target.goodsType = Utils.findRequiredViewAsType(source, R.id.goodsType, "field 'goodsType'", TextView.class);
    target.goodsWeight = Utils.findRequiredViewAsType(source, R.id.goodsWeight, "field 'goodsWeight'", TextView.class);
    target.goodsVolume = Utils.findRequiredViewAsType(source, R.id.goodsVolume, "field 'goodsVolume'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", TextView.class);
    // The description string only feeds the error message if the id is absent; castView then
    // checks that the found view really is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.takeorder, "field 'takeorder' and method 'onClick'");
    target.takeorder = Utils.castView(view, R.id.takeorder, "field 'takeorder'", RelativeLayout.class);
    takeorderView = view;
    // The debouncing listener drops clicks that follow the first one until it is re-enabled on the
    // main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same target method with the clicked view, so that method
        // receives either takeorder or OrderNo.
        target.onClick(p0);
      }
    });
    // Here the field name pull and the id refresh_scroll_view differ, so the description string
    // names the field, not the id.
    target.pull = Utils.findRequiredViewAsType(source, R.id.refresh_scroll_view, "field 'pull'", ScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.packageNumeber_text = Utils.findRequiredViewAsType(source, R.id.packageNumeber_text, "field 'packageNumeber_text'", TextView.class);
    target.packageType_text = Utils.findRequiredViewAsType(source, R.id.packageType_text, "field 'packageType_text'", TextView.class);
    target.addresseTime_text = Utils.findRequiredViewAsType(source, R.id.addresseTime_text, "field 'addresseTime_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.OrderNo, "field 'OrderNo' and method 'onClick'");
    target.OrderNo = Utils.castView(view, R.id.OrderNo, "field 'OrderNo'", TextView.class);
    orderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.specialSendOption = Utils.findRequiredViewAsType(source, R.id.specialSendOption, "field 'specialSendOption'", TextView.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", TextView.class);
    target.Distance = Utils.findRequiredViewAsType(source, R.id.Distance, "field 'Distance'", TextView.class);
    target.goodsVolume_relarive = Utils.findRequiredViewAsType(source, R.id.goodsVolume_relarive, "field 'goodsVolume_relarive'", RelativeLayout.class);
    // The AMap MapView is only stored; this class makes no lifecycle calls on it.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.rvStart = Utils.findRequiredViewAsType(source, R.id.rv_start, "field 'rvStart'", RecyclerView.class);
    target.rvEnd = Utils.findRequiredViewAsType(source, R.id.rv_end, "field 'rvEnd'", RecyclerView.class);
    target.tvLoaderSum = Utils.findRequiredViewAsType(source, R.id.tv_loader_sum, "field 'tvLoaderSum'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before any view is touched, so any later call
    // hits the null check and throws.
    courierInent_details target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the target outlive its view hierarchy without keeping it
    // in memory.
    target.typeStr = null;
    target.totalFee = null;
    target.deliveryDistance = null;
    target.collectTime = null;
    target.deliveryLimitTime = null;
    target.secondFee = null;
    target.goodsType = null;
    target.goodsWeight = null;
    target.goodsVolume = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.createTime = null;
    target.pay_type = null;
    target.takeorder = null;
    target.pull = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.packageNumeber_text = null;
    target.packageType_text = null;
    target.addresseTime_text = null;
    target.OrderNo = null;
    target.specialSendOption = null;
    target.space = null;
    target.Distance = null;
    target.goodsVolume_relarive = null;
    target.mapView = null;
    target.rvStart = null;
    target.rvEnd = null;
    target.tvLoaderSum = null;

    // Removing the listeners matters because each anonymous listener captures the target; the kept
    // view fields are then cleared too.
    takeorderView.setOnClickListener(null);
    takeorderView = null;
    orderNoView.setOnClickListener(null);
    orderNoView = null;
  }
}
