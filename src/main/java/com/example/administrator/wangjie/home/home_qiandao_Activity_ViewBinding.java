/*
 * Connects home_qiandao_Activity to its layout: the constructor looks up five views and stores
 * them in the activity's fields, then sends clicks on four buttons to the activity's onClick. The
 * button views are kept in fields so unbind can detach their listeners and clear every reference
 * it set.
 */
package com.example.administrator.wangjie.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class home_qiandao_Activity_ViewBinding implements Unbinder {
  private home_qiandao_Activity target;

  private View yaoqianshuView;

  private View qiandaoView;

  private View backView;

  private View buttonView;

  public home_qiandao_Activity_ViewBinding(home_qiandao_Activity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public home_qiandao_Activity_ViewBinding(final home_qiandao_Activity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, and the quoted text names the field in the
    // error.
    target.chiyoujifen_num = Utils.findRequiredViewAsType(source, R.id.chiyoujifen_num, "field 'chiyoujifen_num'", TextView.class);
    target.qiandao_type = Utils.findRequiredViewAsType(source, R.id.qiandao_type, "field 'qiandao_type'", TextView.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.BU_yaoqianshu, "method 'onClick'");
    yaoqianshuView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not send the sign-in request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.BU_qiandao, "method 'onClick'");
    qiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    home_qiandao_Activity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chiyoujifen_num = null;
    target.qiandao_type = null;
    target.wjy_bar_title = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Listeners are removed so the button views no longer hold the activity through the click
    // lambdas.
    yaoqianshuView.setOnClickListener(null);
    yaoqianshuView = null;
    qiandaoView.setOnClickListener(null);
    qiandaoView = null;
    backView.setOnClickListener(null);
    backView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
