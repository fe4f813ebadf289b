/*
 * Connects each annotated view field of PopupWindowBottm to the view with the matching id inside
 * the source view. Clicks on add_shop_cart and buy go to the target's onclick through
 * DebouncingOnClickListener. Every lookup is required, so a layout missing any of these ids fails
 * while binding. unbind clears the fields and listeners and may run only once.
 */
package com.example.administrator.wangjie.home.PopupWindow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.commmon.LongClickButton;
import com.example.administrator.wangjie.home.commmon.MyGridView;

public class PopupWindowBottm_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private PopupWindowBottm target;

  /**
   * Both click views are kept so unbind can remove their listeners.
   */
  private View addShopCartView;
  private View buyView;

  public PopupWindowBottm_ViewBinding(final PopupWindowBottm target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.huodong = Utils.findRequiredViewAsType(source, R.id.huodong, "field 'huodong'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", ListView.class);
    target.jia = Utils.findRequiredViewAsType(source, R.id.jia, "field 'jia'", LongClickButton.class);
    target.jian = Utils.findRequiredViewAsType(source, R.id.jian, "field 'jian'", LongClickButton.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", Button.class);
    target.lv_properties1 = Utils.findRequiredViewAsType(source, R.id.lv_properties1, "field 'lv_properties1'", MyGridView.class);
    // Looked up once as a plain View, so the same instance gets both the field, after the cast,
    // and the click listener.
    View view = Utils.findRequiredView(source, R.id.add_shop_cart, "field 'add_shop_cart' and method 'onclick'");
    target.add_shop_cart = Utils.castView(view, R.id.add_shop_cart, "field 'add_shop_cart'", Button.class);
    addShopCartView = view;
    // The debouncing wrapper drops further clicks that arrive right after one has been handled, so
    // a quick double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onclick'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", Button.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.qianbiao = Utils.findRequiredViewAsType(source, R.id.qianbiao, "field 'qianbiao'", TextView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.close_bu = Utils.findRequiredViewAsType(source, R.id.close_bu, "field 'close_bu'", ImageView.class);
  }

  @Override
  public void unbind() {
    PopupWindowBottm target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.image = null;
    target.money = null;
    target.huodong = null;
    target.type = null;
    target.jia = null;
    target.jian = null;
    target.num = null;
    target.lv_properties1 = null;
    target.add_shop_cart = null;
    target.buy = null;
    target.qianbiao = null;
    target.labels = null;
    target.close_bu = null;

    // Removing the listeners drops their references to the target along with the views.
    addShopCartView.setOnClickListener(null);
    addShopCartView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
