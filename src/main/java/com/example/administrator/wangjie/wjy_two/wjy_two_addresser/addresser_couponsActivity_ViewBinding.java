// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds addresser_couponsActivity's title, list, text, layout and image fields to its layout and
 * sends clicks on wjy_bar_hhrsm and back to its onClick; unbind clears all of it.
 */
public class addresser_couponsActivity_ViewBinding implements Unbinder {
  private addresser_couponsActivity target;

  /**
   * Kept so unbind can detach the wjy_bar_hhrsm listener after that field is nulled.
   */
  private View view2131297671;

  /**
   * The back view is bound only for its click and kept here only so its listener can be removed.
   */
  private View view2131296645;

  @UiThread
  public addresser_couponsActivity_ViewBinding(addresser_couponsActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addresser_couponsActivity_ViewBinding(final addresser_couponsActivity target,
      View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    // wjy_bar_hhrsm is both a field and a click source, so it is found once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.wjy_bar_hhrsm, "field 'wjy_bar_hhrsm' and method 'onClick'");
    target.wjy_bar_hhrsm = Utils.castView(view, R.id.wjy_bar_hhrsm, "field 'wjy_bar_hhrsm'", ImageView.class);
    view2131297671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // pfl_list must be a PullToRefreshListView in the layout; any other type fails the cast with
    // IllegalStateException at bind time.
    target.pfl_list = Utils.findRequiredViewAsType(source, R.id.pfl_list, "field 'pfl_list'", PullToRefreshListView.class);
    // activeNumber_text and activeDeadline_text come from the ids activeNumber and activeDeadline.
    target.activeNumber_text = Utils.findRequiredViewAsType(source, R.id.activeNumber, "field 'activeNumber_text'", TextView.class);
    target.activeDeadline_text = Utils.findRequiredViewAsType(source, R.id.activeDeadline, "field 'activeDeadline_text'", TextView.class);
    target.levelName_text = Utils.findRequiredViewAsType(source, R.id.levelName_text, "field 'levelName_text'", TextView.class);
    target.relativeActive = Utils.findRequiredViewAsType(source, R.id.relativeActive, "field 'relativeActive'", RelativeLayout.class);
    target.wjy_fj_tab = Utils.findRequiredViewAsType(source, R.id.wjy_fj_tab, "field 'wjy_fj_tab'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645 = view;
    // Both clicks reach the same onClick, which must switch on the view id; debouncing drops a
    // click that arrives before clicking is re-enabled.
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
    addresser_couponsActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.wjy_bar_hhrsm = null;
    target.pfl_list = null;
    target.activeNumber_text = null;
    target.activeDeadline_text = null;
    target.levelName_text = null;
    target.relativeActive = null;
    target.wjy_fj_tab = null;

    // Removing the listeners breaks the link from the views back to the captured target.
    view2131297671.setOnClickListener(null);
    view2131297671 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
