/*
 * Connects a row's views to an ok_distribution_fragment_adapter.ViewHolder and later releases
 * them. The constructor finds each of the ten views by id inside the row and stores it in the
 * holder field of the same name. unbind clears those same fields and may run only once.
 */
package com.example.administrator.wangjie.wangjie_you.courier.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class ok_distribution_fragment_adapter$ViewHolder_ViewBinding implements Unbinder {
  private ok_distribution_fragment_adapter.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException if the id is missing from source or the view is not
   * of the stated class, and the quoted field name goes into that message. So the row layout must
   * contain all ten ids with these exact widget types.
   */
  public ok_distribution_fragment_adapter$ViewHolder_ViewBinding(
      ok_distribution_fragment_adapter.ViewHolder target, View source) {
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
    // Copying target to a local and nulling this.target before clearing the fields means a second
    // unbind call hits the null check and throws, instead of running again on a holder already
    // emptied.
    ok_distribution_fragment_adapter.ViewHolder target = this.target;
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
