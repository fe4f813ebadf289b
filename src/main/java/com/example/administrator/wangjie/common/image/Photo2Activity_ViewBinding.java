/*
 * Binds four views of a Photo2Activity by id into that activity's fields using ButterKnife
 * utilities, and sets those fields back to null on unbind.
 */
package com.example.administrator.wangjie.common.image;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class Photo2Activity_ViewBinding implements Unbinder {
  private Photo2Activity target;

  public Photo2Activity_ViewBinding(Photo2Activity target) {
    // With no source given, the activity's window decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Photo2Activity_ViewBinding(Photo2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.photoViewpager = Utils.findRequiredViewAsType(source, R.id.photo_viewpager, "field 'photoViewpager'", ViewPager.class);
    target.size22 = Utils.findRequiredViewAsType(source, R.id.size22, "field 'size22'", TextView.class);
    target.size33 = Utils.findRequiredViewAsType(source, R.id.size33, "field 'size33'", TextView.class);
  }

  @Override
  public void unbind() {
    Photo2Activity target = this.target;
    // A second unbind throws instead of running again, because target was already set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.photoViewpager = null;
    target.size22 = null;
    target.size33 = null;
  }
}
