// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds courierMyActivity to its layout. Nine views become the activity's fields, including a
 * Switch and several texts, and nine other tappable views send their clicks to the activity's
 * single onClick. None of the click sources has a field, so the nine held views are the only way
 * unbind can reach them to remove their listeners. The constructor must run after the layout is
 * set; unbind may be called once and throws after that.
 */
public class courierMyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value here is what makes a repeated unbind throw.
   */
  private courierMyActivity target;

  /**
   * Held click source: assigned in the constructor and used only by unbind.
   */
  private View view2131296492;

  private View view2131296951;

  private View view2131296546;

  private View view2131296364;

  private View view2131296370;

  private View view2131296368;

  private View view2131296403;

  private View view2131296689;

  private View view2131296365;

  @UiThread
  public courierMyActivity_ViewBinding(courierMyActivity target) {
    // Uses the decor view as the search root, which holds the activity's content only once the
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public courierMyActivity_ViewBinding(final courierMyActivity target, View source) {
    this.target = target;

    View view;
    // The field views are found first. If any id is missing, the constructor throws before a
    // single listener is attached, so the screen fails at bind time rather than partly wired.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
    target.joinNumber = Utils.findRequiredViewAsType(source, R.id.joinNumber, "field 'joinNumber'", TextView.class);
    target.IfCertification = Utils.findRequiredViewAsType(source, R.id.IfCertification, "field 'IfCertification'", TextView.class);
    target.Order_reminder_Settings_text = Utils.findRequiredViewAsType(source, R.id.Order_reminder_Settings_text, "field 'Order_reminder_Settings_text'", TextView.class);
    // Order_reminder_service_Switch is only stored; this binding adds no click or checked-change
    // listener to it.
    target.Order_reminder_service_Switch = Utils.findRequiredViewAsType(source, R.id.Order_reminder_service_Switch, "field 'Order_reminder_service_Switch'", Switch.class);
    target.recommend_image = Utils.findRequiredViewAsType(source, R.id.recommend_image, "field 'recommend_image'", ImageView.class);
    target.TrucKsAuthentication_text = Utils.findRequiredViewAsType(source, R.id.TrucKsAuthentication_text, "field 'TrucKsAuthentication_text'", TextView.class);
    target.carAuthDiscountLimitText = Utils.findRequiredViewAsType(source, R.id.carAuthDiscountLimitText, "field 'carAuthDiscountLimitText'", TextView.class);
    // From here on, each click source is found with findRequiredView alone, because no field needs
    // a typed cast.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    // Every listener forwards to the same onClick, and the activity tells the nine sources apart
    // by the View passed in. Butter Knife's debouncing state is shared, so a tap here right after
    // a tap on another control may be ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.joinNumber_relative, "method 'onClick'");
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certification_relative, "method 'onClick'");
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MyRule, "method 'onClick'");
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Order_reminder_Settings_relative, "method 'onClick'");
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Mywallet_relative, "method 'onClick'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TrucKsAuthentication_relative, "method 'onClick'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.earnings_relative, "method 'onClick'");
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MyStandard, "method 'onClick'");
    view2131296365 = view;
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
    courierMyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the nine fields drops the activity's references to its views; code that runs after
    // unbind sees null here.
    target.wjy_bar_title = null;
    target.wjy_kd_tab = null;
    target.joinNumber = null;
    target.IfCertification = null;
    target.Order_reminder_Settings_text = null;
    target.Order_reminder_service_Switch = null;
    target.recommend_image = null;
    target.TrucKsAuthentication_text = null;
    target.carAuthDiscountLimitText = null;

    // Each removed listener was an anonymous class holding target, so detaching it stops the view
    // from referencing the activity. The held field is then nulled too.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
