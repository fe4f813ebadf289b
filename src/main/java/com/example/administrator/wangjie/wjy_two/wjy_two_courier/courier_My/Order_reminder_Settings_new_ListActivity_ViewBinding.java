// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds Order_reminder_Settings_new_ListActivity to its layout. add_button, the refresh layout,
 * the title text and the tab image go into the activity's fields, and add_button and back both
 * send clicks to the activity's onClick. unbind clears those fields, removes both listeners and
 * throws if it is called a second time.
 */
public class Order_reminder_Settings_new_ListActivity_ViewBinding implements Unbinder {
  private Order_reminder_Settings_new_ListActivity target;

  private View view2131296420;

  private View view2131296492;

  @UiThread
  public Order_reminder_Settings_new_ListActivity_ViewBinding(Order_reminder_Settings_new_ListActivity target) {
    // Searches from the decor view, so the content view must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Order_reminder_Settings_new_ListActivity_ViewBinding(final Order_reminder_Settings_new_ListActivity target,
      View source) {
    this.target = target;

    View view;
    // add_button is looked up once and serves as both the field and the click source. The
    // description names both uses, so an error for a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.add_button, "field 'add_button' and method 'onClick'");
    target.add_button = Utils.castView(view, R.id.add_button, "field 'add_button'", Button.class);
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // swipeRefreshLayout is only stored; this binding attaches no refresh listener to it.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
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
    Order_reminder_Settings_new_ListActivity target = this.target;
    // The nulled target also serves as the "already unbound" flag, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_button = null;
    target.swipeRefreshLayout = null;
    target.wjy_bar_title = null;
    target.wjy_kd_tab = null;

    // Detaching the listeners releases the anonymous classes that hold target.
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
  }
}
