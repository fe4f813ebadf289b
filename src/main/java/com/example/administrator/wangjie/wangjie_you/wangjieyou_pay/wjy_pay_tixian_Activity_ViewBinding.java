// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wangjie_you.wangjieyou_pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class wjy_pay_tixian_Activity_ViewBinding implements Unbinder {
  private wjy_pay_tixian_Activity target;

  private View view2131296645;

  private View view2131297268;

  private View view2131297886;

  @UiThread
  public wjy_pay_tixian_Activity_ViewBinding(wjy_pay_tixian_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public wjy_pay_tixian_Activity_ViewBinding(final wjy_pay_tixian_Activity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.bank_text = Utils.findRequiredViewAsType(source, R.id.bank_text, "field 'bank_text'", TextView.class);
    target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative, "method 'onClick'");
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    view2131297886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    wjy_pay_tixian_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.bank_text = null;
    target.ed_money = null;

    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
  }
}
