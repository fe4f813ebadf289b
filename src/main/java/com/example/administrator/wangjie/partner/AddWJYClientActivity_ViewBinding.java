/*
 * Binds AddWJYClientActivity's annotated fields to views found in a source view and routes clicks
 * on yzm_Text, back and Save_Button to its onClick through debouncing listeners. The three
 * clickable views are kept in fields so unbind can remove their listeners. unbind nulls every
 * bound field and may run only once.
 */
package com.example.administrator.wangjie.partner;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class AddWJYClientActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private AddWJYClientActivity target;

  /**
   * These three fields hold the yzm_Text, back and Save_Button views, in that order, so unbind can
   * clear their listeners.
   */
  private View view7f090b39;

  private View view7f090185;

  private View view7f0900a4;

  public AddWJYClientActivity_ViewBinding(AddWJYClientActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddWJYClientActivity_ViewBinding(final AddWJYClientActivity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.Edit_Mobile = Utils.findRequiredViewAsType(source, R.id.Edit_Mobile, "field 'Edit_Mobile'", EditText.class);
    target.yzm_ed = Utils.findRequiredViewAsType(source, R.id.yzm_ed, "field 'yzm_ed'", EditText.class);
    // yzm_Text is both a bound field and a click target, so it is looked up once, cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.yzm_Text, "field 'tevFs' and method 'onClick'");
    target.tevFs = Utils.castView(view, R.id.yzm_Text, "field 'tevFs'", TextView.class);
    view7f090b39 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_wjkh = Utils.findRequiredViewAsType(source, R.id.text_wjkh, "field 'text_wjkh'", TextView.class);
    target.text_hhr = Utils.findRequiredViewAsType(source, R.id.text_hhr, "field 'text_hhr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Save_Button, "method 'onClick'");
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddWJYClientActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.Edit_Mobile = null;
    target.yzm_ed = null;
    target.tevFs = null;
    target.text_wjkh = null;
    target.text_hhr = null;

    view7f090b39.setOnClickListener(null);
    view7f090b39 = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
  }
}
