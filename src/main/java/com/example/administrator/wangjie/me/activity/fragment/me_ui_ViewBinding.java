// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.me.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds views from a me_ui layout to fields of a me_ui instance and routes taps on thirty views to
 * its onClick, then undoes all of this in unbind. The constructor needs the inflated layout as
 * source, and after unbind the instance cannot be used again.
 */
public class me_ui_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is what makes a second unbind call fail.
   */
  private me_ui target;

  /**
   * Each of the thirty view fields named like this keeps one view that got a listener, so unbind
   * can detach it without looking the view up again.
   */
  private View view2131297135;

  private View view2131297609;

  private View view2131297656;

  private View view2131299150;

  private View view2131296938;

  private View view2131296293;

  private View view2131296374;

  private View view2131296394;

  private View view2131296292;

  private View view2131296380;

  private View view2131296773;

  private View view2131296401;

  private View view2131296391;

  private View view2131297692;

  private View view2131297694;

  private View view2131296848;

  private View view2131296361;

  private View view2131296359;

  private View view2131297397;

  private View view2131298354;

  private View view2131297690;

  private View view2131297714;

  private View view2131296850;

  private View view2131297695;

  private View view2131297679;

  private View view2131297386;

  private View view2131296378;

  private View view2131297691;

  private View view2131299027;

  private View view2131297395;

  @UiThread
  public me_ui_ViewBinding(final me_ui target, View source) {
    this.target = target;

    // Reused for every lookup that also needs a listener; each result is copied into its own field
    // before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType looks the id up under source and casts the view, throwing
    // IllegalStateException with the quoted description when the id is missing or the view has
    // another type, so a layout lacking any of these ids fails right here.
    target.attention_num = Utils.findRequiredViewAsType(source, R.id.attention_num, "field 'attention_num'", TextView.class);
    target.collect_num = Utils.findRequiredViewAsType(source, R.id.collect_num, "field 'collect_num'", TextView.class);
    target.evaluate_num = Utils.findRequiredViewAsType(source, R.id.evaluate_num, "field 'evaluate_num'", TextView.class);
    target.MyTrack_num = Utils.findRequiredViewAsType(source, R.id.MyTrack_num, "field 'MyTrack_num'", TextView.class);
    target.RecommendFeriend_image = Utils.findRequiredViewAsType(source, R.id.RecommendFeriend_image, "field 'RecommendFeriend_image'", ImageView.class);
    // onpartnerImage is both a field and a click target: findRequiredView finds it, castView
    // checks its type, and view2131297135 keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.onpartnerImage, "field 'onpartnerImage' and method 'onClick'");
    target.onpartnerImage = Utils.castView(view, R.id.onpartnerImage, "field 'onpartnerImage'", ImageView.class);
    view2131297135 = view;
    // DebouncingOnClickListener passes a click to doClick only if no other debounced click was
    // handled since the main thread last became free, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirty listeners call the same target.onClick with the tapped view, so telling the
        // views apart is left to onClick.
        target.onClick(p0);
      }
    });
    // unpartnerImage is wired like onpartnerImage and kept in view2131297609; both send taps to
    // the same onClick.
    view = Utils.findRequiredView(source, R.id.unpartnerImage, "field 'unpartnerImage' and method 'onClick'");
    target.unpartnerImage = Utils.castView(view, R.id.unpartnerImage, "field 'unpartnerImage'", ImageView.class);
    view2131297609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wjManage_image = Utils.findRequiredViewAsType(source, R.id.wjManage_image, "field 'wjManage_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wjManage_text, "field 'wjManage_text' and method 'onClick'");
    target.wjManage_text = Utils.castView(view, R.id.wjManage_text, "field 'wjManage_text'", TextView.class);
    view2131297656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // courier_text and send_text are display-only fields with no listener.
    target.courier_text = Utils.findRequiredViewAsType(source, R.id.courier_text, "field 'courier_text'", TextView.class);
    target.send_text = Utils.findRequiredViewAsType(source, R.id.send_text, "field 'send_text'", TextView.class);
    // The view with id zhuce is stored as ivHeader, and the one with id denglu as tvFgMyName; ids
    // and field names differ, so searching the layout by field name finds neither.
    view = Utils.findRequiredView(source, R.id.zhuce, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.zhuce, "field 'ivHeader'", ImageView.class);
    view2131299150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.denglu, "field 'tvFgMyName' and method 'onClick'");
    target.tvFgMyName = Utils.castView(view, R.id.denglu, "field 'tvFgMyName'", TextView.class);
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
    // The view with this id has to be a SmartRefreshLayout, or the cast throws.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // From here on, views are looked up only to get a listener; none is stored on target, each
    // only in this class's own field.
    view = Utils.findRequiredView(source, R.id.AllGoods, "method 'onClick'");
    view2131296293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PayGoods, "method 'onClick'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SendGoods, "method 'onClick'");
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AcceptGoods, "method 'onClick'");
    view2131296292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RefundGoods, "method 'onClick'");
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.estimateGoods, "method 'onClick'");
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If a required view is missing, the exception leaves the listeners already attached above in
    // place.
    view = Utils.findRequiredView(source, R.id.PassWord_Manage, "method 'onClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.OrderRevenue, "method 'onClick'");
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodeshoucang, "method 'onClick'");
    view2131297692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodezuji, "method 'onClick'");
    view2131297694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanyuwangjie, "method 'onClick'");
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MyCourier, "method 'onClick'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MyAddresser, "method 'onClick'");
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign, "method 'onClick'");
    view2131297397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shezhi, "method 'onClick'");
    view2131298354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodelingqian, "method 'onClick'");
    view2131297690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhangka, "method 'onClick'");
    view2131297714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanzhudianpu, "method 'onClick'");
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.woyaohezuo, "method 'onClick'");
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefuzhongxin, "method 'onClick'");
    view2131297679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_cart, "method 'onClick'");
    view2131297386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RecommendFeriend_Relative, "method 'onClick'");
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodepingjia, "method 'onClick'");
    view2131297691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodebaozhengjin, "method 'onClick'");
    view2131299027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last of the thirty click bindings; unbind detaches them in this same order.
    view = Utils.findRequiredView(source, R.id.shouhuodizhi, "method 'onClick'");
    view2131297395 = view;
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
    me_ui target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means that if a later step fails, the binding still
    // counts as cleared.
    this.target = null;

    // Nulling these fields drops the target's references to the bound views, so the target no
    // longer keeps the old view hierarchy reachable through them.
    target.attention_num = null;
    target.collect_num = null;
    target.evaluate_num = null;
    target.MyTrack_num = null;
    target.RecommendFeriend_image = null;
    target.onpartnerImage = null;
    target.unpartnerImage = null;
    target.wjManage_image = null;
    target.wjManage_text = null;
    target.courier_text = null;
    target.send_text = null;
    target.ivHeader = null;
    target.tvFgMyName = null;
    target.sex = null;
    target.smartRefreshLayout = null;

    // Each listener is removed before its field is nulled; the listeners hold target, so leaving
    // them on the views would keep target reachable from those views.
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131297609.setOnClickListener(null);
    view2131297609 = null;
    view2131297656.setOnClickListener(null);
    view2131297656 = null;
    view2131299150.setOnClickListener(null);
    view2131299150 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296292.setOnClickListener(null);
    view2131296292 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131297692.setOnClickListener(null);
    view2131297692 = null;
    view2131297694.setOnClickListener(null);
    view2131297694 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131297397.setOnClickListener(null);
    view2131297397 = null;
    view2131298354.setOnClickListener(null);
    view2131298354 = null;
    view2131297690.setOnClickListener(null);
    view2131297690 = null;
    view2131297714.setOnClickListener(null);
    view2131297714 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
    view2131297679.setOnClickListener(null);
    view2131297679 = null;
    view2131297386.setOnClickListener(null);
    view2131297386 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131297691.setOnClickListener(null);
    view2131297691 = null;
    view2131299027.setOnClickListener(null);
    view2131299027 = null;
    // The last pair; after it, every field here and every bound field on target is null.
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
  }
}
