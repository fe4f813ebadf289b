// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SimulatePlaceAnOrderActivity_ViewBinding implements Unbinder {
  private SimulatePlaceAnOrderActivity target;

  /**
   * Both click targets are remembered only so unbind can detach their listeners.
   */
  private View view2131296492;

  private View view2131297128;

  /**
   * Looks up ids in the window's decor view, so the content view must be set first or the required
   * lookups throw.
   */
  @UiThread
  public SimulatePlaceAnOrderActivity_ViewBinding(SimulatePlaceAnOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimulatePlaceAnOrderActivity_ViewBinding(final SimulatePlaceAnOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Each field is fetched and cast in one step, and a missing id or wrong class throws
    // IllegalStateException naming the field.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.rvShipment = Utils.findRequiredViewAsType(source, R.id.rv_shipment, "field 'rvShipment'", RecyclerView.class);
    target.rvPlaceReceipt = Utils.findRequiredViewAsType(source, R.id.rv_place_receipt, "field 'rvPlaceReceipt'", RecyclerView.class);
    target.fee_text = Utils.findRequiredViewAsType(source, R.id.fee_text, "field 'fee_text'", TextView.class);
    target.notes_text = Utils.findRequiredViewAsType(source, R.id.notes_text, "field 'notes_text'", TextView.class);
    // back and ok have no fields, so they are found untyped and only given listeners, which lead
    // to the activity's finish.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    view2131297128 = view;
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
    SimulatePlaceAnOrderActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.rvShipment = null;
    target.rvPlaceReceipt = null;
    target.fee_text = null;
    target.notes_text = null;

    // Detaching the listeners removes the references they hold to the activity.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
  }
}
