/*
 * Binds the activity's seven @BindView fields by looking up each id under a source view and
 * storing the typed view in the matching field. Utils.findRequiredViewAsType throws when an id is
 * absent or has another type. unbind sets the fields back to null and can run only once.
 */
package com.example.administrator.wangjie.pay;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class bank_ui_Activity_ViewBinding implements Unbinder {
  private bank_ui_Activity target;

  public bank_ui_Activity_ViewBinding(bank_ui_Activity target) {
    // With no source given, lookups search the window's decor view, which contains the layout set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public bank_ui_Activity_ViewBinding(bank_ui_Activity target, View source) {
    this.target = target;

    // The description string names the field in the exception message raised when this view cannot
    // be bound.
    target.list_viewUI = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_viewUI'", ListView.class);
    target.zheli = Utils.findRequiredViewAsType(source, R.id.zheli, "field 'zheli'", TextView.class);
    target.nali = Utils.findRequiredViewAsType(source, R.id.nali, "field 'nali'", TextView.class);
    target.wuli = Utils.findRequiredViewAsType(source, R.id.wuli, "field 'wuli'", TextView.class);
    target.wjy_lianlian = Utils.findRequiredViewAsType(source, R.id.wjy_lianlian, "field 'wjy_lianlian'", TextView.class);
    target.forget = Utils.findRequiredViewAsType(source, R.id.forget, "field 'forget'", TextView.class);
    target.fanhui = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'fanhui'", ImageButton.class);
  }

  @Override
  public void unbind() {
    bank_ui_Activity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_viewUI = null;
    target.zheli = null;
    target.nali = null;
    target.wuli = null;
    target.wjy_lianlian = null;
    target.forget = null;
    target.fanhui = null;
  }
}
