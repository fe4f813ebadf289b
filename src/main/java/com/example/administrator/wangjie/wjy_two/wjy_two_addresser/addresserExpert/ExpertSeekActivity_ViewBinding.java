// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ExpertSeekActivity's search-bar edit text, right-hand text view and refresh layout from
 * the layout. Clicks on the right text and the back view are sent to the activity's onClick.
 * unbind detaches both listeners and clears the fields.
 */
public class ExpertSeekActivity_ViewBinding implements Unbinder {
  private ExpertSeekActivity target;

  private View view2131297674;

  private View view2131296645;

  /**
   * Uses the window's decor view as the lookup root, so it must be called after the content view
   * is set, or the required lookups throw.
   */
  @UiThread
  public ExpertSeekActivity_ViewBinding(ExpertSeekActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertSeekActivity_ViewBinding(final ExpertSeekActivity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title_editText = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title_editText, "field 'wjy_bar_title_editText'", EditText.class);
    // wjy_bar_right_text is looked up untyped and then cast, because the same object must be both
    // a typed field and a remembered click target for unbind.
    view = Utils.findRequiredView(source, R.id.wjy_bar_right_text, "field 'wjy_bar_right_text' and method 'onClick'");
    target.wjy_bar_right_text = Utils.castView(view, R.id.wjy_bar_right_text, "field 'wjy_bar_right_text'", TextView.class);
    view2131297674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645 = view;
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
    ExpertSeekActivity target = this.target;
    // A second unbind throws rather than silently doing nothing, since the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title_editText = null;
    target.wjy_bar_right_text = null;
    target.swipeRefreshLayout = null;

    // Clearing each listener drops the reference the anonymous listener holds to the activity.
    view2131297674.setOnClickListener(null);
    view2131297674 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
