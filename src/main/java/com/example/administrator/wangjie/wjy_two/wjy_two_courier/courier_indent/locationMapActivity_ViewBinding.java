/*
 * Connects the views of a locationMapActivity to its fields by resource id and sends taps on the
 * back view to the activity's onClick. The constructor must run before those fields are used, and
 * unbind may run only once. After unbind the fields are null and the back view has no listener.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.administrator.wangjie.R;

public class locationMapActivity_ViewBinding implements Unbinder {
  private locationMapActivity target;

  private View viewBack;

  public locationMapActivity_ViewBinding(locationMapActivity target) {
    // With no root view given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public locationMapActivity_ViewBinding(final locationMapActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or the view has a different
    // type, instead of leaving a null field.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.rvStartAddress = Utils.findRequiredViewAsType(source, R.id.rv_start_address, "field 'rvStartAddress'", RecyclerView.class);
    target.rvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.rv_receiver_address, "field 'rvReceiverAddress'", RecyclerView.class);
    target.My_Text = Utils.findRequiredViewAsType(source, R.id.My_Text, "field 'My_Text'", TextView.class);
    target.BottomLinear = Utils.findRequiredViewAsType(source, R.id.BottomLinear, "field 'BottomLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // The back view is kept so that unbind can detach its listener.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    locationMapActivity target = this.target;
    // target also serves as the bound flag: a second unbind throws instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.wjy_bar_title = null;
    target.rvStartAddress = null;
    target.rvReceiverAddress = null;
    target.My_Text = null;
    target.BottomLinear = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
