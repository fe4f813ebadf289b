/*
 * Links AllWeb_Activity's WebView, back button and share image to its fields by view id, and
 * clears those fields again on unbind.
 */
package com.example.administrator.wangjie.home.AllWeb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class AllWeb_Activity_ViewBinding implements Unbinder {
  private AllWeb_Activity target;

  /**
   * Uses the window's decor view as the search root, so it only finds the views after the layout
   * has been set.
   */
  public AllWeb_Activity_ViewBinding(AllWeb_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllWeb_Activity_ViewBinding(AllWeb_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the given class. The quoted field name is used in that error message.
    target.wb_goods = Utils.findRequiredViewAsType(source, R.id.wb_goods, "field 'wb_goods'", WebView.class);
    target.fanhui = Utils.findRequiredViewAsType(source, R.id.back, "field 'fanhui'", ImageButton.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.wjy_bar_share, "field 'share'", ImageView.class);
  }

  @Override
  public void unbind() {
    AllWeb_Activity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb_goods = null;
    target.fanhui = null;
    target.share = null;
  }
}
