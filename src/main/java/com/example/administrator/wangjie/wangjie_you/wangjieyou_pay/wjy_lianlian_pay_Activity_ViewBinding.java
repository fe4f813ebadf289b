// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wangjie_you.wangjieyou_pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.passguard.PassGuardEdit;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the wjy_lianlian_pay_Activity form: four inputs, the bank number label, four plain views
 * and four rows. It routes clicks on houtui, bt_yzm and bank_init to one onClick.
 */
public class wjy_lianlian_pay_Activity_ViewBinding implements Unbinder {
  private wjy_lianlian_pay_Activity target;

  /**
   * The three click-source views are held only so that unbind can detach their listeners.
   */
  private View view2131296869;

  private View view2131296517;

  private View view2131296493;

  @UiThread
  public wjy_lianlian_pay_Activity_ViewBinding(wjy_lianlian_pay_Activity target) {
    // The search starts at the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public wjy_lianlian_pay_Activity_ViewBinding(final wjy_lianlian_pay_Activity target,
      View source) {
    this.target = target;

    View view;
    // Each typed lookup throws, naming the quoted field, when the id is absent or the view has
    // another type.
    target.ed_bank_num = Utils.findRequiredViewAsType(source, R.id.ed_bank_num, "field 'ed_bank_num'", EditText.class);
    // pass_edit must be a PassGuardEdit in the layout, not a plain EditText.
    target.pass_edit = Utils.findRequiredViewAsType(source, R.id.pass_edit, "field 'pass_edit'", PassGuardEdit.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_ID = Utils.findRequiredViewAsType(source, R.id.ed_ID, "field 'ed_ID'", EditText.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.text_bank_num = Utils.findRequiredViewAsType(source, R.id.text_bank_num, "field 'text_bank_num'", TextView.class);
    // view_1 to view_4 are fetched with no type check, so any View type in the layout is accepted.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.view_3 = Utils.findRequiredView(source, R.id.view_3, "field 'view_3'");
    target.view_4 = Utils.findRequiredView(source, R.id.view_4, "field 'view_4'");
    // The rel_ rows are checked to be RelativeLayouts.
    target.rel_carid = Utils.findRequiredViewAsType(source, R.id.rel_carid, "field 'rel_carid'", RelativeLayout.class);
    target.rel_chika = Utils.findRequiredViewAsType(source, R.id.rel_chika, "field 'rel_chika'", RelativeLayout.class);
    target.rel_phone = Utils.findRequiredViewAsType(source, R.id.rel_phone, "field 'rel_phone'", RelativeLayout.class);
    target.rel_mima = Utils.findRequiredViewAsType(source, R.id.rel_mima, "field 'rel_mima'", RelativeLayout.class);
    // houtui, bt_yzm and bank_init are bound for clicks only; none of them is stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.houtui, "method 'onClick'");
    view2131296869 = view;
    // All three listeners call the same onClick, which must tell the views apart by id; debouncing
    // drops repeat taps that come before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yzm, "method 'onClick'");
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_init, "method 'onClick'");
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    wjy_lianlian_pay_Activity target = this.target;
    // Calling unbind twice throws here, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so that views from the finished screen are not kept.
    target.ed_bank_num = null;
    target.pass_edit = null;
    target.ed_phone = null;
    target.ed_ID = null;
    target.ed_name = null;
    target.text_bank_num = null;
    target.view_1 = null;
    target.view_2 = null;
    target.view_3 = null;
    target.view_4 = null;
    target.rel_carid = null;
    target.rel_chika = null;
    target.rel_phone = null;
    target.rel_mima = null;

    // Each click source loses its listener before its reference is dropped, so it no longer points
    // back at the activity.
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
  }
}
