/*
 * Connects ApplyPartnerActivity's fields to views found by id under a root view and sends clicks
 * on five views to its onClick. The one-argument constructor uses the activity window's decor view
 * as that root. Each lookup is a required one, and its description string names the field or
 * method involved. unbind nulls the fields, removes the listeners and clears the stored views.
 */
package com.example.administrator.wangjie.partner;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class ApplyPartnerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private ApplyPartnerActivity target;

  /**
   * These five views are kept only so unbind can remove their click listeners.
   */
  private View view2131296645;

  private View view2131297888;

  private View view2131297864;

  private View view2131298999;

  private View view2131296352;

  public ApplyPartnerActivity_ViewBinding(ApplyPartnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyPartnerActivity_ViewBinding(final ApplyPartnerActivity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.check_image = Utils.findRequiredViewAsType(source, R.id.check_image, "field 'check_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ok_button, "field 'ok_button' and method 'onClick'");
    target.ok_button = Utils.castView(view, R.id.ok_button, "field 'ok_button'", Button.class);
    view2131297888 = view;
    // A debouncing listener ignores a click that arrives right after another, so a quick double
    // tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_button, "field 'no_button' and method 'onClick'");
    target.no_button = Utils.castView(view, R.id.no_button, "field 'no_button'", Button.class);
    view2131297864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.alreadyContentText = Utils.findRequiredViewAsType(source, R.id.alreadyContentText, "field 'alreadyContentText'", TextView.class);
    target.explainText = Utils.findRequiredViewAsType(source, R.id.explainText, "field 'explainText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wjy_bar_hhrywgz, "field 'wjy_bar_hhrywgz' and method 'onClick'");
    target.wjy_bar_hhrywgz = Utils.castView(view, R.id.wjy_bar_hhrywgz, "field 'wjy_bar_hhrywgz'", ImageView.class);
    view2131298999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back and Linear1 have no field in the activity, only a click binding.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Linear1, "method 'onClick'");
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyPartnerActivity target = this.target;
    // A second unbind throws instead of running against already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.image = null;
    target.check_image = null;
    target.ok_button = null;
    target.no_button = null;
    target.alreadyContentText = null;
    target.explainText = null;
    target.wjy_bar_hhrywgz = null;

    // Listeners are removed through the stored views, because the activity fields were nulled
    // above and this is the only remaining way to reach these views.
    view2131297888.setOnClickListener(null);
    view2131297888 = null;
    view2131297864.setOnClickListener(null);
    view2131297864 = null;
    view2131298999.setOnClickListener(null);
    view2131298999 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
