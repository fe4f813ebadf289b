/*
 * Binds the views of an order-detail screen to fields of indentxiangqingActivity using the
 * ButterKnife library, and later releases them. A constructor looks up every view by resource id
 * under a root view, casts it to the declared widget type and stores it straight into the
 * activity's fields. It also wires the fanhui view's clicks to the activity's onClick method.
 * unbind reverses all of this once, nulling the fields and detaching the click listener, so the
 * activity must not touch those fields afterwards.
 */
package com.example.administrator.wangjie.indent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

/**
 * Implements Unbinder so the caller can keep the returned object and call unbind when the screen's
 * views go away.
 */
public class indentxiangqingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null and uses that null as the marker
   * that bindings were already cleared.
   */
  private indentxiangqingActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity itself gets no field for this
   * view.
   */
  private View fanhuiView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the layout must already be set, or the required lookups fail.
   */
  public indentxiangqingActivity_ViewBinding(indentxiangqingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous click listener below can capture it and keep calling the
   * activity even though this.target is later nulled.
   */
  public indentxiangqingActivity_ViewBinding(final indentxiangqingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong class makes ButterKnife throw,
    // and the quoted description names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.dianming = Utils.findRequiredViewAsType(source, R.id.dianming, "field 'dianming'", TextView.class);
    target.yunfei_num = Utils.findRequiredViewAsType(source, R.id.yunfei_num, "field 'yunfei_num'", TextView.class);
    target.youhuijuan_num = Utils.findRequiredViewAsType(source, R.id.youhuijuan_num, "field 'youhuijuan_num'", TextView.class);
    target.heji_num = Utils.findRequiredViewAsType(source, R.id.heji_num, "field 'heji_num'", TextView.class);
    target.dingdanbiaohao_num = Utils.findRequiredViewAsType(source, R.id.dingdanbiaohao_num, "field 'dingdanbiaohao_num'", TextView.class);
    target.xiadanshijian_num = Utils.findRequiredViewAsType(source, R.id.xiadanshijian_num, "field 'xiadanshijian_num'", TextView.class);
    target.zhifufangshi_type = Utils.findRequiredViewAsType(source, R.id.zhifufangshi_type, "field 'zhifufangshi_type'", TextView.class);
    target.zhifuliushuihao_num = Utils.findRequiredViewAsType(source, R.id.zhifuliushuihao_num, "field 'zhifuliushuihao_num'", TextView.class);
    target.zhifushijian_num = Utils.findRequiredViewAsType(source, R.id.zhifushijian_num, "field 'zhifushijian_num'", TextView.class);
    target.fahuoshijian_num = Utils.findRequiredViewAsType(source, R.id.fahuoshijian_num, "field 'fahuoshijian_num'", TextView.class);
    target.peisongfangshi_type = Utils.findRequiredViewAsType(source, R.id.peisongfangshi_type, "field 'peisongfangshi_type'", TextView.class);
    target.kuaidigongsi_num = Utils.findRequiredViewAsType(source, R.id.kuaidigongsi_num, "field 'kuaidigongsi_num'", TextView.class);
    target.wuliubianhao_num = Utils.findRequiredViewAsType(source, R.id.wuliubianhao_num, "field 'wuliubianhao_num'", TextView.class);
    target.erweima_num = Utils.findRequiredViewAsType(source, R.id.erweima_num, "field 'erweima_num'", ImageView.class);
    target.shangpinming = Utils.findRequiredViewAsType(source, R.id.shangpinming, "field 'shangpinming'", TextView.class);
    target.kuanshi = Utils.findRequiredViewAsType(source, R.id.kuanshi, "field 'kuanshi'", TextView.class);
    target.geshu = Utils.findRequiredViewAsType(source, R.id.geshu, "field 'geshu'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.shangpintu = Utils.findRequiredViewAsType(source, R.id.shangpintu, "field 'shangpintu'", ImageView.class);
    target.right_bu = Utils.findRequiredViewAsType(source, R.id.right_bu, "field 'right_bu'", Button.class);
    target.left_bu = Utils.findRequiredViewAsType(source, R.id.left_bu, "field 'left_bu'", Button.class);
    // The RelativeLayout fields hold row containers rather than text, so the activity can work on
    // a whole row as one view.
    target.relat_gone = Utils.findRequiredViewAsType(source, R.id.relat_gone, "field 'relat_gone'", RelativeLayout.class);
    target.yunfei_num_re = Utils.findRequiredViewAsType(source, R.id.yunfei_num_re, "field 'yunfei_num_re'", RelativeLayout.class);
    target.zhifufangshi_type_re = Utils.findRequiredViewAsType(source, R.id.zhifufangshi_type_re, "field 'zhifufangshi_type_re'", RelativeLayout.class);
    target.zhifushijian_num_re = Utils.findRequiredViewAsType(source, R.id.zhifushijian_num_re, "field 'zhifushijian_num_re'", RelativeLayout.class);
    target.fahuoshijian_num_re = Utils.findRequiredViewAsType(source, R.id.fahuoshijian_num_re, "field 'fahuoshijian_num_re'", RelativeLayout.class);
    target.peisongfangshi_type_re = Utils.findRequiredViewAsType(source, R.id.peisongfangshi_type_re, "field 'peisongfangshi_type_re'", RelativeLayout.class);
    target.kuaidigongsi_num_re = Utils.findRequiredViewAsType(source, R.id.kuaidigongsi_num_re, "field 'kuaidigongsi_num_re'", RelativeLayout.class);
    target.wuliubianhao_num_re = Utils.findRequiredViewAsType(source, R.id.wuliubianhao_num_re, "field 'wuliubianhao_num_re'", RelativeLayout.class);
    target.zhifuliushuihao_num_re = Utils.findRequiredViewAsType(source, R.id.zhifuliushuihao_num_re, "field 'zhifuliushuihao_num_re'", RelativeLayout.class);
    target.indent_leixing = Utils.findRequiredViewAsType(source, R.id.indent_leixing, "field 'indent_leixing'", TextView.class);
    // This view is needed only for its click handler, so it is found as a plain View and the
    // description names the method instead of a field.
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
    fanhuiView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps so onClick is not run twice
    // for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the activity's onClick can tell which view fired by its
        // id.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field and nulls it before anything else, so a second call hits the null check and
    // throws instead of clearing twice.
    indentxiangqingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views; any later use of them in
    // the activity throws NullPointerException.
    target.name = null;
    target.phone = null;
    target.dizhi = null;
    target.beizhu = null;
    target.dianming = null;
    target.yunfei_num = null;
    target.youhuijuan_num = null;
    target.heji_num = null;
    target.dingdanbiaohao_num = null;
    target.xiadanshijian_num = null;
    target.zhifufangshi_type = null;
    target.zhifuliushuihao_num = null;
    target.zhifushijian_num = null;
    target.fahuoshijian_num = null;
    target.peisongfangshi_type = null;
    target.kuaidigongsi_num = null;
    target.wuliubianhao_num = null;
    target.erweima_num = null;
    target.shangpinming = null;
    target.kuanshi = null;
    target.geshu = null;
    target.price = null;
    target.shangpintu = null;
    target.right_bu = null;
    target.left_bu = null;
    target.relat_gone = null;
    target.yunfei_num_re = null;
    target.zhifufangshi_type_re = null;
    target.zhifushijian_num_re = null;
    target.fahuoshijian_num_re = null;
    target.peisongfangshi_type_re = null;
    target.kuaidigongsi_num_re = null;
    target.wuliubianhao_num_re = null;
    target.zhifuliushuihao_num_re = null;
    target.indent_leixing = null;

    // The listener captures the activity, so it is removed here; otherwise the view would keep the
    // activity reachable after unbind.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
