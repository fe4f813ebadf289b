/*
 * Connects an ExpertListActivity to its layout's views: the title bar, a SwipeRefreshLayout, a
 * ListView, text and container views, and a MyViewFlipper. It also sends taps on four views to the
 * activity's single onClick through debouncing listeners. The clickable views are kept here so
 * that unbind, which may run only once, can remove their listeners and clear every bound activity
 * field.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.widget.MyViewFlipper;

public class ExpertListActivity_ViewBinding implements Unbinder {
  private ExpertListActivity target;

  /**
   * Only the four views that get click listeners are kept. Three of them have no activity field,
   * so unbind reaches them only through these references.
   */
  private View wjyBarRightText;

  private View back;

  private View addButton;

  private View lastTimeRelative;

  public ExpertListActivity_ViewBinding(ExpertListActivity target) {
    // Lookups start at the window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ExpertListActivity_ViewBinding(final ExpertListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source or the view has another type. The quoted text names
    // the field in that error.
    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    // This view is both a field and a click target. It is found once, cast into the activity
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.wjy_bar_right_text, "field 'wjy_bar_right_text' and method 'onClick'");
    target.wjy_bar_right_text = Utils.castView(view, R.id.wjy_bar_right_text, "field 'wjy_bar_right_text'", TextView.class);
    wjyBarRightText = view;
    // The debouncing listener ignores a tap that comes while an earlier debounced tap is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ListView_ui = Utils.findRequiredViewAsType(source, R.id.ListView_ui, "field 'ListView_ui'", ListView.class);
    target.lastTime_text = Utils.findRequiredViewAsType(source, R.id.lastTime_text, "field 'lastTime_text'", TextView.class);
    target.freeNumber = Utils.findRequiredViewAsType(source, R.id.freeNumber, "field 'freeNumber'", TextView.class);
    target.free_Libear = Utils.findRequiredViewAsType(source, R.id.free_Libear, "field 'free_Libear'", LinearLayout.class);
    // The field name differs from the id my_flip, and the error text names the field, not the id.
    target.mMyFlip = Utils.findRequiredViewAsType(source, R.id.my_flip, "field 'mMyFlip'", MyViewFlipper.class);
    // back, add_button and lastTime_Relative are click targets only, with no activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_button, "method 'onClick'");
    addButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastTime_Relative, "method 'onClick'");
    lastTimeRelative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick, so the activity tells the sources apart by
        // the clicked view's id.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExpertListActivity target = this.target;
    // Clearing this.target first makes a second unbind throw here rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that reads these fields after unbind gets null.
    target.wjy_kd_tab = null;
    target.wjy_bar_title = null;
    target.wjy_bar_right_text = null;
    target.swipeRefreshLayout = null;
    target.ListView_ui = null;
    target.lastTime_text = null;
    target.freeNumber = null;
    target.free_Libear = null;
    target.mMyFlip = null;

    // The listeners capture the activity, so they are removed from the views before the references
    // are dropped.
    wjyBarRightText.setOnClickListener(null);
    wjyBarRightText = null;
    back.setOnClickListener(null);
    back = null;
    addButton.setOnClickListener(null);
    addButton = null;
    lastTimeRelative.setOnClickListener(null);
    lastTimeRelative = null;
  }
}
