/*
 * Generated view binding for WJYClientActivity that looks up the activity's views under a source
 * view and assigns them to its annotated fields. Clicks on the add button, the introducer icon and
 * back are routed to the activity's single onClick method, which switches on the view id. unbind
 * reverses every step and may be called only once.
 */
package com.example.administrator.wangjie.partner;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class WJYClientActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind so a second call can be detected.
   */
  private WJYClientActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners later.
   */
  private View addButtonClickView;

  private View wjyBarChangeCodeImageClickView;

  private View backClickView;

  public WJYClientActivity_ViewBinding(WJYClientActivity target) {
    // When no source view is given, the lookup runs over the window's decor view, so
    // setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public WJYClientActivity_ViewBinding(final WJYClientActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
    // the quoted text names the field in that error.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ListView_ui = Utils.findRequiredViewAsType(source, R.id.ListView_ui, "field 'ListView_ui'", ListView.class);
    target.totalFee = Utils.findRequiredViewAsType(source, R.id.totalFee, "field 'totalFee'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_button, "field 'add_button' and method 'onClick'");
    target.add_button = Utils.castView(view, R.id.add_button, "field 'add_button'", Button.class);
    addButtonClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjy_bar_changeCodeImage, "field 'wjyBarChangeCodeImage' and method 'onClick'");
    target.wjyBarChangeCodeImage = Utils.castView(view, R.id.wjy_bar_changeCodeImage, "field 'wjyBarChangeCodeImage'", ImageView.class);
    wjyBarChangeCodeImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back is bound only for clicks, so there is no activity field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WJYClientActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.swipeRefreshLayout = null;
    target.ListView_ui = null;
    target.totalFee = null;
    target.add_button = null;
    target.wjyBarChangeCodeImage = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer keep it alive.
    addButtonClickView.setOnClickListener(null);
    addButtonClickView = null;
    wjyBarChangeCodeImageClickView.setOnClickListener(null);
    wjyBarChangeCodeImageClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
