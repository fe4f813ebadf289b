/*
 * Ties as_for_wangjieNewActivity's five annotated fields to the views in a layout, and clears them
 * on unbind. Each lookup fails if the id is missing or the view has another type. The field houtui
 * is bound to the id back.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class as_for_wangjieNewActivity_ViewBinding implements Unbinder {
  private as_for_wangjieNewActivity target;

  public as_for_wangjieNewActivity_ViewBinding(as_for_wangjieNewActivity target) {
    // With no source given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public as_for_wangjieNewActivity_ViewBinding(as_for_wangjieNewActivity target, View source) {
    this.target = target;

    target.ListView_ui = Utils.findRequiredViewAsType(source, R.id.ListView_ui, "field 'ListView_ui'", ListView.class);
    target.houtui = Utils.findRequiredViewAsType(source, R.id.back, "field 'houtui'", ImageButton.class);
    target.getApkInfo_button = Utils.findRequiredViewAsType(source, R.id.getApkInfo_button, "field 'getApkInfo_button'", Button.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
  }

  @Override
  public void unbind() {
    as_for_wangjieNewActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ListView_ui = null;
    target.houtui = null;
    target.getApkInfo_button = null;
    target.versionName = null;
    target.wjy_bar_title = null;
  }
}
