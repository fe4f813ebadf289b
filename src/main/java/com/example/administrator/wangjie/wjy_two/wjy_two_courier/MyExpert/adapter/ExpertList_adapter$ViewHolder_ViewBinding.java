/*
 * Binds the eighteen view fields of ExpertList_adapter.ViewHolder to views inside one inflated
 * list row, and clears them on unbind. ButterKnife.bind(this, view) in the ViewHolder constructor
 * creates this binding, with the row's root view as source. No click listeners are set here; the
 * adapter attaches them itself in getView each time a row is bound.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ExpertList_adapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpertList_adapter.ViewHolder target;

  /**
   * source must be the root of an experlist_item row. Any id below that is missing, or holds a
   * view of another type, makes the lookup throw, and the quoted field name appears in the error.
   */
  public ExpertList_adapter$ViewHolder_ViewBinding(ExpertList_adapter.ViewHolder target, View source) {
    this.target = target;

    // headF5_View is declared as a plain View, so it is found without a type check or cast.
    target.headF5_View = Utils.findRequiredView(source, R.id.headF5_View, "field 'headF5_View'");
    target.lineNumber_text = Utils.findRequiredViewAsType(source, R.id.lineNumber_text, "field 'lineNumber_text'", TextView.class);
    target.statusStr_text = Utils.findRequiredViewAsType(source, R.id.statusStr_text, "field 'statusStr_text'", TextView.class);
    target.seeNumberContent_text = Utils.findRequiredViewAsType(source, R.id.seeNumberContent_text, "field 'seeNumberContent_text'", TextView.class);
    target.sendPriceContent_text = Utils.findRequiredViewAsType(source, R.id.sendPriceContent_text, "field 'sendPriceContent_text'", TextView.class);
    target.siteList_one = Utils.findRequiredViewAsType(source, R.id.siteList_one, "field 'siteList_one'", TextView.class);
    target.cityAndDistrict_last = Utils.findRequiredViewAsType(source, R.id.cityAndDistrict_last, "field 'cityAndDistrict_last'", TextView.class);
    target.cityAndDistrict = Utils.findRequiredViewAsType(source, R.id.cityAndDistrict, "field 'cityAndDistrict'", TextView.class);
    target.last_Linear = Utils.findRequiredViewAsType(source, R.id.last_Linear, "field 'last_Linear'", LinearLayout.class);
    target.siteList_last = Utils.findRequiredViewAsType(source, R.id.siteList_last, "field 'siteList_last'", TextView.class);
    target.sendRadiusContent_text = Utils.findRequiredViewAsType(source, R.id.sendRadiusContent_text, "field 'sendRadiusContent_text'", TextView.class);
    target.receiveRadiusContent_Text = Utils.findRequiredViewAsType(source, R.id.receiveRadiusContent_Text, "field 'receiveRadiusContent_Text'", TextView.class);
    target.delete_text = Utils.findRequiredViewAsType(source, R.id.delete_text, "field 'delete_text'", TextView.class);
    target.copy_text = Utils.findRequiredViewAsType(source, R.id.copy_text, "field 'copy_text'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", LinearLayout.class);
    // The field is named the same as its type, SwipeMenuLayout, and the cast here is to the
    // library class.
    target.SwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.SwipeMenuLayout, "field 'SwipeMenuLayout'", SwipeMenuLayout.class);
    target.diagnoseFine_Text = Utils.findRequiredViewAsType(source, R.id.diagnoseFine_Text, "field 'diagnoseFine_Text'", TextView.class);
    target.residueText = Utils.findRequiredViewAsType(source, R.id.residue_text, "field 'residueText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading into a local and nulling the field first makes a repeated unbind throw rather than
    // null the holder's fields twice.
    ExpertList_adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headF5_View = null;
    target.lineNumber_text = null;
    target.statusStr_text = null;
    target.seeNumberContent_text = null;
    target.sendPriceContent_text = null;
    target.siteList_one = null;
    target.cityAndDistrict_last = null;
    target.cityAndDistrict = null;
    target.last_Linear = null;
    target.siteList_last = null;
    target.sendRadiusContent_text = null;
    target.receiveRadiusContent_Text = null;
    target.delete_text = null;
    target.copy_text = null;
    target.tvContent = null;
    target.SwipeMenuLayout = null;
    target.diagnoseFine_Text = null;
    target.residueText = null;
  }
}
