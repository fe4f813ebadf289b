// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MyPledgeActivity_ViewBinding implements Unbinder {
  private MyPledgeActivity target;

  private View view2131296492;

  private View view2131296657;

  @UiThread
  public MyPledgeActivity_ViewBinding(MyPledgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPledgeActivity_ViewBinding(final MyPledgeActivity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.depositCash = Utils.findRequiredViewAsType(source, R.id.depositCash, "field 'depositCash'", TextView.class);
    target.maxNumber = Utils.findRequiredViewAsType(source, R.id.maxNumber, "field 'maxNumber'", TextView.class);
    target.canNumber = Utils.findRequiredViewAsType(source, R.id.canNumber, "field 'canNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_text, "method 'onClick'");
    view2131296657 = view;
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
    MyPledgeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.depositCash = null;
    target.maxNumber = null;
    target.canNumber = null;

    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
  }
}
