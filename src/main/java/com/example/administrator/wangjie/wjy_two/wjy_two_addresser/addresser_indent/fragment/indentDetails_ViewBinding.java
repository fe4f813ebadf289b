// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires about thirty display views of an indentDetails layout into its fields. It routes clicks on
 * OrderNo to target.onClick, and on unbind it clears every field and detaches that one listener.
 */
public class indentDetails_ViewBinding implements Unbinder {
  /**
   * target is set by the constructor and stays non-null until unbind. A null value marks the
   * bindings as already cleared.
   */
  private indentDetails target;

  /**
   * Keeps the one view that received a click listener, so that unbind can remove the listener from
   * it. The binding holds no other reference to that listener.
   */
  private View view2131296369;

  /**
   * Runs on the main thread, in the order written. The first absent view or wrong class throws
   * IllegalStateException, leaving the fields bound before it already set. No binding object is
   * returned to clear them.
   */
  @UiThread
  public indentDetails_ViewBinding(final indentDetails target, View source) {
    this.target = target;

    // view is reused for the click-bound lookup. It holds the plain View before that View is cast
    // into its field.
    View view;
    target.typeStr = Utils.findRequiredViewAsType(source, R.id.typeStr, "field 'typeStr'", TextView.class);
    target.totalFee = Utils.findRequiredViewAsType(source, R.id.totalFee, "field 'totalFee'", TextView.class);
    target.yuan = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'yuan'", TextView.class);
    target.collectTime = Utils.findRequiredViewAsType(source, R.id.collectTime, "field 'collectTime'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // OrderNo is looked up as a plain View and then cast, because the same object both fills the
    // field and gets the listener. The description names both, so an error message says which use
    // failed.
    view = Utils.findRequiredView(source, R.id.OrderNo, "field 'OrderNo' and method 'onClick'");
    target.OrderNo = Utils.castView(view, R.id.OrderNo, "field 'OrderNo'", TextView.class);
    view2131296369 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one. A quick double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final and captured here, so the listener keeps the fragment reachable for as
        // long as the view holds it. onClick receives the clicked view.
        target.onClick(p0);
      }
    });
    target.goodsType = Utils.findRequiredViewAsType(source, R.id.goodsType, "field 'goodsType'", TextView.class);
    target.goodsWeight = Utils.findRequiredViewAsType(source, R.id.goodsWeight, "field 'goodsWeight'", TextView.class);
    target.goodsVolume = Utils.findRequiredViewAsType(source, R.id.goodsVolume, "field 'goodsVolume'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    // The fields rvStart and rvEnd are looked up under the ids rv_start and rv_end. A change to a
    // field name or an id must be matched here.
    target.rvStart = Utils.findRequiredViewAsType(source, R.id.rv_start, "field 'rvStart'", RecyclerView.class);
    target.rvEnd = Utils.findRequiredViewAsType(source, R.id.rv_end, "field 'rvEnd'", RecyclerView.class);
    target.deliveryDistance = Utils.findRequiredViewAsType(source, R.id.deliveryDistance, "field 'deliveryDistance'", TextView.class);
    target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", TextView.class);
    target.allFee = Utils.findRequiredViewAsType(source, R.id.allFee, "field 'allFee'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    // secondAllFeeLinear and the other LinearLayout fields are container rows, not text. The cast
    // class must match the class the layout declares, or binding throws.
    target.secondAllFeeLinear = Utils.findRequiredViewAsType(source, R.id.secondAllFeeLinear, "field 'secondAllFeeLinear'", LinearLayout.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", TextView.class);
    target.specialSendOption = Utils.findRequiredViewAsType(source, R.id.specialSendOption, "field 'specialSendOption'", TextView.class);
    target.deliveryLimitTime = Utils.findRequiredViewAsType(source, R.id.deliveryLimitTime, "field 'deliveryLimitTime'", TextView.class);
    target.secondFee = Utils.findRequiredViewAsType(source, R.id.secondFee, "field 'secondFee'", TextView.class);
    target.secondFeeLinear = Utils.findRequiredViewAsType(source, R.id.secondFeeLinear, "field 'secondFeeLinear'", LinearLayout.class);
    target.packageNumeber_text = Utils.findRequiredViewAsType(source, R.id.packageNumeber_text, "field 'packageNumeber_text'", TextView.class);
    target.packageType_text = Utils.findRequiredViewAsType(source, R.id.packageType_text, "field 'packageType_text'", TextView.class);
    target.addresseTime_text = Utils.findRequiredViewAsType(source, R.id.addresseTime_text, "field 'addresseTime_text'", TextView.class);
    target.goodsVolume_relarive = Utils.findRequiredViewAsType(source, R.id.goodsVolume_relarive, "field 'goodsVolume_relarive'", LinearLayout.class);
    target.createTimeLinear = Utils.findRequiredViewAsType(source, R.id.createTimeLinear, "field 'createTimeLinear'", LinearLayout.class);
    target.pay_typeLinear = Utils.findRequiredViewAsType(source, R.id.pay_typeLinear, "field 'pay_typeLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    indentDetails target = this.target;
    // Only one unbind is allowed. Target was nulled by the first call, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. Fragment code that runs after unbind must
    // not read them.
    target.typeStr = null;
    target.totalFee = null;
    target.yuan = null;
    target.collectTime = null;
    target.progressBar = null;
    target.OrderNo = null;
    target.goodsType = null;
    target.goodsWeight = null;
    target.goodsVolume = null;
    target.createTime = null;
    target.rvStart = null;
    target.rvEnd = null;
    target.deliveryDistance = null;
    target.pay_type = null;
    target.allFee = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.tvSize = null;
    target.secondAllFeeLinear = null;
    target.space = null;
    target.specialSendOption = null;
    target.deliveryLimitTime = null;
    target.secondFee = null;
    target.secondFeeLinear = null;
    target.packageNumeber_text = null;
    target.packageType_text = null;
    target.addresseTime_text = null;
    target.goodsVolume_relarive = null;
    target.createTimeLinear = null;
    target.pay_typeLinear = null;

    // The listener is taken off the view itself, because it captures target. If it were left on,
    // the view would keep the fragment reachable.
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
  }
}
