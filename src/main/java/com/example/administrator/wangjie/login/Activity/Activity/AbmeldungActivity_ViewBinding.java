// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.login.Activity.Activity;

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

/**
 * Ties AbmeldungActivity's fields to views in its layout and routes clicks on BU_yzm, ok, un_ok
 * and back to target.onClick. unbind undoes both.
 */
public class AbmeldungActivity_ViewBinding implements Unbinder {
  private AbmeldungActivity target;

  /**
   * view2131296300 and the other three view fields keep the clickable views, so unbind can remove
   * their listeners after the target's fields are nulled. back has no target field, so its field
   * here is its only reference.
   */
  private View view2131296300;

  private View view2131297128;

  private View view2131298845;

  private View view2131296492;

  @UiThread
  public AbmeldungActivity_ViewBinding(AbmeldungActivity target) {
    // This form searches the activity's whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbmeldungActivity_ViewBinding(final AbmeldungActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with a message naming the field when the id is absent from the
    // layout, so a missing view fails at bind time rather than later.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.BU_yzm, "field 'BU_yzm' and method 'onClick'");
    // castView checks the found view against the field's type and throws, naming the field, if it
    // does not match.
    target.BU_yzm = Utils.castView(view, R.id.BU_yzm, "field 'BU_yzm'", TextView.class);
    view2131296300 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has moved on, so a
    // quick double tap reaches onClick once. All four views share one onClick, which must tell
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_password = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'ed_password'", TextView.class);
    target.ed_password_again = Utils.findRequiredViewAsType(source, R.id.ed_password_again, "field 'ed_password_again'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.un_ok, "field 'un_ok' and method 'onClick'");
    target.un_ok = Utils.castView(view, R.id.un_ok, "field 'un_ok'", TextView.class);
    view2131298845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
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
    AbmeldungActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the activity drop its views. After unbind, those fields
    // must not be used.
    target.wjy_bar_title = null;
    target.tv_data = null;
    target.BU_yzm = null;
    target.ed_password = null;
    target.ed_password_again = null;
    target.ok = null;
    target.un_ok = null;

    // Listeners are removed through the kept views because the target's fields were nulled above;
    // for back this is the only way to reach its view.
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
    view2131298845.setOnClickListener(null);
    view2131298845 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
