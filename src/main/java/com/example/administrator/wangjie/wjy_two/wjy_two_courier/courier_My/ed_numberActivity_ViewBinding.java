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

public class ed_numberActivity_ViewBinding implements Unbinder {
  private ed_numberActivity target;

  private View view2131296492;

  private View view2131297128;

  @UiThread
  public ed_numberActivity_ViewBinding(ed_numberActivity target) {
    // Searches the window decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ed_numberActivity_ViewBinding(final ed_numberActivity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.shareNumber = Utils.findRequiredViewAsType(source, R.id.shareNumber, "field 'shareNumber'", TextView.class);
    // The view with id ed_number must be an EditText. findRequiredViewAsType throws when the
    // activity binds if the id is missing or the view has another type.
    target.ed_number = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'ed_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    view2131297128 = view;
    // The debouncing listener drops a tap that arrives while an earlier tap is still being handled
    // on the main thread.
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
    ed_numberActivity target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.shareNumber = null;
    target.ed_number = null;

    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
  }
}
