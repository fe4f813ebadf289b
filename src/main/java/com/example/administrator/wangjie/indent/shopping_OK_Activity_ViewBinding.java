/*
 * Connects a shopping_OK_Activity to its layout by looking up each view by resource id and storing
 * it in the activity's fields. Four views get a debouncing click listener that calls the
 * activity's onClick, and they are also kept in this object's fields. unbind clears the activity's
 * fields first, then uses those kept views to detach the listeners, and can be called only once.
 */
package com.example.administrator.wangjie.indent;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class shopping_OK_Activity_ViewBinding implements Unbinder {
  private shopping_OK_Activity target;

  /**
   * Each of these view fields holds one view that received a click listener, so unbind can detach
   * it later.
   */
  private View view2131296829;

  private View view2131296832;

  private View view2131296567;

  private View view2131297103;

  /**
   * The lookup root is the window's decor view, so this must run after the content view is set.
   */
  public shopping_OK_Activity_ViewBinding(shopping_OK_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public shopping_OK_Activity_ViewBinding(final shopping_OK_Activity target, View source) {
    this.target = target;

    View view;
    // The layout id list_view is stored in the field list_view_ui; a missing id or a view of
    // another class makes the lookup throw with the quoted field name.
    target.list_view_ui = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view_ui'", ListView.class);
    view = Utils.findRequiredView(source, R.id.add_address, "field 'add_address' and method 'onClick'");
    target.add_address = Utils.castView(view, R.id.add_address, "field 'add_address'", TextView.class);
    view2131296829 = view;
    // The listener ignores repeat taps until its posted reset runs, then calls the activity's
    // single onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_ok, "field 'address_ok' and method 'onClick'");
    target.address_ok = Utils.castView(view, R.id.address_ok, "field 'address_ok'", RelativeLayout.class);
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.dizhiSSQ = Utils.findRequiredViewAsType(source, R.id.dizhiSSQ, "field 'dizhiSSQ'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
    // The back and pay views are wired only for clicks, so the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "method 'onClick'");
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    shopping_OK_Activity target = this.target;
    // The first unbind nulls target, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view_ui = null;
    target.add_address = null;
    target.address_ok = null;
    target.name = null;
    target.phone = null;
    target.dizhi = null;
    target.dizhiSSQ = null;
    target.totalAmount = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
  }
}
