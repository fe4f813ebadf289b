// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class seekActivity_ViewBinding implements Unbinder {
  private seekActivity target;

  /**
   * Keeps the R.id.fanhui view for unbind, since the activity has no field of its own for it.
   */
  private View view2131296793;

  @UiThread
  public seekActivity_ViewBinding(seekActivity target) {
    // Binds from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public seekActivity_ViewBinding(final seekActivity target, View source) {
    this.target = target;

    View view;
    // R.id.gridview_shiyan must be a ListView or a subclass of one, or binding throws.
    target.gridview_shiyan = Utils.findRequiredViewAsType(source, R.id.gridview_shiyan, "field 'gridview_shiyan'", ListView.class);
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
    view2131296793 = view;
    // Debouncing drops taps that arrive in quick succession before they reach the activity's
    // onClick.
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
    seekActivity target = this.target;
    // Throws if unbind is called again after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview_shiyan = null;

    // Removing the listener drops its hold on the activity through the captured target.
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
  }
}
