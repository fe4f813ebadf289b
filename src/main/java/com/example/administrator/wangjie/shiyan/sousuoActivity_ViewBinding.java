/*
 * Connects sousuoActivity's annotated fields and its onClick method to views in its layout. The
 * constructor finds each view by id and casts it to the field's type. It also sends clicks on
 * main_et, comment and shop through debouncing listeners to target.onClick. It keeps those three
 * views so that unbind can remove their listeners and clear every bound field, which can be done
 * once.
 */
package com.example.administrator.wangjie.shiyan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class sousuoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; it serves as the marker for "already unbound".
   */
  private sousuoActivity target;

  private View mainEtView;
  private View commentView;
  private View shopView;

  public sousuoActivity_ViewBinding(sousuoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public sousuoActivity_ViewBinding(final sousuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and names the field and method in
    // the error.
    view = Utils.findRequiredView(source, R.id.main_et, "field 'main_et' and method 'onClick'");
    target.main_et = Utils.castView(view, R.id.main_et, "field 'main_et'", ClearEditTextView.class);
    mainEtView = view;
    // ButterKnife's debouncing listener drops a repeated click that comes too fast before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'onClick'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop, "field 'shop' and method 'onClick'");
    target.shop = Utils.castView(view, R.id.shop, "field 'shop'", TextView.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two fields are typed as plain View, so no cast or listener is needed.
    target.leftview = Utils.findRequiredView(source, R.id.leftview, "field 'leftview'");
    target.right_view = Utils.findRequiredView(source, R.id.right_view, "field 'right_view'");
  }

  @Override
  public void unbind() {
    sousuoActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_et = null;
    target.comment = null;
    target.shop = null;
    target.leftview = null;
    target.right_view = null;

    // Removing the listeners drops their references to the activity held through the anonymous
    // classes.
    mainEtView.setOnClickListener(null);
    mainEtView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    shopView.setOnClickListener(null);
    shopView = null;
  }
}
