/*
 * Binds the order reminder settings activity's views to its fields and sends clicks on eight views
 * to the activity's single onClick method, then undoes all of it in unbind. The constructor looks
 * up each required view under the source view and casts it where the activity keeps a typed field.
 * It also keeps a reference to every clickable view so that unbind can remove that view's
 * listener. Each click goes through DebouncingOnClickListener, which ButterKnife uses to drop
 * rapid repeat clicks. unbind may run only once per instance, because it clears target and a
 * second call throws IllegalStateException.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class Order_reminder_Settings_new_Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It becomes null in unbind, and unbind checks that to
   * spot a second call.
   */
  private Order_reminder_Settings_new_Activity target;

  /**
   * Each of these view fields exists only so unbind can detach the click listener it set. None of
   * them is read anywhere else.
   */
  private View view7f0908bf;

  private View view7f0908be;

  private View view7f0908c3;

  private View view7f0908c2;

  private View view7f090185;

  private View view7f090035;

  private View view7f0905a6;

  private View view7f090021;

  public Order_reminder_Settings_new_Activity_ViewBinding(Order_reminder_Settings_new_Activity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public Order_reminder_Settings_new_Activity_ViewBinding(final Order_reminder_Settings_new_Activity target,
      View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
    // findRequiredView throws if the id is absent. The description string names both the field and
    // the method, so the error message says what the lookup was for. Each of the four switches
    // gets both a typed field and a click listener.
    view = Utils.findRequiredView(source, R.id.switch_Voice, "field 'switch_Voice' and method 'onClick'");
    target.switch_Voice = Utils.castView(view, R.id.switch_Voice, "field 'switch_Voice'", Switch.class);
    view7f0908bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_OrdinaryExpress, "field 'switch_OrdinaryExpress' and method 'onClick'");
    target.switch_OrdinaryExpress = Utils.castView(view, R.id.switch_OrdinaryExpress, "field 'switch_OrdinaryExpress'", Switch.class);
    view7f0908be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_urgentExpress, "field 'switch_urgentExpress' and method 'onClick'");
    target.switch_urgentExpress = Utils.castView(view, R.id.switch_urgentExpress, "field 'switch_urgentExpress'", Switch.class);
    view7f0908c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_time, "field 'switch_time' and method 'onClick'");
    target.switch_time = Utils.castView(view, R.id.switch_time, "field 'switch_time'", Switch.class);
    view7f0908c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three text views get fields only and no click listener, so they have no entry in the
    // view fields above.
    target.logisticsPathNumberContentText = Utils.findRequiredViewAsType(source, R.id.logisticsPathNumberContentText, "field 'logisticsPathNumberContentText'", TextView.class);
    target.fastPathNumberContentText = Utils.findRequiredViewAsType(source, R.id.fastPathNumberContentText, "field 'fastPathNumberContentText'", TextView.class);
    target.DNDTime_Text = Utils.findRequiredViewAsType(source, R.id.DNDTime_Text, "field 'DNDTime_Text'", TextView.class);
    // The back button and the three rows get listeners but no activity field, so the view fields
    // here are their only references.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Express_button, "method 'onClick'");
    view7f090035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logistics_button, "method 'onClick'");
    view7f0905a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.DNDTime_Relative, "method 'onClick'");
    view7f090021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Order_reminder_Settings_new_Activity target = this.target;
    // Fails fast on a second unbind instead of calling into already-cleared listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so the activity no longer points at views after unbinding.
    target.wjy_bar_title = null;
    target.wjy_kd_tab = null;
    target.switch_Voice = null;
    target.switch_OrdinaryExpress = null;
    target.switch_urgentExpress = null;
    target.switch_time = null;
    target.logisticsPathNumberContentText = null;
    target.fastPathNumberContentText = null;
    target.DNDTime_Text = null;

    // Each anonymous listener holds a reference to target, so it is detached before the reference
    // to its view is dropped.
    view7f0908bf.setOnClickListener(null);
    view7f0908bf = null;
    view7f0908be.setOnClickListener(null);
    view7f0908be = null;
    view7f0908c3.setOnClickListener(null);
    view7f0908c3 = null;
    view7f0908c2.setOnClickListener(null);
    view7f0908c2 = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f090035.setOnClickListener(null);
    view7f090035 = null;
    view7f0905a6.setOnClickListener(null);
    view7f0905a6 = null;
    view7f090021.setOnClickListener(null);
    view7f090021 = null;
  }
}
