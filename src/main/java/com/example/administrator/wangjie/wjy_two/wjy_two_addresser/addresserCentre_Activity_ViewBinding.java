// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects addresserCentre_Activity's view fields and click handling to its inflated layout. The
 * two-argument constructor looks up each id under a root view, stores typed references into the
 * activity, and sends every clickable view to the activity's single onClick. unbind reverses all
 * of that. Each binding instance serves one activity instance and can be unbound only once.
 */
public class addresserCentre_Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null also marks the binding as
   * already released.
   */
  private addresserCentre_Activity target;

  /**
   * Each of these View fields keeps one clickable view only so that unbind can remove its listener
   * later, and nothing else reads them. There are twenty-one, one per clickable id, including the
   * two views that are also stored into typed activity fields.
   */
  private View view2131297107;

  private View view2131296310;

  private View view2131296645;

  private View view2131296349;

  private View view2131296360;

  private View view2131296362;

  private View view2131296801;

  private View view2131297123;

  private View view2131297354;

  private View view2131297229;

  private View view2131298987;

  private View view2131296796;

  private View view2131296791;

  private View view2131296324;

  private View view2131296317;

  private View view2131296322;

  private View view2131296315;

  private View view2131296314;

  private View view2131296319;

  private View view2131296321;

  private View view2131297730;

  /**
   * Uses the activity window's decor view as the search root, so every id is looked up across the
   * whole window. It must run after the activity has set its content view, otherwise the required
   * lookups find nothing and throw.
   */
  @UiThread
  public addresserCentre_Activity_ViewBinding(addresserCentre_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Resolves every bound id under source in a fixed order. Each required lookup throws
   * IllegalStateException naming the field or method when the id is missing, and a view of the
   * wrong class also fails. Binding therefore stops at the first bad id, and fields assigned
   * before it stay assigned.
   */
  @UiThread
  public addresserCentre_Activity_ViewBinding(final addresserCentre_Activity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so that the same object can be cast into an
    // activity field and also remembered for unbind.
    View view;
    // Display-only views are fetched and cast in one step because they need no listener.
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // name_addresser is both a field and a click target, so it is fetched untyped first and then
    // cast. The description string lists both uses, so a missing-id error names each of them.
    view = Utils.findRequiredView(source, R.id.name_addresser, "field 'name_addresser' and method 'onClick'");
    target.name_addresser = Utils.castView(view, R.id.name_addresser, "field 'name_addresser'", TextView.class);
    view2131297107 = view;
    // The anonymous listener captures the final target, so the view keeps a path back to the
    // activity until unbind clears the listener. DebouncingOnClickListener drops any further click
    // that arrives before the pending one has been handled and re-enabled on the main thread, so a
    // rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view leads to this same onClick, so the activity must tell them apart by
        // the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CustomerSuperText, "field 'CustomerSuperText' and method 'onClick'");
    target.CustomerSuperText = Utils.castView(view, R.id.CustomerSuperText, "field 'CustomerSuperText'", TextView.class);
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These image and count views are filled later by the activity; the binding only assigns the
    // references.
    target.memberSex_imageView = Utils.findRequiredViewAsType(source, R.id.memberSex_imageView, "field 'memberSex_imageView'", ImageView.class);
    target.authFlag_imageView = Utils.findRequiredViewAsType(source, R.id.authFlag_imageView, "field 'authFlag_imageView'", ImageView.class);
    target.receiveAddressNoFlag = Utils.findRequiredViewAsType(source, R.id.receiveAddressNoFlag, "field 'receiveAddressNoFlag'", TextView.class);
    target.senderAddressNoFlag = Utils.findRequiredViewAsType(source, R.id.senderAddressNoFlag, "field 'senderAddressNoFlag'", TextView.class);
    target.FJ_PayGoods_num = Utils.findRequiredViewAsType(source, R.id.FJ_PayGoods_num, "field 'FJ_PayGoods_num'", TextView.class);
    target.FJ_IssueGoods_num = Utils.findRequiredViewAsType(source, R.id.FJ_IssueGoods_num, "field 'FJ_IssueGoods_num'", TextView.class);
    target.FJ_OrderGoods_num = Utils.findRequiredViewAsType(source, R.id.FJ_OrderGoods_num, "field 'FJ_OrderGoods_num'", TextView.class);
    target.FJ_CollectGoods_num = Utils.findRequiredViewAsType(source, R.id.FJ_CollectGoods_num, "field 'FJ_CollectGoods_num'", TextView.class);
    target.FJ_DeliveryGoods_num = Utils.findRequiredViewAsType(source, R.id.FJ_DeliveryGoods_num, "field 'FJ_DeliveryGoods_num'", TextView.class);
    // From here on the views are only click targets with no matching field, so they are found but
    // never cast.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Invoice_Linear, "method 'onClick'");
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MyCollect, "method 'onClick'");
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MyMoney_Linear, "method 'onClick'");
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_Linear, "method 'onClick'");
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_Linear, "method 'onClick'");
    view2131297123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.senderAddress_Relative, "method 'onClick'");
    view2131297354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receiveAddress_relative, "method 'onClick'");
    view2131297229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjy_addresser_relative, "method 'onClick'");
    view2131298987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fawuliu_Linear, "method 'onClick'");
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fakuaijian_Linear, "method 'onClick'");
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Five of the FJ_ click targets have a matching _num count field bound above.
    // FJ_AccomplishGoods and FJ_LoseGoods are clickable but have no count field.
    view = Utils.findRequiredView(source, R.id.FJ_PayGoods, "method 'onClick'");
    view2131296324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.FJ_DeliveryGoods, "method 'onClick'");
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.FJ_OrderGoods, "method 'onClick'");
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.FJ_CollectGoods, "method 'onClick'");
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.FJ_AccomplishGoods, "method 'onClick'");
    view2131296314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.FJ_IssueGoods, "method 'onClick'");
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.FJ_LoseGoods, "method 'onClick'");
    view2131296321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaozhuanxian_Linear, "method 'onClick'");
    view2131297730 = view;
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
    addresserCentre_Activity target = this.target;
    // Reading target into a local and checking it makes a second call fail fast with
    // IllegalStateException instead of a NullPointerException partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so the check above catches a repeated call even if
    // a later line throws.
    this.target = null;

    // Nulling the activity's references lets the views be collected while the activity object
    // itself may live on.
    target.wjy_bar_title = null;
    target.smartRefreshLayout = null;
    target.name_addresser = null;
    target.CustomerSuperText = null;
    target.memberSex_imageView = null;
    target.authFlag_imageView = null;
    target.receiveAddressNoFlag = null;
    target.senderAddressNoFlag = null;
    target.FJ_PayGoods_num = null;
    target.FJ_IssueGoods_num = null;
    target.FJ_OrderGoods_num = null;
    target.FJ_CollectGoods_num = null;
    target.FJ_DeliveryGoods_num = null;

    // Removing the listener breaks the view-to-listener-to-activity chain created in the
    // constructor. The field is then nulled so this binding holds no view either.
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
    view2131297354.setOnClickListener(null);
    view2131297354 = null;
    view2131297229.setOnClickListener(null);
    view2131297229 = null;
    view2131298987.setOnClickListener(null);
    view2131298987 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296324.setOnClickListener(null);
    view2131296324 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296314.setOnClickListener(null);
    view2131296314 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
    view2131297730.setOnClickListener(null);
    view2131297730 = null;
  }
}
