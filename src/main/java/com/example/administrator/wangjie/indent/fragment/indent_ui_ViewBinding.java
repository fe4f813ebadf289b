/*
 * Connects indent_ui to its inflated layout: it looks up each view by id, assigns it to the
 * matching field of the fragment, and sends clicks on ten ids to target.onClick. Each required
 * lookup fails with a message naming the field or method when the id is missing from the layout.
 * References to the clickable views are kept so that unbind can detach their listeners, and unbind
 * also clears the fragment's fields so no view is reached after teardown.
 */
package com.example.administrator.wangjie.indent.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.commmon.MyListview_home;

public class indent_ui_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a second unbind is detected.
   */
  private indent_ui target;

  /**
   * These fields hold the views that got click listeners, so unbind can remove those listeners
   * without searching the layout again.
   */
  private View viewGetBag;
  private View viewQuanbudingdan;
  private View viewShangpin1;
  private View viewChakanquanbu;
  private View viewDaifapei;
  private View viewDaifukuan;
  private View viewTuikuan;
  private View viewDaijiaojie;
  private View viewIndentShangjia;
  private View viewDaipingjia;

  /**
   * The assignments below write straight into the fragment's package-visible fields, which is why
   * those fields must not be private.
   */
  public indent_ui_ViewBinding(final indent_ui target, View source) {
    this.target = target;

    target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", LinearLayout.class);
    target.dianming = Utils.findRequiredViewAsType(source, R.id.dianming, "field 'dianming'", TextView.class);
    target.statusStr = Utils.findRequiredViewAsType(source, R.id.statusStr, "field 'statusStr'", TextView.class);
    target.shangpintu = Utils.findRequiredViewAsType(source, R.id.shangpintu, "field 'shangpintu'", ImageView.class);
    target.shangpinming = Utils.findRequiredViewAsType(source, R.id.shangpinming, "field 'shangpinming'", TextView.class);
    target.kuanshi = Utils.findRequiredViewAsType(source, R.id.kuanshi, "field 'kuanshi'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.productNum = Utils.findRequiredViewAsType(source, R.id.productNum, "field 'productNum'", TextView.class);
    target.shangpinshu = Utils.findRequiredViewAsType(source, R.id.shangpinshu, "field 'shangpinshu'", TextView.class);
    target.listview_gl = Utils.findRequiredViewAsType(source, R.id.listWiew, "field 'listview_gl'", MyListview_home.class);
    target.Lin_list = Utils.findRequiredViewAsType(source, R.id.Lin_list, "field 'Lin_list'", LinearLayout.class);
    // get_bag is both a bound field and a click target, so a single lookup serves both, and
    // castView checks that it is a TextView.
    View view = Utils.findRequiredView(source, R.id.get_bag, "field 'get_bag' and method 'onClick'");
    target.get_bag = Utils.castView(view, R.id.get_bag, "field 'get_bag'", TextView.class);
    viewGetBag = view;
    // The debouncing listener ignores a rapid repeat click, so one tap cannot run onClick twice,
    // for example sending the receive request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toolbar is bound here, before the fragment hands it to ImmersionBar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The local variable view is reused for each click-only id; its value is saved into a field
    // before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.quanbudingdan, "method 'onClick'");
    viewQuanbudingdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangpin1, "method 'onClick'");
    viewShangpin1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chakanquanbu, "method 'onClick'");
    viewChakanquanbu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daifapei, "method 'onClick'");
    viewDaifapei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daifukuan, "method 'onClick'");
    viewDaifukuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuikuan, "method 'onClick'");
    viewTuikuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daijiaojie, "method 'onClick'");
    viewDaijiaojie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.indent_shangjia, "method 'onClick'");
    viewIndentShangjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daipingjia, "method 'onClick'");
    viewDaipingjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    indent_ui target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the state check above fails even if the clearing below is
    // interrupted.
    this.target = null;

    target.add_order = null;
    target.dianming = null;
    target.statusStr = null;
    target.shangpintu = null;
    target.shangpinming = null;
    target.kuanshi = null;
    target.money = null;
    target.num = null;
    target.productNum = null;
    target.shangpinshu = null;
    target.listview_gl = null;
    target.Lin_list = null;
    target.get_bag = null;
    target.mToolbar = null;

    // Removing the listeners keeps the views from still calling into the fragment after unbind.
    viewGetBag.setOnClickListener(null);
    viewGetBag = null;
    viewQuanbudingdan.setOnClickListener(null);
    viewQuanbudingdan = null;
    viewShangpin1.setOnClickListener(null);
    viewShangpin1 = null;
    viewChakanquanbu.setOnClickListener(null);
    viewChakanquanbu = null;
    viewDaifapei.setOnClickListener(null);
    viewDaifapei = null;
    viewDaifukuan.setOnClickListener(null);
    viewDaifukuan = null;
    viewTuikuan.setOnClickListener(null);
    viewTuikuan = null;
    viewDaijiaojie.setOnClickListener(null);
    viewDaijiaojie = null;
    viewIndentShangjia.setOnClickListener(null);
    viewIndentShangjia = null;
    viewDaipingjia.setOnClickListener(null);
    viewDaipingjia = null;
  }
}
