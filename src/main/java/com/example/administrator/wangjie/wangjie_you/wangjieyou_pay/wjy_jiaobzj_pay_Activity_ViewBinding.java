/*
 * Connects wjy_jiaobzj_pay_Activity to its layout. It fills the six TextView fields and sends
 * clicks on jia, jian, ok and fanhui to onClick through debounced listeners. unbind nulls the
 * fields and detaches the listeners, and it may be called only once.
 */
package com.example.administrator.wangjie.wangjie_you.wangjieyou_pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class wjy_jiaobzj_pay_Activity_ViewBinding implements Unbinder {
  private wjy_jiaobzj_pay_Activity target;

  private View jiaView;

  private View jianView;

  private View okView;

  private View fanhuiView;

  public wjy_jiaobzj_pay_Activity_ViewBinding(wjy_jiaobzj_pay_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public wjy_jiaobzj_pay_Activity_ViewBinding(final wjy_jiaobzj_pay_Activity target, View source) {
    this.target = target;

    View view;
    target.dq_baozhengjin = Utils.findRequiredViewAsType(source, R.id.dq_baozhengjin, "field 'dq_baozhengjin'", TextView.class);
    // The same view both fills the jia field and gets the click listener, so the lookup is done
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.jia, "field 'jia' and method 'onClick'");
    target.jia = Utils.castView(view, R.id.jia, "field 'jia'", TextView.class);
    jiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jian, "field 'jian' and method 'onClick'");
    target.jian = Utils.castView(view, R.id.jian, "field 'jian'", TextView.class);
    jianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // money and money_new get no listener, because they only display num.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.money_new = Utils.findRequiredViewAsType(source, R.id.money_new, "field 'money_new'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fanhui is looked up only for its click and kept in fanhuiView, so unbind can detach it.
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
    wjy_jiaobzj_pay_Activity target = this.target;
    // Throws on a second call, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first, then each stored view loses its listener and is released.
    target.dq_baozhengjin = null;
    target.jia = null;
    target.jian = null;
    target.money = null;
    target.money_new = null;
    target.ok = null;

    jiaView.setOnClickListener(null);
    jiaView = null;
    jianView.setOnClickListener(null);
    jianView = null;
    okView.setOnClickListener(null);
    okView = null;
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
