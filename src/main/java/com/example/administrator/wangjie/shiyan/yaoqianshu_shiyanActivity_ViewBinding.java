/*
 * Connects the activity's two TextViews and four clickable views from a root view, and unbind
 * undoes this. All four click listeners forward to the same target.onClick, which switches on the
 * view id. The view fields are kept only so unbind can remove those listeners later.
 */
package com.example.administrator.wangjie.shiyan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class yaoqianshu_shiyanActivity_ViewBinding implements Unbinder {
  private yaoqianshu_shiyanActivity target;

  private View view2131298345;

  private View view2131296710;

  private View view2131298580;

  private View view2131297316;

  public yaoqianshu_shiyanActivity_ViewBinding(yaoqianshu_shiyanActivity target) {
    // Uses the window's decor view as the root for finding views, so setContentView has to run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public yaoqianshu_shiyanActivity_ViewBinding(final yaoqianshu_shiyanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing from the layout or is not a
    // TextView.
    target.max_money = Utils.findRequiredViewAsType(source, R.id.max_money, "field 'max_money'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    view2131298345 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bu_1, "method 'onClick'");
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_share, "method 'onClick'");
    view2131298580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.houtui, "method 'onClick'");
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    yaoqianshu_shiyanActivity target = this.target;
    // A second unbind call throws, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.max_money = null;
    target.num = null;

    // Removing each listener releases the anonymous class that refers to the activity.
    view2131298345.setOnClickListener(null);
    view2131298345 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131298580.setOnClickListener(null);
    view2131298580 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
  }
}
