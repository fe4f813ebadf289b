// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wangjie_you.addresser.widget.DatePickerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills six view fields of bidOrder_dialog from a source view and empties them again in unbind;
 * the dialog's fields hold views only between the two calls.
 */
public class bidOrder_dialog_ViewBinding implements Unbinder {
  private bidOrder_dialog target;

  @UiThread
  public bidOrder_dialog_ViewBinding(bidOrder_dialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view there has another type, so
    // the dialog layout must contain all six ids with these classes.
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageButton.class);
    // DatePicker is typed as the app's DatePickerView, so the view at R.id.DatePicker must be
    // castable to that class.
    target.DatePicker = Utils.findRequiredViewAsType(source, R.id.DatePicker, "field 'DatePicker'", DatePickerView.class);
    target.ed_reference = Utils.findRequiredViewAsType(source, R.id.ed_reference, "field 'ed_reference'", EditText.class);
    target.wj_Reference_text = Utils.findRequiredViewAsType(source, R.id.wj_Reference_text, "field 'wj_Reference_text'", TextView.class);
    target.two_Reference_text = Utils.findRequiredViewAsType(source, R.id.two_Reference_text, "field 'two_Reference_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    bidOrder_dialog target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the dialog's references to the views after unbinding.
    target.ok = null;
    target.close = null;
    target.DatePicker = null;
    target.ed_reference = null;
    target.wj_Reference_text = null;
    target.two_Reference_text = null;
  }
}
