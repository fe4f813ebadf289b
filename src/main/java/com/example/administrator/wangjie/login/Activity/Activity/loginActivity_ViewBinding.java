// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.login.Activity.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires the login activity's views to its fields and routes five clickable views to the activity's
 * single onClick method; unbind reverses both steps.
 */
public class loginActivity_ViewBinding implements Unbinder {
  private loginActivity target;

  /**
   * Keeps the view that got a click listener in the constructor so unbind can detach it; the other
   * view fields below follow the same rule.
   */
  private View view2131297572;

  private View view2131296549;

  private View view2131297463;

  private View view2131297670;

  private View view2131297622;

  @UiThread
  public loginActivity_ViewBinding(loginActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set; otherwise the required views are absent and the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public loginActivity_ViewBinding(final loginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up and casts; a missing id or a view of another type fails
    // here with an exception naming the field given in the quoted text.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
    target.versions_text = Utils.findRequiredViewAsType(source, R.id.versions_text, "field 'versions_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_register_denglu, "field 'tv_register_denglu' and method 'onClick'");
    target.tv_register_denglu = Utils.castView(view, R.id.tv_register_denglu, "field 'tv_register_denglu'", TextView.class);
    view2131297572 = view;
    // Every listener forwards to the same target.onClick, so that method must tell the views apart
    // by the id of the view it receives; the debouncing base collapses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id check is stored in the field ivCheck; the quoted text only names the field
    // in error messages.
    view = Utils.findRequiredView(source, R.id.check, "field 'ivCheck' and method 'onClick'");
    target.ivCheck = Utils.castView(view, R.id.check, "field 'ivCheck'", ImageView.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_botton = Utils.findRequiredViewAsType(source, R.id.title_botton, "field 'title_botton'", Button.class);
    target.tv_annotation = Utils.findRequiredViewAsType(source, R.id.tv_annotation, "field 'tv_annotation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tev_fs1, "field 'tevFs' and method 'onClick'");
    target.tevFs = Utils.castView(view, R.id.tev_fs1, "field 'tevFs'", TextView.class);
    view2131297463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtRegisterPhone = Utils.findRequiredViewAsType(source, R.id.edt_register_phone, "field 'edtRegisterPhone'", EditText.class);
    target.edtRegisterSryzm = Utils.findRequiredViewAsType(source, R.id.edt_register_sryzm, "field 'edtRegisterSryzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wjy_bar_CloseImage, "field 'wjy_bar_CloseImage' and method 'onClick'");
    target.wjy_bar_CloseImage = Utils.castView(view, R.id.wjy_bar_CloseImage, "field 'wjy_bar_CloseImage'", ImageView.class);
    view2131297670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // user_tj is bound only for clicks and has no field on the activity, so the activity reaches
    // it only through the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.user_tj, "method 'onClick'");
    view2131297622 = view;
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
    loginActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once it is unbound.
    target.back = null;
    target.versions_text = null;
    target.tv_register_denglu = null;
    target.ivCheck = null;
    target.title_botton = null;
    target.tv_annotation = null;
    target.tevFs = null;
    target.edtRegisterPhone = null;
    target.edtRegisterSryzm = null;
    target.wjy_bar_CloseImage = null;

    // Removing the listeners breaks each view's reference back to the activity, which the
    // anonymous listeners captured through the final target parameter.
    view2131297572.setOnClickListener(null);
    view2131297572 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131297463.setOnClickListener(null);
    view2131297463 = null;
    view2131297670.setOnClickListener(null);
    view2131297670 = null;
    view2131297622.setOnClickListener(null);
    view2131297622 = null;
  }
}
