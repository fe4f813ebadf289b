/*
 * Binds userAuthenticatedActivity's annotated views and click handlers. The constructor looks up
 * six required views under a root view, stores them in the activity's fields, and gives three of
 * them debouncing listeners that all forward to the activity's single onClick. The binding keeps
 * those three views so unbind can detach their listeners. unbind nulls the fields and listeners
 * and may run only once.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class userAuthenticatedActivity_ViewBinding implements Unbinder {
  private userAuthenticatedActivity target;

  private View authenticatedImageView;

  private View backView;

  private View alterImageTextView;

  public userAuthenticatedActivity_ViewBinding(userAuthenticatedActivity target) {
    // With no root given, lookups search the activity's whole decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public userAuthenticatedActivity_ViewBinding(final userAuthenticatedActivity target,
      View source) {
    this.target = target;

    target.authenticatedTime_text = Utils.findRequiredViewAsType(source, R.id.authenticatedTime_text, "field 'authenticatedTime_text'", TextView.class);
    View view;
    // The photo view is both a bound field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.authenticated_Image, "field 'authenticated_Image' and method 'onClick'");
    target.authenticated_Image = Utils.castView(view, R.id.authenticated_Image, "field 'authenticated_Image'", ImageView.class);
    authenticatedImageView = view;
    // Debouncing drops a second tap that arrives before the first has been handled, so quick
    // double taps do not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.statusStr_text = Utils.findRequiredViewAsType(source, R.id.statusStr_text, "field 'statusStr_text'", TextView.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alterImage_Text, "method 'onClick'");
    alterImageTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    userAuthenticatedActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authenticatedTime_text = null;
    target.authenticated_Image = null;
    target.statusStr_text = null;
    target.wjy_bar_title = null;
    target.wjy_kd_tab = null;
    target.nameText = null;

    // The listeners are detached before the view references are dropped, so the views no longer
    // hold the activity through their click handlers.
    authenticatedImageView.setOnClickListener(null);
    authenticatedImageView = null;
    backView.setOnClickListener(null);
    backView = null;
    alterImageTextView.setOnClickListener(null);
    alterImageTextView = null;
  }
}
