/*
 * Connects indent_plan's annotated fields and its click handler to the inflated view. The
 * constructor looks up each view by id, stores it on the target and gives each button a debouncing
 * listener that forwards to target.onClick. If a required id is missing, the lookup fails. The
 * button views are kept so that unbind can remove their listeners; unbind also clears the target's
 * fields and may run only once.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class indent_plan_ViewBinding implements Unbinder {
  private indent_plan target;

  /**
   * Kept only so that unbind can detach the click listeners set in the constructor.
   */
  private View dashangkuaidiyunaView;
  private View woyaotousuView;
  private View quxiaofajianView;

  public indent_plan_ViewBinding(final indent_plan target, View source) {
    this.target = target;

    View view;
    target.pfl_red_ui = Utils.findRequiredViewAsType(source, R.id.pfl_red_ui, "field 'pfl_red_ui'", PullToRefreshListView.class);
    // A single lookup both fills the field and registers the click, so the error text names both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.dashangkuaidiyuna, "field 'dashangkuaidiyuna' and method 'onClick'");
    target.dashangkuaidiyuna = Utils.castView(view, R.id.dashangkuaidiyuna, "field 'dashangkuaidiyuna'", Button.class);
    dashangkuaidiyunaView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.woyaotousu, "field 'woyaotousu' and method 'onClick'");
    target.woyaotousu = Utils.castView(view, R.id.woyaotousu, "field 'woyaotousu'", Button.class);
    woyaotousuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quxiaofajian, "field 'quxiaofajian' and method 'onClick'");
    target.quxiaofajian = Utils.castView(view, R.id.quxiaofajian, "field 'quxiaofajian'", Button.class);
    quxiaofajianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    indent_plan target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pfl_red_ui = null;
    target.dashangkuaidiyuna = null;
    target.woyaotousu = null;
    target.quxiaofajian = null;

    // Removing the listeners means the buttons no longer hold the anonymous listeners, which refer
    // to the fragment.
    dashangkuaidiyunaView.setOnClickListener(null);
    dashangkuaidiyunaView = null;
    woyaotousuView.setOnClickListener(null);
    woyaotousuView = null;
    quxiaofajianView.setOnClickListener(null);
    quxiaofajianView = null;
  }
}
