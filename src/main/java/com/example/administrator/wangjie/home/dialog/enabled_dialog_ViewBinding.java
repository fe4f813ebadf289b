/*
 * Fills enabled_dialog's annotated fields with views looked up in an inflated layout and routes
 * taps on the check view to its onClick; unbind reverses both.
 */
package com.example.administrator.wangjie.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class enabled_dialog_ViewBinding implements Unbinder {
  private enabled_dialog target;

  /**
   * Held only so unbind can detach the click listener set on it.
   */
  private View view7f090204;

  public enabled_dialog_ViewBinding(final enabled_dialog target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type throws at bind time instead of
    // leaving a null field.
    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", RelativeLayout.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_text'", TextView.class);
    target.context_text = Utils.findRequiredViewAsType(source, R.id.context, "field 'context_text'", TextView.class);
    target.context2 = Utils.findRequiredViewAsType(source, R.id.context2, "field 'context2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onClick'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", ImageView.class);
    view7f090204 = view;
    // Taps pass through ButterKnife's debouncing listener, which filters quick repeats, before
    // reaching target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.check_text = Utils.findRequiredViewAsType(source, R.id.check_text, "field 'check_text'", TextView.class);
    target.cancel_text = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel_text'", TextView.class);
    target.ok_text = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok_text'", TextView.class);
  }

  @Override
  public void unbind() {
    enabled_dialog target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RelativeLayout = null;
    target.title_text = null;
    target.context_text = null;
    target.context2 = null;
    target.check = null;
    target.check_text = null;
    target.cancel_text = null;
    target.ok_text = null;

    // Removing the listener drops the reference it holds to the old target.
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
  }
}
