// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.iwgang.countdownview.CountdownView;
import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds 29 indentPlan fields to views under source and attaches click listeners to 19 views, all
 * of which call the one target.onClick(View). 17 of those views also fill a field, and two have
 * only a listener. unbind clears the fields and detaches every listener, in the same grouping.
 */
public class indentPlan_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until unbind. Its null value is the only sign that unbind
   * has already run.
   */
  private indentPlan target;

  /**
   * Each of these View fields holds one view that received a click listener, so unbind can detach
   * it. Their names play no part in behaviour. Each is set once in the constructor and nulled in
   * unbind.
   */
  private View view2131297220;

  private View view2131296417;

  private View view2131296509;

  private View view2131297286;

  private View view2131297287;

  private View view2131297283;

  private View view2131297282;

  private View view2131296443;

  private View view2131296586;

  private View view2131297154;

  private View view2131296613;

  private View view2131296590;

  private View view2131296475;

  private View view2131296474;

  private View view2131296589;

  private View view2131296473;

  private View view2131296640;

  private View view2131297350;

  private View view2131297189;

  /**
   * Must run on the main thread. Lookups run top to bottom, and the first absent id or wrong view
   * class throws IllegalStateException. Fields and listeners set before that point stay in place,
   * and no binding object exists to undo them.
   */
  @UiThread
  public indentPlan_ViewBinding(final indentPlan target, View source) {
    this.target = target;

    // view is a scratch variable, reassigned by every click-bound lookup before its value is used.
    View view;
    target.courierRealAuthFlag = Utils.findRequiredViewAsType(source, R.id.courierRealAuthFlag, "field 'courierRealAuthFlag'", ImageView.class);
    target.courierCarAuthFlag = Utils.findRequiredViewAsType(source, R.id.courierCarAuthFlag, "field 'courierCarAuthFlag'", ImageView.class);
    // count_down is a CountdownView from an external library. Only the reference is bound here,
    // and nothing is started on it.
    target.count_down = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'count_down'", CountdownView.class);
    // A click-bound view follows the same four steps: find it as a plain View, cast it into its
    // field, remember it, and attach a listener. Casting apart from the lookup lets one object
    // serve as both field and listener host.
    view = Utils.findRequiredView(source, R.id.raisePrice_text, "field 'raisePrice_text' and method 'onClick'");
    target.raisePrice_text = Utils.castView(view, R.id.raisePrice_text, "field 'raisePrice_text'", TextView.class);
    view2131297220 = view;
    // A DebouncingOnClickListener ignores a click that comes before the main thread re-enables
    // clicks after the previous one, so quick repeated taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, so the fragment must tell the views apart by p0,
        // for instance by its id. Adding a clickable view needs a block like this plus a matching
        // pair in unbind.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addTime_text, "field 'addTime_text' and method 'onClick'");
    target.addTime_text = Utils.castView(view, R.id.addTime_text, "field 'addTime_text'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.courier_text = Utils.findRequiredViewAsType(source, R.id.courier_text, "field 'courier_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bidOrder_text, "field 'bidOrder_text' and method 'onClick'");
    target.bidOrder_text = Utils.castView(view, R.id.bidOrder_text, "field 'bidOrder_text'", TextView.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.retract_Waiting_text, "field 'retract_Waiting_text' and method 'onClick'");
    target.retract_Waiting_text = Utils.castView(view, R.id.retract_Waiting_text, "field 'retract_Waiting_text'", TextView.class);
    view2131297286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // code_relative, retract_Waiting and the other fields bound without a listener are only read
    // or changed by the fragment. Taps on them do not reach onClick unless a parent view handles
    // them.
    target.code_relative = Utils.findRequiredViewAsType(source, R.id.code_relative, "field 'code_relative'", RelativeLayout.class);
    target.retract_Waiting = Utils.findRequiredViewAsType(source, R.id.retract_Waiting, "field 'retract_Waiting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.retract_relative, "field 'retract_relative' and method 'onClick'");
    // retract_relative is a RelativeLayout that receives clicks. The cast class must equal or be a
    // supertype of the layout's view class, or the cast throws.
    target.retract_relative = Utils.castView(view, R.id.retract_relative, "field 'retract_relative'", RelativeLayout.class);
    view2131297287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.countdownRelative = Utils.findRequiredViewAsType(source, R.id.countdownRelative, "field 'countdownRelative'", RelativeLayout.class);
    target.admireOrretract = Utils.findRequiredViewAsType(source, R.id.admireOrretract, "field 'admireOrretract'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.retract, "field 'retract' and method 'onClick'");
    // retract, retracType12, admire and complaint are bound as Buttons. Declaring any of them with
    // another class in the layout makes this constructor throw.
    target.retract = Utils.castView(view, R.id.retract, "field 'retract'", Button.class);
    view2131297283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.retracType12, "field 'retracType12' and method 'onClick'");
    target.retracType12 = Utils.castView(view, R.id.retracType12, "field 'retracType12'", Button.class);
    view2131297282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.admire, "field 'admire' and method 'onClick'");
    target.admire = Utils.castView(view, R.id.admire, "field 'admire'", Button.class);
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaint, "field 'complaint' and method 'onClick'");
    target.complaint = Utils.castView(view, R.id.complaint, "field 'complaint'", Button.class);
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onClick'");
    // pay is a RelativeLayout used as one click target, so taps on its children reach onClick
    // unless a child handles them itself.
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", RelativeLayout.class);
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.courier_name = Utils.findRequiredViewAsType(source, R.id.courier_name, "field 'courier_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.courier_phone, "field 'courier_phone' and method 'onClick'");
    // courier_phone is a TextView, yet it has a click listener like the Buttons.
    target.courier_phone = Utils.castView(view, R.id.courier_phone, "field 'courier_phone'", TextView.class);
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name and the id differ here: pullToRefreshListView is looked up under
    // pfl_indent_list. A change to either one must be mirrored on this line.
    target.pullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pfl_indent_list, "field 'pullToRefreshListView'", PullToRefreshListView.class);
    target.relative_bottom = Utils.findRequiredViewAsType(source, R.id.relative_bottom, "field 'relative_bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.confirmDelivery, "field 'confirmDelivery' and method 'onClick'");
    target.confirmDelivery = Utils.castView(view, R.id.confirmDelivery, "field 'confirmDelivery'", TextView.class);
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // retract_Waiting_View is bound with findRequiredView and not cast, so any view class in the
    // layout fits this field.
    target.retract_Waiting_View = Utils.findRequiredView(source, R.id.retract_Waiting_View, "field 'retract_Waiting_View'");
    // applySpreadPriceFlag_button, applyPayOrderFlag_button, applyInvoiceFlag_button and
    // delayedHour_button are Buttons that all share the one onClick.
    view = Utils.findRequiredView(source, R.id.applySpreadPriceFlag_button, "field 'applySpreadPriceFlag_button' and method 'onClick'");
    target.applySpreadPriceFlag_button = Utils.castView(view, R.id.applySpreadPriceFlag_button, "field 'applySpreadPriceFlag_button'", Button.class);
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyPayOrderFlag_button, "field 'applyPayOrderFlag_button' and method 'onClick'");
    target.applyPayOrderFlag_button = Utils.castView(view, R.id.applyPayOrderFlag_button, "field 'applyPayOrderFlag_button'", Button.class);
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // confirmCollect, like confirmDelivery, is a TextView used as a click target.
    view = Utils.findRequiredView(source, R.id.confirmCollect, "field 'confirmCollect' and method 'onClick'");
    target.confirmCollect = Utils.castView(view, R.id.confirmCollect, "field 'confirmCollect'", TextView.class);
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyInvoiceFlag_button, "field 'applyInvoiceFlag_button' and method 'onClick'");
    target.applyInvoiceFlag_button = Utils.castView(view, R.id.applyInvoiceFlag_button, "field 'applyInvoiceFlag_button'", Button.class);
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delayedHour_button, "field 'delayedHour_button' and method 'onClick'");
    target.delayedHour_button = Utils.castView(view, R.id.delayedHour_button, "field 'delayedHour_button'", Button.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // send_bu and put_bu get a listener but no field. The description names only the method.
    // Afterwards the views are held only by the private fields used to detach the listeners.
    view = Utils.findRequiredView(source, R.id.send_bu, "method 'onClick'");
    view2131297350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.put_bu, "method 'onClick'");
    view2131297189 = view;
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
    indentPlan target = this.target;
    // A second call fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are touched. Even if a later step threw, another unbind
    // call would still stop at the guard.
    this.target = null;

    // From here on, the fragment's view fields are null, so fragment code that runs after unbind
    // must not use them.
    target.courierRealAuthFlag = null;
    target.courierCarAuthFlag = null;
    target.count_down = null;
    target.raisePrice_text = null;
    target.addTime_text = null;
    target.courier_text = null;
    target.bidOrder_text = null;
    target.retract_Waiting_text = null;
    target.code_relative = null;
    target.retract_Waiting = null;
    target.retract_relative = null;
    target.countdownRelative = null;
    target.admireOrretract = null;
    target.retract = null;
    target.retracType12 = null;
    target.admire = null;
    target.complaint = null;
    target.pay = null;
    target.courier_name = null;
    target.courier_phone = null;
    target.pullToRefreshListView = null;
    target.relative_bottom = null;
    target.confirmDelivery = null;
    target.retract_Waiting_View = null;
    target.applySpreadPriceFlag_button = null;
    target.applyPayOrderFlag_button = null;
    target.confirmCollect = null;
    target.applyInvoiceFlag_button = null;
    target.delayedHour_button = null;

    // Each pair detaches one listener and drops the stored view. This list must match the
    // listeners attached in the constructor. A listener left attached keeps its captured target
    // reachable through the view.
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131297286.setOnClickListener(null);
    view2131297286 = null;
    view2131297287.setOnClickListener(null);
    view2131297287 = null;
    view2131297283.setOnClickListener(null);
    view2131297283 = null;
    view2131297282.setOnClickListener(null);
    view2131297282 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131297350.setOnClickListener(null);
    view2131297350 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
  }
}
