// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the deposit payment screen: the title, tab image, deposit text, two buttons, three payment
 * option images and rows, the amount box and a payment layout. Every click goes to the activity's
 * single onClick, which must tell the six views apart by id.
 */
public class depositPayActivity_ViewBinding implements Unbinder {
  private depositPayActivity target;

  /**
   * One held view per click target, kept so unbind can remove each listener.
   */
  private View view2131297131;

  private View view2131297886;

  private View view2131297689;

  private View view2131297701;

  private View view2131296449;

  private View view2131296645;

  @UiThread
  public depositPayActivity_ViewBinding(depositPayActivity target) {
    // For an activity the source is its window's decor view, so every id is searched in the whole
    // window; this constructor needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public depositPayActivity_ViewBinding(final depositPayActivity target, View source) {
    this.target = target;

    View view;
    // The field title is bound to wjy_bar_title, so the field name and the layout id differ.
    target.title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'title'", TextView.class);
    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
    target.deposit_text = Utils.findRequiredViewAsType(source, R.id.deposit_text, "field 'deposit_text'", TextView.class);
    // For views that are both a field and a click target, one findRequiredView result is cast for
    // the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.ok_jiao, "field 'ok_jiao' and method 'onClick'");
    target.ok_jiao = Utils.castView(view, R.id.ok_jiao, "field 'ok_jiao'", Button.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    view2131297886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wjyue_image = Utils.findRequiredViewAsType(source, R.id.wjyue_image, "field 'wjyue_image'", ImageView.class);
    target.alipay_image = Utils.findRequiredViewAsType(source, R.id.alipay_image, "field 'alipay_image'", ImageView.class);
    target.wx_image = Utils.findRequiredViewAsType(source, R.id.wx_image, "field 'wx_image'", ImageView.class);
    // ed_money is only bound here; reading and checking the amount is left to the activity.
    target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
    target.pay_linear = Utils.findRequiredViewAsType(source, R.id.pay_linear, "field 'pay_linear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wjyue_relative, "field 'wjyue_relative' and method 'onClick'");
    target.wjyue_relative = Utils.castView(view, R.id.wjyue_relative, "field 'wjyue_relative'", RelativeLayout.class);
    view2131297689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_relative, "field 'wx_relative' and method 'onClick'");
    target.wx_relative = Utils.castView(view, R.id.wx_relative, "field 'wx_relative'", RelativeLayout.class);
    view2131297701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // alipay_relative and back get only a click listener and have no field in the activity, so
    // unbind clears only the held views for them.
    view = Utils.findRequiredView(source, R.id.alipay_relative, "method 'onClick'");
    view2131296449 = view;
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
  @CallSuper
  public void unbind() {
    depositPayActivity target = this.target;
    // A second unbind throws IllegalStateException because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields first stops the activity from holding views after unbind.
    target.title = null;
    target.wjy_kd_tab = null;
    target.deposit_text = null;
    target.ok_jiao = null;
    target.ok = null;
    target.wjyue_image = null;
    target.alipay_image = null;
    target.wx_image = null;
    target.ed_money = null;
    target.pay_linear = null;
    target.wjyue_relative = null;
    target.wx_relative = null;

    // Each listener is removed and its held view dropped, so no view keeps the activity reachable
    // through an anonymous listener; the six pairs match the six listeners set in the constructor.
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
    view2131297689.setOnClickListener(null);
    view2131297689 = null;
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
