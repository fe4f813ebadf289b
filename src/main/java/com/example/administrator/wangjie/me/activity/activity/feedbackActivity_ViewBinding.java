/*
 * Wires the feedback screen's views into the activity's fields and routes clicks on four views to
 * the activity's single onClick, then undoes all of it on unbind. The constructor looks up each
 * view by id under the given root and fails if a required view is missing or has the wrong type.
 * It keeps the clickable views so their listeners can be removed later. Call unbind once, after
 * construction; a second call throws.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class feedbackActivity_ViewBinding implements Unbinder {
  private feedbackActivity target;

  /**
   * Held only so unbind can detach the click listeners; the activity's own fields are cleared
   * separately.
   */
  private View feedBackListImageView;

  private View image1View;

  private View okView;

  private View backView;

  @UiThread
  public feedbackActivity_ViewBinding(feedbackActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must already have its
    // content view set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public feedbackActivity_ViewBinding(final feedbackActivity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wjy_bar_feedBackListImage, "field 'wjy_bar_feedBackListImage' and method 'onClick'");
    target.wjy_bar_feedBackListImage = Utils.castView(view, R.id.wjy_bar_feedBackListImage, "field 'wjy_bar_feedBackListImage'", ImageView.class);
    feedBackListImageView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one is handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_cc1, "field 'image_cc1' and method 'onClick'");
    target.image_cc1 = Utils.castView(view, R.id.image_cc1, "field 'image_cc1'", ImageView.class);
    image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvAddImg = Utils.findRequiredViewAsType(source, R.id.rv_add_img, "field 'rvAddImg'", RecyclerView.class);
    target.ed_feedback = Utils.findRequiredViewAsType(source, R.id.ed_feedback, "field 'ed_feedback'", EditText.class);
    // The back view gets a listener but no activity field, so only this binding keeps a reference
    // to it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    feedbackActivity target = this.target;
    // Nulling target first makes a repeated unbind fail here instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.wjy_bar_feedBackListImage = null;
    target.image_cc1 = null;
    target.ok = null;
    target.rvAddImg = null;
    target.ed_feedback = null;

    feedBackListImageView.setOnClickListener(null);
    feedBackListImageView = null;
    image1View.setOnClickListener(null);
    image1View = null;
    okView.setOnClickListener(null);
    okView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
