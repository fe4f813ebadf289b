/*
 * Assigns message_ui's TabLayout, ViewPager and two dot ImageViews from the inflated view, and
 * clears all four fields on unbind.
 */
package com.example.administrator.wangjie.news;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class message_ui_ViewBinding implements Unbinder {
  private message_ui target;

  /**
   * Each lookup fails with an error naming the field if the id is missing or the view is the wrong
   * type, so the layout must contain all four ids.
   */
  public message_ui_ViewBinding(message_ui target, View source) {
    this.target = target;

    target.easySlidingTabs1 = Utils.findRequiredViewAsType(source, R.id.easy_sliding_tabs1, "field 'easySlidingTabs1'", TabLayout.class);
    target.easyVp1 = Utils.findRequiredViewAsType(source, R.id.easy_vp1, "field 'easyVp1'", ViewPager.class);
    target.matchOrder_image = Utils.findRequiredViewAsType(source, R.id.matchOrder_image, "field 'matchOrder_image'", ImageView.class);
    target.remind_image = Utils.findRequiredViewAsType(source, R.id.remind_image, "field 'remind_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    message_ui target = this.target;
    // Throws on a second call, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easySlidingTabs1 = null;
    target.easyVp1 = null;
    target.matchOrder_image = null;
    target.remind_image = null;
  }
}
