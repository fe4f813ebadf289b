// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wangjie_you.courier.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires me_courier's four menu views to the fragment's single onClick, and detaches them again in
 * unbind. It sets no fields on the fragment.
 */
public class me_courier_ViewBinding implements Unbinder {
  private me_courier target;

  /**
   * Each of these four fields holds one clickable view, kept only so that unbind can clear its
   * listener.
   */
  private View view2131297158;

  private View view2131297729;

  private View view2131296502;

  private View view2131296940;

  /**
   * The source is the fragment's inflated view, passed in by ButterKnife.bind in onCreateView.
   * Each required lookup throws if its id is absent from that layout.
   */
  @UiThread
  public me_courier_ViewBinding(final me_courier target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.peisong, "method 'onClick'");
    view2131297158 = view;
    // Every listener forwards to the same onClick, which picks the screen by view id. Debouncing
    // drops a tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhandian, "method 'onClick'");
    view2131297729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baozhengjin, "method 'onClick'");
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaoyijilu, "method 'onClick'");
    view2131296940 = view;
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
    // Nulls target directly, with no local copy, because no fragment field needs clearing. A
    // second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131297158.setOnClickListener(null);
    view2131297158 = null;
    view2131297729.setOnClickListener(null);
    view2131297729 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296940.setOnClickListener(null);
    view2131296940 = null;
  }
}
