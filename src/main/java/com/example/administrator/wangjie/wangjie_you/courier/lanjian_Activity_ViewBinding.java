/*
 * Connects lanjian_Activity to its layout in the same way. The constructor finds each required
 * view by id under the source view and assigns it to the activity's fields, including a
 * CountdownView and a LinearLayout. It attaches debounced listeners that all forward to the
 * activity's single onClick. Six of the clickable views are also stored as fields, and call and
 * dingdanxingqing are only listened to. unbind clears every field and listener and fails if it is
 * called a second time.
 */
package com.example.administrator.wangjie.wangjie_you.courier;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.example.administrator.wangjie.R;

public class lanjian_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private lanjian_Activity target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener later.
   */
  private View okView;
  private View paijianView;
  private View zhuanyunView;
  private View shenqingyanshiView;
  private View shenqingerzipaisongView;
  private View unIndentView;
  private View callView;
  private View dingdanxingqingView;

  /**
   * Searches the window's decor view, so the activity's layout must be in place before this is
   * built.
   */
  public lanjian_Activity_ViewBinding(lanjian_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any required id that is absent from source, or whose view has the wrong type, makes the
   * constructor throw before later fields are bound.
   */
  public lanjian_Activity_ViewBinding(final lanjian_Activity target, View source) {
    this.target = target;

    View view;
    target.couriers = Utils.findRequiredViewAsType(source, R.id.couriers, "field 'couriers'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.sheng_address = Utils.findRequiredViewAsType(source, R.id.sheng_address, "field 'sheng_address'", TextView.class);
    target.shi_address = Utils.findRequiredViewAsType(source, R.id.shi_address, "field 'shi_address'", TextView.class);
    target.qu_address = Utils.findRequiredViewAsType(source, R.id.qu_address, "field 'qu_address'", TextView.class);
    target.type_peisong = Utils.findRequiredViewAsType(source, R.id.type_peisong, "field 'type_peisong'", TextView.class);
    target.time_change = Utils.findRequiredViewAsType(source, R.id.time_change, "field 'time_change'", TextView.class);
    target.name_peisong = Utils.findRequiredViewAsType(source, R.id.name_peisong, "field 'name_peisong'", TextView.class);
    target.name_peisong_aa = Utils.findRequiredViewAsType(source, R.id.name_peisong_aa, "field 'name_peisong_aa'", TextView.class);
    // count_down is typed as the library CountdownView rather than TextView, so the layout element
    // for that id must be that class.
    target.count_down = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'count_down'", CountdownView.class);
    target.time_daoshi = Utils.findRequiredViewAsType(source, R.id.time_daoshi, "field 'time_daoshi'", TextView.class);
    // This id is both a field and a click target, so the view is found once as a plain View, cast
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ok_paijian is bound as a LinearLayout and gets no listener.
    target.ok_paijian = Utils.findRequiredViewAsType(source, R.id.ok_paijian, "field 'ok_paijian'", LinearLayout.class);
    target.title_aa = Utils.findRequiredViewAsType(source, R.id.title_aa, "field 'title_aa'", TextView.class);
    // paijian, zhuanyun, shenqingyanshi, shenqingerzipaisong and un_indent follow the same find,
    // cast and listen sequence as ok.
    view = Utils.findRequiredView(source, R.id.paijian, "field 'paijian' and method 'onClick'");
    target.paijian = Utils.castView(view, R.id.paijian, "field 'paijian'", TextView.class);
    paijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanyun, "field 'zhuanyun' and method 'onClick'");
    target.zhuanyun = Utils.castView(view, R.id.zhuanyun, "field 'zhuanyun'", TextView.class);
    zhuanyunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenqingyanshi, "field 'shenqingyanshi' and method 'onClick'");
    target.shenqingyanshi = Utils.castView(view, R.id.shenqingyanshi, "field 'shenqingyanshi'", TextView.class);
    shenqingyanshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenqingerzipaisong, "field 'shenqingerzipaisong' and method 'onClick'");
    target.shenqingerzipaisong = Utils.castView(view, R.id.shenqingerzipaisong, "field 'shenqingerzipaisong'", TextView.class);
    shenqingerzipaisongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.un_indent, "field 'un_indent' and method 'onClick'");
    target.un_indent = Utils.castView(view, R.id.un_indent, "field 'un_indent'", TextView.class);
    unIndentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // endtime, padiname and text_jijian are display-only fields with no click handling.
    target.endtime = Utils.findRequiredViewAsType(source, R.id.endtime, "field 'endtime'", TextView.class);
    target.padiname = Utils.findRequiredViewAsType(source, R.id.padiname, "field 'padiname'", TextView.class);
    target.text_jijian = Utils.findRequiredViewAsType(source, R.id.text_jijian, "field 'text_jijian'", TextView.class);
    // call is bound only for its click, so no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.call, "method 'onClick'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // dingdanxingqing is likewise bound only for its click, and every tap on it reaches the same
    // onClick, which must switch on the view id.
    view = Utils.findRequiredView(source, R.id.dingdanxingqing, "method 'onClick'");
    dingdanxingqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    lanjian_Activity target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, including ok and the other views that also
    // carry listeners.
    target.couriers = null;
    target.address = null;
    target.sheng_address = null;
    target.shi_address = null;
    target.qu_address = null;
    target.type_peisong = null;
    target.time_change = null;
    target.name_peisong = null;
    target.name_peisong_aa = null;
    target.count_down = null;
    target.time_daoshi = null;
    target.ok = null;
    target.ok_paijian = null;
    target.title_aa = null;
    target.paijian = null;
    target.zhuanyun = null;
    target.shenqingyanshi = null;
    target.shenqingerzipaisong = null;
    target.un_indent = null;
    target.endtime = null;
    target.padiname = null;
    target.text_jijian = null;

    // The listeners are removed from the stored views rather than from the activity fields, and
    // these also cover call and dingdanxingqing, which have no field.
    okView.setOnClickListener(null);
    okView = null;
    paijianView.setOnClickListener(null);
    paijianView = null;
    zhuanyunView.setOnClickListener(null);
    zhuanyunView = null;
    shenqingyanshiView.setOnClickListener(null);
    shenqingyanshiView = null;
    shenqingerzipaisongView.setOnClickListener(null);
    shenqingerzipaisongView = null;
    unIndentView.setOnClickListener(null);
    unIndentView = null;
    callView.setOnClickListener(null);
    callView = null;
    dingdanxingqingView.setOnClickListener(null);
    dingdanxingqingView = null;
  }
}
