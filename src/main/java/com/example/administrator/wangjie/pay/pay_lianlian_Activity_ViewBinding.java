/*
 * Binds the views of pay_lianlian_Activity's layout to its fields and sends clicks on nine views
 * to the activity's one onClick(View) method; unbind reverses both. The constructor first fills
 * the plain fields, which get no listener, including the EditText inputs, a PassGuardEdit, several
 * RelativeLayout containers and four untyped views. It then handles the clickable views, in an
 * order that interleaves them with a few more plain fields. Each clickable view is saved in a
 * private field so unbind can clear its listener. Every lookup is required, so the layout must
 * contain every id listed here.
 */
package com.example.administrator.wangjie.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.passguard.PassGuardEdit;

import com.example.administrator.wangjie.R;

/**连连**/
public class pay_lianlian_Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; a null value means the bindings were already cleared.
   */
  private pay_lianlian_Activity target;

  /**
   * The nine view fields below keep only the views given a click listener, in the order listeners
   * are attached, so unbind can detach each one.
   */
  private View view2131689755;

  private View view2131689939;

  private View view2131689941;

  private View view2131689944;

  private View view2131689750;

  private View view2131689656;

  private View view2131689567;

  private View view2131689722;

  private View view2131689943;

  /**
   * Uses the decor view as the search root, so the activity must have set its content view first
   * or the first required lookup throws.
   */
  public pay_lianlian_Activity_ViewBinding(pay_lianlian_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups throw IllegalStateException naming the missing field or method when an id is absent
   * under source, and typed lookups also throw when the found view is not the expected class.
   */
  public pay_lianlian_Activity_ViewBinding(final pay_lianlian_Activity target, View source) {
    this.target = target;

    View view;
    target.ed_bank_num = Utils.findRequiredViewAsType(source, R.id.ed_bank_num, "field 'ed_bank_num'", EditText.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ed_ID = Utils.findRequiredViewAsType(source, R.id.ed_ID, "field 'ed_ID'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    // PassGuardEdit comes from the cn.passguard library, and the typed lookup requires the view
    // with this id to be that class.
    target.pass_edit = Utils.findRequiredViewAsType(source, R.id.pass_edit, "field 'pass_edit'", PassGuardEdit.class);
    target.rel_mima = Utils.findRequiredViewAsType(source, R.id.rel_mima, "field 'rel_mima'", RelativeLayout.class);
    target.rel_chika = Utils.findRequiredViewAsType(source, R.id.rel_chika, "field 'rel_chika'", RelativeLayout.class);
    target.rel_carid = Utils.findRequiredViewAsType(source, R.id.rel_carid, "field 'rel_carid'", RelativeLayout.class);
    target.rel_phone = Utils.findRequiredViewAsType(source, R.id.rel_phone, "field 'rel_phone'", RelativeLayout.class);
    // These four are bound as plain View with no cast, so any view class in the layout is
    // accepted.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.view_3 = Utils.findRequiredView(source, R.id.view_3, "field 'view_3'");
    target.view_4 = Utils.findRequiredView(source, R.id.view_4, "field 'view_4'");
    target.text_bank_num = Utils.findRequiredViewAsType(source, R.id.text_bank_num, "field 'text_bank_num'", TextView.class);
    target.anquanma = Utils.findRequiredViewAsType(source, R.id.anquanma, "field 'anquanma'", RelativeLayout.class);
    target.anquanma_code = Utils.findRequiredViewAsType(source, R.id.anquanma_code, "field 'anquanma_code'", EditText.class);
    // youxiaoqi is both a field and a click source, so one lookup feeds the cast field, the saved
    // view and the listener.
    view = Utils.findRequiredView(source, R.id.youxiaoqi, "field 'youxiaoqi' and method 'onClick'");
    target.youxiaoqi = Utils.castView(view, R.id.youxiaoqi, "field 'youxiaoqi'", RelativeLayout.class);
    view2131689755 = view;
    // All nine listeners forward to the same target.onClick, which must tell them apart by the
    // view it is given; the debouncing drops a second click that comes before the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.youxiao_time = Utils.findRequiredViewAsType(source, R.id.youxiao_time, "field 'youxiao_time'", TextView.class);
    target.bank_type = Utils.findRequiredViewAsType(source, R.id.bank_type, "field 'bank_type'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.kongduihao, "field 'kongduihao' and method 'onClick'");
    target.kongduihao = Utils.castView(view, R.id.kongduihao, "field 'kongduihao'", ImageButton.class);
    view2131689939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.duihao, "field 'duihao' and method 'onClick'");
    target.duihao = Utils.castView(view, R.id.duihao, "field 'duihao'", ImageButton.class);
    view2131689941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'forget_password' and method 'onClick'");
    target.forget_password = Utils.castView(view, R.id.forget_password, "field 'forget_password'", TextView.class);
    view2131689944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views have no activity field and are found only to attach the listener.
    view = Utils.findRequiredView(source, R.id.bt_yzm, "method 'onClick'");
    view2131689750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_init, "method 'onClick'");
    view2131689656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.houtui, "method 'onClick'");
    view2131689567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.danwei, "method 'onClick'");
    view2131689722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // geren is the last listener attached, and unbind clears it last as well.
    view = Utils.findRequiredView(source, R.id.geren, "method 'onClick'");
    view2131689943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    pay_lianlian_Activity target = this.target;
    // Reading target into a local and checking it makes a second unbind throw instead of silently
    // nulling already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled here, including the listener-backed ones, so
    // the activity keeps no reference to the views.
    target.ed_bank_num = null;
    target.ed_name = null;
    target.ed_ID = null;
    target.ed_phone = null;
    target.pass_edit = null;
    target.rel_mima = null;
    target.rel_chika = null;
    target.rel_carid = null;
    target.rel_phone = null;
    target.view_1 = null;
    target.view_2 = null;
    target.view_3 = null;
    target.view_4 = null;
    target.text_bank_num = null;
    target.anquanma = null;
    target.anquanma_code = null;
    target.youxiaoqi = null;
    target.youxiao_time = null;
    target.bank_type = null;
    target.kongduihao = null;
    target.duihao = null;
    target.forget_password = null;

    // Each saved view drops its listener before its field is nulled; a listener left in place
    // would keep the activity reachable from the view through the captured target.
    view2131689755.setOnClickListener(null);
    view2131689755 = null;
    view2131689939.setOnClickListener(null);
    view2131689939 = null;
    view2131689941.setOnClickListener(null);
    view2131689941 = null;
    view2131689944.setOnClickListener(null);
    view2131689944 = null;
    view2131689750.setOnClickListener(null);
    view2131689750 = null;
    view2131689656.setOnClickListener(null);
    view2131689656 = null;
    view2131689567.setOnClickListener(null);
    view2131689567 = null;
    view2131689722.setOnClickListener(null);
    view2131689722 = null;
    view2131689943.setOnClickListener(null);
    view2131689943 = null;
  }
}
