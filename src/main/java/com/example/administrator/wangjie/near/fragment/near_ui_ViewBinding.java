// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.near.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class near_ui_ViewBinding implements Unbinder {
  private near_ui target;

  private View view2131296817;

  @UiThread
  public near_ui_ViewBinding(final near_ui target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fujin, "field 'fujin' and method 'onClick'");
    target.fujin = Utils.castView(view, R.id.fujin, "field 'fujin'", TextView.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.pflActivityList = Utils.findRequiredViewAsType(source, R.id.pfl_near_ui, "field 'pflActivityList'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    near_ui target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fujin = null;
    target.mToolbar = null;
    target.pflActivityList = null;

    view2131296817.setOnClickListener(null);
    view2131296817 = null;
  }
}
