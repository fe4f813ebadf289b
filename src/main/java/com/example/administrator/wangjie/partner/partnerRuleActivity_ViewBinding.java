// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds partnerRuleActivity's title TextView, its rule ImageView and its back button to views in
 * the activity's layout, and releases them in unbind, which may run only once.
 */
public class partnerRuleActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Setting it to null in unbind is how a repeated unbind is detected.
   */
  private partnerRuleActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back view.
   */
  private View view2131296492;

  @UiThread
  public partnerRuleActivity_ViewBinding(partnerRuleActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public partnerRuleActivity_ViewBinding(final partnerRuleActivity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    // Back taps reach target.onClick, and the debouncing listener drops taps that follow too
    // closely.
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
    partnerRuleActivity target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.image = null;

    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
