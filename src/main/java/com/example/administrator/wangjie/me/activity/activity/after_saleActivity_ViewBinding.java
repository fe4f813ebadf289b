/*
 * Ties after_saleActivity's annotated fields and its click handler to views in a layout, and
 * undoes that link on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument one looks up each id in source, casts it to the field's type, and fails if a view
 * is missing. fanhui and ok each get a debouncing listener that forwards to target.onClick, and
 * those two views are kept so unbind can detach the listeners.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class after_saleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind be detected.
   */
  private after_saleActivity target;

  /**
   * Kept only so unbind can remove the click listener from the fanhui view.
   */
  private View view2131297153;

  /**
   * Kept only so unbind can remove the click listener from the ok view.
   */
  private View view2131297886;

  public after_saleActivity_ViewBinding(after_saleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public after_saleActivity_ViewBinding(final after_saleActivity target, View source) {
    this.target = target;

    View view;
    target.shangpintu = Utils.findRequiredViewAsType(source, R.id.shangpintu, "field 'shangpintu'", ImageView.class);
    target.shangpinming = Utils.findRequiredViewAsType(source, R.id.shangpinming, "field 'shangpinming'", TextView.class);
    target.kuanshi = Utils.findRequiredViewAsType(source, R.id.kuanshi, "field 'kuanshi'", TextView.class);
    target.geshu = Utils.findRequiredViewAsType(source, R.id.geshu, "field 'geshu'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.indent_type = Utils.findRequiredViewAsType(source, R.id.indent_type, "field 'indent_type'", TextView.class);
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
    target.ed_yuanyin = Utils.findRequiredViewAsType(source, R.id.ed_yuanyin, "field 'ed_yuanyin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
    view2131297153 = view;
    // DebouncingOnClickListener ignores a click that comes while the previous one is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    view2131297886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    after_saleActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shangpintu = null;
    target.shangpinming = null;
    target.kuanshi = null;
    target.geshu = null;
    target.price = null;
    target.indent_type = null;
    target.jine = null;
    target.ed_yuanyin = null;

    view2131297153.setOnClickListener(null);
    view2131297153 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
  }
}
