/*
 * ButterKnife binding for ChangeNameActivity. The constructor finds each required view under a
 * root view, casts it into the activity's field, and, for the three clickable ids, installs a
 * debouncing listener that forwards to the activity's single onClick. unbind reverses all of this,
 * and it may run only once.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class ChangeNameActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a second unbind finds null and throws.
   */
  private ChangeNameActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view7f0909aa;

  private View view7f090794;

  private View view7f090797;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public ChangeNameActivity_ViewBinding(ChangeNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeNameActivity_ViewBinding(final ChangeNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = Utils.castView(view, R.id.tv_button_right, "field 'tvButtonRight'", TextView.class);
    view7f0909aa = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks. All three views share one
    // onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBackButton = Utils.findRequiredViewAsType(source, R.id.iv_back_button, "field 'ivBackButton'", ImageView.class);
    target.tvTopBackButton = Utils.findRequiredViewAsType(source, R.id.tv_top_back_button, "field 'tvTopBackButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = Utils.castView(view, R.id.rl_back_button, "field 'rlBackButton'", RelativeLayout.class);
    view7f090794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onClick'");
    target.rlDelete = Utils.castView(view, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    view7f090797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etWriteName = Utils.findRequiredViewAsType(source, R.id.et_write_name, "field 'etWriteName'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangeNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvButtonRight = null;
    target.tvTitle = null;
    target.ivBackButton = null;
    target.tvTopBackButton = null;
    target.rlBackButton = null;
    target.rlDelete = null;
    target.etWriteName = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view7f0909aa.setOnClickListener(null);
    view7f0909aa = null;
    view7f090794.setOnClickListener(null);
    view7f090794 = null;
    view7f090797.setOnClickListener(null);
    view7f090797 = null;
  }
}
