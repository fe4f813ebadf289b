// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the recipient address list fragment's refresh layout, list, add-address text and add_site
 * row from source, and routes add_site clicks to the fragment's onClick.
 */
public class wjyRecipientsSitelistFragment_ViewBinding implements Unbinder {
  private wjyRecipientsSitelistFragment target;

  /**
   * Held so unbind can detach the add_site click listener.
   */
  private View view2131296424;

  @UiThread
  public wjyRecipientsSitelistFragment_ViewBinding(final wjyRecipientsSitelistFragment target,
      View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ListView_ui = Utils.findRequiredViewAsType(source, R.id.ListView_ui, "field 'ListView_ui'", ListView.class);
    // add_site is looked up once and used both as the field and as the click target; castView then
    // checks that it is a RelativeLayout and throws if not.
    view = Utils.findRequiredView(source, R.id.add_site, "field 'add_site' and method 'onClick'");
    target.add_site = Utils.castView(view, R.id.add_site, "field 'add_site'", RelativeLayout.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.add_address = Utils.findRequiredViewAsType(source, R.id.add_address, "field 'add_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    wjyRecipientsSitelistFragment target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.ListView_ui = null;
    target.add_site = null;
    target.add_address = null;

    // Detaching the listener drops the view's reference to the fragment, which is held through the
    // anonymous listener; the fragment's own fields were already cleared above.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}
