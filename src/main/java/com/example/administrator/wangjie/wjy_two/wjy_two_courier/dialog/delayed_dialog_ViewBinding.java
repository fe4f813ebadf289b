/*
 * Connects delayed_dialog's annotated fields to views in the inflated layout and sends clicks on
 * the cancel view to its onClick. ButterKnife.bind(this, view) in builder creates it, and unbind
 * undoes each of these steps.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.wx.wheelview.widget.WheelView;

public class delayed_dialog_ViewBinding implements Unbinder {
  private delayed_dialog target;

  /**
   * Kept so that unbind can remove the click listener from the cancel view.
   */
  private View view7f0901e3;

  public delayed_dialog_ViewBinding(final delayed_dialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another type, so a layout change fails at bind time.
    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", RelativeLayout.class);
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'wheelView'", WheelView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.title_Text = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_Text'", TextView.class);
    target.context_Text = Utils.findRequiredViewAsType(source, R.id.context, "field 'context_Text'", TextView.class);
    target.text_ys = Utils.findRequiredViewAsType(source, R.id.text_ys, "field 'text_ys'", TextView.class);

    view7f0901e3 = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap closes the dialog only once.
    view7f0901e3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    delayed_dialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RelativeLayout = null;
    target.wheelView = null;
    target.ok = null;
    target.title_Text = null;
    target.context_Text = null;
    target.text_ys = null;

    view7f0901e3.setOnClickListener(null);
    view7f0901e3 = null;
  }
}
