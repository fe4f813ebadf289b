// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wangjie_you.courier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds lanjian_two_Activity's three TextView fields to the layout and sends clicks on the fanhui
 * and ok views to its onClick; unbind undoes both.
 */
public class lanjian_two_Activity_ViewBinding implements Unbinder {
  private lanjian_two_Activity target;

  /**
   * Held only so that unbind can remove the click listener from the fanhui view.
   */
  private View view2131296792;

  private View view2131297886;

  @UiThread
  public lanjian_two_Activity_ViewBinding(lanjian_two_Activity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public lanjian_two_Activity_ViewBinding(final lanjian_two_Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing from the layout or is not
    // a TextView, so a layout change fails here at bind time.
    target.expressNo = Utils.findRequiredViewAsType(source, R.id.expressNo, "field 'expressNo'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.productWeight = Utils.findRequiredViewAsType(source, R.id.productWeight, "field 'productWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
    view2131296792 = view;
    // Both views call the same target.onClick, which has to tell them apart by view id; the
    // debouncing listener drops a repeat click that comes before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    view2131297886 = view;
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
    lanjian_two_Activity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expressNo = null;
    target.address = null;
    target.productWeight = null;

    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
  }
}
