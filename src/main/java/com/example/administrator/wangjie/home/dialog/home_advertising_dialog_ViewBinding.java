// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.home.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;

public class home_advertising_dialog_ViewBinding implements Unbinder {
  private home_advertising_dialog target;

  @UiThread
  public home_advertising_dialog_ViewBinding(home_advertising_dialog target, View source) {
    this.target = target;

    // The field is named RelativeLayout, the same as its type and its view id, and is assigned by
    // that name.
    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", RelativeLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    home_advertising_dialog target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are nulled; this binding sets no listeners, so there is nothing else to
    // detach.
    target.RelativeLayout = null;
    target.close = null;
    target.banner = null;
  }
}
