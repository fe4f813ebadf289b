/*
 * Binds new_addressActivity's annotated fields to their views and wires four clickable ids to its
 * onClick. The constructor finds each view by id, assigns it into the activity, and wraps clicks
 * in a DebouncingOnClickListener that forwards to target.onClick. The clickable views are kept so
 * that unbind can remove their listeners and null every bound field.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class new_addressActivity_ViewBinding implements Unbinder {
  private new_addressActivity target;

  /**
   * Kept only so that unbind can detach the click listeners.
   */
  private View baocunBuView;
  private View backView;
  private View suozaiView;
  private View addressRelatView;

  /**
   * Uses the window's decor view as the search root, so it has to run after the content view has
   * been set, or the lookups below fail.
   */
  public new_addressActivity_ViewBinding(new_addressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public new_addressActivity_ViewBinding(final new_addressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
    // layout or the view has a different type.
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_xqdizhi = Utils.findRequiredViewAsType(source, R.id.ed_xqdizhi, "field 'ed_xqdizhi'", EditText.class);
    target.origin_text_sheng = Utils.findRequiredViewAsType(source, R.id.origin_text_sheng, "field 'origin_text_sheng'", TextView.class);
    target.origin_text_shi = Utils.findRequiredViewAsType(source, R.id.origin_text_shi, "field 'origin_text_shi'", TextView.class);
    target.origin_text_qu = Utils.findRequiredViewAsType(source, R.id.origin_text_qu, "field 'origin_text_qu'", TextView.class);
    target.default_Switch = Utils.findRequiredViewAsType(source, R.id.default_Switch, "field 'default_Switch'", Switch.class);
    target.ed_address = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'ed_address'", TextView.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.baocun_BU, "method 'onClick'");
    baocunBuView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap on save sends the request only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suozai, "method 'onClick'");
    suozaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_relat, "method 'onClick'");
    addressRelatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    new_addressActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_name = null;
    target.ed_phone = null;
    target.ed_xqdizhi = null;
    target.origin_text_sheng = null;
    target.origin_text_shi = null;
    target.origin_text_qu = null;
    target.default_Switch = null;
    target.ed_address = null;
    target.wjy_bar_title = null;

    // Removing the listeners stops these views from holding a reference to the activity through
    // the forwarding callbacks.
    baocunBuView.setOnClickListener(null);
    baocunBuView = null;
    backView.setOnClickListener(null);
    backView = null;
    suozaiView.setOnClickListener(null);
    suozaiView = null;
    addressRelatView.setOnClickListener(null);
    addressRelatView = null;
  }
}
