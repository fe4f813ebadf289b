// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;
import me.zhouzhuo.zzimagebox.ZzImageBox;

/**
 * Binds ApplySticker_Activity to its layout. Sixteen views are stored in the activity's fields,
 * including two Banner views, a ZzImageBox and four EditText inputs, and four controls send their
 * clicks to the activity's single onClick. The constructor needs the layout already present under
 * the root it searches. unbind is allowed once; it nulls the fields and detaches the listeners,
 * using the four held view fields to reach each click source.
 */
public class ApplySticker_Activity_ViewBinding implements Unbinder {
  private ApplySticker_Activity target;

  /**
   * Each held view is written in the constructor right after its view is found, and read back only
   * in unbind.
   */
  private View view2131296548;

  private View view2131296567;

  private View view2131296645;

  private View view2131296392;

  @UiThread
  public ApplySticker_Activity_ViewBinding(ApplySticker_Activity target) {
    // Delegates with the decor view as the root. Called before the content view is set, none of
    // the required ids can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySticker_Activity_ViewBinding(final ApplySticker_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check together. The third argument is
    // the text used in the exception if either fails, so a failure names the field it was meant
    // for.
    target.context2 = Utils.findRequiredViewAsType(source, R.id.context2, "field 'context2'", TextView.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.dizhiSSQ = Utils.findRequiredViewAsType(source, R.id.dizhiSSQ, "field 'dizhiSSQ'", TextView.class);
    // add_address is both a field and a click source, so it is looked up once as a View, cast for
    // the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.add_address, "field 'add_address' and method 'onClick'");
    target.add_address = Utils.castView(view, R.id.add_address, "field 'add_address'", TextView.class);
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
    target.zz_image_box = Utils.findRequiredViewAsType(source, R.id.zz_image_box, "field 'zz_image_box'", ZzImageBox.class);
    view = Utils.findRequiredView(source, R.id.address_ok, "field 'address_ok' and method 'onClick'");
    target.address_ok = Utils.castView(view, R.id.address_ok, "field 'address_ok'", RelativeLayout.class);
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The Banner views are stored as they are; this binding configures nothing on them.
    target.BannerSide = Utils.findRequiredViewAsType(source, R.id.BannerSide, "field 'BannerSide'", Banner.class);
    target.Banner_Behind = Utils.findRequiredViewAsType(source, R.id.Banner_Behind, "field 'Banner_Behind'", Banner.class);
    target.ProductionCost_Test = Utils.findRequiredViewAsType(source, R.id.ProductionCost_Test, "field 'ProductionCost_Test'", TextView.class);
    // The four EditText inputs are only bound. This class reads none of their text, so whatever
    // uses the entered values lives outside the binding.
    target.EdBehind_width = Utils.findRequiredViewAsType(source, R.id.EdBehind_width, "field 'EdBehind_width'", EditText.class);
    target.EdBehind_height = Utils.findRequiredViewAsType(source, R.id.EdBehind_height, "field 'EdBehind_height'", EditText.class);
    target.EdSide_width = Utils.findRequiredViewAsType(source, R.id.EdSide_width, "field 'EdSide_width'", EditText.class);
    target.Ed_Side_height = Utils.findRequiredViewAsType(source, R.id.Ed_Side_height, "field 'Ed_Side_height'", EditText.class);
    // back has no field, so the held view is its only handle for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PayApply_button, "method 'onClick'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Like the others, this listener forwards to onClick. The debouncing base may drop a second
      // tap that arrives before the first has finished dispatching.
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySticker_Activity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.context2 = null;
    target.wjy_bar_title = null;
    target.name = null;
    target.phone = null;
    target.dizhiSSQ = null;
    target.add_address = null;
    target.wjy_kd_tab = null;
    target.zz_image_box = null;
    target.address_ok = null;
    target.BannerSide = null;
    target.Banner_Behind = null;
    target.ProductionCost_Test = null;
    target.EdBehind_width = null;
    target.EdBehind_height = null;
    target.EdSide_width = null;
    target.Ed_Side_height = null;

    // Each removal drops an anonymous listener that captured target, so the views no longer keep
    // the activity reachable.
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
  }
}
