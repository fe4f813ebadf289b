/*
 * Binds the row views of Order_reminder_List_adapter.ViewHolder by id and later releases them. The
 * constructor looks up each of seven views in the inflated row and stores it on the holder. unbind
 * clears those references and may run once per binding.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class Order_reminder_List_adapter$ViewHolder_ViewBinding implements Unbinder {
  private Order_reminder_List_adapter.ViewHolder target;

  public Order_reminder_List_adapter$ViewHolder_ViewBinding(Order_reminder_List_adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception carrying the given field description if the id is missing or
    // the view has a different type.
    target.start_text = Utils.findRequiredViewAsType(source, R.id.start_text, "field 'start_text'", TextView.class);
    target.end_text = Utils.findRequiredViewAsType(source, R.id.end_text, "field 'end_text'", TextView.class);
    target.FlagTextS = Utils.findRequiredViewAsType(source, R.id.FlagTextS, "field 'FlagTextS'", TextView.class);
    target.delete_text = Utils.findRequiredViewAsType(source, R.id.delete_text, "field 'delete_text'", TextView.class);
    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", RelativeLayout.class);
    target.SwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.SwipeMenuLayout, "field 'SwipeMenuLayout'", SwipeMenuLayout.class);
    // The id tvContent is bound as a LinearLayout, so the layout must declare that type for this
    // lookup to succeed.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Order_reminder_List_adapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind cannot run twice on one
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_text = null;
    target.end_text = null;
    target.FlagTextS = null;
    target.delete_text = null;
    target.RelativeLayout = null;
    target.SwipeMenuLayout = null;
    target.tvContent = null;
  }
}
