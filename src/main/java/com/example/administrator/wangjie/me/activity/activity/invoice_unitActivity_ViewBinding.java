// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.me.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the invoice form's save button and six text fields, and forwards clicks on save,
 * kongduihao and fanhui to the activity's single onClick; unbind undoes both.
 */
public class invoice_unitActivity_ViewBinding implements Unbinder {
  private invoice_unitActivity target;

  private View view2131297318;

  private View view2131296961;

  private View view2131296793;

  @UiThread
  public invoice_unitActivity_ViewBinding(invoice_unitActivity target) {
    // The decor view serves as the search root, so the activity's content view must be set first,
    // or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public invoice_unitActivity_ViewBinding(final invoice_unitActivity target, View source) {
    this.target = target;

    View view;
    // save is both a field and a click source, so it is looked up once and cast to Button, and the
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    view2131297318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_shuihao = Utils.findRequiredViewAsType(source, R.id.edt_shuihao, "field 'edt_shuihao'", EditText.class);
    target.edt_site = Utils.findRequiredViewAsType(source, R.id.edt_site, "field 'edt_site'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_bank = Utils.findRequiredViewAsType(source, R.id.edt_bank, "field 'edt_bank'", EditText.class);
    // The field edt_bankNum is filled from the id edt_bankNun, so the field name and the id differ
    // here.
    target.edt_bankNum = Utils.findRequiredViewAsType(source, R.id.edt_bankNun, "field 'edt_bankNum'", EditText.class);
    // kongduihao and fanhui receive clicks only and are not stored on the activity, so onClick
    // must identify them by the passed view's id.
    view = Utils.findRequiredView(source, R.id.kongduihao, "method 'onClick'");
    view2131296961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
    view2131296793 = view;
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
    invoice_unitActivity target = this.target;
    // A repeated unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.save = null;
    target.edt_name = null;
    target.edt_shuihao = null;
    target.edt_site = null;
    target.edt_phone = null;
    target.edt_bank = null;
    target.edt_bankNum = null;

    // Each listener captured the activity, so detaching the listeners releases those references
    // along with the stored views.
    view2131297318.setOnClickListener(null);
    view2131297318 = null;
    view2131296961.setOnClickListener(null);
    view2131296961 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
  }
}
