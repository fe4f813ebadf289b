// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.pay.pay_dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import com.tuo.customview.VerificationCodeView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class lianlian_pay_new_dialog_ViewBinding implements Unbinder {
  /**
   * The dialog object whose view fields are filled; unbind nulls it, so a second call throws.
   */
  private lianlian_pay_new_dialog target;

  @UiThread
  public lianlian_pay_new_dialog_ViewBinding(lianlian_pay_new_dialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type. No listeners are set here, so unbind only clears fields.
    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", RelativeLayout.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_text'", TextView.class);
    target.context_text = Utils.findRequiredViewAsType(source, R.id.context, "field 'context_text'", TextView.class);
    target.money_text = Utils.findRequiredViewAsType(source, R.id.money, "field 'money_text'", TextView.class);
    target.icv_1 = Utils.findRequiredViewAsType(source, R.id.icv_1, "field 'icv_1'", VerificationCodeView.class);
    target.dismiss = Utils.findRequiredViewAsType(source, R.id.dismiss, "field 'dismiss'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    lianlian_pay_new_dialog target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RelativeLayout = null;
    target.title_text = null;
    target.context_text = null;
    target.money_text = null;
    target.icv_1 = null;
    target.dismiss = null;
  }
}
