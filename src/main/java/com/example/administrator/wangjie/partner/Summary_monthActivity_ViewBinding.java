/*
 * Binds Summary_monthActivity's fields to layout views and routes taps on the bottom button, the
 * title-bar image and the back view to its onClick; unbind reverses both. The button and the image
 * are each both a field and a click target, so each is looked up once and cast. The back view only
 * gets a listener.
 */
package com.example.administrator.wangjie.partner;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class Summary_monthActivity_ViewBinding implements Unbinder {
  private Summary_monthActivity target;

  /**
   * The three clicked views are kept so unbind can detach their listeners.
   */
  private View view7f0901af;

  private View view7f090ab6;

  private View view7f090185;

  public Summary_monthActivity_ViewBinding(Summary_monthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is searched for every id; a missing id or a view of another type throws with
   * the field name in the message.
   */
  public Summary_monthActivity_ViewBinding(final Summary_monthActivity target, View source) {
    this.target = target;

    View view;
    target.surplusCommissionName = Utils.findRequiredViewAsType(source, R.id.surplusCommissionName, "field 'surplusCommissionName'", TextView.class);
    target.surplusCommissionFeeStr = Utils.findRequiredViewAsType(source, R.id.surplusCommissionFeeStr, "field 'surplusCommissionFeeStr'", TextView.class);
    target.addCommissionFee = Utils.findRequiredViewAsType(source, R.id.addCommissionFee, "field 'addCommissionFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottomContent, "field 'bottomContent' and method 'onClick'");
    target.bottomContent = Utils.castView(view, R.id.bottomContent, "field 'bottomContent'", Button.class);
    view7f0901af = view;
    // The debouncing listener ignores a rapid second tap, so a quick double tap does not start the
    // pay screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjy_bar_hhrtccx, "field 'wjy_bar_hhrtccx' and method 'onClick'");
    target.wjy_bar_hhrtccx = Utils.castView(view, R.id.wjy_bar_hhrtccx, "field 'wjy_bar_hhrtccx'", ImageView.class);
    view7f090ab6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Summary_monthActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surplusCommissionName = null;
    target.surplusCommissionFeeStr = null;
    target.addCommissionFee = null;
    target.bottomContent = null;
    target.wjy_bar_hhrtccx = null;

    // Listeners are detached so the views stop holding the activity through the forwarding
    // callbacks.
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f090ab6.setOnClickListener(null);
    view7f090ab6 = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
  }
}
