/*
 * Connects as_for_wangjie_Activity to its layout for ButterKnife. The constructor looks up the
 * version TextView and five clickable views by id. It routes each click through a debouncing
 * listener to the activity's single onClick, which tells them apart by id. The clickable views are
 * kept in fields so unbind can detach their listeners and drop the activity reference, and unbind
 * can only run once.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class as_for_wangjie_Activity_ViewBinding implements Unbinder {
  private as_for_wangjie_Activity target;

  private View reGongnonejieshaoView;

  private View reXieyiView;

  private View houtuiView;

  private View reYinsiView;

  private View reRecommendView;

  @UiThread
  public as_for_wangjie_Activity_ViewBinding(as_for_wangjie_Activity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public as_for_wangjie_Activity_ViewBinding(final as_for_wangjie_Activity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the layout lacks this id. The same holds for
    // each findRequiredView call below.
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_gongnonejieshao, "method 'onClick'");
    reGongnonejieshaoView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding the view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_xieyi, "method 'onClick'");
    reXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.houtui, "method 'onClick'");
    houtuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_yinsi, "method 'onClick'");
    reYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_recommend, "method 'onClick'");
    reRecommendView = view;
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
    as_for_wangjie_Activity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionName = null;

    // Detaching the listeners releases the anonymous listeners, which each capture target.
    reGongnonejieshaoView.setOnClickListener(null);
    reGongnonejieshaoView = null;
    reXieyiView.setOnClickListener(null);
    reXieyiView = null;
    houtuiView.setOnClickListener(null);
    houtuiView = null;
    reYinsiView.setOnClickListener(null);
    reYinsiView = null;
    reRecommendView.setOnClickListener(null);
    reRecommendView = null;
  }
}
