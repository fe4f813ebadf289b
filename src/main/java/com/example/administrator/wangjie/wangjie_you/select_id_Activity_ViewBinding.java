/*
 * Connects select_id_Activity to its layout by finding the fajian, kuaidiyuan, bank and
 * address_two views under a root view. Every click on them goes to the activity's one onClick
 * method through debouncing listeners, and that method branches on the view id. No activity fields
 * are assigned; only listener references are kept, so that unbind can detach them.
 */
package com.example.administrator.wangjie.wangjie_you;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class select_id_Activity_ViewBinding implements Unbinder {
  private select_id_Activity target;

  private View fajianView;

  private View kuaidiyuanView;

  private View bankView;

  private View addressTwoView;

  public select_id_Activity_ViewBinding(select_id_Activity target) {
    // The window's decor view is the search root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public select_id_Activity_ViewBinding(final select_id_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails during binding if the layout lacks this id, rather than letting the
    // click go missing later.
    view = Utils.findRequiredView(source, R.id.fajian, "method 'onClick'");
    fajianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kuaidiyuan, "method 'onClick'");
    kuaidiyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank, "method 'onClick'");
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_two, "method 'onClick'");
    addressTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    select_id_Activity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the anonymous listener, which holds the final target reference,
    // so the views no longer keep the activity reachable.
    fajianView.setOnClickListener(null);
    fajianView = null;
    kuaidiyuanView.setOnClickListener(null);
    kuaidiyuanView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    addressTwoView.setOnClickListener(null);
    addressTwoView = null;
  }
}
