// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wangjie_you.addresser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the indent_details view fields from a view tree and clears them again on unbind; it only
 * looks views up and sets no listeners.
 */
public class indent_details_ViewBinding implements Unbinder {
  private indent_details target;

  /**
   * Only this (target, source) form exists, so the caller must supply the inflated root view that
   * holds all these ids.
   */
  @UiThread
  public indent_details_ViewBinding(indent_details target, View source) {
    this.target = target;

    // Every lookup is required: a layout missing any of these ids, or holding one as another view
    // type, makes the constructor throw before the remaining fields are bound.
    target.expressNo = Utils.findRequiredViewAsType(source, R.id.expressNo, "field 'expressNo'", TextView.class);
    target.type_str = Utils.findRequiredViewAsType(source, R.id.type_str, "field 'type_str'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.name_shou = Utils.findRequiredViewAsType(source, R.id.name_shou, "field 'name_shou'", TextView.class);
    target.address_shou = Utils.findRequiredViewAsType(source, R.id.address_shou, "field 'address_shou'", TextView.class);
    target.start_code = Utils.findRequiredViewAsType(source, R.id.start_code, "field 'start_code'", TextView.class);
    target.end_code = Utils.findRequiredViewAsType(source, R.id.end_code, "field 'end_code'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.productWeight = Utils.findRequiredViewAsType(source, R.id.productWeight, "field 'productWeight'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time_1 = Utils.findRequiredViewAsType(source, R.id.time_1, "field 'time_1'", TextView.class);
    target.time_3 = Utils.findRequiredViewAsType(source, R.id.time_3, "field 'time_3'", TextView.class);
    target.phone_shou = Utils.findRequiredViewAsType(source, R.id.phone_shou, "field 'phone_shou'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.arriveTime = Utils.findRequiredViewAsType(source, R.id.arriveTime, "field 'arriveTime'", TextView.class);
    // The one view that is not a TextView; the layout must hold a GridView under this id or the
    // type check throws.
    target.gridview_details = Utils.findRequiredViewAsType(source, R.id.gridview_details, "field 'gridview_details'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    indent_details target = this.target;
    // Calling unbind twice throws; target is cleared first so this check holds on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views while target itself lives on, and any later use of
    // these fields fails at once with a NullPointerException instead of touching stale views.
    target.expressNo = null;
    target.type_str = null;
    target.name = null;
    target.address = null;
    target.phone = null;
    target.name_shou = null;
    target.address_shou = null;
    target.start_code = null;
    target.end_code = null;
    target.distance = null;
    target.productWeight = null;
    target.type = null;
    target.time_1 = null;
    target.time_3 = null;
    target.phone_shou = null;
    target.money = null;
    target.createTime = null;
    target.arriveTime = null;
    target.gridview_details = null;
  }
}
