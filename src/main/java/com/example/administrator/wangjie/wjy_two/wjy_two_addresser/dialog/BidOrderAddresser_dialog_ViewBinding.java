/*
 * Wires the dialog's OK button and list view into its fields and routes clicks on the close view
 * to the dialog's onClick. It remembers that view so unbind() can detach the listener. unbind()
 * clears the target, the fields and the listener, and it may run only once; a second call throws
 * IllegalStateException.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.commmon.MyListView;

public class BidOrderAddresser_dialog_ViewBinding implements Unbinder {
  private BidOrderAddresser_dialog target;

  private View view7f09022b;

  public BidOrderAddresser_dialog_ViewBinding(final BidOrderAddresser_dialog target, View source) {
    this.target = target;

    View view;
    target.ok_text = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok_text'", Button.class);
    target.my_listView = Utils.findRequiredViewAsType(source, R.id.my_listView, "field 'my_listView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view7f09022b = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so one tap
    // closes the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BidOrderAddresser_dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ok_text = null;
    target.my_listView = null;

    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
  }
}
