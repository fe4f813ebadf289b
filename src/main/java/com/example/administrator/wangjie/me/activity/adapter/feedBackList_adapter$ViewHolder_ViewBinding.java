/*
 * Connects the eight view fields of the feedback row holder to the matching views in an inflated
 * row, and empties them again on unbind. The constructor looks up each id in the source view and
 * casts it to the field's type. Utils.findRequiredViewAsType fails when an id is missing from the
 * row or has a different view type, so the row layout has to contain all eight.
 */
package com.example.administrator.wangjie.me.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class feedBackList_adapter$ViewHolder_ViewBinding implements Unbinder {
  private feedBackList_adapter.ViewHolder target;

  public feedBackList_adapter$ViewHolder_ViewBinding(feedBackList_adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.feedbackContent = Utils.findRequiredViewAsType(source, R.id.feedbackContent, "field 'feedbackContent'", TextView.class);
    target.feedbackTime = Utils.findRequiredViewAsType(source, R.id.feedbackTime, "field 'feedbackTime'", TextView.class);
    target.feedback_Linear = Utils.findRequiredViewAsType(source, R.id.feedback_Linear, "field 'feedback_Linear'", LinearLayout.class);
    target.feedback_image1 = Utils.findRequiredViewAsType(source, R.id.feedback_image1, "field 'feedback_image1'", ImageView.class);
    target.feedback_image2 = Utils.findRequiredViewAsType(source, R.id.feedback_image2, "field 'feedback_image2'", ImageView.class);
    target.feedback_image3 = Utils.findRequiredViewAsType(source, R.id.feedback_image3, "field 'feedback_image3'", ImageView.class);
    target.answerTime = Utils.findRequiredViewAsType(source, R.id.answerTime, "field 'answerTime'", TextView.class);
    target.answerContent = Utils.findRequiredViewAsType(source, R.id.answerContent, "field 'answerContent'", TextView.class);
  }

  @Override
  public void unbind() {
    feedBackList_adapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, which is how a repeated unbind
    // gets detected.
    this.target = null;

    target.feedbackContent = null;
    target.feedbackTime = null;
    target.feedback_Linear = null;
    target.feedback_image1 = null;
    target.feedback_image2 = null;
    target.feedback_image3 = null;
    target.answerTime = null;
    target.answerContent = null;
  }
}
