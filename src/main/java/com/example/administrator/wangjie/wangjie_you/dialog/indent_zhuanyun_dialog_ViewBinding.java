/*
 * Binds the three view fields of indent_zhuanyun_dialog from an inflated layout and clears them
 * again. The constructor looks up each id in source and casts it, and findRequiredViewAsType
 * throws if an id is missing or of another type. unbind nulls the fields and its own target, so a
 * second call throws IllegalStateException.
 */
package com.example.administrator.wangjie.wangjie_you.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class indent_zhuanyun_dialog_ViewBinding implements Unbinder {
  private indent_zhuanyun_dialog target;

  public indent_zhuanyun_dialog_ViewBinding(indent_zhuanyun_dialog target, View source) {
    this.target = target;

    target.qr_code = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qr_code'", ImageView.class);
    target.zhuandan_code = Utils.findRequiredViewAsType(source, R.id.zhuandan_code, "field 'zhuandan_code'", TextView.class);
    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    indent_zhuanyun_dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qr_code = null;
    target.zhuandan_code = null;
    target.RelativeLayout = null;
  }
}
