/*
 * Connects the activity's views to its fields and click handler. The constructor looks up five
 * required views by id and assigns them to the activity. It also attaches debounced click
 * listeners to the save and back views, both of which forward to the activity's onClick. unbind
 * reverses all of this.
 */
package com.example.administrator.wangjie.partner.partnerActivityFee;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

import me.zhouzhuo.zzimagebox.ZzImageBox;

public class VoucherImageActivity_ViewBinding implements Unbinder {
  private VoucherImageActivity target;

  private View view2131298250;

  private View view2131296645;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  public VoucherImageActivity_ViewBinding(VoucherImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoucherImageActivity_ViewBinding(final VoucherImageActivity target, View source) {
    this.target = target;

    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.descContent = Utils.findRequiredViewAsType(source, R.id.descContent, "field 'descContent'", TextView.class);
    target.voucherFeeFieldName = Utils.findRequiredViewAsType(source, R.id.voucherFeeFieldName, "field 'voucherFeeFieldName'", TextView.class);
    target.edit_voucherFee = Utils.findRequiredViewAsType(source, R.id.edit_voucherFee, "field 'edit_voucherFee'", EditText.class);
    target.imageBox = Utils.findRequiredViewAsType(source, R.id.zz_image_box, "field 'imageBox'", ZzImageBox.class);
    view2131298250 = Utils.findRequiredView(source, R.id.saveButton, "method 'onClick'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on save does not queue
    // two save requests.
    view2131298250.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296645 = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoucherImageActivity target = this.target;
    // The target is cleared first, so a second unbind call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.descContent = null;
    target.voucherFeeFieldName = null;
    target.edit_voucherFee = null;
    target.imageBox = null;

    view2131298250.setOnClickListener(null);
    view2131298250 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
