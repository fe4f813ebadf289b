// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.newPages.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CreditsExchangeActivity_ViewBinding implements Unbinder {
  private CreditsExchangeActivity target;

  private View view2131296645;

  @UiThread
  public CreditsExchangeActivity_ViewBinding(CreditsExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditsExchangeActivity_ViewBinding(final CreditsExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvScoreNumber = Utils.findRequiredViewAsType(source, R.id.tv_score_number, "field 'tvScoreNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645 = view;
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
    CreditsExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.mRecyclerView = null;
    target.tvScoreNumber = null;

    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
