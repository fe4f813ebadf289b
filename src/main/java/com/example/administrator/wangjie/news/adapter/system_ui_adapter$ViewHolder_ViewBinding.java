// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.news.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills one system-message row's holder with its title, content, time and unread-dot views;
 * system_ui_adapter.ViewHolder reaches this class through ButterKnife.bind.
 */
public class system_ui_adapter$ViewHolder_ViewBinding implements Unbinder {
  private system_ui_adapter.ViewHolder target;

  /**
   * source is the inflated row view, and all four ids must exist in it.
   */
  @UiThread
  public system_ui_adapter$ViewHolder_ViewBinding(system_ui_adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type.
    target.message_title = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'message_title'", TextView.class);
    target.message_content = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'message_content'", TextView.class);
    target.message_time = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'message_time'", TextView.class);
    target.message_unread = Utils.findRequiredViewAsType(source, R.id.message_unread, "field 'message_unread'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    system_ui_adapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.message_title = null;
    target.message_content = null;
    target.message_time = null;
    target.message_unread = null;
  }
}
