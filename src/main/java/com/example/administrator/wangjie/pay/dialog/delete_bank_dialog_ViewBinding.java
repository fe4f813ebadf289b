/*
 * Connects delete_bank_dialog to its inflated layout when ButterKnife.bind runs in builder. The
 * constructor fills pass_edit and routes clicks on ok and guanbi to the target's onClick through
 * debouncing listeners, keeping both views so unbind can detach them.
 */
package com.example.administrator.wangjie.pay.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.passguard.PassGuardEdit;

import com.example.administrator.wangjie.R;

public class delete_bank_dialog_ViewBinding implements Unbinder {
  private delete_bank_dialog target;

  private View view2131297886;

  private View view2131297261;

  public delete_bank_dialog_ViewBinding(final delete_bank_dialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView throw if the id is missing from the layout, so a
    // layout without these views fails inside builder.
    target.pass_edit = Utils.findRequiredViewAsType(source, R.id.pass_edit, "field 'pass_edit'", PassGuardEdit.class);
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    view2131297886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanbi, "method 'onClick'");
    view2131297261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    delete_bank_dialog target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pass_edit = null;

    view2131297886.setOnClickListener(null);
    view2131297886 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
  }
}
