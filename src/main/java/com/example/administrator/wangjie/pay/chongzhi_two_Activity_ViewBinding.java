/*
 * Connects chongzhi_two_Activity to its layout. The constructor finds three views by id in source
 * and assigns them to the activity's fields. It also routes clicks on the chongzhi and back views
 * to the activity's onClick. unbind reverses all of this and may run only once.
 */
package com.example.administrator.wangjie.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class chongzhi_two_Activity_ViewBinding implements Unbinder {
  private chongzhi_two_Activity target;

  private View view2131296789;

  private View view2131296645;

  public chongzhi_two_Activity_ViewBinding(chongzhi_two_Activity target) {
    // With no explicit source, views are looked up in the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public chongzhi_two_Activity_ViewBinding(final chongzhi_two_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the given description, if the id is absent or the
    // view is not of the given class.
    target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.money_Text = Utils.findRequiredViewAsType(source, R.id.money_Text, "field 'money_Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chongzhi, "method 'onClick'");
    // The clicked views are kept so that unbind can detach their listeners.
    view2131296789 = view;
    // DebouncingOnClickListener ignores rapid repeat taps. Both views go to the same onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    chongzhi_two_Activity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_money = null;
    target.wjy_bar_title = null;
    target.money_Text = null;

    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
