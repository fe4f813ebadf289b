/*
 * Assigns indent_ok_payActivity's eighteen view fields from the layout and clears them again. The
 * constructor looks each id up in source and casts it to TextView, or to ImageView for
 * erweima_num. unbind nulls the same fields and drops the activity reference. Unlike
 * chongzhi_two_Activity_ViewBinding, no click listeners are attached.
 */
package com.example.administrator.wangjie.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class indent_ok_payActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private indent_ok_payActivity target;

  public indent_ok_payActivity_ViewBinding(indent_ok_payActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public indent_ok_payActivity_ViewBinding(indent_ok_payActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, and
    // the message names the field. A layout change that drops one of these ids therefore fails at
    // bind time rather than later, when the field is used.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.dingdan_zhuangtai = Utils.findRequiredViewAsType(source, R.id.dingdan_zhuangtai, "field 'dingdan_zhuangtai'", TextView.class);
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
    // The only binding that is not a TextView, so its id must point at an ImageView.
    target.erweima_num = Utils.findRequiredViewAsType(source, R.id.erweima_num, "field 'erweima_num'", ImageView.class);
  }

  @Override
  public void unbind() {
    indent_ok_payActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later unbind call hits the check above and throws
    // IllegalStateException("Bindings already cleared.").
    this.target = null;

    // Nulling every field releases the view references even if the activity object is still held.
    // Any code that reads these fields after unbind gets null.
    target.name = null;
    target.phone = null;
    target.dizhi = null;
    target.beizhu = null;
    target.dingdan_zhuangtai = null;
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
  }
}
