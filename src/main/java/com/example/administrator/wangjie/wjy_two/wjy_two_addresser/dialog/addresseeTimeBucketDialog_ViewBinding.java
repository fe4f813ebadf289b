/*
 * Connects the dialog's annotated view fields to views in its inflated layout and later releases
 * them. The constructor looks up each id in the source view and assigns the typed result directly
 * into the target's fields, which therefore cannot be private. unbind then sets every one of those
 * fields to null and drops the reference to the target.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.wx.wheelview.widget.WheelView;

public class addresseeTimeBucketDialog_ViewBinding implements Unbinder {
  private addresseeTimeBucketDialog target;

  public addresseeTimeBucketDialog_ViewBinding(addresseeTimeBucketDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has a
    // different type, so a mismatched layout fails when binding rather than later.
    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", LinearLayout.class);
    target.wheelview_week_end = Utils.findRequiredViewAsType(source, R.id.wheelview_week_end, "field 'wheelview_week_end'", WheelView.class);
    target.wheelview_week_sta = Utils.findRequiredViewAsType(source, R.id.wheelview_week_sta, "field 'wheelview_week_sta'", WheelView.class);
    target.wheelview_time_sta = Utils.findRequiredViewAsType(source, R.id.wheelview_time_sta, "field 'wheelview_time_sta'", WheelView.class);
    target.wheelview_time_end = Utils.findRequiredViewAsType(source, R.id.wheelview_time_end, "field 'wheelview_time_end'", WheelView.class);
    target.ok_text = Utils.findRequiredViewAsType(source, R.id.ok_text, "field 'ok_text'", TextView.class);
    target.hint_time_sta = Utils.findRequiredViewAsType(source, R.id.hint_time_sta, "field 'hint_time_sta'", TextView.class);
    target.hint_time_end = Utils.findRequiredViewAsType(source, R.id.hint_time_end, "field 'hint_time_end'", TextView.class);
    target.hint_week_end = Utils.findRequiredViewAsType(source, R.id.hint_week_end, "field 'hint_week_end'", TextView.class);
    target.hint_week_sta = Utils.findRequiredViewAsType(source, R.id.hint_week_sta, "field 'hint_week_sta'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageButton.class);
  }

  @Override
  public void unbind() {
    addresseeTimeBucketDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RelativeLayout = null;
    target.wheelview_week_end = null;
    target.wheelview_week_sta = null;
    target.wheelview_time_sta = null;
    target.wheelview_time_end = null;
    target.ok_text = null;
    target.hint_time_sta = null;
    target.hint_time_end = null;
    target.hint_week_end = null;
    target.hint_week_sta = null;
    target.close = null;
  }
}
