// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import me.zhouzhuo.zzimagebox.ZzImageBox;

public class amendActivity_ViewBinding implements Unbinder {
  private amendActivity target;

  private View view2131296492;

  private View view2131297669;

  private View view2131297128;

  private View view2131296795;

  @UiThread
  public amendActivity_ViewBinding(amendActivity target) {
    // Uses the window's decor view as the root to search, so every id below must exist in the
    // content view set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public amendActivity_ViewBinding(final amendActivity target, View source) {
    this.target = target;

    View view;
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    // The field imageBox takes the view whose id is zz_image_box. The two names differ, so
    // searching the code for one name will not find the other.
    target.imageBox = Utils.findRequiredViewAsType(source, R.id.zz_image_box, "field 'imageBox'", ZzImageBox.class);
    // Each lookup casts to the type given, so the layout must use LinearLayout for the hint ids,
    // EditText for the ed_ ids and RelativeLayout for the V_Relative ids. A missing id or a view
    // of another type throws when the activity binds.
    target.kg_hint = Utils.findRequiredViewAsType(source, R.id.kg_hint, "field 'kg_hint'", LinearLayout.class);
    target.V_hint = Utils.findRequiredViewAsType(source, R.id.V_hint, "field 'V_hint'", LinearLayout.class);
    target.ed_goods_kg = Utils.findRequiredViewAsType(source, R.id.ed_goods_kg, "field 'ed_goods_kg'", EditText.class);
    target.kg_text = Utils.findRequiredViewAsType(source, R.id.kg_text, "field 'kg_text'", TextView.class);
    target.ed_goods_v = Utils.findRequiredViewAsType(source, R.id.ed_goods_v, "field 'ed_goods_v'", EditText.class);
    target.V_text = Utils.findRequiredViewAsType(source, R.id.V_text, "field 'V_text'", TextView.class);
    target.ed_context = Utils.findRequiredViewAsType(source, R.id.ed_context, "field 'ed_context'", EditText.class);
    target.money_text = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'money_text'", TextView.class);
    target.money_text2 = Utils.findRequiredViewAsType(source, R.id.money_text2, "field 'money_text2'", TextView.class);
    target.V_Relative = Utils.findRequiredViewAsType(source, R.id.V_Relative, "field 'V_Relative'", RelativeLayout.class);
    target.V_Relative2 = Utils.findRequiredViewAsType(source, R.id.V_Relative2, "field 'V_Relative2'", RelativeLayout.class);
    // The back button, the view with id wjy_bar, the ok button and father_linear all call
    // target.onClick. That method receives the tapped view and has to tell the four apart by its
    // id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296492 = view;
    // All four views use debouncing listeners, so a tap on any of them is dropped while an earlier
    // tap on another is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjy_bar, "method 'onClick'");
    view2131297669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.father_linear, "method 'onClick'");
    view2131296795 = view;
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
    amendActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjy_bar_title = null;
    target.imageBox = null;
    target.kg_hint = null;
    target.V_hint = null;
    target.ed_goods_kg = null;
    target.kg_text = null;
    target.ed_goods_v = null;
    target.V_text = null;
    target.ed_context = null;
    target.money_text = null;
    target.money_text2 = null;
    target.V_Relative = null;
    target.V_Relative2 = null;

    // Each listener holds target, so removing them stops the views from keeping the activity
    // reachable after unbind.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131297669.setOnClickListener(null);
    view2131297669 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
  }
}
