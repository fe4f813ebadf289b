// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_courier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class set_OrderLineActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, and that null is how a second unbind is detected.
   */
  private set_OrderLineActivity target;

  /**
   * Each of the four view fields keeps one clicked view so that unbind can take its listener off.
   */
  private View view2131296492;

  private View view2131297422;

  private View view2131296768;

  private View view2131297322;

  /**
   * Binds against the window's decor view, so the content view must already be set when this
   * constructor runs.
   */
  @UiThread
  public set_OrderLineActivity_ViewBinding(set_OrderLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public set_OrderLineActivity_ViewBinding(final set_OrderLineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the tree or is not a TextView, and
    // the quoted text names the field in that error.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.start_text = Utils.findRequiredViewAsType(source, R.id.start_text, "field 'start_text'", TextView.class);
    target.end_text = Utils.findRequiredViewAsType(source, R.id.end_text, "field 'end_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    // DebouncingOnClickListener accepts one click per frame, so a fast double tap on save sends
    // its request once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same onClick, which chooses its action by the view's id.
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
    set_OrderLineActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound labels are null until it is bound again.
    target.wjy_bar_title = null;
    target.start_text = null;
    target.end_text = null;

    // Each listener is removed before its view reference is dropped.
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
