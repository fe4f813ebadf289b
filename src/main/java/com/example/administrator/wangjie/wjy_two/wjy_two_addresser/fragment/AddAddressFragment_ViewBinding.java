/*
 * Looks up rv_shipment in the given view and assigns it to the fragment's rvShipment field,
 * failing if the view is absent; unbind clears that field and the target, and a second unbind
 * throws IllegalStateException.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class AddAddressFragment_ViewBinding implements Unbinder {
  private AddAddressFragment target;

  public AddAddressFragment_ViewBinding(AddAddressFragment target, View source) {
    this.target = target;

    target.rvShipment = Utils.findRequiredViewAsType(source, R.id.rv_shipment, "field 'rvShipment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShipment = null;
  }
}
