/*
 * Connects the transfer screen to its layout by looking up the amount field, title and commission
 * label by id and storing them in the activity's fields, and it sends clicks on the back and
 * submit views to the activity's onClick. A required view missing from the layout makes the lookup
 * throw. unbind clears those fields and listeners and may run only once.
 */
package com.example.administrator.wangjie.partner;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class Summary_month_payActivity_ViewBinding implements Unbinder {
  private Summary_month_payActivity target;

  private View chongzhiView;
  private View backView;

  /**
   * Searches the window's decor view, so any view in the activity's content can be found.
   */
  public Summary_month_payActivity_ViewBinding(Summary_month_payActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Summary_month_payActivity_ViewBinding(final Summary_month_payActivity target,
      View source) {
    this.target = target;

    target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.money_Text = Utils.findRequiredViewAsType(source, R.id.money_Text, "field 'money_Text'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.chongzhi, "method 'onClick'");
    chongzhiView = view;
    // The debouncing listener drops a rapid repeat click before it reaches onClick.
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
  }

  @Override
  public void unbind() {
    Summary_month_payActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_money = null;
    target.wjy_bar_title = null;
    target.money_Text = null;

    chongzhiView.setOnClickListener(null);
    chongzhiView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
