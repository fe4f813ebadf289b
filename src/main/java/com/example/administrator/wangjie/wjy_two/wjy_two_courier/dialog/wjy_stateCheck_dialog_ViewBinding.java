/*
 * Assigns the dialog's bound fields by looking up each view by id in the inflated layout, and
 * routes clicks on the check image to the dialog's onClick. ButterKnife.bind in builder creates
 * this class. unbind reverses the work by clearing every field and the click listener. A second
 * call to unbind throws.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class wjy_stateCheck_dialog_ViewBinding implements Unbinder {
  private wjy_stateCheck_dialog target;

  /**
   * Kept so unbind can remove the listener attached in the constructor.
   */
  private View checkClickView;

  public wjy_stateCheck_dialog_ViewBinding(final wjy_stateCheck_dialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // message names the field to make that failure easy to trace.
    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", RelativeLayout.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_text'", TextView.class);
    target.context_text = Utils.findRequiredViewAsType(source, R.id.context, "field 'context_text'", TextView.class);
    target.context2 = Utils.findRequiredViewAsType(source, R.id.context2, "field 'context2'", TextView.class);
    // The check view serves as both a field and a click source, so it is found once and then cast,
    // and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onClick'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", ImageView.class);
    checkClickView = view;
    // The ButterKnife debouncing listener filters rapid repeat clicks before forwarding to the
    // dialog's onClick.
    checkClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.titleImage, "field 'titleImage'", ImageView.class);
    target.check_text = Utils.findRequiredViewAsType(source, R.id.check_text, "field 'check_text'", TextView.class);
    target.cancel_text = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel_text'", TextView.class);
    target.ok_text = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok_text'", TextView.class);
    // selectView is a plain View, so no cast is needed.
    target.selectView = Utils.findRequiredView(source, R.id.selectView, "field 'selectView'");
  }

  @Override
  public void unbind() {
    wjy_stateCheck_dialog target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RelativeLayout = null;
    target.title_text = null;
    target.context_text = null;
    target.context2 = null;
    target.check = null;
    target.titleImage = null;
    target.check_text = null;
    target.cancel_text = null;
    target.ok_text = null;
    target.selectView = null;

    checkClickView.setOnClickListener(null);
    checkClickView = null;
  }
}
