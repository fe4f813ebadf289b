/*
 * Binds a list row's views into the fields of an AcceptGoodsAdapter.ViewHolder and later releases
 * them. The constructor resolves each field from the row's root view by resource id. unbind clears
 * the fields and the stored holder, and it can succeed only once per binding.
 */
package com.example.administrator.wangjie.indent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class AcceptGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private AcceptGoodsAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the given class. A missing view
   * or a wrong type makes the lookup throw, and the quoted field text names the field in that
   * error, so the row layout must contain all fourteen ids.
   */
  public AcceptGoodsAdapter$ViewHolder_ViewBinding(AcceptGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.dingdanhao = Utils.findRequiredViewAsType(source, R.id.ok_dingdanhao, "field 'dingdanhao'", TextView.class);
    target.dingdan_zhuangtai = Utils.findRequiredViewAsType(source, R.id.dingdan_zhuangtai, "field 'dingdan_zhuangtai'", TextView.class);
    target.shangpintu = Utils.findRequiredViewAsType(source, R.id.shangpintu, "field 'shangpintu'", ImageView.class);
    target.shangpinming = Utils.findRequiredViewAsType(source, R.id.shangpinming, "field 'shangpinming'", TextView.class);
    target.kuanshi = Utils.findRequiredViewAsType(source, R.id.kuanshi, "field 'kuanshi'", TextView.class);
    target.num_ok = Utils.findRequiredViewAsType(source, R.id.num_ok, "field 'num_ok'", TextView.class);
    target.jiage = Utils.findRequiredViewAsType(source, R.id.jiage, "field 'jiage'", TextView.class);
    target.qianshu = Utils.findRequiredViewAsType(source, R.id.qianshu, "field 'qianshu'", TextView.class);
    target.zong_num = Utils.findRequiredViewAsType(source, R.id.zong_num, "field 'zong_num'", TextView.class);
    target.querenshouhuo = Utils.findRequiredViewAsType(source, R.id.querenshouhuo, "field 'querenshouhuo'", TextView.class);
    target.time_indent = Utils.findRequiredViewAsType(source, R.id.time_indent, "field 'time_indent'", TextView.class);
    target.dingdanxiangqing = Utils.findRequiredViewAsType(source, R.id.dingdanxiangqing, "field 'dingdanxiangqing'", TextView.class);
    target.get_bag = Utils.findRequiredViewAsType(source, R.id.get_bag, "field 'get_bag'", TextView.class);
    target.relati = Utils.findRequiredViewAsType(source, R.id.relati, "field 'relati'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AcceptGoodsAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer references the row's views.
    target.dingdanhao = null;
    target.dingdan_zhuangtai = null;
    target.shangpintu = null;
    target.shangpinming = null;
    target.kuanshi = null;
    target.num_ok = null;
    target.jiage = null;
    target.qianshu = null;
    target.zong_num = null;
    target.querenshouhuo = null;
    target.time_indent = null;
    target.dingdanxiangqing = null;
    target.get_bag = null;
    target.relati = null;
  }
}
