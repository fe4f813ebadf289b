/*
 * Wires a MapActivityDialog's title and context text views into its fields and routes clicks on
 * the cancel and ok views, through debouncing listeners, to its single onClick method. Lookups go
 * through required-view helpers, so a layout lacking any of these ids fails at bind time.
 */
package com.example.administrator.wangjie.wjy_two.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class MapActivityDialog_ViewBinding implements Unbinder {
  private MapActivityDialog target;

  private View cancelView;

  private View okView;

  public MapActivityDialog_ViewBinding(MapActivityDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapActivityDialog_ViewBinding(final MapActivityDialog target, View source) {
    this.target = target;

    View view;
    // Assigns the target's package-visible fields directly, so those fields must keep their names
    // and stay non-private.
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
    // Both buttons share one handler, which tells them apart by view id.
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
    MapActivityDialog target = this.target;
    // Clearing target first makes a repeated unbind throw rather than reach the already-null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_text = null;
    target.context_text = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
