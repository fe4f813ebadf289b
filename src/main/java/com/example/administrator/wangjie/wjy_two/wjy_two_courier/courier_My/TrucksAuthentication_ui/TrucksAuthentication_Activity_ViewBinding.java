/*
 * Connects TrucksAuthentication_Activity's annotated view fields and its onClick method to views
 * under a root view, and undoes that in unbind. The single-argument constructor uses the activity
 * window's decor view as the root. Every lookup is required, so a missing id or a wrong view type
 * fails during construction. The three clicked views are held in fields so unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrucksAuthentication_Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, and that null marks the bindings as cleared.
   */
  private TrucksAuthentication_Activity target;

  /**
   * Held only so unbind can detach the listener placed on the Authentication_bu view.
   */
  private View view7f090006;

  /**
   * Held only so unbind can detach the listener placed on the Apply_bu view.
   */
  private View view7f090004;

  /**
   * Held only so unbind can detach the listener placed on the back view, which has no field of its
   * own.
   */
  private View view7f090185;

  public TrucksAuthentication_Activity_ViewBinding(TrucksAuthentication_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrucksAuthentication_Activity_ViewBinding(final TrucksAuthentication_Activity target,
      View source) {
    this.target = target;

    View view;
    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.Apply_text = Utils.findRequiredViewAsType(source, R.id.Apply_text, "field 'Apply_text'", TextView.class);
    target.ApplyTiem_text = Utils.findRequiredViewAsType(source, R.id.ApplyTiem_text, "field 'ApplyTiem_text'", TextView.class);
    target.subtractServiceFeeRate_text_title = Utils.findRequiredViewAsType(source, R.id.subtractServiceFeeRate_text_title, "field 'subtractServiceFeeRate_text_title'", TextView.class);
    target.subtract_Linear = Utils.findRequiredViewAsType(source, R.id.subtract_Linear, "field 'subtract_Linear'", LinearLayout.class);
    target.subtractServiceFeeRate_text = Utils.findRequiredViewAsType(source, R.id.subtractServiceFeeRate_text, "field 'subtractServiceFeeRate_text'", TextView.class);
    target.carAuthDate_text = Utils.findRequiredViewAsType(source, R.id.carAuthDate_text, "field 'carAuthDate_text'", TextView.class);
    target.iv_car_type = Utils.findRequiredViewAsType(source, R.id.iv_car_type, "field 'iv_car_type'", ImageView.class);
    // For a view that is both a field and a click source, it is found once and then cast. The
    // lookup message names both the field and the method, so a failure reports both uses.
    view = Utils.findRequiredView(source, R.id.Authentication_bu, "field 'Authentication_bu' and method 'onClick'");
    target.Authentication_bu = Utils.castView(view, R.id.Authentication_bu, "field 'Authentication_bu'", Button.class);
    view7f090006 = view;
    // DebouncingOnClickListener filters rapid repeated clicks and forwards the rest to
    // target.onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Apply_bu, "field 'Apply_bu' and method 'onClick'");
    target.Apply_bu = Utils.castView(view, R.id.Apply_bu, "field 'Apply_bu'", Button.class);
    view7f090004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvCarImg = Utils.findRequiredViewAsType(source, R.id.rv_car_img, "field 'rvCarImg'", RecyclerView.class);
    // The back view is bound only for its click, so no target field is assigned.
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
    TrucksAuthentication_Activity target = this.target;
    // A second call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field drops the activity's references to the view tree.
    target.wjy_kd_tab = null;
    target.wjy_bar_title = null;
    target.Apply_text = null;
    target.ApplyTiem_text = null;
    target.subtractServiceFeeRate_text_title = null;
    target.subtract_Linear = null;
    target.subtractServiceFeeRate_text = null;
    target.carAuthDate_text = null;
    target.iv_car_type = null;
    target.Authentication_bu = null;
    target.Apply_bu = null;
    target.smartRefreshLayout = null;
    target.rvCarImg = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the target.
    view7f090006.setOnClickListener(null);
    view7f090006 = null;
    view7f090004.setOnClickListener(null);
    view7f090004 = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
  }
}
