// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.indent.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Has only the (target, source) constructor, so each holder is bound against the row view passed
 * in as source.
 */
public class AllGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AllGoodsAdapter.ViewHolder target;

  @UiThread
  public AllGoodsAdapter$ViewHolder_ViewBinding(AllGoodsAdapter.ViewHolder target, View source) {
    // Kept so unbind can reach the holder's fields later.
    this.target = target;

    // Every lookup is required, so the row layout must hold all fourteen ids with the listed
    // types, and the first missing one throws; note that dingdanhao comes from R.id.ok_dingdanhao.
    target.dingdanhao = Utils.findRequiredViewAsType(source, R.id.ok_dingdanhao, "field 'dingdanhao'", TextView.class);
    target.dingdan_zhuangtai = Utils.findRequiredViewAsType(source, R.id.dingdan_zhuangtai, "field 'dingdan_zhuangtai'", TextView.class);
    // The only ImageView here; R.id.shangpintu must be an ImageView or a subclass of one.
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
    // relati must be a RelativeLayout, the one container among these views.
    target.relati = Utils.findRequiredViewAsType(source, R.id.relati, "field 'relati'", RelativeLayout.class);
    // Bound last, so if any earlier view is missing this line is never reached.
    target.get_bag = Utils.findRequiredViewAsType(source, R.id.get_bag, "field 'get_bag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGoodsAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases all fourteen view references held by the holder; no listeners were set, so none
    // need removing.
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
    target.relati = null;
    target.get_bag = null;
  }
}
