/*
 * Connects pinglunActivity to its layout through ButterKnife. The constructor looks up six views
 * by id and writes them into the activity's fields, then routes clicks on fanhui and fabu to
 * onClick through debouncing listeners. unbind reverses this by clearing those fields and
 * detaching the two listeners.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

import me.zhouzhuo.zzimagebox.ZzImageBox;

public class pinglunActivity_ViewBinding implements Unbinder {
  private pinglunActivity target;

  /**
   * Kept so unbind can detach the fanhui listener; view7f090377 does the same for fabu.
   */
  private View view7f090381;

  private View view7f090377;

  @UiThread
  public pinglunActivity_ViewBinding(pinglunActivity target) {
    // With no root given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public pinglunActivity_ViewBinding(final pinglunActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is absent or the view has another
    // type.
    target.tubiao = Utils.findRequiredViewAsType(source, R.id.tubiao, "field 'tubiao'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.kuanshi = Utils.findRequiredViewAsType(source, R.id.kuanshi, "field 'kuanshi'", TextView.class);
    target.ed_pinglun = Utils.findRequiredViewAsType(source, R.id.wenzi, "field 'ed_pinglun'", EditText.class);
    target.imageBox = Utils.findRequiredViewAsType(source, R.id.zz_image_box, "field 'imageBox'", ZzImageBox.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu, "method 'onClick'");
    view7f090377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    pinglunActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tubiao = null;
    target.name = null;
    target.kuanshi = null;
    target.ed_pinglun = null;
    target.imageBox = null;
    target.ratingbar = null;

    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f090377.setOnClickListener(null);
    view7f090377 = null;
  }
}
