/*
 * Connects a row's views to an ordet_courier_adapter.ViewHolder and later releases them. The
 * constructor stores each of the eight views found by id in the holder field of the same name, and
 * unbind clears those fields once.
 */
package com.example.administrator.wangjie.wangjie_you.courier.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class ordet_courier_adapter$ViewHolder_ViewBinding implements Unbinder {
  private ordet_courier_adapter.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException when the id is absent or the view has another type,
   * naming the quoted field. So order_courier_item must contain all eight ids with these types.
   */
  public ordet_courier_adapter$ViewHolder_ViewBinding(ordet_courier_adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.songjian_juli = Utils.findRequiredViewAsType(source, R.id.songjian_juli, "field 'songjian_juli'", TextView.class);
    target.choulao = Utils.findRequiredViewAsType(source, R.id.choulao, "field 'choulao'", TextView.class);
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.startAddress, "field 'startAddress'", TextView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.endAddress, "field 'endAddress'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.linea = Utils.findRequiredViewAsType(source, R.id.linea, "field 'linea'", LinearLayout.class);
    target.lanjian_time = Utils.findRequiredViewAsType(source, R.id.lanjian_time, "field 'lanjian_time'", TextView.class);
    target.juliwo = Utils.findRequiredViewAsType(source, R.id.juliwo, "field 'juliwo'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target first turns a repeated unbind call into an IllegalStateException, so
    // fields are never cleared twice.
    ordet_courier_adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.songjian_juli = null;
    target.choulao = null;
    target.startAddress = null;
    target.endAddress = null;
    target.time = null;
    target.linea = null;
    target.lanjian_time = null;
    target.juliwo = null;
  }
}
