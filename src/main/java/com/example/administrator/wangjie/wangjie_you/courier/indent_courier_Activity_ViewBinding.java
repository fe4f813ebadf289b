/*
 * Connects indent_courier_Activity to its layout. The constructor finds each required TextView by
 * id in the source view and assigns it to the matching activity field. It also hooks the fanhui
 * and ok views to the activity's onClick through debouncing listeners. unbind reverses all of this
 * and may run only once.
 */
package com.example.administrator.wangjie.wangjie_you.courier;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class indent_courier_Activity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is set to null there to mark the bindings
   * as cleared.
   */
  private indent_courier_Activity target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View fanhuiView;
  private View okView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public indent_courier_Activity_ViewBinding(indent_courier_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public indent_courier_Activity_ViewBinding(final indent_courier_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.expressNo = Utils.findRequiredViewAsType(source, R.id.expressNo, "field 'expressNo'", TextView.class);
    target.type_str = Utils.findRequiredViewAsType(source, R.id.type_str, "field 'type_str'", TextView.class);
    target.money_zhoulao = Utils.findRequiredViewAsType(source, R.id.money_zhoulao, "field 'money_zhoulao'", TextView.class);
    target.couriers = Utils.findRequiredViewAsType(source, R.id.couriers, "field 'couriers'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.address_shou = Utils.findRequiredViewAsType(source, R.id.address_shou, "field 'address_shou'", TextView.class);
    target.start_code = Utils.findRequiredViewAsType(source, R.id.start_code, "field 'start_code'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.time_1 = Utils.findRequiredViewAsType(source, R.id.time_1, "field 'time_1'", TextView.class);
    target.time_3 = Utils.findRequiredViewAsType(source, R.id.time_3, "field 'time_3'", TextView.class);
    target.arriveTime = Utils.findRequiredViewAsType(source, R.id.arriveTime, "field 'arriveTime'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.tiji = Utils.findRequiredViewAsType(source, R.id.tiji, "field 'tiji'", TextView.class);
    target.productWeight = Utils.findRequiredViewAsType(source, R.id.productWeight, "field 'productWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
    fanhuiView = view;
    // The debouncing listener collapses rapid repeat taps so onClick runs once per burst, which
    // keeps a double tap on ok from queuing two deposit checks.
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
  }

  @Override
  public void unbind() {
    indent_courier_Activity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between the views and the activity, so
    // neither keeps the other alive after unbind.
    target.expressNo = null;
    target.type_str = null;
    target.money_zhoulao = null;
    target.couriers = null;
    target.address = null;
    target.address_shou = null;
    target.start_code = null;
    target.distance = null;
    target.time_1 = null;
    target.time_3 = null;
    target.arriveTime = null;
    target.type = null;
    target.tiji = null;
    target.productWeight = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
