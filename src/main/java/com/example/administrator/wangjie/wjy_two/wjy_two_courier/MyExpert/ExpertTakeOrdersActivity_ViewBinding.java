/*
 * Wires ExpertTakeOrdersActivity's view fields and click handlers to views found in a layout tree,
 * and later clears them again. The constructor looks up each required view by resource id, checks
 * and casts it to the field's type, and assigns it onto the activity. Four views get debounced
 * click listeners: the back button, the check row, the refuse text and the receive text. All four
 * forward to the activity's single onClick, so that method must tell them apart by the view it
 * receives. This object keeps those four views so that unbind can detach their listeners, and
 * unbind may run only once.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.amap.api.maps.MapView;
import com.example.administrator.wangjie.R;

public class ExpertTakeOrdersActivity_ViewBinding implements Unbinder {
  private ExpertTakeOrdersActivity target;

  private View backView;
  private View checkRelativeView;
  private View refuseTextView;
  private View receiveTextView;

  /**
   * Searches from the activity window's decor view, so it must run after the activity's layout has
   * been set; otherwise the required lookups find nothing and throw.
   */
  public ExpertTakeOrdersActivity_ViewBinding(ExpertTakeOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpertTakeOrdersActivity_ViewBinding(final ExpertTakeOrdersActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view has another type, and
    // the quoted text names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'scrollView'", NestedScrollView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    // The back button is both a field and a click source. It is found once, then cast for the
    // field, and the uncast view is kept in backView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeLimit_text = Utils.findRequiredViewAsType(source, R.id.timeLimit_text, "field 'timeLimit_text'", TextView.class);
    target.typeStr = Utils.findRequiredViewAsType(source, R.id.typeStr, "field 'typeStr'", TextView.class);
    target.totalFee = Utils.findRequiredViewAsType(source, R.id.totalFee, "field 'totalFee'", TextView.class);
    target.tvLoaderSum = Utils.findRequiredViewAsType(source, R.id.tv_loader_sum, "field 'tvLoaderSum'", TextView.class);
    target.sendPriceContent_text = Utils.findRequiredViewAsType(source, R.id.sendPriceContent_text, "field 'sendPriceContent_text'", TextView.class);
    target.sendDistance_text = Utils.findRequiredViewAsType(source, R.id.sendDistance_text, "field 'sendDistance_text'", TextView.class);
    target.totalFee_text = Utils.findRequiredViewAsType(source, R.id.totalFee_text, "field 'totalFee_text'", TextView.class);
    target.deliveryTime_text = Utils.findRequiredViewAsType(source, R.id.deliveryTime_text, "field 'deliveryTime_text'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check_image, "field 'check'", ImageView.class);
    target.WaitingCount = Utils.findRequiredViewAsType(source, R.id.WaitingCount, "field 'WaitingCount'", CountdownView.class);
    target.collectTime_text = Utils.findRequiredViewAsType(source, R.id.collectTime_text, "field 'collectTime_text'", TextView.class);
    target.rvStart = Utils.findRequiredViewAsType(source, R.id.rv_start, "field 'rvStart'", RecyclerView.class);
    target.rvEnd = Utils.findRequiredViewAsType(source, R.id.rv_end, "field 'rvEnd'", RecyclerView.class);
    // check_Relative, refusetext and receive_text are click sources only. No activity field holds
    // them, so the private fields here are the only references used to detach their listeners.
    view = Utils.findRequiredView(source, R.id.check_Relative, "method 'onClick'");
    checkRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refusetext, "method 'onClick'");
    refuseTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_text, "method 'onClick'");
    receiveTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and then nulled, so a second unbind finds null and throws
    // instead of clearing twice.
    ExpertTakeOrdersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once the binding is
    // released.
    target.scrollView = null;
    target.mapView = null;
    target.wjy_kd_tab = null;
    target.wjy_bar_title = null;
    target.back = null;
    target.timeLimit_text = null;
    target.typeStr = null;
    target.totalFee = null;
    target.tvLoaderSum = null;
    target.sendPriceContent_text = null;
    target.sendDistance_text = null;
    target.totalFee_text = null;
    target.deliveryTime_text = null;
    target.check = null;
    target.WaitingCount = null;
    target.collectTime_text = null;
    target.rvStart = null;
    target.rvEnd = null;

    // Removing the listeners matters because each anonymous listener captures target and would
    // keep the activity reachable from its view.
    backView.setOnClickListener(null);
    backView = null;
    checkRelativeView.setOnClickListener(null);
    checkRelativeView = null;
    refuseTextView.setOnClickListener(null);
    refuseTextView = null;
    receiveTextView.setOnClickListener(null);
    receiveTextView = null;
  }
}
