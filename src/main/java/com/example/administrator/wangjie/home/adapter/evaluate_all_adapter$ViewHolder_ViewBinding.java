/*
 * Finds the four views of an evaluate_all_adapter row holder in the row view: the member name,
 * content and creation-time text views and the member image. It assigns them to the holder's
 * fields, and unbind nulls all four so the holder no longer refers to the row's views.
 */
package com.example.administrator.wangjie.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class evaluate_all_adapter$ViewHolder_ViewBinding implements Unbinder {
  private evaluate_all_adapter.ViewHolder target;

  public evaluate_all_adapter$ViewHolder_ViewBinding(evaluate_all_adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.memberName = Utils.findRequiredViewAsType(source, R.id.memberName, "field 'memberName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.memberImage = Utils.findRequiredViewAsType(source, R.id.memberImage, "field 'memberImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    evaluate_all_adapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a repeated call throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberName = null;
    target.content = null;
    target.createTime = null;
    target.memberImage = null;
  }
}
