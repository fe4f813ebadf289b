/*
 * Connects a row's views to an un_distribution_fragment_adapter.ViewHolder and later releases
 * them. The constructor resolves ten views by id and writes each into the holder field of the same
 * name. unbind nulls the same fields and is allowed only once.
 */
package com.example.administrator.wangjie.wangjie_you.courier.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class un_distribution_fragment_adapter$ViewHolder_ViewBinding implements Unbinder {
  private un_distribution_fragment_adapter.ViewHolder target;

  /**
   * A missing id or a view of another class makes the lookup throw IllegalStateException, with the
   * quoted field name in the message. So the row layout must hold all ten ids with these widget
   * types.
   */
  public un_distribution_fragment_adapter$ViewHolder_ViewBinding(
      un_distribution_fragment_adapter.ViewHolder target, View source) {
    this.target = target;

    target.choulao = Utils.findRequiredViewAsType(source, R.id.choulao, "field 'choulao'", TextView.class);
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.startAddress, "field 'startAddress'", TextView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.endAddress, "field 'endAddress'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.juliwo2 = Utils.findRequiredViewAsType(source, R.id.juliwo2, "field 'juliwo2'", TextView.class);
    target.statuses = Utils.findRequiredViewAsType(source, R.id.statuses, "field 'statuses'", TextView.class);
    target.linea = Utils.findRequiredViewAsType(source, R.id.linea, "field 'linea'", LinearLayout.class);
    target.expressNo = Utils.findRequiredViewAsType(source, R.id.expressNo, "field 'expressNo'", TextView.class);
    target.lanjian_time = Utils.findRequiredViewAsType(source, R.id.lanjian_time, "field 'lanjian_time'", TextView.class);
    target.juliwo = Utils.findRequiredViewAsType(source, R.id.juliwo, "field 'juliwo'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy plus nulling this.target up front makes any later unbind call fail on the
    // null check, instead of clearing an already released holder.
    un_distribution_fragment_adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choulao = null;
    target.startAddress = null;
    target.endAddress = null;
    target.time = null;
    target.juliwo2 = null;
    target.statuses = null;
    target.linea = null;
    target.expressNo = null;
    target.lanjian_time = null;
    target.juliwo = null;
  }
}
