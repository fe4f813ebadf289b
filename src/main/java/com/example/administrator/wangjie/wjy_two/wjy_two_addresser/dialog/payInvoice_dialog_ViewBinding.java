/*
 * Wires the views of a payInvoice_dialog layout into that dialog's fields and sends clicks on the
 * close view to its onClick, and unbind undoes both. The constructor finds each view by id in the
 * source view and throws when one is missing or has the wrong type. It keeps the close view so
 * unbind can later remove that view's listener. The target reference also marks whether the
 * binding is still live, so unbind works once per binding.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.commmon.MyListView;

public class payInvoice_dialog_ViewBinding implements Unbinder {
  private payInvoice_dialog target;

  /**
   * Kept only so unbind can detach the click listener from the close view.
   */
  private View view2131296811;

  public payInvoice_dialog_ViewBinding(final payInvoice_dialog target, View source) {
    this.target = target;

    View view;
    target.wj_Reference_text = Utils.findRequiredViewAsType(source, R.id.wj_Reference_text, "field 'wj_Reference_text'", TextView.class);
    target.two_Reference_text = Utils.findRequiredViewAsType(source, R.id.two_Reference_text, "field 'two_Reference_text'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.wj_Reference = Utils.findRequiredViewAsType(source, R.id.wj_Reference, "field 'wj_Reference'", TextView.class);
    target.two_Reference = Utils.findRequiredViewAsType(source, R.id.two_Reference, "field 'two_Reference'", TextView.class);
    // The Button with id ok goes into the field ok_text; no click handler is attached to it here.
    target.ok_text = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok_text'", Button.class);
    target.my_listView = Utils.findRequiredViewAsType(source, R.id.my_listView, "field 'my_listView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view2131296811 = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession, so a
    // burst of taps on close reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    payInvoice_dialog target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wj_Reference_text = null;
    target.two_Reference_text = null;
    target.title = null;
    target.wj_Reference = null;
    target.two_Reference = null;
    target.ok_text = null;
    target.my_listView = null;

    // Removing the listener drops the anonymous class's hold on the old target.
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
  }
}
