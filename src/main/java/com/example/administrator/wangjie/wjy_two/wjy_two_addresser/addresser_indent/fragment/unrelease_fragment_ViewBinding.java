// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds an unrelease_fragment's ListView_ui and swipeRefreshLayout to views under source, and
 * clears both fields when unbind is called.
 */
public class unrelease_fragment_ViewBinding implements Unbinder {
  private unrelease_fragment target;

  @UiThread
  public unrelease_fragment_ViewBinding(unrelease_fragment target, View source) {
    this.target = target;

    // Each lookup needs the id in source and a view of the named class. Failing that, an
    // IllegalStateException names the field and binding stops.
    target.ListView_ui = Utils.findRequiredViewAsType(source, R.id.ListView_ui, "field 'ListView_ui'", ListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    unrelease_fragment target = this.target;
    // The first unbind nulls target, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are null from now on, so the fragment must not use them after unbind.
    target.ListView_ui = null;
    target.swipeRefreshLayout = null;
  }
}
