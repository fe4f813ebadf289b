/*
 * Binds the profile-editing screen's text and image views into the activity and makes five views
 * forward their clicks to the activity's onClick. The age row is both stored in a field and made
 * clickable. The avatar, nickname, sex and confirm views only get listeners. Views that carry
 * listeners are kept here, and unbind uses them to clear the fields and listeners. A second unbind
 * throws.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class gerenziliao_Activity_ViewBinding implements Unbinder {
  private gerenziliao_Activity target;

  /**
   * One field per clickable view, used by unbind to remove each listener.
   */
  private View rlMdAgeView;

  private View imageUserView;

  private View rlMdNicknameView;

  private View rlMdSexView;

  private View okView;

  @UiThread
  public gerenziliao_Activity_ViewBinding(gerenziliao_Activity target) {
    // The decor view is the root, so lookups cover the whole window content set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public gerenziliao_Activity_ViewBinding(final gerenziliao_Activity target, View source) {
    this.target = target;

    View view;
    target.tvNicknameContent = Utils.findRequiredViewAsType(source, R.id.tv_nickname_content, "field 'tvNicknameContent'", TextView.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    target.edt_sex = Utils.findRequiredViewAsType(source, R.id.edt_sex, "field 'edt_sex'", TextView.class);
    // The message string goes into the error raised when the id is not found; castView then checks
    // that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_md_age, "field 'rl_md_age' and method 'onClick'");
    target.rl_md_age = Utils.castView(view, R.id.rl_md_age, "field 'rl_md_age'", RelativeLayout.class);
    rlMdAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_age = Utils.findRequiredViewAsType(source, R.id.text_age, "field 'text_age'", TextView.class);
    // No activity field exists for this view, so it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.image_user, "method 'onClick'");
    imageUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_md_nickname, "method 'onClick'");
    rlMdNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_md_sex, "method 'onClick'");
    rlMdSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    gerenziliao_Activity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNicknameContent = null;
    target.ivHeadImg = null;
    target.edt_sex = null;
    target.rl_md_age = null;
    target.text_age = null;

    // Removing the listeners drops the anonymous listeners, which refer to the activity, from the
    // views.
    rlMdAgeView.setOnClickListener(null);
    rlMdAgeView = null;
    imageUserView.setOnClickListener(null);
    imageUserView = null;
    rlMdNicknameView.setOnClickListener(null);
    rlMdNicknameView = null;
    rlMdSexView.setOnClickListener(null);
    rlMdSexView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
