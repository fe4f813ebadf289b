// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.home.MyReceive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the target activity's views by id, stores them in its fields and routes the back button's
 * click to target.onClick. unbind undoes all of it and may run only once.
 */
public class MyReceive_TabActivity_ViewBinding implements Unbinder {
  private MyReceive_TabActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View view2131296492;

  @UiThread
  public MyReceive_TabActivity_ViewBinding(MyReceive_TabActivity target) {
    // Without a root view, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReceive_TabActivity_ViewBinding(final MyReceive_TabActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found or has another view type. The string
    // names the field for that message.
    target.easyVp1 = Utils.findRequiredViewAsType(source, R.id.easy_vp1, "field 'easyVp1'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession.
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
    MyReceive_TabActivity target = this.target;
    // Clearing target first makes a second unbind find null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyVp1 = null;
    target.mTabLayout = null;
    target.wjy_bar_title = null;

    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
