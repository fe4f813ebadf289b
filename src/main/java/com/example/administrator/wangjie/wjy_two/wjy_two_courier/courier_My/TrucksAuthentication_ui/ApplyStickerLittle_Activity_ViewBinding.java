// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import me.zhouzhuo.zzimagebox.ZzImageBox;

/**
 * Binds ApplyStickerLittle_Activity to its layout. It fills eleven of the activity's fields, among
 * them a ZzImageBox, and sends clicks from five controls to the activity's single onClick.
 * address_ok and add_address are both fields and click sources; back, catType_Relative and
 * PayApply_button are click sources only. The constructor must run after the layout is set.
 * unbind, allowed once, clears the fields and detaches every listener so the views stop
 * referencing the activity.
 */
public class ApplyStickerLittle_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null before anything else, which is
   * how a repeated call is caught.
   */
  private ApplyStickerLittle_Activity target;

  private View view2131296433;

  private View view2131296418;

  private View view2131296492;

  private View view2131296544;

  private View view2131296373;

  @UiThread
  public ApplyStickerLittle_Activity_ViewBinding(ApplyStickerLittle_Activity target) {
    // Form for use from the activity itself; the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyStickerLittle_Activity_ViewBinding(final ApplyStickerLittle_Activity target,
      View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first, so the same object can be cast for the address_ok field and
    // also receive the listener. If the layout holds a different type, castView throws and names
    // the field.
    view = Utils.findRequiredView(source, R.id.address_ok, "field 'address_ok' and method 'onClick'");
    target.address_ok = Utils.castView(view, R.id.address_ok, "field 'address_ok'", RelativeLayout.class);
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups run in the order written. The first missing id aborts the constructor, so the fields
    // after it are never set and their listeners never attached.
    target.dizhiSSQ = Utils.findRequiredViewAsType(source, R.id.dizhiSSQ, "field 'dizhiSSQ'", TextView.class);
    target.ProductionCost_Test = Utils.findRequiredViewAsType(source, R.id.ProductionCost_Test, "field 'ProductionCost_Test'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_address, "field 'add_address' and method 'onClick'");
    target.add_address = Utils.castView(view, R.id.add_address, "field 'add_address'", TextView.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.carType_text = Utils.findRequiredViewAsType(source, R.id.carType_text, "field 'carType_text'", TextView.class);
    target.carTypeList_Image = Utils.findRequiredViewAsType(source, R.id.carTypeList_Image, "field 'carTypeList_Image'", ImageView.class);
    // The binding only checks the type of the ZzImageBox and stores it; it adds no listener of its
    // own.
    target.zz_image_box = Utils.findRequiredViewAsType(source, R.id.zz_image_box, "field 'zz_image_box'", ZzImageBox.class);
    // The remaining three click sources share the one onClick with address_ok and add_address, so
    // every branch in the activity has to key on the view it receives.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.catType_Relative, "method 'onClick'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PayApply_button, "method 'onClick'");
    view2131296373 = view;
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
    ApplyStickerLittle_Activity target = this.target;
    // target is copied to a local and the field is nulled before clearing, so a second unbind
    // throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address_ok = null;
    target.dizhiSSQ = null;
    target.ProductionCost_Test = null;
    target.add_address = null;
    target.wjy_bar_title = null;
    target.wjy_kd_tab = null;
    target.name = null;
    target.phone = null;
    target.carType_text = null;
    target.carTypeList_Image = null;
    target.zz_image_box = null;

    // The held view fields are needed here because back, catType_Relative and PayApply_button have
    // no activity field to reach them through.
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
  }
}
