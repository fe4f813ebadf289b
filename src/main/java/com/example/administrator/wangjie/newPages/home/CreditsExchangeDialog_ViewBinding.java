/*
 * Connects CreditsExchangeDialog's view fields to the views of an inflated layout and disconnects
 * them again. The constructor looks up each field's view by id in the source view and casts it to
 * the field's type, throwing if any view is missing. unbind clears all seven fields and the stored
 * target.
 */
package com.example.administrator.wangjie.newPages.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class CreditsExchangeDialog_ViewBinding implements Unbinder {
  private CreditsExchangeDialog target;

  public CreditsExchangeDialog_ViewBinding(CreditsExchangeDialog target, View source) {
    this.target = target;

    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", RelativeLayout.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_text'", TextView.class);
    target.cancel_text = Utils.findRequiredViewAsType(source, R.id.cancel_text, "field 'cancel_text'", TextView.class);
    target.ok_text = Utils.findRequiredViewAsType(source, R.id.ok_text, "field 'ok_text'", TextView.class);
    target.context1 = Utils.findRequiredViewAsType(source, R.id.context1, "field 'context1'", TextView.class);
    target.consumptionIntegral = Utils.findRequiredViewAsType(source, R.id.consumption_integral, "field 'consumptionIntegral'", TextView.class);
    target.etData = Utils.findRequiredViewAsType(source, R.id.et_data, "field 'etData'", EditText.class);
  }

  @Override
  public void unbind() {
    CreditsExchangeDialog target = this.target;
    // A second call to unbind throws here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.RelativeLayout = null;
    target.title_text = null;
    target.cancel_text = null;
    target.ok_text = null;
    target.context1 = null;
    target.consumptionIntegral = null;
    target.etData = null;
  }
}
