/*
 * Connects an AddExpertActivity to the views in its layout. The constructor looks up each required
 * view by resource id and stores it in the activity's fields. It also sends taps on seven
 * clickable views to the activity's single onClick method through debouncing listeners. The
 * clickable views are kept in this object's own fields so that unbind can detach their listeners
 * later. Build this object only after the activity's content view exists, and call unbind no more
 * than once.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class AddExpertActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private AddExpertActivity target;

  /**
   * These seven fields hold only the views that get click listeners. Five of them have no matching
   * activity field, so unbind can reach them only through these references.
   */
  private View wjyBarShare;

  private View llAddShow;

  private View back;

  private View statusSetRelative;

  private View previewText;

  private View saveText;

  private View diagnoseText;

  public AddExpertActivity_ViewBinding(AddExpertActivity target) {
    // Searches the whole window's view tree from the decor view. The activity must already have
    // set its content view, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddExpertActivity_ViewBinding(final AddExpertActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent under source or the view is not of
    // the given class. The quoted text names the field in that error.
    target.wjy_kd_tab = Utils.findRequiredViewAsType(source, R.id.wjy_kd_tab, "field 'wjy_kd_tab'", ImageView.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.ed_send = Utils.findRequiredViewAsType(source, R.id.ed_send, "field 'ed_send'", EditText.class);
    target.ed_goodsWeightMax = Utils.findRequiredViewAsType(source, R.id.ed_goodsWeightMax, "field 'ed_goodsWeightMax'", EditText.class);
    target.ed_ggoodsVolume = Utils.findRequiredViewAsType(source, R.id.ed_ggoodsVolume, "field 'ed_ggoodsVolume'", EditText.class);
    target.ed_lengthMax = Utils.findRequiredViewAsType(source, R.id.ed_lengthMax, "field 'ed_lengthMax'", EditText.class);
    target.ed_widthMax = Utils.findRequiredViewAsType(source, R.id.ed_widthMax, "field 'ed_widthMax'", EditText.class);
    target.ed_heightMax = Utils.findRequiredViewAsType(source, R.id.ed_heightMax, "field 'ed_heightMax'", EditText.class);
    target.ed_siteRadius = Utils.findRequiredViewAsType(source, R.id.ed_siteRadius, "field 'ed_siteRadius'", EditText.class);
    target.ed_sendRadius = Utils.findRequiredViewAsType(source, R.id.ed_sendRadius, "field 'ed_sendRadius'", EditText.class);
    target.statusSetText = Utils.findRequiredViewAsType(source, R.id.statusSetText, "field 'statusSetText'", TextView.class);
    target.ed_Explain = Utils.findRequiredViewAsType(source, R.id.ed_Explain, "field 'ed_Explain'", EditText.class);
    // A view that is both a field and a click target is looked up once. It is then cast into the
    // activity field, kept here for unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.wjy_bar_share, "field 'wjy_bar_share' and method 'onClick'");
    target.wjy_bar_share = Utils.castView(view, R.id.wjy_bar_share, "field 'wjy_bar_share'", ImageView.class);
    wjyBarShare = view;
    // ButterKnife's debouncing listener ignores a tap that comes while an earlier debounced tap is
    // still being handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same target.onClick, so the activity must tell the sources
        // apart by p0's id.
        target.onClick(p0);
      }
    });
    target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_show, "field 'll_add_show' and method 'onClick'");
    target.ll_add_show = Utils.castView(view, R.id.ll_add_show, "field 'll_add_show'", LinearLayout.class);
    llAddShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_is_show = Utils.findRequiredViewAsType(source, R.id.ll_is_show, "field 'll_is_show'", LinearLayout.class);
    target.ll_further_information = Utils.findRequiredViewAsType(source, R.id.ll_further_information, "field 'll_further_information'", LinearLayout.class);
    // back, statusSet_relarive, Preview_text, Save_text and diagnose_text are click targets only.
    // No activity field is set for them, and their error text mentions only the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statusSet_relarive, "method 'onClick'");
    statusSetRelative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Preview_text, "method 'onClick'");
    previewText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Save_text, "method 'onClick'");
    saveText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diagnose_text, "method 'onClick'");
    diagnoseText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is copied to a local and then cleared, so a repeated unbind hits the null check
    // and throws instead of clearing twice.
    AddExpertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that reads these fields after unbind gets null rather than a view from the
    // torn-down layout.
    target.wjy_kd_tab = null;
    target.wjy_bar_title = null;
    target.tv_desc = null;
    target.ed_send = null;
    target.ed_goodsWeightMax = null;
    target.ed_ggoodsVolume = null;
    target.ed_lengthMax = null;
    target.ed_widthMax = null;
    target.ed_heightMax = null;
    target.ed_siteRadius = null;
    target.ed_sendRadius = null;
    target.statusSetText = null;
    target.ed_Explain = null;
    target.wjy_bar_share = null;
    target.rv_address = null;
    target.ll_add_show = null;
    target.ll_is_show = null;
    target.ll_further_information = null;

    // The anonymous listeners capture the activity, so they are removed from the views themselves
    // before the references are dropped.
    wjyBarShare.setOnClickListener(null);
    wjyBarShare = null;
    llAddShow.setOnClickListener(null);
    llAddShow = null;
    back.setOnClickListener(null);
    back = null;
    statusSetRelative.setOnClickListener(null);
    statusSetRelative = null;
    previewText.setOnClickListener(null);
    previewText = null;
    saveText.setOnClickListener(null);
    saveText = null;
    diagnoseText.setOnClickListener(null);
    diagnoseText = null;
  }
}
