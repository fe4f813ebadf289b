// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class courierRuleActivity_ViewBinding implements Unbinder {
  private courierRuleActivity target;

  @UiThread
  public courierRuleActivity_ViewBinding(courierRuleActivity target) {
    // The one-argument form searches the activity's whole window decor view, so it only works once
    // the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public courierRuleActivity_ViewBinding(courierRuleActivity target, View source) {
    this.target = target;

    target.wb_goods = Utils.findRequiredViewAsType(source, R.id.wb_goods, "field 'wb_goods'", WebView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    courierRuleActivity target = this.target;
    // A second unbind call throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb_goods = null;
    target.back = null;
    target.wjy_bar_title = null;
  }
}
