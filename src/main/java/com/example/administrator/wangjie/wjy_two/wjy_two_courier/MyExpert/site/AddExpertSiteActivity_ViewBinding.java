/*
 * Connects the annotated fields and click handler of AddExpertSiteActivity to its views. The
 * constructor looks up seven views into the activity's fields and attaches debouncing click
 * listeners to four more views, each forwarding to target.onClick. unbind undoes all of this and
 * may be called once per binding.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class AddExpertSiteActivity_ViewBinding implements Unbinder {
  private AddExpertSiteActivity target;

  private View viewBack;

  private View viewSaveButton;

  private View viewAddressRelative;

  private View viewSsqRelative;

  /**
   * Uses the window's decor view as the root, so the layout must already be set when this runs.
   */
  public AddExpertSiteActivity_ViewBinding(AddExpertSiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddExpertSiteActivity_ViewBinding(final AddExpertSiteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of another type; the quoted text names
    // the field in that error.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
    target.address_text = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'address_text'", TextView.class);
    target.text_ssq = Utils.findRequiredViewAsType(source, R.id.text_ssq, "field 'text_ssq'", TextView.class);
    target.province_text = Utils.findRequiredViewAsType(source, R.id.province_text, "field 'province_text'", TextView.class);
    target.city_text = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'city_text'", TextView.class);
    target.district_text = Utils.findRequiredViewAsType(source, R.id.district_text, "field 'district_text'", TextView.class);
    // Kept in a field so unbind can detach the listener later.
    viewBack = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // The debouncing listener ignores a quick repeated click, so a double tap on a button doesn't
    // run onClick twice.
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewSaveButton = Utils.findRequiredView(source, R.id.saveButton, "method 'onClick'");
    viewSaveButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewAddressRelative = Utils.findRequiredView(source, R.id.address_relative, "method 'onClick'");
    viewAddressRelative.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewSsqRelative = Utils.findRequiredView(source, R.id.ssq_relative, "method 'onClick'");
    viewSsqRelative.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    AddExpertSiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.wjy_bar_title = null;
    target.wjy_kd_tab = null;
    target.address_text = null;
    target.text_ssq = null;
    target.province_text = null;
    target.city_text = null;
    target.district_text = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSaveButton.setOnClickListener(null);
    viewSaveButton = null;
    viewAddressRelative.setOnClickListener(null);
    viewAddressRelative = null;
    viewSsqRelative.setOnClickListener(null);
    viewSsqRelative = null;
  }
}
