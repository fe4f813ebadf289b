/*
 * Butter Knife binding for youhuimaidan_Activity: the constructor finds ten views in the layout
 * and stores them in the activity's fields. It then makes the querenmaidan and fanhui views call
 * the activity's onClick through debouncing listeners. unbind clears every field and detaches both
 * listeners, after which the binding cannot be used again.
 */
package com.example.administrator.wangjie.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class youhuimaidan_Activity_ViewBinding implements Unbinder {
  private youhuimaidan_Activity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f09070b;

  private View view7f090381;

  public youhuimaidan_Activity_ViewBinding(youhuimaidan_Activity target) {
    // Searches the window's decor view, so it has to run after setContentView or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public youhuimaidan_Activity_ViewBinding(final youhuimaidan_Activity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.dingweidizhi = Utils.findRequiredViewAsType(source, R.id.dingweidizhi, "field 'dingweidizhi'", TextView.class);
    target.ed_price = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'ed_price'", EditText.class);
    target.youhuai_price = Utils.findRequiredViewAsType(source, R.id.youhuai_price, "field 'youhuai_price'", TextView.class);
    target.te_yuan = Utils.findRequiredViewAsType(source, R.id.te_yuan, "field 'te_yuan'", TextView.class);
    target.shifu = Utils.findRequiredViewAsType(source, R.id.shifu, "field 'shifu'", TextView.class);
    target.shifu_text = Utils.findRequiredViewAsType(source, R.id.shifu_text, "field 'shifu_text'", TextView.class);
    target.shifu2 = Utils.findRequiredViewAsType(source, R.id.shifu2, "field 'shifu2'", TextView.class);
    target.wj_discount_text = Utils.findRequiredViewAsType(source, R.id.wj_discount, "field 'wj_discount_text'", TextView.class);
    target.wj_zhe_text = Utils.findRequiredViewAsType(source, R.id.wj_zhe_text, "field 'wj_zhe_text'", TextView.class);
    // findRequiredView throws if the layout lacks this view, naming the method in its message.
    view = Utils.findRequiredView(source, R.id.querenmaidan, "method 'onClick'");
    view7f09070b = view;
    // Butter Knife's debouncing listener drops a click that arrives before the main thread has run
    // the post queued after the previous one, so very fast repeated taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'onClick'");
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    youhuimaidan_Activity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.dingweidizhi = null;
    target.ed_price = null;
    target.youhuai_price = null;
    target.te_yuan = null;
    target.shifu = null;
    target.shifu_text = null;
    target.shifu2 = null;
    target.wj_discount_text = null;
    target.wj_zhe_text = null;

    // Removing the listeners drops their references to the activity.
    view7f09070b.setOnClickListener(null);
    view7f09070b = null;
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
  }
}
