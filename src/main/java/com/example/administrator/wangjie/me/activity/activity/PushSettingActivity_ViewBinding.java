/*
 * Binds PushSettingActivity's title, state text and list fields from the layout. It connects the
 * back and rl_md_age views to the activity's onClick through debouncing listeners. unbind, allowed
 * once, clears those fields and listeners.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class PushSettingActivity_ViewBinding implements Unbinder {
  private PushSettingActivity target;

  private View view2131296645;

  private View view2131296838;

  public PushSettingActivity_ViewBinding(PushSettingActivity target) {
    // Searches from the decor view, so the activity's content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public PushSettingActivity_ViewBinding(final PushSettingActivity target, View source) {
    this.target = target;

    View view;
    // The field named title is filled from the wjy_bar_title id; the quoted string labels the
    // field in the error thrown if the view is missing or of another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'title'", TextView.class);
    target.textState = Utils.findRequiredViewAsType(source, R.id.text_state, "field 'textState'", TextView.class);
    target.listview_ui = Utils.findRequiredViewAsType(source, R.id.listview_ui, "field 'listview_ui'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_md_age, "method 'onClick'");
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushSettingActivity target = this.target;
    // A second unbind throws rather than acting on views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.textState = null;
    target.listview_ui = null;

    // Detaching each listener drops its captured reference to the activity.
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
  }
}
