/*
 * Connects RoleChoicesActivity's two image fields to their views and forwards clicks on both
 * images to its onClick. It holds the two views so that unbind can clear their listeners and
 * release the target.
 */
package com.example.administrator.wangjie.newPages.role;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class RoleChoicesActivity_ViewBinding implements Unbinder {
  private RoleChoicesActivity target;

  private View viewBoos;

  private View viewChauffeur;

  public RoleChoicesActivity_ViewBinding(RoleChoicesActivity target) {
    // Uses the window's decor view as the root in which both ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public RoleChoicesActivity_ViewBinding(final RoleChoicesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the message names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.iv_boos, "field 'ivBoos' and method 'onClick'");
    target.ivBoos = Utils.castView(view, R.id.iv_boos, "field 'ivBoos'", ImageView.class);
    viewBoos = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another one, which
    // limits duplicate role-update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chauffeur, "field 'ivChauffeur' and method 'onClick'");
    target.ivChauffeur = Utils.castView(view, R.id.iv_chauffeur, "field 'ivChauffeur'", ImageView.class);
    viewChauffeur = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoleChoicesActivity target = this.target;
    // A second unbind throws, because the target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBoos = null;
    target.ivChauffeur = null;

    viewBoos.setOnClickListener(null);
    viewBoos = null;
    viewChauffeur.setOnClickListener(null);
    viewChauffeur = null;
  }
}
