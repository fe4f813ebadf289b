/*
 * Looks up the views of an inflated layout by id, stores them in the fields of a wuliu_addresser,
 * and sends clicks on seven of them to its onClick(View). It has the same shape as the binding
 * above: it keeps the clickable views privately so unbind can detach them. This binding has no
 * tekuai, text_time_astrict, two_baozhengjin or text_time_astrict_biao, and it adds an EditText
 * ed_goods_bulk, so its layout must provide that id. The constructor runs once per inflated
 * layout, and unbind runs at most once.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

import me.zhouzhuo.zzimagebox.ZzImageBox;

public class wuliu_addresser_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views. unbind clears this field, and a null value marks the binding as
   * already undone, so a second unbind throws.
   */
  private wuliu_addresser target;

  /**
   * Kept outside the target so the origin listener can be removed after target.origin is nulled.
   * The six fields that follow do the same for the other clickable views.
   */
  private View viewOrigin;

  private View viewSite;

  private View viewDestination;

  private View viewThatSite;

  private View viewBuGoodsType;

  private View viewTimeSelect;

  private View viewOk;

  /**
   * Every required lookup throws IllegalStateException when the id is absent from source or the
   * view has the wrong class, and the quoted field name goes into that message. Because this class
   * assigns the target's fields directly, they must not be private.
   */
  public wuliu_addresser_ViewBinding(final wuliu_addresser target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.origin, "field 'origin' and method 'onClick'");
    target.origin = Utils.castView(view, R.id.origin, "field 'origin'", LinearLayout.class);
    viewOrigin = view;
    // The listener passes the clicked view to the target's shared onClick. Debouncing ignores a
    // click that comes before the previous debounced click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.origin_text = Utils.findRequiredViewAsType(source, R.id.origin_text, "field 'origin_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.site, "field 'site' and method 'onClick'");
    target.site = Utils.castView(view, R.id.site, "field 'site'", LinearLayout.class);
    viewSite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.site_text = Utils.findRequiredViewAsType(source, R.id.site_text, "field 'site_text'", TextView.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.destination, "field 'destination' and method 'onClick'");
    target.destination = Utils.castView(view, R.id.destination, "field 'destination'", LinearLayout.class);
    viewDestination = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.destination_text = Utils.findRequiredViewAsType(source, R.id.destination_text, "field 'destination_text'", TextView.class);
    // Follows the same steps as the sender side, this time for that_site, with its text and the
    // two that_ed fields bound just after.
    view = Utils.findRequiredView(source, R.id.that_site, "field 'that_site' and method 'onClick'");
    target.that_site = Utils.castView(view, R.id.that_site, "field 'that_site'", LinearLayout.class);
    viewThatSite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.that_site_text = Utils.findRequiredViewAsType(source, R.id.that_site_text, "field 'that_site_text'", TextView.class);
    target.that_ed_name = Utils.findRequiredViewAsType(source, R.id.that_ed_name, "field 'that_ed_name'", EditText.class);
    target.that_ed_phone = Utils.findRequiredViewAsType(source, R.id.that_ed_phone, "field 'that_ed_phone'", EditText.class);
    // bu_goods_type and time_select are expected to be RelativeLayouts in the layout. castView
    // fails at binding time if they are not.
    view = Utils.findRequiredView(source, R.id.bu_goods_type, "field 'bu_goods_type' and method 'onClick'");
    target.bu_goods_type = Utils.castView(view, R.id.bu_goods_type, "field 'bu_goods_type'", RelativeLayout.class);
    viewBuGoodsType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goods_text = Utils.findRequiredViewAsType(source, R.id.goods_text, "field 'goods_text'", TextView.class);
    target.ed_goods_kg = Utils.findRequiredViewAsType(source, R.id.ed_goods_kg, "field 'ed_goods_kg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.time_select, "field 'time_select' and method 'onClick'");
    target.time_select = Utils.castView(view, R.id.time_select, "field 'time_select'", RelativeLayout.class);
    viewTimeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
    // ok is cast to Button. Its listener feeds the same onClick as the layout rows above.
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.origin_text_shi = Utils.findRequiredViewAsType(source, R.id.origin_text_shi, "field 'origin_text_shi'", TextView.class);
    target.origin_text_qu = Utils.findRequiredViewAsType(source, R.id.origin_text_qu, "field 'origin_text_qu'", TextView.class);
    target.end_text_shi = Utils.findRequiredViewAsType(source, R.id.end_text_shi, "field 'end_text_shi'", TextView.class);
    target.end_text_qu = Utils.findRequiredViewAsType(source, R.id.end_text_qu, "field 'end_text_qu'", TextView.class);
    target.putong = Utils.findRequiredViewAsType(source, R.id.putong, "field 'putong'", RadioButton.class);
    target.jiaji = Utils.findRequiredViewAsType(source, R.id.jiaji, "field 'jiaji'", RadioButton.class);
    // The id zz_image_box fills the field imageBox. Only the lookup uses the id, and only the
    // error text uses the field name.
    target.imageBox = Utils.findRequiredViewAsType(source, R.id.zz_image_box, "field 'imageBox'", ZzImageBox.class);
    target.time_text_sta = Utils.findRequiredViewAsType(source, R.id.time_text_sta, "field 'time_text_sta'", TextView.class);
    target.gang = Utils.findRequiredViewAsType(source, R.id.gang, "field 'gang'", TextView.class);
    target.xuanze = Utils.findRequiredViewAsType(source, R.id.xuanze, "field 'xuanze'", RadioGroup.class);
    target.juli = Utils.findRequiredViewAsType(source, R.id.juli, "field 'juli'", TextView.class);
    target.gong_1 = Utils.findRequiredViewAsType(source, R.id.gong_1, "field 'gong_1'", TextView.class);
    // ed_goods_bulk is bound last, after the radio and text fields, and unbind likewise clears it
    // last.
    target.ed_goods_bulk = Utils.findRequiredViewAsType(source, R.id.ed_goods_bulk, "field 'ed_goods_bulk'", EditText.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before any field is touched, so calling unbind again fails at the
    // null check instead of running on half-cleared state.
    wuliu_addresser target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set to null, so the fragment no longer holds views from this layout. Its
    // code must not read them after unbind.
    target.origin = null;
    target.origin_text = null;
    target.site = null;
    target.site_text = null;
    target.ed_name = null;
    target.ed_phone = null;
    target.destination = null;
    target.destination_text = null;
    target.that_site = null;
    target.that_site_text = null;
    target.that_ed_name = null;
    target.that_ed_phone = null;
    target.bu_goods_type = null;
    target.goods_text = null;
    target.ed_goods_kg = null;
    target.time_select = null;
    target.time_text = null;
    target.money = null;
    target.explain = null;
    target.ok = null;
    target.origin_text_shi = null;
    target.origin_text_qu = null;
    target.end_text_shi = null;
    target.end_text_qu = null;
    target.putong = null;
    target.jiaji = null;
    target.imageBox = null;
    target.time_text_sta = null;
    target.gang = null;
    target.xuanze = null;
    target.juli = null;
    target.gong_1 = null;
    target.ed_goods_bulk = null;

    // Listeners are removed through the saved views, since the target's fields are already
    // cleared. This also releases the anonymous listeners, which capture the target.
    viewOrigin.setOnClickListener(null);
    viewOrigin = null;
    viewSite.setOnClickListener(null);
    viewSite = null;
    viewDestination.setOnClickListener(null);
    viewDestination = null;
    viewThatSite.setOnClickListener(null);
    viewThatSite = null;
    viewBuGoodsType.setOnClickListener(null);
    viewBuGoodsType = null;
    viewTimeSelect.setOnClickListener(null);
    viewTimeSelect = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
