/*
 * Binds indent_tab_Activity's three annotated view fields by looking up their ids in a root view,
 * and sets them back to null on unbind.
 */
package com.example.administrator.wangjie.indent;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class indent_tab_Activity_ViewBinding implements Unbinder {
  private indent_tab_Activity target;

  public indent_tab_Activity_ViewBinding(indent_tab_Activity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public indent_tab_Activity_ViewBinding(indent_tab_Activity target, View source) {
    this.target = target;

    // Fails with an exception if the id is missing from the layout or the view is not of the given
    // type.
    target.easy_sliding_tabs1 = Utils.findRequiredViewAsType(source, R.id.easy_sliding_tabs1, "field 'easy_sliding_tabs1'", TabLayout.class);
    target.easy_vp1 = Utils.findRequiredViewAsType(source, R.id.easy_vp1, "field 'easy_vp1'", ViewPager.class);
    target.fanhui = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'fanhui'", ImageButton.class);
  }

  @Override
  public void unbind() {
    indent_tab_Activity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easy_sliding_tabs1 = null;
    target.easy_vp1 = null;
    target.fanhui = null;
  }
}
