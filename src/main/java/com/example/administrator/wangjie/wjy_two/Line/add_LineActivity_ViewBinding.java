/*
 * Connects add_LineActivity's annotated fields and its onClick handler to views in the layout, and
 * undoes the link on unbind. The constructor looks up each view by id, and a missing required view
 * throws. It gives the four clickable views listeners that pass the click to target.onClick.
 * References to those clickable views are kept so unbind can remove their listeners. unbind may
 * run once; a second call throws.
 */
package com.example.administrator.wangjie.wjy_two.Line;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class add_LineActivity_ViewBinding implements Unbinder {
  private add_LineActivity target;

  private View saveView;
  private View backView;
  private View addressRelativeView;
  private View ssqRelativeView;

  public add_LineActivity_ViewBinding(add_LineActivity target) {
    // The one-argument form searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public add_LineActivity_ViewBinding(final add_LineActivity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a rapid double
    // tap on save reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
    target.address_text = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'address_text'", TextView.class);
    target.text_ssq = Utils.findRequiredViewAsType(source, R.id.text_ssq, "field 'text_ssq'", TextView.class);
    target.province_text = Utils.findRequiredViewAsType(source, R.id.province_text, "field 'province_text'", TextView.class);
    target.city_text = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'city_text'", TextView.class);
    target.district_text = Utils.findRequiredViewAsType(source, R.id.district_text, "field 'district_text'", TextView.class);
    target.default_image = Utils.findRequiredViewAsType(source, R.id.default_image, "field 'default_image'", ImageView.class);
    // back, address_relative and ssq_relative are bound only for clicks, with no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_relative, "method 'onClick'");
    addressRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ssq_relative, "method 'onClick'");
    ssqRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind fail at once, before any field is touched.
    add_LineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.save = null;
    target.wjy_kd_tab = null;
    target.address_text = null;
    target.text_ssq = null;
    target.province_text = null;
    target.city_text = null;
    target.district_text = null;
    target.default_image = null;

    // Removing the listeners drops the anonymous classes' references to the activity held by those
    // views.
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
    addressRelativeView.setOnClickListener(null);
    addressRelativeView = null;
    ssqRelativeView.setOnClickListener(null);
    ssqRelativeView = null;
  }
}
