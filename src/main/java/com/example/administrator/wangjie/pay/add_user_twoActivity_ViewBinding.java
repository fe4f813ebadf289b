// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.pay;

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
 * Wires add_user_twoActivity's title, name, ID-card and job views into its fields, and sends
 * clicks on job_text, back and ok to its single onClick(View); unbind() undoes both.
 */
public class add_user_twoActivity_ViewBinding implements Unbinder {
  private add_user_twoActivity target;

  /**
   * The three View fields keep the click targets so unbind() can remove their listeners after the
   * activity's fields are cleared.
   */
  private View view2131296948;

  private View view2131296645;

  private View view2131297886;

  @UiThread
  public add_user_twoActivity_ViewBinding(add_user_twoActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public add_user_twoActivity_ViewBinding(final add_user_twoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ed_idcard = Utils.findRequiredViewAsType(source, R.id.ed_idcard, "field 'ed_idcard'", EditText.class);
    // job_text is both stored and clickable, so it is fetched once, cast, and also kept in a View
    // field for its listener.
    view = Utils.findRequiredView(source, R.id.job_text, "field 'job_text' and method 'onClick'");
    target.job_text = Utils.castView(view, R.id.job_text, "field 'job_text'", TextView.class);
    view2131296948 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    view2131297886 = view;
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
    add_user_twoActivity target = this.target;
    // A second unbind() throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.ed_name = null;
    target.ed_idcard = null;
    target.job_text = null;

    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
  }
}
