// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds indentDetailsActivity's views into its fields and sends taps on the back view to its
 * onClick. unbind undoes both, and may run only once per binding.
 */
public class indentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null here is how a repeated unbind is detected.
   */
  private indentDetailsActivity target;

  /**
   * Keeps the back view so unbind can remove its listener, since back has no target field.
   */
  private View view2131296492;

  /**
   * Searches the activity's whole decor view, so the content view must already be set or every
   * required lookup fails.
   */
  @UiThread
  public indentDetailsActivity_ViewBinding(indentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public indentDetailsActivity_ViewBinding(final indentDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent under source or the view has another type.
    target.fl_main = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'fl_main'", FrameLayout.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    target.radioButton_Ask = Utils.findRequiredViewAsType(source, R.id.radioButton_Ask, "field 'radioButton_Ask'", RadioButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'title'", TextView.class);
    target.askNumber_text = Utils.findRequiredViewAsType(source, R.id.askNumber_text, "field 'askNumber_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is
    // re-enabled, so onClick runs once per quick burst.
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
    indentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the check above rejects any later call.
    this.target = null;

    target.fl_main = null;
    target.radioButton2 = null;
    target.radioButton_Ask = null;
    target.title = null;
    target.askNumber_text = null;

    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
