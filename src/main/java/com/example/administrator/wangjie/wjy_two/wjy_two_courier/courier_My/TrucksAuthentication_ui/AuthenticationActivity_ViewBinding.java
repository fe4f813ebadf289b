// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AuthenticationActivity to its layout. Two RecyclerViews, a tab image and a title text
 * become the activity's fields. check_image, text_notice, back and ok_button all send clicks to
 * the activity's single onClick, and check_image and text_notice are also stored as fields. unbind
 * clears the six fields, removes the four listeners, and throws if the binding was already
 * cleared.
 */
public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  private View view2131296551;

  private View view2131297481;

  private View view2131296492;

  private View view2131297130;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // The decor view is searched, so the layout must already be attached when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // The RecyclerViews are only stored; no adapter or layout manager is set on them here.
    target.rv_add_car_appearance_img = Utils.findRequiredViewAsType(source, R.id.rv_add_car_appearance_img, "field 'rv_add_car_appearance_img'", RecyclerView.class);
    target.rv_add_certificate_img = Utils.findRequiredViewAsType(source, R.id.rv_add_certificate_img, "field 'rv_add_certificate_img'", RecyclerView.class);
    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    // check_image is looked up once, cast for its field, and reused as the click source, so one
    // view in the layout serves both uses.
    view = Utils.findRequiredView(source, R.id.check_image, "field 'check_image' and method 'onClick'");
    target.check_image = Utils.castView(view, R.id.check_image, "field 'check_image'", ImageView.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_notice, "field 'text_notice' and method 'onClick'");
    target.text_notice = Utils.castView(view, R.id.text_notice, "field 'text_notice'", TextView.class);
    view2131297481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back and ok_button are click-only; the held views are the only references unbind has to
    // them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_button, "method 'onClick'");
    view2131297130 = view;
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
    AuthenticationActivity target = this.target;
    // A null target means unbind already ran, so this second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_add_car_appearance_img = null;
    target.rv_add_certificate_img = null;
    target.wjy_kd_tab = null;
    target.wjy_bar_title = null;
    target.check_image = null;
    target.text_notice = null;

    // Clearing each listener breaks the link from view to activity that the anonymous listeners
    // formed.
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131297481.setOnClickListener(null);
    view2131297481 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
  }
}
