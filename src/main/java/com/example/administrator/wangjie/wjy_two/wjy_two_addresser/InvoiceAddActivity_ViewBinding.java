// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the activity's four view fields from the layout and routes taps on address_text, back and
 * save_button into the single target.onClick. unbind undoes both.
 */
public class InvoiceAddActivity_ViewBinding implements Unbinder {
  private InvoiceAddActivity target;

  /**
   * These three fields keep the clickable views, so unbind can remove their listeners after the
   * target fields have been cleared.
   */
  private View view2131296435;

  private View view2131296645;

  private View view2131297322;

  @UiThread
  public InvoiceAddActivity_ViewBinding(InvoiceAddActivity target) {
    // The views are looked up in the window's decor view, so the layout must already be set. Each
    // required lookup throws when its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceAddActivity_ViewBinding(final InvoiceAddActivity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ed_taxNumber = Utils.findRequiredViewAsType(source, R.id.ed_taxNumber, "field 'ed_taxNumber'", EditText.class);
    // address_text is both a field and a click source. It is found once as a View, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.address_text, "field 'address_text' and method 'onClick'");
    target.address_text = Utils.castView(view, R.id.address_text, "field 'address_text'", TextView.class);
    view2131296435 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main loop comes
    // round again, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back only needs a handler, so no field of the activity is set.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "method 'onClick'");
    view2131297322 = view;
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
    InvoiceAddActivity target = this.target;
    // target is cleared straight after this check, so a second call to unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.ed_name = null;
    target.ed_taxNumber = null;
    target.address_text = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131297322.setOnClickListener(null);
    view2131297322 = null;
  }
}
