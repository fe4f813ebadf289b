/*
 * Binds showcase_fragment's list view and back button from a root view and clears them on unbind.
 * The constructor looks up both views by id and casts them, and unbind nulls the target's fields;
 * it may run only once per binding.
 */
package com.example.administrator.wangjie.home.fragment;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class showcase_fragment_ViewBinding implements Unbinder {
  private showcase_fragment target;

  public showcase_fragment_ViewBinding(showcase_fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source; the quoted string only
    // names the field in that error.
    target.pflActivityList = Utils.findRequiredViewAsType(source, R.id.pfl_shangjia_ui, "field 'pflActivityList'", PullToRefreshListView.class);
    target.houtui = Utils.findRequiredViewAsType(source, R.id.houtui, "field 'houtui'", ImageButton.class);
  }

  @Override
  public void unbind() {
    showcase_fragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pflActivityList = null;
    target.houtui = null;
  }
}
