/*
 * Binds placeAnOrderActivity's labels, images, both RecyclerViews and its clickable controls to
 * the views in its layout. Field lookups write typed views straight into the activity. Six click
 * targets, one of which is also a field, forward through debouncing listeners to the activity's
 * single onClick. Each clickable view is also kept in this binding, so unbind can null the
 * activity's fields and then detach every listener. Binding with only the activity searches its
 * window decor view, so the layout must already be set.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class placeAnOrderActivity_ViewBinding implements Unbinder {
  private placeAnOrderActivity target;

  /**
   * One saved reference per click target, used only by unbind to clear its listener.
   */
  private View ivHileCheckView;

  private View backView;

  private View okView;

  private View checkRelativeView;

  private View textAgreementView;

  private View textNoticeView;

  public placeAnOrderActivity_ViewBinding(placeAnOrderActivity target) {
    // Searches the whole window hierarchy for every id below.
    this(target, target.getWindow().getDecorView());
  }

  public placeAnOrderActivity_ViewBinding(final placeAnOrderActivity target, View source) {
    this.target = target;

    // Field-only lookups: each id must exist and be of the stated class, or binding throws with
    // the field name in the message.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    target.wjy_fj_tab = Utils.findRequiredViewAsType(source, R.id.wjy_fj_tab, "field 'wjy_fj_tab'", ImageView.class);
    target.courierImage = Utils.findRequiredViewAsType(source, R.id.courierImage, "field 'courierImage'", ImageView.class);
    target.ivCarType = Utils.findRequiredViewAsType(source, R.id.iv_car_type, "field 'ivCarType'", ImageView.class);
    target.courierRealAuthFlag = Utils.findRequiredViewAsType(source, R.id.courierRealAuthFlag, "field 'courierRealAuthFlag'", ImageView.class);
    target.courierName = Utils.findRequiredViewAsType(source, R.id.courierName, "field 'courierName'", TextView.class);
    target.widthMaxContent = Utils.findRequiredViewAsType(source, R.id.widthMaxContent, "field 'widthMaxContent'", TextView.class);
    target.goodsWeightMaxContent = Utils.findRequiredViewAsType(source, R.id.goodsWeightMaxContent, "field 'goodsWeightMaxContent'", TextView.class);
    target.goodsVolumeContent = Utils.findRequiredViewAsType(source, R.id.goodsVolumeContent, "field 'goodsVolumeContent'", TextView.class);
    target.lengthMaxContent = Utils.findRequiredViewAsType(source, R.id.lengthMaxContent, "field 'lengthMaxContent'", TextView.class);
    target.heightMaxContent = Utils.findRequiredViewAsType(source, R.id.heightMaxContent, "field 'heightMaxContent'", TextView.class);
    target.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_sendPrice, "field 'tvSendPrice'", TextView.class);
    target.secondFee = Utils.findRequiredViewAsType(source, R.id.secondFee, "field 'secondFee'", TextView.class);
    target.totalFee = Utils.findRequiredViewAsType(source, R.id.totalFee, "field 'totalFee'", TextView.class);
    target.tvAnnouncements = Utils.findRequiredViewAsType(source, R.id.tv_announcements, "field 'tvAnnouncements'", TextView.class);
    target.tvAnnouncementsData = Utils.findRequiredViewAsType(source, R.id.tv_announcements_data, "field 'tvAnnouncementsData'", TextView.class);
    target.tvPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tvPriceTag'", TextView.class);
    target.SendTime = Utils.findRequiredViewAsType(source, R.id.SendTime, "field 'SendTime'", TextView.class);
    // Both lists are support-library RecyclerViews; their adapters and layout managers are left
    // for the activity to set.
    target.rvShipment = Utils.findRequiredViewAsType(source, R.id.rv_shipment, "field 'rvShipment'", RecyclerView.class);
    target.rvPlaceReceipt = Utils.findRequiredViewAsType(source, R.id.rv_place_receipt, "field 'rvPlaceReceipt'", RecyclerView.class);
    // The id iv_hile_check is bound to the field named ivCheck; the view is fetched once, cast for
    // the field, and kept for listener removal.
    View view = Utils.findRequiredView(source, R.id.iv_hile_check, "field 'ivCheck' and method 'onClick'");
    target.ivCheck = Utils.castView(view, R.id.iv_hile_check, "field 'ivCheck'", ImageView.class);
    ivHileCheckView = view;
    // Every listener in this binding hands the clicked view to target.onClick, so onClick must
    // branch on the view to know which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_realTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_realTotalFee, "field 'tv_realTotalFee'", TextView.class);
    // back, ok, check_Relative, text_agreement and text_notice are bound for clicks only, with no
    // matching field in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_Relative, "method 'onClick'");
    checkRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_agreement, "method 'onClick'");
    textAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_notice, "method 'onClick'");
    textNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    placeAnOrderActivity target = this.target;
    // Copying to a local before clearing lets the fields below be nulled while a second unbind
    // still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to views so they aren't reached after unbinding.
    target.wjy_bar_title = null;
    target.check = null;
    target.wjy_fj_tab = null;
    target.courierImage = null;
    target.ivCarType = null;
    target.courierRealAuthFlag = null;
    target.courierName = null;
    target.widthMaxContent = null;
    target.goodsWeightMaxContent = null;
    target.goodsVolumeContent = null;
    target.lengthMaxContent = null;
    target.heightMaxContent = null;
    target.tvSendPrice = null;
    target.secondFee = null;
    target.totalFee = null;
    target.tvAnnouncements = null;
    target.tvAnnouncementsData = null;
    target.tvPriceTag = null;
    target.SendTime = null;
    target.rvShipment = null;
    target.rvPlaceReceipt = null;
    target.ivCheck = null;
    target.tv_realTotalFee = null;

    // Listeners are detached through the saved views, in the same order as they were attached, and
    // each saved reference is then released.
    ivHileCheckView.setOnClickListener(null);
    ivHileCheckView = null;
    backView.setOnClickListener(null);
    backView = null;
    okView.setOnClickListener(null);
    okView = null;
    checkRelativeView.setOnClickListener(null);
    checkRelativeView = null;
    textAgreementView.setOnClickListener(null);
    textAgreementView = null;
    textNoticeView.setOnClickListener(null);
    textNoticeView = null;
  }
}
