/*
 * Connects the annotated fields and click handler of seek_IndentTabActivity to its layout views,
 * and clears them again. The constructor finds each required view in the given root. It keeps the
 * two clickable views so unbind can detach their listeners, and routes both clicks to the
 * activity's onClick, which switches on the view id. unbind may be called only once, and
 * afterwards the activity's view fields are null.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class seek_IndentTabActivity_ViewBinding implements Unbinder {
  private seek_IndentTabActivity target;

  private View view7f090abc;

  private View view7f090185;

  public seek_IndentTabActivity_ViewBinding(seek_IndentTabActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public seek_IndentTabActivity_ViewBinding(final seek_IndentTabActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.easySlidingTabs1 = Utils.findRequiredViewAsType(source, R.id.easy_sliding_tabs1, "field 'easySlidingTabs1'", TabLayout.class);
    target.easyVp1 = Utils.findRequiredViewAsType(source, R.id.easy_vp1, "field 'easyVp1'", ViewPager.class);
    target.wjy_bar_title_editText = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title_editText, "field 'wjy_bar_title_editText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.wjy_bar_right_text, "field 'wjy_bar_right_text' and method 'onClick'");
    target.wjy_bar_right_text = Utils.castView(view, R.id.wjy_bar_right_text, "field 'wjy_bar_right_text'", TextView.class);
    view7f090abc = view;
    // Repeated rapid clicks are dropped by the debouncing listener, and each accepted click goes
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    seek_IndentTabActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easySlidingTabs1 = null;
    target.easyVp1 = null;
    target.wjy_bar_title_editText = null;
    target.wjy_bar_right_text = null;

    // Detaching the listeners stops the views from holding the activity through their click
    // callbacks.
    view7f090abc.setOnClickListener(null);
    view7f090abc = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
  }
}
