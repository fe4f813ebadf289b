// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_courier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds courier_tabActivity's tab layout, pager, title views, filter panel views and eight text
 * inputs, and sends taps on twenty-four views to the one onClick, which can tell them apart only
 * by view id. unbind nulls the 26 fields and removes all 24 listeners. Any new click view needs a
 * view field here, a listener in the constructor and matching lines in unbind.
 */
public class courier_tabActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, which lets a second unbind be
   * rejected.
   */
  private courier_tabActivity target;

  /**
   * Each view field keeps one clicked view so unbind can remove its listener. The first nine also
   * back a target field; the other fifteen exist only for their click.
   */
  private View view2131297328;

  private View view2131297193;

  private View view2131297194;

  private View view2131296932;

  private View view2131296933;

  private View view2131296968;

  private View view2131296969;

  private View view2131297522;

  private View view2131297523;

  /**
   * Holds back, the first of the click-only views; nothing on the activity references it.
   */
  private View view2131296492;

  private View view2131296923;

  private View view2131296922;

  private View view2131297459;

  private View view2131297460;

  private View view2131297281;

  private View view2131297128;

  private View view2131297640;

  private View view2131297629;

  private View view2131297669;

  private View view2131297327;

  private View view2131297329;

  private View view2131296580;

  private View view2131297358;

  private View view2131297240;

  /**
   * Uses the window's decor view, so the activity's content view must already be set; otherwise
   * the required lookups throw.
   */
  @UiThread
  public courier_tabActivity_ViewBinding(courier_tabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: one missing id or wrong type throws IllegalStateException partway,
   * leaving earlier fields set and earlier listeners attached.
   */
  @UiThread
  public courier_tabActivity_ViewBinding(final courier_tabActivity target, View source) {
    this.target = target;

    View view;
    // mTabLayout and easyVp1 are only looked up here; this class does not connect the tabs to the
    // pager.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.easyVp1 = Utils.findRequiredViewAsType(source, R.id.easy_vp1, "field 'easyVp1'", ViewPager.class);
    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
    target.wjy_bar_title_image = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title_image, "field 'wjy_bar_title_image'", LinearLayout.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    // For views that are both a field and a click source, the view is found once, cast to the
    // field type, then given the listener, so both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.screen_RelativeLayout, "field 'screenRelativeLayout' and method 'onClick'");
    // castView throws IllegalStateException naming screenRelativeLayout if the found view is not a
    // RelativeLayout.
    target.screenRelativeLayout = Utils.castView(view, R.id.screen_RelativeLayout, "field 'screenRelativeLayout'", RelativeLayout.class);
    // Stored apart from the target field so unbind can still detach the listener after
    // screenRelativeLayout has been nulled.
    view2131297328 = view;
    // DebouncingOnClickListener ignores a repeat tap that comes before taps are re-enabled, and
    // that gate is shared by all such listeners, so a tap here also briefly blocks the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // screen_Linear is held as a field only; taps on it are not routed here, unlike
    // screen_Linear_2 further down.
    target.screen_Linear = Utils.findRequiredViewAsType(source, R.id.screen_Linear, "field 'screen_Linear'", LinearLayout.class);
    // putong_no and putong_ok, like the jiaji, kuaquyu and tongcheng pairs below, are bound both
    // as RelativeLayout fields and as click sources, and onClick receives each of them separately.
    view = Utils.findRequiredView(source, R.id.putong_no, "field 'putong_no' and method 'onClick'");
    target.putong_no = Utils.castView(view, R.id.putong_no, "field 'putong_no'", RelativeLayout.class);
    view2131297193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.putong_ok, "field 'putong_ok' and method 'onClick'");
    target.putong_ok = Utils.castView(view, R.id.putong_ok, "field 'putong_ok'", RelativeLayout.class);
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each pair follows the same three steps: find the view, cast it into the field, store it and
    // attach the listener. A cast failure on any of them throws before the rest are wired.
    view = Utils.findRequiredView(source, R.id.jiaji_no, "field 'jiaji_no' and method 'onClick'");
    target.jiaji_no = Utils.castView(view, R.id.jiaji_no, "field 'jiaji_no'", RelativeLayout.class);
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaji_ok, "field 'jiaji_ok' and method 'onClick'");
    target.jiaji_ok = Utils.castView(view, R.id.jiaji_ok, "field 'jiaji_ok'", RelativeLayout.class);
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kuaquyu_no, "field 'kuaquyu_no' and method 'onClick'");
    target.kuaquyu_no = Utils.castView(view, R.id.kuaquyu_no, "field 'kuaquyu_no'", RelativeLayout.class);
    view2131296968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kuaquyu_ok, "field 'kuaquyu_ok' and method 'onClick'");
    target.kuaquyu_ok = Utils.castView(view, R.id.kuaquyu_ok, "field 'kuaquyu_ok'", RelativeLayout.class);
    view2131296969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tongcheng_no and tongcheng_ok are the last views that get both a field and a listener; the
    // stored view fields for them are view2131297522 and view2131297523.
    view = Utils.findRequiredView(source, R.id.tongcheng_no, "field 'tongcheng_no' and method 'onClick'");
    target.tongcheng_no = Utils.castView(view, R.id.tongcheng_no, "field 'tongcheng_no'", RelativeLayout.class);
    view2131297522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongcheng_ok, "field 'tongcheng_ok' and method 'onClick'");
    target.tongcheng_ok = Utils.castView(view, R.id.tongcheng_ok, "field 'tongcheng_ok'", RelativeLayout.class);
    view2131297523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The eight minimum and maximum EditText fields get no listeners here, so their text is read
    // only by code in the activity.
    target.maximum = Utils.findRequiredViewAsType(source, R.id.maximum, "field 'maximum'", EditText.class);
    target.minimum = Utils.findRequiredViewAsType(source, R.id.minimum, "field 'minimum'", EditText.class);
    target.maximum_kg = Utils.findRequiredViewAsType(source, R.id.maximum_kg, "field 'maximum_kg'", EditText.class);
    target.minimum_kg = Utils.findRequiredViewAsType(source, R.id.minimum_kg, "field 'minimum_kg'", EditText.class);
    target.maximum_V = Utils.findRequiredViewAsType(source, R.id.maximum_V, "field 'maximum_V'", EditText.class);
    target.minimum_V = Utils.findRequiredViewAsType(source, R.id.minimum_V, "field 'minimum_V'", EditText.class);
    target.maximum_piece = Utils.findRequiredViewAsType(source, R.id.maximum_piece, "field 'maximum_piece'", EditText.class);
    target.minimum_piece = Utils.findRequiredViewAsType(source, R.id.minimum_piece, "field 'minimum_piece'", EditText.class);
    // These three TextViews are fields only; the separate collectTimeEnd_Relative, sender_Relative
    // and receiver_Relative views get the click listeners at the end.
    target.collectTimeEnd_Text = Utils.findRequiredViewAsType(source, R.id.collectTimeEnd_Text, "field 'collectTimeEnd_Text'", TextView.class);
    target.sender_Text = Utils.findRequiredViewAsType(source, R.id.sender_Text, "field 'sender_Text'", TextView.class);
    target.receiver_Text = Utils.findRequiredViewAsType(source, R.id.receiver_Text, "field 'receiver_Text'", TextView.class);
    // From here on views are wired for clicks only, with no target field, so each stored view
    // field is the sole reference to its view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_set_list and iv_save go to the same onClick as back; only their view ids distinguish
    // them.
    view = Utils.findRequiredView(source, R.id.iv_set_list, "method 'onClick'");
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'onClick'");
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tekuai_no and tekuai_ok, unlike the other no and ok pairs above, get no target field, so the
    // activity has no bound reference to them.
    view = Utils.findRequiredView(source, R.id.tekuai_no, "method 'onClick'");
    view2131297459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tekuai_ok, "method 'onClick'");
    view2131297460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // reset and ok are also routed to the shared onClick; nothing in this binding orders or links
    // the two.
    view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
    view2131297281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view_it, v_top and wjy_bar are click-only views; a missing one still aborts the whole
    // binding with IllegalStateException.
    view = Utils.findRequiredView(source, R.id.view_it, "method 'onClick'");
    view2131297640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_top, "method 'onClick'");
    view2131297629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjy_bar, "method 'onClick'");
    view2131297669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // screen_Linear_2 gets a listener while screen_Linear above is only a field, so the two ids
    // must not be swapped.
    view = Utils.findRequiredView(source, R.id.screen_Linear_2, "method 'onClick'");
    view2131297327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // screen_close is another click-only view, stored in view2131297329 for cleanup.
    view = Utils.findRequiredView(source, R.id.screen_close, "method 'onClick'");
    view2131297329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three listeners go on the Relative views whose matching Text fields were bound
    // earlier without listeners.
    view = Utils.findRequiredView(source, R.id.collectTimeEnd_Relative, "method 'onClick'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sender_Relative, "method 'onClick'");
    view2131297358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receiver_Relative, "method 'onClick'");
    view2131297240 = view;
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
    courier_tabActivity target = this.target;
    // A second unbind throws here, because the first one nulled this.target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing, so even an exception further down leaves the binding marked as
    // cleared.
    this.target = null;

    target.mTabLayout = null;
    target.easyVp1 = null;
    target.wjy_kd_tab = null;
    target.wjy_bar_title_image = null;
    target.wjy_bar_title = null;
    // Only the reference is nulled here; the view keeps its listener until the stored view fields
    // below remove it.
    target.screenRelativeLayout = null;
    target.screen_Linear = null;
    target.putong_no = null;
    target.putong_ok = null;
    target.jiaji_no = null;
    target.jiaji_ok = null;
    target.kuaquyu_no = null;
    target.kuaquyu_ok = null;
    target.tongcheng_no = null;
    target.tongcheng_ok = null;
    // The EditText fields had no listeners, so nulling them is all the cleanup they need.
    target.maximum = null;
    target.minimum = null;
    target.maximum_kg = null;
    target.minimum_kg = null;
    target.maximum_V = null;
    target.minimum_V = null;
    target.maximum_piece = null;
    target.minimum_piece = null;
    target.collectTimeEnd_Text = null;
    target.sender_Text = null;
    target.receiver_Text = null;

    // Listeners are removed through the stored view fields, not the target fields, which are
    // already null above and would throw NullPointerException here.
    view2131297328.setOnClickListener(null);
    view2131297328 = null;
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
    view2131296969.setOnClickListener(null);
    view2131296969 = null;
    view2131297522.setOnClickListener(null);
    view2131297522 = null;
    view2131297523.setOnClickListener(null);
    view2131297523 = null;
    // back and the other click-only views can be detached only here, since no target field ever
    // held them.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131297459.setOnClickListener(null);
    view2131297459 = null;
    view2131297460.setOnClickListener(null);
    view2131297460 = null;
    view2131297281.setOnClickListener(null);
    view2131297281 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
    view2131297640.setOnClickListener(null);
    view2131297640 = null;
    view2131297629.setOnClickListener(null);
    view2131297629 = null;
    view2131297669.setOnClickListener(null);
    view2131297669 = null;
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
    view2131297329.setOnClickListener(null);
    view2131297329 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131297358.setOnClickListener(null);
    view2131297358 = null;
    // Every stored view is detached and then nulled, so after unbind this object holds no view.
    view2131297240.setOnClickListener(null);
    view2131297240 = null;
  }
}
