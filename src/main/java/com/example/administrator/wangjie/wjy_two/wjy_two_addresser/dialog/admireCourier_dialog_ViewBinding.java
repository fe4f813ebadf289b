// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns four views found under source to the admireCourier_dialog fields; this binding sets no
 * click listener, so cancel and ok get one only if other code adds it.
 */
public class admireCourier_dialog_ViewBinding implements Unbinder {
  private admireCourier_dialog target;

  @UiThread
  public admireCourier_dialog_ViewBinding(admireCourier_dialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is absent or of a different class, so the layout
    // must provide each id with the listed type.
    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", RelativeLayout.class);
    target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    admireCourier_dialog target = this.target;
    // Throws on a second call; target is cleared first so that this check holds next time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RelativeLayout = null;
    target.ed_money = null;
    target.cancel = null;
    target.ok = null;
  }
}
