/*
 * Fills the raisePrice_dialog view fields from a source view by id and sends clicks on un_ok and
 * close to the dialog's onClick; unbind reverses both. un_ok is looked up once and serves as both
 * a field and a click target. close is only a click target. Both click views are held in their own
 * fields so unbind can clear their listeners. The ok button gets no listener here;
 * raisePrice_dialog.setPositiveButton attaches one.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class raisePrice_dialog_ViewBinding implements Unbinder {
  private raisePrice_dialog target;

  /**
   * Holds the un_ok view so its listener can be removed in unbind.
   */
  private View view2131298845;

  /**
   * Holds the close view so its listener can be removed in unbind.
   */
  private View view2131296811;

  public raisePrice_dialog_ViewBinding(final raisePrice_dialog target, View source) {
    this.target = target;

    View view;
    target.wj_Reference_text = Utils.findRequiredViewAsType(source, R.id.wj_Reference_text, "field 'wj_Reference_text'", TextView.class);
    target.ed_reference = Utils.findRequiredViewAsType(source, R.id.ed_reference, "field 'ed_reference'", EditText.class);
    target.two_Reference_text = Utils.findRequiredViewAsType(source, R.id.two_Reference_text, "field 'two_Reference_text'", TextView.class);
    target.wjFinalFeeText = Utils.findRequiredViewAsType(source, R.id.wj_final_fee_text, "field 'wjFinalFeeText'", TextView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
    // A single lookup as a plain View, cast on the next line, serves both the field and the
    // listener. The description names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.un_ok, "field 'un_ok' and method 'onClick'");
    target.un_ok = Utils.castView(view, R.id.un_ok, "field 'un_ok'", Button.class);
    view2131298845 = view;
    // Repeated taps in quick succession are filtered, so onClick sees one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    raisePrice_dialog target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wj_Reference_text = null;
    target.ed_reference = null;
    target.two_Reference_text = null;
    target.wjFinalFeeText = null;
    target.ok = null;
    target.un_ok = null;

    // Clearing both listeners drops their references to the old target.
    view2131298845.setOnClickListener(null);
    view2131298845 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
  }
}
