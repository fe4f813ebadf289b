// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.amap.api.maps.MapView;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.commmon.MyListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds addresserMapDetailsActivity's view fields to views found by id and sends clicks on ok,
 * wjy_bar_CollectImage and back to the activity's single onClick. unbind later nulls those fields
 * and detaches the listeners. Every lookup is required, so binding must happen after the
 * activity's content view is in place.
 */
public class addresserMapDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value here is how a second unbind
   * call is detected.
   */
  private addresserMapDetailsActivity target;

  /**
   * Holds the ok view so unbind can still remove its click listener after target.ok has been
   * nulled.
   */
  private View view2131297886;

  /**
   * Holds the wjy_bar_CollectImage view for the same listener removal in unbind.
   */
  private View view2131297666;

  /**
   * Holds the back view, which has no activity field, so this reference is the only way unbind can
   * reach it.
   */
  private View view2131296645;

  @UiThread
  public addresserMapDetailsActivity_ViewBinding(addresserMapDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view anywhere in the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addresserMapDetailsActivity_ViewBinding(final addresserMapDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing from the layout or the view has another type, so a layout change fails here at bind
    // time rather than later.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // ok needs both a field and a click listener, so the view is found once, cast for the field
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    view2131297886 = view;
    // Each listener captures the final target and forwards to the same onClick, which must tell
    // the sources apart by view id; debouncing drops a further click that arrives before clicking
    // is re-enabled after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'scrollView'", NestedScrollView.class);
    target.heightMaxStr = Utils.findRequiredViewAsType(source, R.id.heightMaxStr, "field 'heightMaxStr'", TextView.class);
    target.widthMaxStr = Utils.findRequiredViewAsType(source, R.id.widthMaxStr, "field 'widthMaxStr'", TextView.class);
    target.lengthMaxStr = Utils.findRequiredViewAsType(source, R.id.lengthMaxStr, "field 'lengthMaxStr'", TextView.class);
    target.sendRadiusContent = Utils.findRequiredViewAsType(source, R.id.sendRadiusContent, "field 'sendRadiusContent'", TextView.class);
    target.receiveRadiusValue = Utils.findRequiredViewAsType(source, R.id.receiveRadiusValue, "field 'receiveRadiusValue'", TextView.class);
    target.goodsVolumeContent = Utils.findRequiredViewAsType(source, R.id.goodsVolumeContent, "field 'goodsVolumeContent'", TextView.class);
    target.goodsWeightMaxContent = Utils.findRequiredViewAsType(source, R.id.goodsWeightMaxContent, "field 'goodsWeightMaxContent'", TextView.class);
    target.sendPriceStrText = Utils.findRequiredViewAsType(source, R.id.sendPriceStr_text, "field 'sendPriceStrText'", TextView.class);
    target.tv_car_name = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tv_car_name'", TextView.class);
    target.lineNumber = Utils.findRequiredViewAsType(source, R.id.lineNumber, "field 'lineNumber'", TextView.class);
    target.copy_text = Utils.findRequiredViewAsType(source, R.id.copy_text, "field 'copy_text'", TextView.class);
    target.ListView_ui = Utils.findRequiredViewAsType(source, R.id.ListView_ui, "field 'ListView_ui'", MyListView.class);
    target.iv_car_type = Utils.findRequiredViewAsType(source, R.id.iv_car_type, "field 'iv_car_type'", ImageView.class);
    target.iv_car_state = Utils.findRequiredViewAsType(source, R.id.iv_car_state, "field 'iv_car_state'", ImageView.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.rvCarImg = Utils.findRequiredViewAsType(source, R.id.rv_car_img, "field 'rvCarImg'", RecyclerView.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wjy_bar_CollectImage, "field 'wjy_bar_CollectImage' and method 'onClick'");
    target.wjy_bar_CollectImage = Utils.castView(view, R.id.wjy_bar_CollectImage, "field 'wjy_bar_CollectImage'", ImageView.class);
    view2131297666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field wjy_kd_tab is filled from the view whose id is wjy_fj_tab.
    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_fj_tab, "field 'wjy_kd_tab'", ImageView.class);
    // back has only a method binding, so the view is looked up without a cast and never stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645 = view;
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
    addresserMapDetailsActivity target = this.target;
    // Calling unbind twice is refused with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as spent before any field is touched.
    this.target = null;

    // Nulling every bound field drops the activity's hold on its views.
    target.mapView = null;
    target.ok = null;
    target.scrollView = null;
    target.heightMaxStr = null;
    target.widthMaxStr = null;
    target.lengthMaxStr = null;
    target.sendRadiusContent = null;
    target.receiveRadiusValue = null;
    target.goodsVolumeContent = null;
    target.goodsWeightMaxContent = null;
    target.sendPriceStrText = null;
    target.tv_car_name = null;
    target.lineNumber = null;
    target.copy_text = null;
    target.ListView_ui = null;
    target.iv_car_type = null;
    target.iv_car_state = null;
    target.ll_desc = null;
    target.desc = null;
    target.rvCarImg = null;
    target.wjy_bar_title = null;
    target.wjy_bar_CollectImage = null;
    target.wjy_kd_tab = null;

    // Removing the listeners stops each view from reaching the activity through the target
    // captured in its listener.
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
    view2131297666.setOnClickListener(null);
    view2131297666 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
