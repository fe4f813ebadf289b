/*
 * Binds the personal-invoice screen's save button and name field, and routes clicks on save, the
 * unit option and back to the activity's onClick, whose @OnClick ids match these three views. The
 * clickable views are kept so unbind can remove their listeners after nulling the two fields. A
 * repeated unbind throws.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class invoice_personActivity_ViewBinding implements Unbinder {
  private invoice_personActivity target;

  /**
   * Held only so unbind can detach their listeners; only the save button also has an activity
   * field.
   */
  private View genBaocunView;

  private View danweiduihaoView;

  private View fanhuiView;

  @UiThread
  public invoice_personActivity_ViewBinding(invoice_personActivity target) {
    // The decor view is the root, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public invoice_personActivity_ViewBinding(final invoice_personActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.geren_baocun, "field 'geren_baocun' and method 'onClick'");
    target.geren_baocun = Utils.castView(view, R.id.geren_baocun, "field 'geren_baocun'", Button.class);
    genBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_geren_name = Utils.findRequiredViewAsType(source, R.id.edt_geren_name, "field 'edt_geren_name'", EditText.class);
    // The unit option and back views have no activity fields and are looked up only for their
    // click listeners.
    view = Utils.findRequiredView(source, R.id.danweiduihao, "method 'onClick'");
    danweiduihaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    invoice_personActivity target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.geren_baocun = null;
    target.edt_geren_name = null;

    genBaocunView.setOnClickListener(null);
    genBaocunView = null;
    danweiduihaoView.setOnClickListener(null);
    danweiduihaoView = null;
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
