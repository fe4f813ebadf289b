// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.me.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the WebView field wb_goods of wj_jieshao_Activity and forwards fanhui clicks to the
 * activity's onClick; unbind clears the field and detaches the listener.
 */
public class wj_jieshao_Activity_ViewBinding implements Unbinder {
  private wj_jieshao_Activity target;

  private View view2131296793;

  @UiThread
  public wj_jieshao_Activity_ViewBinding(wj_jieshao_Activity target) {
    // The one-argument form searches the decor view, so it only works once the activity's content
    // view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public wj_jieshao_Activity_ViewBinding(final wj_jieshao_Activity target, View source) {
    this.target = target;

    View view;
    target.wb_goods = Utils.findRequiredViewAsType(source, R.id.wb_goods, "field 'wb_goods'", WebView.class);
    // fanhui is not stored on the activity; this class keeps it only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
    view2131296793 = view;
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
    wj_jieshao_Activity target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb_goods = null;

    view2131296793.setOnClickListener(null);
    view2131296793 = null;
  }
}
