// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects the BidPay_dialog's four view fields and its close click to views found under source,
 * and undoes all of that in unbind.
 */
public class BidPay_dialog_ViewBinding implements Unbinder {
  private BidPay_dialog target;

  /**
   * Kept so unbind can remove the click listener from the close view.
   */
  private View view2131296568;

  @UiThread
  public BidPay_dialog_ViewBinding(final BidPay_dialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all four views.
    target.ed_reference = Utils.findRequiredViewAsType(source, R.id.ed_reference, "field 'ed_reference'", EditText.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
    target.wj_Reference_text = Utils.findRequiredViewAsType(source, R.id.wj_Reference_text, "field 'wj_Reference_text'", TextView.class);
    target.two_Reference_text = Utils.findRequiredViewAsType(source, R.id.two_Reference_text, "field 'two_Reference_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view2131296568 = view;
    // The debouncing listener drops rapid repeat taps, so onClick is not run twice for one double
    // tap.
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
    BidPay_dialog target = this.target;
    // A second unbind throws, so callers must call it only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_reference = null;
    target.ok = null;
    target.wj_Reference_text = null;
    target.two_Reference_text = null;

    // Removing the listener breaks the link from the view back to the dialog through the anonymous
    // listener.
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
  }
}
