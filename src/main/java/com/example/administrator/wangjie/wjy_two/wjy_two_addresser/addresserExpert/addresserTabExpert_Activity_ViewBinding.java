/*
 * Connects addresserTabExpert_Activity's title bar, view flipper and clickable areas to their
 * views in the layout. Four click targets all forward to the activity's single onClick, which
 * receives the clicked view and can tell the sources apart by it. The binding keeps its own
 * reference to each clickable view so that unbind can detach their listeners after nulling the
 * activity's fields. The one-argument constructor searches the window's decor view, so the content
 * view must already be set when it runs.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.widget.MyViewFlipper;

public class addresserTabExpert_Activity_ViewBinding implements Unbinder {
  private addresserTabExpert_Activity target;

  /**
   * Clickable views kept here because the activity has no field for three of them, and unbind
   * still needs them to remove listeners.
   */
  private View wjyBarTitleImageView;

  private View backView;

  private View addressLinearView;

  private View screeningTextView;

  public addresserTabExpert_Activity_ViewBinding(addresserTabExpert_Activity target) {
    // Uses the whole window hierarchy as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public addresserTabExpert_Activity_ViewBinding(final addresserTabExpert_Activity target,
      View source) {
    this.target = target;

    target.wjy_fj_tab = Utils.findRequiredViewAsType(source, R.id.wjy_fj_tab, "field 'wjy_fj_tab'", ImageView.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    // wjy_bar_title_image is both a field and a click target: it is fetched untyped, then cast to
    // LinearLayout for the field, and the raw view is kept for unbind.
    View view = Utils.findRequiredView(source, R.id.wjy_bar_title_image, "field 'wjy_bar_title_image' and method 'onClick'");
    target.wjy_bar_title_image = Utils.castView(view, R.id.wjy_bar_title_image, "field 'wjy_bar_title_image'", LinearLayout.class);
    wjyBarTitleImageView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been let through, then forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMyFlip = Utils.findRequiredViewAsType(source, R.id.my_flip, "field 'mMyFlip'", MyViewFlipper.class);
    // back, address_Linear and Screeningline_Text are bound only for clicks; the activity gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_Linear, "method 'onClick'");
    addressLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Screeningline_Text, "method 'onClick'");
    screeningTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    addresserTabExpert_Activity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_fj_tab = null;
    target.wjy_bar_title = null;
    target.wjy_bar_title_image = null;
    target.mMyFlip = null;

    // Listeners are removed through the saved views, since the activity's fields are already null
    // and three of these views never had one.
    wjyBarTitleImageView.setOnClickListener(null);
    wjyBarTitleImageView = null;
    backView.setOnClickListener(null);
    backView = null;
    addressLinearView.setOnClickListener(null);
    addressLinearView = null;
    screeningTextView.setOnClickListener(null);
    screeningTextView = null;
  }
}
