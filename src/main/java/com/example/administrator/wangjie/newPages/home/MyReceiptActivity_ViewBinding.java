// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.newPages.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the activity's title, list and empty views and its back button in source, stores the views
 * into the activity's fields and routes back taps to onClick; unbind undoes all of it and may run
 * only once.
 */
public class MyReceiptActivity_ViewBinding implements Unbinder {
  private MyReceiptActivity target;

  /**
   * Held so that unbind can detach the back button's listener.
   */
  private View view2131296492;

  @UiThread
  public MyReceiptActivity_ViewBinding(MyReceiptActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReceiptActivity_ViewBinding(final MyReceiptActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view has another type, naming the field in the message.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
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
    MyReceiptActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.recyclerView = null;
    target.empty_layout = null;

    // Detaching the listener stops the back view from keeping the activity reachable.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
