// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class gift_webActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and null afterwards.
   */
  private gift_webActivity target;

  @UiThread
  public gift_webActivity_ViewBinding(gift_webActivity target) {
    // Binds from the window's decor view, so call it only after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public gift_webActivity_ViewBinding(gift_webActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, naming the field.
    target.help_friend = Utils.findRequiredViewAsType(source, R.id.help_friend, "field 'help_friend'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
    target.wb_goods = Utils.findRequiredViewAsType(source, R.id.wb_goods, "field 'wb_goods'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // R.id.View is taken as a plain View with no cast, so any view type fits View_ba.
    target.View_ba = Utils.findRequiredView(source, R.id.View, "field 'View_ba'");
  }

  @Override
  @CallSuper
  public void unbind() {
    gift_webActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    // Only fields are cleared, because this binding sets no listeners and so has nothing to
    // detach.
    target.help_friend = null;
    target.back = null;
    target.wb_goods = null;
    target.progressBar = null;
    target.View_ba = null;
  }
}
