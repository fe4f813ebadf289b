/*
 * Wires the views of a ScreeningLine_dialog layout into that dialog's fields and later clears
 * them, following ButterKnife's Unbinder contract. The constructor looks up each view by resource
 * id in the given source view and casts it to the expected widget type: one LabelsView, eighteen
 * EditText fields in min/max pairs, two Buttons, a TextView and an ImageButton. unbind may be
 * called once after construction. It nulls the stored target first, so a second call fails, and
 * then clears every bound field so the dialog no longer holds the views.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.example.administrator.wangjie.R;

public class ScreeningLine_dialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields receive the views; set in the constructor and nulled by unbind, which uses
   * that null to detect a repeated unbind.
   */
  private ScreeningLine_dialog target;

  /**
   * source must be the inflated dialog layout; findRequiredViewAsType throws if an id is absent or
   * the view has another type, and the quoted field name is used in that error message.
   */
  public ScreeningLine_dialog_ViewBinding(ScreeningLine_dialog target, View source) {
    this.target = target;

    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.minsendPrice = Utils.findRequiredViewAsType(source, R.id.minsendPrice, "field 'minsendPrice'", EditText.class);
    target.maxsendPrice = Utils.findRequiredViewAsType(source, R.id.maxsendPrice, "field 'maxsendPrice'", EditText.class);
    target.minimum = Utils.findRequiredViewAsType(source, R.id.minimum, "field 'minimum'", EditText.class);
    target.maximum = Utils.findRequiredViewAsType(source, R.id.maximum, "field 'maximum'", EditText.class);
    target.minimum_kg = Utils.findRequiredViewAsType(source, R.id.minimum_kg, "field 'minimum_kg'", EditText.class);
    target.maximum_kg = Utils.findRequiredViewAsType(source, R.id.maximum_kg, "field 'maximum_kg'", EditText.class);
    target.minimum_V = Utils.findRequiredViewAsType(source, R.id.minimum_V, "field 'minimum_V'", EditText.class);
    target.maximum_V = Utils.findRequiredViewAsType(source, R.id.maximum_V, "field 'maximum_V'", EditText.class);
    target.minimum_piece = Utils.findRequiredViewAsType(source, R.id.minimum_piece, "field 'minimum_piece'", EditText.class);
    target.maximum_piece = Utils.findRequiredViewAsType(source, R.id.maximum_piece, "field 'maximum_piece'", EditText.class);
    // Field names and resource ids differ here (minWidth maps to min_width, maxiWidth to
    // maxi_width), so renaming either side means changing this line as well.
    target.minWidth = Utils.findRequiredViewAsType(source, R.id.min_width, "field 'minWidth'", EditText.class);
    target.maxiWidth = Utils.findRequiredViewAsType(source, R.id.maxi_width, "field 'maxiWidth'", EditText.class);
    target.minheight = Utils.findRequiredViewAsType(source, R.id.minheight, "field 'minheight'", EditText.class);
    target.maxheight = Utils.findRequiredViewAsType(source, R.id.maxheight, "field 'maxheight'", EditText.class);
    target.minreceiveRadius = Utils.findRequiredViewAsType(source, R.id.minreceiveRadius, "field 'minreceiveRadius'", EditText.class);
    target.maxreceiveRadius = Utils.findRequiredViewAsType(source, R.id.maxreceiveRadius, "field 'maxreceiveRadius'", EditText.class);
    target.minsendRadius = Utils.findRequiredViewAsType(source, R.id.minsendRadius, "field 'minsendRadius'", EditText.class);
    target.maxsendRadius = Utils.findRequiredViewAsType(source, R.id.maxsendRadius, "field 'maxsendRadius'", EditText.class);
    target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", Button.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
    // The field tvAddress binds the id tv_address, another place where field and id names differ.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ScreeningLine_dialog target = this.target;
    // A null target means unbind already ran, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the views so the dialog instance does not keep the layout
    // alive; any later use of these fields on the target finds null.
    target.labels = null;
    target.minsendPrice = null;
    target.maxsendPrice = null;
    target.minimum = null;
    target.maximum = null;
    target.minimum_kg = null;
    target.maximum_kg = null;
    target.minimum_V = null;
    target.maximum_V = null;
    target.minimum_piece = null;
    target.maximum_piece = null;
    target.minWidth = null;
    target.maxiWidth = null;
    target.minheight = null;
    target.maxheight = null;
    target.minreceiveRadius = null;
    target.maxreceiveRadius = null;
    target.minsendRadius = null;
    target.maxsendRadius = null;
    target.reset = null;
    target.ok = null;
    target.tvAddress = null;
    target.close = null;
  }
}
