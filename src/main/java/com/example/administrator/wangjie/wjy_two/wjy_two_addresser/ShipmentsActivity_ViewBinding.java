// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the many view fields of ShipmentsActivity from its layout and routes taps from seventeen
 * views into the single target.onClick. unbind clears the same set.
 */
public class ShipmentsActivity_ViewBinding implements Unbinder {
  private ShipmentsActivity target;

  /**
   * Each viewNNN field holds one clickable view so unbind can remove its listener. This one is the
   * check view, which is also target.ivCheck.
   */
  private View view2131296545;

  /**
   * Holds the SendTime view, which is also target.SendTime.
   */
  private View view2131296427;

  /**
   * Holds ll_add_show, which is also a field of the target.
   */
  private View view2131297004;

  /**
   * Holds text_agreement (target.textAgreement).
   */
  private View view2131297468;

  /**
   * Holds text_notice (target.textNotice).
   */
  private View view2131297478;

  /**
   * Holds specialSend_relative, which is also a field of the target.
   */
  private View view2131297411;

  /**
   * Holds addresseeTime_relative. This view has no target field, so this reference is the only one
   * kept.
   */
  private View view2131296438;

  /**
   * Holds back, which is click-only.
   */
  private View view2131296645;

  /**
   * Holds itemType_relative, which is click-only. The text inside it is bound separately as
   * itemType.
   */
  private View view2131296903;

  /**
   * Holds tv_kg, which is click-only.
   */
  private View view2131297555;

  /**
   * Holds tv_volume, which is click-only.
   */
  private View view2131297588;

  /**
   * Holds ok, which is click-only.
   */
  private View view2131297886;

  /**
   * Holds addresseeTime_text, which is click-only.
   */
  private View view2131296439;

  /**
   * Holds coupons_bu, which is click-only.
   */
  private View view2131296604;

  /**
   * Holds packType_relative, which is click-only.
   */
  private View view2131297145;

  /**
   * Holds packNum_relative, which is click-only.
   */
  private View view2131297143;

  /**
   * Holds addressTime_relative, which is click-only.
   */
  private View view2131296430;

