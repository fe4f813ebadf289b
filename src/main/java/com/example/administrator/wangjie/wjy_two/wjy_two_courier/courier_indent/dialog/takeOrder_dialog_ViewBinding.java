/*
 * Connects a takeOrder_dialog to its inflated layout by looking up each annotated field by id and
 * casting it to its declared type. The two clickable views get listeners that forward to the
 * dialog's onClick. unbind() reverses this once, clearing the fields and the listeners; a second
 * call throws.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class takeOrder_dialog_ViewBinding implements Unbinder {
  private takeOrder_dialog target;

  /**
   * Kept so unbind() can remove the listener set on know_linear.
   */
  private View view2131297562;

  /**
   * Same role for the unok view.
   */
  private View view2131298849;

  public takeOrder_dialog_ViewBinding(final takeOrder_dialog target, View source) {
    this.target = target;

    View view;
    // A missing view or wrong type fails here with the given field description, so the layout must
    // contain every bound id.
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.know_linear, "field 'know_linear' and method 'onClick'");
    target.know_linear = Utils.castView(view, R.id.know_linear, "field 'know_linear'", LinearLayout.class);
    view2131297562 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on the row does
    // not flip the acknowledgement twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.know_image = Utils.findRequiredViewAsType(source, R.id.know_image, "field 'know_image'", ImageView.class);
    target.ok_text = Utils.findRequiredViewAsType(source, R.id.ok_text, "field 'ok_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unok, "field 'unok' and method 'onClick'");
    target.unok = Utils.castView(view, R.id.unok, "field 'unok'", TextView.class);
    view2131298849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    takeOrder_dialog target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_text = null;
    target.tvTitle = null;
    target.know_linear = null;
    target.know_image = null;
    target.ok_text = null;
    target.unok = null;

    view2131297562.setOnClickListener(null);
    view2131297562 = null;
    view2131298849.setOnClickListener(null);
    view2131298849 = null;
  }
}
