// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds indent_payActivity's views by id from a source view and sends clicks on six of them to the
 * activity's single onClick(View), which tells them apart by the view passed in. unbind undoes
 * both the field assignments and the listeners.
 */
public class indent_payActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private indent_payActivity target;

  /**
   * Each of these view fields keeps a clicked view only so unbind can remove its listener; nothing
   * else reads them.
   */
  private View view2131297701;

  private View view2131297689;

  private View view2131296373;

  private View view2131296645;

  private View view2131296449;

  private View view2131297886;

  @UiThread
  public indent_payActivity_ViewBinding(indent_payActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source or the view has another type, so
   * a layout that drops one of these ids fails here at bind time rather than later.
   */
  @UiThread
  public indent_payActivity_ViewBinding(final indent_payActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'title'", TextView.class);
    target.moneytext = Utils.findRequiredViewAsType(source, R.id.money, "field 'moneytext'", TextView.class);
    target.wx_image = Utils.findRequiredViewAsType(source, R.id.wx_image, "field 'wx_image'", ImageView.class);
    target.wjyue_image = Utils.findRequiredViewAsType(source, R.id.wjyue_image, "field 'wjyue_image'", ImageView.class);
    target.alipay_image = Utils.findRequiredViewAsType(source, R.id.alipay_image, "field 'alipay_image'", ImageView.class);
    // Views that are both fields and click targets are found once and then cast, so the same View
    // object is stored in the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.wx_relative, "field 'wx_relative' and method 'onClick'");
    target.wx_relative = Utils.castView(view, R.id.wx_relative, "field 'wx_relative'", RelativeLayout.class);
    view2131297701 = view;
    // The debouncing listener ignores further clicks until the main thread has moved on, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjyue_relative, "field 'wjyue_relative' and method 'onClick'");
    target.wjyue_relative = Utils.castView(view, R.id.wjyue_relative, "field 'wjyue_relative'", RelativeLayout.class);
    view2131297689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PayForAnother_button, "field 'PayForAnother_button' and method 'onClick'");
    target.PayForAnother_button = Utils.castView(view, R.id.PayForAnother_button, "field 'PayForAnother_button'", Button.class);
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wjy_fj_tab = Utils.findRequiredViewAsType(source, R.id.wjy_fj_tab, "field 'wjy_fj_tab'", ImageView.class);
    // back, alipay_relative and ok are bound only for clicks and have no field on the activity, so
    // unbind has nothing of theirs to null except the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_relative, "method 'onClick'");
    view2131296449 = view;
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
    indent_payActivity target = this.target;
    // A second unbind throws, since the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.title = null;
    target.moneytext = null;
    target.wx_image = null;
    target.wjyue_image = null;
    target.alipay_image = null;
    target.wx_relative = null;
    target.wjyue_relative = null;
    target.PayForAnother_button = null;
    target.wjy_fj_tab = null;

    // The listeners are removed because each anonymous listener holds the activity, which would
    // otherwise stay reachable through these views.
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
    view2131297689.setOnClickListener(null);
    view2131297689 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
  }
}
