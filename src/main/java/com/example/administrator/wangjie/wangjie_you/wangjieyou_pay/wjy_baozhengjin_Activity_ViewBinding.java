/*
 * Connects wjy_baozhengjin_Activity to its layout. It fills the baozhengjin field and routes
 * clicks on fanhui, jiaobao and tibao to the activity's onClick. unbind clears the field and the
 * listeners again.
 */
package com.example.administrator.wangjie.wangjie_you.wangjieyou_pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class wjy_baozhengjin_Activity_ViewBinding implements Unbinder {
  private wjy_baozhengjin_Activity target;

  private View fanhuiView;

  private View jiaobaoView;

  private View tibaoView;

  public wjy_baozhengjin_Activity_ViewBinding(wjy_baozhengjin_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public wjy_baozhengjin_Activity_ViewBinding(final wjy_baozhengjin_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // so a layout change fails here at bind time.
    target.baozhengjin = Utils.findRequiredViewAsType(source, R.id.baozhengjin, "field 'baozhengjin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
    fanhuiView = view;
    // DebouncingOnClickListener ignores rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaobao, "method 'onClick'");
    jiaobaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tibao, "method 'onClick'");
    tibaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    wjy_baozhengjin_Activity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baozhengjin = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    jiaobaoView.setOnClickListener(null);
    jiaobaoView = null;
    tibaoView.setOnClickListener(null);
    tibaoView = null;
  }
}
