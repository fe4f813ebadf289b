/*
 * Connects CallUpActivityDialog's layout to its fields and click handler. The constructor looks up
 * the title and context text views and gives the cancel and ok views debouncing listeners that
 * both forward to onClick. unbind reverses this and may run only once.
 */
package com.example.administrator.wangjie.wjy_two.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class CallUpActivityDialog_ViewBinding implements Unbinder {
  private CallUpActivityDialog target;

  private View cancelView;

  private View okView;

  public CallUpActivityDialog_ViewBinding(CallUpActivityDialog target) {
    // Searches the window's decor view, so it must run after setContentView or the required
    // lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public CallUpActivityDialog_ViewBinding(final CallUpActivityDialog target, View source) {
    this.target = target;

    View view;
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_text'", TextView.class);
    target.context_text = Utils.findRequiredViewAsType(source, R.id.context, "field 'context_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CallUpActivityDialog target = this.target;
    // A second unbind fails here instead of reaching the already-null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_text = null;
    target.context_text = null;

    // Clearing the listeners drops the last references from the views back to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