  @UiThread
  public ShipmentsActivity_ViewBinding(ShipmentsActivity target) {
    // The lookup runs in the window's decor view, so the activity's layout must be in place before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipmentsActivity_ViewBinding(final ShipmentsActivity target, View source) {
    // target is set first because unbind uses it as the flag that shows whether the bindings are
    // still live.
    this.target = target;

    View view;
    // Every binding here is required. If the layout lacks an id or holds a different view class,
    // the constructor throws at that line, and no binding or listener after it is set.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.money_two_addsite = Utils.findRequiredViewAsType(source, R.id.money_two_addsite, "field 'money_two_addsite'", TextView.class);
    target.addsite_time = Utils.findRequiredViewAsType(source, R.id.addsite_time, "field 'addsite_time'", TextView.class);
    // kg_hint and V_hint are bound as LinearLayout, so the layout must use that class or the cast
    // check fails.
    target.kg_hint = Utils.findRequiredViewAsType(source, R.id.kg_hint, "field 'kg_hint'", LinearLayout.class);
    target.V_hint = Utils.findRequiredViewAsType(source, R.id.V_hint, "field 'V_hint'", LinearLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // The field name ivCheck differs from the id check. The description string names both so that
    // a missing view can be traced in the error message.
    view = Utils.findRequiredView(source, R.id.check, "field 'ivCheck' and method 'onClick'");
    target.ivCheck = Utils.castView(view, R.id.check, "field 'ivCheck'", ImageView.class);
    view2131296545 = view;
    // All seventeen listeners call the same onClick, which receives the tapped view and must tell
    // the cases apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SendTime, "field 'SendTime' and method 'onClick'");
    target.SendTime = Utils.castView(view, R.id.SendTime, "field 'SendTime'", TextView.class);
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // itemType is only displayed, and taps on its row arrive through itemType_relative further
    // down.
    target.itemType = Utils.findRequiredViewAsType(source, R.id.itemType, "field 'itemType'", TextView.class);
    target.father_relative = Utils.findRequiredViewAsType(source, R.id.father_relative, "field 'father_relative'", RelativeLayout.class);
    target.Linear_father = Utils.findRequiredViewAsType(source, R.id.Linear_father, "field 'Linear_father'", LinearLayout.class);
    target.ed_goods_kg = Utils.findRequiredViewAsType(source, R.id.ed_goods_kg, "field 'ed_goods_kg'", EditText.class);
    target.ed_goods_v = Utils.findRequiredViewAsType(source, R.id.ed_goods_v, "field 'ed_goods_v'", EditText.class);
    target.v_relative = Utils.findRequiredViewAsType(source, R.id.v_relative, "field 'v_relative'", RelativeLayout.class);
    // ll_add_show is both a field and a click source. ll_is_show and ll_further_information, bound
    // next, are fields only.
    view = Utils.findRequiredView(source, R.id.ll_add_show, "field 'll_add_show' and method 'onClick'");
    target.ll_add_show = Utils.castView(view, R.id.ll_add_show, "field 'll_add_show'", LinearLayout.class);
    view2131297004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_is_show = Utils.findRequiredViewAsType(source, R.id.ll_is_show, "field 'll_is_show'", LinearLayout.class);
    target.ll_further_information = Utils.findRequiredViewAsType(source, R.id.ll_further_information, "field 'll_further_information'", LinearLayout.class);
    target.bo_relativi = Utils.findRequiredViewAsType(source, R.id.bo_relativi, "field 'bo_relativi'", RelativeLayout.class);
    target.time_text_sta = Utils.findRequiredViewAsType(source, R.id.time_text_sta, "field 'time_text_sta'", TextView.class);
    target.tv_realTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_realTotalFee, "field 'tv_realTotalFee'", TextView.class);
    target.coupons_discountTotalFee = Utils.findRequiredViewAsType(source, R.id.coupons_discountTotalFee, "field 'coupons_discountTotalFee'", TextView.class);
    // The camelCase field tvAnnouncements maps to the id tv_announcements. Renaming either one
    // means changing this line and the matching line in unbind.
    target.tvAnnouncements = Utils.findRequiredViewAsType(source, R.id.tv_announcements, "field 'tvAnnouncements'", TextView.class);
    target.tvAnnouncementsData = Utils.findRequiredViewAsType(source, R.id.tv_announcements_data, "field 'tvAnnouncementsData'", TextView.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_agreement, "field 'textAgreement' and method 'onClick'");
    target.textAgreement = Utils.castView(view, R.id.text_agreement, "field 'textAgreement'", TextView.class);
    view2131297468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_notice, "field 'textNotice' and method 'onClick'");
    target.textNotice = Utils.castView(view, R.id.text_notice, "field 'textNotice'", TextView.class);
    view2131297478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rvShipment, rvPlaceReceipt, rvTags and rvAddImg are RecyclerViews. Only the views are bound
    // here, and no adapter is set.
    target.rvShipment = Utils.findRequiredViewAsType(source, R.id.rv_shipment, "field 'rvShipment'", RecyclerView.class);
    target.rvPlaceReceipt = Utils.findRequiredViewAsType(source, R.id.rv_place_receipt, "field 'rvPlaceReceipt'", RecyclerView.class);
    // The field vscrollView maps to the id scrollView and must be a NestedScrollView.
    target.vscrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'vscrollView'", NestedScrollView.class);
    target.tv_total_weight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tv_total_weight'", TextView.class);
    target.tv_volume_specification = Utils.findRequiredViewAsType(source, R.id.tv_volume_specification, "field 'tv_volume_specification'", TextView.class);
    target.rvAddImg = Utils.findRequiredViewAsType(source, R.id.rv_add_img, "field 'rvAddImg'", RecyclerView.class);
    target.wjy_fj_tab = Utils.findRequiredViewAsType(source, R.id.wjy_fj_tab, "field 'wjy_fj_tab'", ImageView.class);
    target.addressTime = Utils.findRequiredViewAsType(source, R.id.addressTime, "field 'addressTime'", TextView.class);
    target.specialSendType = Utils.findRequiredViewAsType(source, R.id.specialSendType, "field 'specialSendType'", TextView.class);
    // Besides being clickable, specialSend_relative is kept as a field, so the activity can use
    // the row view directly.
    view = Utils.findRequiredView(source, R.id.specialSend_relative, "field 'specialSend_relative' and method 'onClick'");
    target.specialSend_relative = Utils.castView(view, R.id.specialSend_relative, "field 'specialSend_relative'", RelativeLayout.class);
    view2131297411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.packType = Utils.findRequiredViewAsType(source, R.id.packType, "field 'packType'", TextView.class);
    // specialSendView is bound with findRequiredView and no type, so the field is a plain View and
    // no cast is checked.
    target.specialSendView = Utils.findRequiredView(source, R.id.specialSendView, "field 'specialSendView'");
    target.space_relative = Utils.findRequiredViewAsType(source, R.id.space_relative, "field 'space_relative'", RelativeLayout.class);
    target.ed_spaceLength = Utils.findRequiredViewAsType(source, R.id.ed_spaceLength, "field 'ed_spaceLength'", EditText.class);
    target.ed_spaceWidth = Utils.findRequiredViewAsType(source, R.id.ed_spaceWidth, "field 'ed_spaceWidth'", EditText.class);
    target.ed_spaceHigh = Utils.findRequiredViewAsType(source, R.id.ed_spaceHigh, "field 'ed_spaceHigh'", EditText.class);
    target.ed_packNum = Utils.findRequiredViewAsType(source, R.id.ed_packNum, "field 'ed_packNum'", EditText.class);
    // From here on the views only get handlers. No target field is assigned, and each view is
    // reachable only through its viewNNN field.
    view = Utils.findRequiredView(source, R.id.addresseeTime_relative, "method 'onClick'");
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemType_relative, "method 'onClick'");
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_kg and tv_volume each get their own listener, so onClick sees which one was tapped.
    view = Utils.findRequiredView(source, R.id.tv_kg, "method 'onClick'");
    view2131297555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_volume, "method 'onClick'");
    view2131297588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    view2131297886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // addresseeTime_text lies inside addresseeTime_relative, and both have listeners. A tap on the
    // text is consumed by the text's own listener, so onClick then receives the text's id and not
    // the row's.
    view = Utils.findRequiredView(source, R.id.addresseeTime_text, "method 'onClick'");
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // coupons_bu is click-only. The coupon amounts it relates to are shown in
    // coupons_discountTotalFee and tv_realTotalFee, which are bound above.
    view = Utils.findRequiredView(source, R.id.coupons_bu, "method 'onClick'");
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.packType_relative, "method 'onClick'");
    view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.packNum_relative, "method 'onClick'");
    view2131297143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last listener. addressTime, the text shown in this row, is bound as a field
    // above.
    view = Utils.findRequiredView(source, R.id.addressTime_relative, "method 'onClick'");
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the target usable for the clearing below after this.target has been
    // nulled.
    ShipmentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the fields assigned in the constructor. A view field added there must also
    // be cleared here, or the activity keeps holding that view after unbind.
    target.wjy_bar_title = null;
    target.money_two_addsite = null;
    target.addsite_time = null;
    target.kg_hint = null;
    target.V_hint = null;
    target.money = null;
    target.ivCheck = null;
    target.SendTime = null;
    target.itemType = null;
    target.father_relative = null;
    target.Linear_father = null;
    target.ed_goods_kg = null;
    target.ed_goods_v = null;
    target.v_relative = null;
    target.ll_add_show = null;
    target.ll_is_show = null;
    target.ll_further_information = null;
    target.bo_relativi = null;
    target.time_text_sta = null;
    target.tv_realTotalFee = null;
    target.coupons_discountTotalFee = null;
    target.tvAnnouncements = null;
    target.tvAnnouncementsData = null;
    target.rvTags = null;
    target.textAgreement = null;
    target.textNotice = null;
    target.rvShipment = null;
    target.rvPlaceReceipt = null;
    target.vscrollView = null;
    target.tv_total_weight = null;
    target.tv_volume_specification = null;
    target.rvAddImg = null;
    target.wjy_fj_tab = null;
    target.addressTime = null;
    target.specialSendType = null;
    target.specialSend_relative = null;
    target.packType = null;
    target.specialSendView = null;
    target.space_relative = null;
    target.ed_spaceLength = null;
    target.ed_spaceWidth = null;
    target.ed_spaceHigh = null;
    target.ed_packNum = null;

    // Each viewNNN field is non-null here, because a constructor that returned normally has
    // assigned all seventeen.
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131297468.setOnClickListener(null);
    view2131297468 = null;
    view2131297478.setOnClickListener(null);
    view2131297478 = null;
    view2131297411.setOnClickListener(null);
    view2131297411 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131297555.setOnClickListener(null);
    view2131297555 = null;
    view2131297588.setOnClickListener(null);
    view2131297588 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    // Clearing the last reference leaves this binding holding no views, so a second unbind fails
    // only at the target check.
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
  }
}
