// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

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
 * Connects Order_reminder_Settings_Activity to its layout. The constructor finds each required
 * view under a root view, stores the texts and inputs in the activity's fields, and hooks five
 * clickable views to the activity's single onClick. unbind reverses this: it nulls the fields and
 * detaches every listener, and it may run only once per binding. back, start_relative,
 * end_relative and save have no activity field, so the held view fields are the only way unbind
 * can reach them.
 */
public class Order_reminder_Settings_Activity_ViewBinding implements Unbinder {
  private Order_reminder_Settings_Activity target;

  private View view2131297137;

  private View view2131296492;

  private View view2131297422;

  private View view2131296768;

  private View view2131297322;

  @UiThread
  public Order_reminder_Settings_Activity_ViewBinding(Order_reminder_Settings_Activity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Order_reminder_Settings_Activity_ViewBinding(final Order_reminder_Settings_Activity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws, naming the field, if the id is missing from the layout
    // or the view has another type. A layout change that drops or retypes one of these views
    // therefore breaks the screen as soon as it binds.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.start_text = Utils.findRequiredViewAsType(source, R.id.start_text, "field 'start_text'", TextView.class);
    target.end_text = Utils.findRequiredViewAsType(source, R.id.end_text, "field 'end_text'", TextView.class);
    target.ed_StaKm = Utils.findRequiredViewAsType(source, R.id.ed_StaKm, "field 'ed_StaKm'", EditText.class);
    target.ed_endKm = Utils.findRequiredViewAsType(source, R.id.ed_endKm, "field 'ed_endKm'", EditText.class);
    target.ed_MaxKg = Utils.findRequiredViewAsType(source, R.id.ed_MaxKg, "field 'ed_MaxKg'", EditText.class);
    target.ed_MinKg = Utils.findRequiredViewAsType(source, R.id.ed_MinKg, "field 'ed_MinKg'", EditText.class);
    // openStatus_text is both a field and a click source, so it is fetched once as a plain View,
    // cast for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.openStatus_text, "field 'openStatus_text' and method 'onClick'");
    target.openStatus_text = Utils.castView(view, R.id.openStatus_text, "field 'openStatus_text'", TextView.class);
    view2131297137 = view;
    // All five listeners call the same target.onClick, so the activity must tell the sources apart
    // from the View it receives. The debouncing base may drop a second tap that arrives before the
    // first click has finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_relative, "method 'onClick'");
    view2131297422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_relative, "method 'onClick'");
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    view2131297322 = view;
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
    Order_reminder_Settings_Activity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.start_text = null;
    target.end_text = null;
    target.ed_StaKm = null;
    target.ed_endKm = null;
    target.ed_MaxKg = null;
    target.ed_MinKg = null;
    target.openStatus_text = null;

    // Removing each listener drops an anonymous listener that captured target, so the views no
    // longer keep the activity reachable.
    view2131297137.setOnClickListener(null);
    view2131297137 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131297422.setOnClickListener(null);
    view2131297422 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131297322.setOnClickListener(null);
    view2131297322 = null;
  }
}
