/*
 * Binds the activity's four view fields to views found under a root view, which is the window's
 * decor view when no root is given. Unbind clears those fields so the activity no longer holds the
 * views.
 */
package com.example.administrator.wangjie.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class system_web_Activity_ViewBinding implements Unbinder {
  private system_web_Activity target;

  public system_web_Activity_ViewBinding(system_web_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public system_web_Activity_ViewBinding(system_web_Activity target, View source) {
    this.target = target;

    // Required lookups fail with an exception if the id is absent or the view has a different
    // type.
    target.wb_goods = Utils.findRequiredViewAsType(source, R.id.wb_goods, "field 'wb_goods'", WebView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
    target.wjy_bar_share = Utils.findRequiredViewAsType(source, R.id.wjy_bar_share, "field 'wjy_bar_share'", ImageView.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
  }

  @Override
  public void unbind() {
    system_web_Activity target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb_goods = null;
    target.back = null;
    target.wjy_bar_share = null;
    target.wjy_bar_title = null;
  }
}
