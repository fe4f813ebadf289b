// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills addyinhangka_Activity's eight view fields from its layout and routes clicks on back and ok
 * to its onClick(View); unbind() reverses both.
 */
public class addyinhangka_Activity_ViewBinding implements Unbinder {
  private addyinhangka_Activity target;

  /**
   * Kept only so unbind() can remove the listeners set on back and ok.
   */
  private View view2131296492;

  private View view2131297116;

  @UiThread
  public addyinhangka_Activity_ViewBinding(addyinhangka_Activity target) {
    // The one-argument form searches the window's decor view, so the activity's layout must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addyinhangka_Activity_ViewBinding(final addyinhangka_Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view is not of the
    // declared type, so the layout must contain every bound id.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
    target.card_no = Utils.findRequiredViewAsType(source, R.id.card_no, "field 'card_no'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_opening_bank = Utils.findRequiredViewAsType(source, R.id.ed_opening_bank, "field 'ed_opening_bank'", EditText.class);
    // credit_card is bound even when it will be hidden, since the activity sets its visibility
    // later.
    target.credit_card = Utils.findRequiredViewAsType(source, R.id.credit_card, "field 'credit_card'", LinearLayout.class);
    target.ed_cvv2 = Utils.findRequiredViewAsType(source, R.id.ed_cvv2, "field 'ed_cvv2'", EditText.class);
    target.ed_vali_date = Utils.findRequiredViewAsType(source, R.id.ed_vali_date, "field 'ed_vali_date'", EditText.class);
    // back and ok are only click sources, not fields, so just their views are kept for unbinding.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    view2131297116 = view;
    // Both listeners call the same onClick, which tells the buttons apart by view id.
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
    addyinhangka_Activity target = this.target;
    // Calling unbind() twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.bank_name = null;
    target.card_no = null;
    target.ed_phone = null;
    target.ed_opening_bank = null;
    target.credit_card = null;
    target.ed_cvv2 = null;
    target.ed_vali_date = null;

    // Detaching the listeners drops the references to the activity that the views hold through the
    // anonymous listeners.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
  }
}
