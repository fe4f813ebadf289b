// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the HistoryGalleryActivity title bar and RecyclerView and routes the right-text and back
 * clicks to one onClick; unbind clears them.
 */
public class HistoryGalleryActivity_ViewBinding implements Unbinder {
  private HistoryGalleryActivity target;

  /**
   * Held only so that unbind can remove the listener from wjy_bar_right_text.
   */
  private View view2131297674;

  private View view2131296645;

  @UiThread
  public HistoryGalleryActivity_ViewBinding(HistoryGalleryActivity target) {
    // The search starts at the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryGalleryActivity_ViewBinding(final HistoryGalleryActivity target, View source) {
    this.target = target;

    View view;
    // The title field is found by the id wjy_bar_title, not by its own name.
    target.title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'title'", TextView.class);
    // wjy_bar_right_text is both a field and a click source: it is found once, then castView
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.wjy_bar_right_text, "field 'wjy_bar_right_text' and method 'onClick'");
    target.wjy_bar_right_text = Utils.castView(view, R.id.wjy_bar_right_text, "field 'wjy_bar_right_text'", TextView.class);
    view2131297674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mRecyclerView must be a RecyclerView in the layout, or binding throws, naming that field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // back is bound for clicks only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click sources share onClick, so it must tell them apart by view id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryGalleryActivity target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.wjy_bar_right_text = null;
    target.mRecyclerView = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    view2131297674.setOnClickListener(null);
    view2131297674 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
