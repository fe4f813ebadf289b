/*
 * Wires addPartnerActivityFeeActivity to its layout: each annotated field is looked up by id under
 * the source view, and the save and back views get click listeners that forward to the activity's
 * onClick. unbind clears those fields and listeners and can run only once.
 */
package com.example.administrator.wangjie.partner.partnerActivityFee;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class addPartnerActivityFeeActivity_ViewBinding implements Unbinder {
  private addPartnerActivityFeeActivity target;

  /**
   * Kept so unbind can remove the save button's listener.
   */
  private View view2131298250;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view2131296645;

  /**
   * When no root is given, the activity window's decor view is used for the lookups.
   */
  public addPartnerActivityFeeActivity_ViewBinding(addPartnerActivityFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public addPartnerActivityFeeActivity_ViewBinding(final addPartnerActivityFeeActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes the lookup fail, and the description
    // string names the field in the error.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.descContent = Utils.findRequiredViewAsType(source, R.id.descContent, "field 'descContent'", TextView.class);
    target.subjectFieldName = Utils.findRequiredViewAsType(source, R.id.subjectFieldName, "field 'subjectFieldName'", TextView.class);
    target.edit_subject = Utils.findRequiredViewAsType(source, R.id.edit_subject, "field 'edit_subject'", EditText.class);
    target.planFeeFieldName = Utils.findRequiredViewAsType(source, R.id.planFeeFieldName, "field 'planFeeFieldName'", TextView.class);
    target.edit_planFee = Utils.findRequiredViewAsType(source, R.id.edit_planFee, "field 'edit_planFee'", EditText.class);
    target.rvAddImg = Utils.findRequiredViewAsType(source, R.id.rv_add_img, "field 'rvAddImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.saveButton, "method 'onClick'");
    view2131298250 = view;
    // The debouncing listener drops rapid repeat clicks; both views call the same onClick, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    addPartnerActivityFeeActivity target = this.target;
    // The target is cleared first, so a second call fails here and does nothing else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.descContent = null;
    target.subjectFieldName = null;
    target.edit_subject = null;
    target.planFeeFieldName = null;
    target.edit_planFee = null;
    target.rvAddImg = null;

    view2131298250.setOnClickListener(null);
    view2131298250 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
