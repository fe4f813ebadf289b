/*
 * Binds SetReferrerActivity's title, input and banner views by id and sends clicks on the submit
 * text and the back view to its onClick. The one-argument constructor binds against the activity's
 * window decor view. unbind clears the target's fields and the listeners, and it may run only
 * once.
 */
package com.example.administrator.wangjie.wjy_two.referrer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.youth.banner.Banner;

public class SetReferrerActivity_ViewBinding implements Unbinder {
  private SetReferrerActivity target;

  /**
   * These hold the clicked views so unbind can remove their listeners: view2131298785 is the
   * submit view and view2131296645 is the back view.
   */
  private View view2131298785;
  private View view2131296645;

  public SetReferrerActivity_ViewBinding(SetReferrerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetReferrerActivity_ViewBinding(final SetReferrerActivity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.edtPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_phone_code, "field 'edtPhoneCode'", EditText.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_register_denglu_un, "method 'onClick'");
    view2131298785 = view;
    // The debouncing listener guards against rapid repeated taps and passes the view to
    // target.onClick, which switches on its id.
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
    SetReferrerActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.edtPhoneCode = null;
    target.banner = null;

    // Removing the listeners drops their references to the activity before the view fields are
    // cleared.
    view2131298785.setOnClickListener(null);
    view2131298785 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
