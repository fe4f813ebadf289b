// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wangjie_you.courier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds sixteen TextViews of courier_indent_details_Activity from its layout and clears them again
 * in unbind. It attaches no listeners.
 */
public class courier_indent_details_Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks the binding as
   * released.
   */
  private courier_indent_details_Activity target;

  @UiThread
  public courier_indent_details_Activity_ViewBinding(courier_indent_details_Activity target) {
    // Searches from the window's decor view, so the activity must already have called
    // setContentView, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public courier_indent_details_Activity_ViewBinding(courier_indent_details_Activity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView. The
    // quoted text names the field in that error, so one bad id stops the whole bind.
    target.expressNo = Utils.findRequiredViewAsType(source, R.id.expressNo, "field 'expressNo'", TextView.class);
    target.type_str = Utils.findRequiredViewAsType(source, R.id.type_str, "field 'type_str'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address_shou = Utils.findRequiredViewAsType(source, R.id.address_shou, "field 'address_shou'", TextView.class);
    target.name_shou = Utils.findRequiredViewAsType(source, R.id.name_shou, "field 'name_shou'", TextView.class);
    target.phone_shou = Utils.findRequiredViewAsType(source, R.id.phone_shou, "field 'phone_shou'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.productWeight = Utils.findRequiredViewAsType(source, R.id.productWeight, "field 'productWeight'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time_1 = Utils.findRequiredViewAsType(source, R.id.time_1, "field 'time_1'", TextView.class);
    target.time_3 = Utils.findRequiredViewAsType(source, R.id.time_3, "field 'time_3'", TextView.class);
    target.arriveTime = Utils.findRequiredViewAsType(source, R.id.arriveTime, "field 'arriveTime'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
  }

  /**
   * Call this at most once, on the main thread; a second call throws instead of doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    courier_indent_details_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the check above.
    this.target = null;

    // Nulling every view field drops the activity's references to the view tree. Code in the
    // activity that reads these fields afterward gets null.
    target.expressNo = null;
    target.type_str = null;
    target.address = null;
    target.name = null;
    target.phone = null;
    target.address_shou = null;
    target.name_shou = null;
    target.phone_shou = null;
    target.distance = null;
    target.productWeight = null;
    target.type = null;
    target.time_1 = null;
    target.time_3 = null;
    target.arriveTime = null;
    target.money = null;
    target.createTime = null;
  }
}
