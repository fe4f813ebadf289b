/*
 * Ties panjian_Activity's bound fields and click handler to views in its layout, and undoes that
 * link in unbind. The constructor looks up each required view in source and stores it on the
 * target. It gives un_ok and confirm debouncing click listeners that call target.onClick. unbind
 * clears the same fields and listeners.
 */
package com.example.administrator.wangjie.wangjie_you.courier;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class panjian_Activity_ViewBinding implements Unbinder {
  private panjian_Activity target;

  /**
   * Kept only so unbind can remove the listener set on the un_ok view.
   */
  private View view2131298845;

  /**
   * Kept only so unbind can remove the listener set on the confirm view.
   */
  private View view2131296835;

  /**
   * Uses the window's decor view as the root, so it has to run after setContentView, as it does in
   * onCreate.
   */
  public panjian_Activity_ViewBinding(panjian_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public panjian_Activity_ViewBinding(final panjian_Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or has a different view type, and the
    // field name is put into the message.
    target.couriers = Utils.findRequiredViewAsType(source, R.id.couriers, "field 'couriers'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.sheng_address = Utils.findRequiredViewAsType(source, R.id.sheng_address, "field 'sheng_address'", TextView.class);
    target.shi_address = Utils.findRequiredViewAsType(source, R.id.shi_address, "field 'shi_address'", TextView.class);
    target.qu_address = Utils.findRequiredViewAsType(source, R.id.qu_address, "field 'qu_address'", TextView.class);
    target.sheng_address1 = Utils.findRequiredViewAsType(source, R.id.sheng_address1, "field 'sheng_address1'", TextView.class);
    target.shi_address1 = Utils.findRequiredViewAsType(source, R.id.shi_address1, "field 'shi_address1'", TextView.class);
    target.qu_address1 = Utils.findRequiredViewAsType(source, R.id.qu_address1, "field 'qu_address1'", TextView.class);
    target.address1 = Utils.findRequiredViewAsType(source, R.id.address1, "field 'address1'", TextView.class);
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
    // un_ok is looked up once and then used twice: cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.un_ok, "field 'un_ok' and method 'onClick'");
    target.un_ok = Utils.castView(view, R.id.un_ok, "field 'un_ok'", TextView.class);
    view2131298845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // confirm has no field on the activity; only its click listener is kept.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    panjian_Activity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couriers = null;
    target.address = null;
    target.sheng_address = null;
    target.shi_address = null;
    target.qu_address = null;
    target.sheng_address1 = null;
    target.shi_address1 = null;
    target.qu_address1 = null;
    target.address1 = null;
    target.ed_code = null;
    target.un_ok = null;

    // Removing the listeners drops their references to target, along with the cleared fields
    // above.
    view2131298845.setOnClickListener(null);
    view2131298845 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
  }
}
