// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Binds complaintActivity's title and content fields and routes clicks on back and submit_button
 * to its onClick; unbind nulls the fields and detaches both listeners.
 */
public class complaintActivity_ViewBinding implements Unbinder {
  private complaintActivity target;

  private View view2131296492;

  private View view2131297432;

  @UiThread
  public complaintActivity_ViewBinding(complaintActivity target) {
    // Searches from the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public complaintActivity_ViewBinding(final complaintActivity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    // back and submit_button are click sources only, so no activity field is set; the views are
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    // Both listeners call the same onClick, which tells them apart by id, and debouncing drops a
    // click that arrives before clicking is re-enabled after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onClick'");
    view2131297432 = view;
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
    complaintActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.ed_content = null;

    // Detaching the listeners stops the views from reaching the activity through the captured
    // target.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
  }
}
