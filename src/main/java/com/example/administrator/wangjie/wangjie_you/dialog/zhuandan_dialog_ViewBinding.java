/*
 * Wires zhuandan_dialog to an inflated layout: the constructor looks up each required view by id,
 * assigns the dialog's fields, and sends clicks on ok and cancel to the dialog's onClick through
 * debouncing listeners. unbind undoes this by clearing the fields and detaching both listeners.
 */
package com.example.administrator.wangjie.wangjie_you.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class zhuandan_dialog_ViewBinding implements Unbinder {
  private zhuandan_dialog target;

  private View viewOk;

  private View viewCancel;

  /**
   * Each lookup is required, so a missing id or a wrong view type throws, naming the quoted field.
   * The ok view serves both as a field and as a click source, while cancel is kept only for its
   * handler.
   */
  public zhuandan_dialog_ViewBinding(final zhuandan_dialog target, View source) {
    this.target = target;

    View view;
    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", LinearLayout.class);
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.wjyscan = Utils.findRequiredViewAsType(source, R.id.wjyscan, "field 'wjyscan'", ImageView.class);
    target.iv_type_img = Utils.findRequiredViewAsType(source, R.id.iv_type_img, "field 'iv_type_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hint_text = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hint_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    zhuandan_dialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RelativeLayout = null;
    target.ed_code = null;
    target.title_text = null;
    target.wjyscan = null;
    target.iv_type_img = null;
    target.ok = null;
    target.hint_text = null;

    // Detaching the listeners drops the anonymous handlers that capture the dialog.
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
