/*
 * Binds the views of courierIndent_plan from a source view by resource id and routes clicks on
 * sixteen of them to the target's onClick. The constructor looks up each view and stores it in the
 * target's field; ButterKnife's required lookups throw when an id is absent or the view has the
 * wrong type. Views that take clicks are also kept in this class's own fields, so that unbind can
 * detach their listeners. Construction must come first, and unbind may then be called once: it
 * nulls the target's fields, detaches every listener, and throws on a second call.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class courierIndent_plan_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also treats null here as the sign that
   * bindings were already cleared.
   */
  private courierIndent_plan target;

  /**
   * Each click-bound view is held here apart from the target's fields, because collect_bu,
   * verify_bu and shou_code_bu have no field on the target and unbind still needs them.
   */
  private View delayedBuView;

  private View revokeBuView;

  private View amendBuView;

  private View reminderRelativeView;

  private View reminderPaijianRelativeView;

  private View revokeHeshiBuView;

  private View amendNoBuView;

  private View jiangzechdanRelativeView;

  private View twoMoneyRelativeView;

  private View applyCollectBuView;

  private View applyDeliveryBuView;

  private View serviceInDeliveryLinearView;

  private View serviceInCollectLinearView;

  private View collectBuView;

  private View verifyBuView;

  private View shouCodeBuView;

  public courierIndent_plan_ViewBinding(final courierIndent_plan target, View source) {
    this.target = target;

    // Looks up and casts in one call; the quoted description is used only to build the error
    // message when the view is missing.
    target.pullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pfl_indent_list, "field 'pullToRefreshListView'", PullToRefreshListView.class);
    target.nameMessage_relative = Utils.findRequiredViewAsType(source, R.id.nameMessage_relative, "field 'nameMessage_relative'", RelativeLayout.class);
    // Reused for each click-bound view, so each one must be copied into its own field before the
    // next lookup overwrites it.
    View view;
    // The description names both the field and the method, so a missing view reports which of the
    // two bindings failed.
    view = Utils.findRequiredView(source, R.id.delayed_bu, "field 'delayed_bu' and method 'onClick'");
    // castView checks the type of the view already found instead of searching a second time.
    target.delayed_bu = Utils.castView(view, R.id.delayed_bu, "field 'delayed_bu'", Button.class);
    delayedBuView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the target's single onClick can tell the views apart
        // by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Revoke_bu, "field 'Revoke_bu' and method 'onClick'");
    target.Revoke_bu = Utils.castView(view, R.id.Revoke_bu, "field 'Revoke_bu'", Button.class);
    revokeBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound to a field only, with no click listener, so unbind clears just the field.
    target.relative_bottom = Utils.findRequiredViewAsType(source, R.id.relative_bottom, "field 'relative_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.amend_bu, "field 'amend_bu' and method 'onClick'");
    target.amend_bu = Utils.castView(view, R.id.amend_bu, "field 'amend_bu'", Button.class);
    amendBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reminder_relative, "field 'reminder_relative' and method 'onClick'");
    target.reminder_relative = Utils.castView(view, R.id.reminder_relative, "field 'reminder_relative'", RelativeLayout.class);
    reminderRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text views beside the clickable rows are plain field bindings, looked up in the same order
    // as the rows.
    target.teminder_text = Utils.findRequiredViewAsType(source, R.id.teminder_text, "field 'teminder_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reminder_paijian_relative, "field 'reminder_paijian_relative' and method 'onClick'");
    target.reminder_paijian_relative = Utils.castView(view, R.id.reminder_paijian_relative, "field 'reminder_paijian_relative'", RelativeLayout.class);
    reminderPaijianRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Revoke_heshi_bu, "field 'Revoke_heshi_bu' and method 'onClick'");
    target.Revoke_heshi_bu = Utils.castView(view, R.id.Revoke_heshi_bu, "field 'Revoke_heshi_bu'", Button.class);
    revokeHeshiBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.teminder_paijian_text = Utils.findRequiredViewAsType(source, R.id.teminder_paijian_text, "field 'teminder_paijian_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.amendNo_bu, "field 'amendNo_bu' and method 'onClick'");
    target.amendNo_bu = Utils.castView(view, R.id.amendNo_bu, "field 'amendNo_bu'", Button.class);
    amendNoBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiangzechdan_relative, "field 'jiangzechdan_relative' and method 'onClick'");
    target.jiangzechdan_relative = Utils.castView(view, R.id.jiangzechdan_relative, "field 'jiangzechdan_relative'", RelativeLayout.class);
    jiangzechdanRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jiangzechdan_text = Utils.findRequiredViewAsType(source, R.id.jiangzechdan_text, "field 'jiangzechdan_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.twoMoney_relative, "field 'twoMoney_relative' and method 'onClick'");
    target.twoMoney_relative = Utils.castView(view, R.id.twoMoney_relative, "field 'twoMoney_relative'", RelativeLayout.class);
    twoMoneyRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.twoMoney_text = Utils.findRequiredViewAsType(source, R.id.twoMoney_text, "field 'twoMoney_text'", TextView.class);
    // Countdown views come in pairs for each section, each pair bound to two separate target
    // fields without click handling.
    target.reminder_count_down = Utils.findRequiredViewAsType(source, R.id.reminder_count_down, "field 'reminder_count_down'", CountdownView.class);
    target.reminder_count_down2 = Utils.findRequiredViewAsType(source, R.id.reminder_count_down2, "field 'reminder_count_down2'", CountdownView.class);
    target.jiangzechdan_count_down = Utils.findRequiredViewAsType(source, R.id.jiangzechdan_count_down, "field 'jiangzechdan_count_down'", CountdownView.class);
    target.jiangzechdan_count_down2 = Utils.findRequiredViewAsType(source, R.id.jiangzechdan_count_down2, "field 'jiangzechdan_count_down2'", CountdownView.class);
    target.reminder_paijian_count_down = Utils.findRequiredViewAsType(source, R.id.reminder_paijian_count_down, "field 'reminder_paijian_count_down'", CountdownView.class);
    target.reminder_paijian_count_down2 = Utils.findRequiredViewAsType(source, R.id.reminder_paijian_count_down2, "field 'reminder_paijian_count_down2'", CountdownView.class);
    target.twoMoney_count_down = Utils.findRequiredViewAsType(source, R.id.twoMoney_count_down, "field 'twoMoney_count_down'", CountdownView.class);
    target.twoMoney_count_down2 = Utils.findRequiredViewAsType(source, R.id.twoMoney_count_down2, "field 'twoMoney_count_down2'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.applyCollect_bu, "field 'applyCollect_bu' and method 'onClick'");
    target.applyCollect_bu = Utils.castView(view, R.id.applyCollect_bu, "field 'applyCollect_bu'", Button.class);
    applyCollectBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyDelivery_bu, "field 'applyDelivery_bu' and method 'onClick'");
    target.applyDelivery_bu = Utils.castView(view, R.id.applyDelivery_bu, "field 'applyDelivery_bu'", Button.class);
    applyDeliveryBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ServiceInDelivery_Linear, "field 'ServiceInDelivery_Linear' and method 'onClick'");
    target.ServiceInDelivery_Linear = Utils.castView(view, R.id.ServiceInDelivery_Linear, "field 'ServiceInDelivery_Linear'", LinearLayout.class);
    serviceInDeliveryLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ServiceInCollect_Linear, "field 'ServiceInCollect_Linear' and method 'onClick'");
    target.ServiceInCollect_Linear = Utils.castView(view, R.id.ServiceInCollect_Linear, "field 'ServiceInCollect_Linear'", LinearLayout.class);
    serviceInCollectLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both RecyclerViews are field bindings only; adapters and layout managers are not set here.
    target.rvStart = Utils.findRequiredViewAsType(source, R.id.rv_start, "field 'rvStart'", RecyclerView.class);
    target.rvEnd = Utils.findRequiredViewAsType(source, R.id.rv_end, "field 'rvEnd'", RecyclerView.class);
    // The description lists only the method, because this view is bound for clicks and not stored
    // in any target field.
    view = Utils.findRequiredView(source, R.id.collect_bu, "method 'onClick'");
    collectBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_bu, "method 'onClick'");
    verifyBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shou_code_bu, "method 'onClick'");
    shouCodeBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy so target's fields can still be cleared after the instance field is nulled.
    courierIndent_plan target = this.target;
    // A second unbind fails here instead of dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the binding reads as unbound from this point on.
    this.target = null;

    // Nulling the target's fields stops the fragment from holding views after they are released.
    target.pullToRefreshListView = null;
    target.nameMessage_relative = null;
    target.delayed_bu = null;
    target.Revoke_bu = null;
    target.relative_bottom = null;
    target.amend_bu = null;
    target.reminder_relative = null;
    target.teminder_text = null;
    target.reminder_paijian_relative = null;
    target.Revoke_heshi_bu = null;
    target.teminder_paijian_text = null;
    target.amendNo_bu = null;
    target.jiangzechdan_relative = null;
    target.jiangzechdan_text = null;
    target.twoMoney_relative = null;
    target.twoMoney_text = null;
    target.reminder_count_down = null;
    target.reminder_count_down2 = null;
    target.jiangzechdan_count_down = null;
    target.jiangzechdan_count_down2 = null;
    target.reminder_paijian_count_down = null;
    target.reminder_paijian_count_down2 = null;
    target.twoMoney_count_down = null;
    target.twoMoney_count_down2 = null;
    target.applyCollect_bu = null;
    target.applyDelivery_bu = null;
    target.ServiceInDelivery_Linear = null;
    target.ServiceInCollect_Linear = null;
    target.rvStart = null;
    target.rvEnd = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // fragment after unbind.
    delayedBuView.setOnClickListener(null);
    delayedBuView = null;
    revokeBuView.setOnClickListener(null);
    revokeBuView = null;
    amendBuView.setOnClickListener(null);
    amendBuView = null;
    reminderRelativeView.setOnClickListener(null);
    reminderRelativeView = null;
    reminderPaijianRelativeView.setOnClickListener(null);
    reminderPaijianRelativeView = null;
    revokeHeshiBuView.setOnClickListener(null);
    revokeHeshiBuView = null;
    amendNoBuView.setOnClickListener(null);
    amendNoBuView = null;
    jiangzechdanRelativeView.setOnClickListener(null);
    jiangzechdanRelativeView = null;
    twoMoneyRelativeView.setOnClickListener(null);
    twoMoneyRelativeView = null;
    applyCollectBuView.setOnClickListener(null);
    applyCollectBuView = null;
    applyDeliveryBuView.setOnClickListener(null);
    applyDeliveryBuView = null;
    serviceInDeliveryLinearView.setOnClickListener(null);
    serviceInDeliveryLinearView = null;
    serviceInCollectLinearView.setOnClickListener(null);
    serviceInCollectLinearView = null;
    // The last three views are reachable only through this class's fields, so this is the only
    // place their listeners are removed.
    collectBuView.setOnClickListener(null);
    collectBuView = null;
    verifyBuView.setOnClickListener(null);
    verifyBuView = null;
    shouCodeBuView.setOnClickListener(null);
    shouCodeBuView = null;
  }
}
