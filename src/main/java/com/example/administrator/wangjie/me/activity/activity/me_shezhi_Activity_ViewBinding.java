/*
 * Connects a me_shezhi_Activity to the views of its layout. The constructor looks up each required
 * view under a root, casts it and stores it in the activity's fields. Thirteen views get a
 * debounced click listener that forwards to the activity's single onClick, and the binding keeps
 * its own reference to each of those views. unbind reverses all of this: it clears the activity's
 * fields, detaches every listener and drops the kept views, and it may run only once.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class me_shezhi_Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, and a null value is how a second unbind
   * call is detected.
   */
  private me_shezhi_Activity target;

  /**
   * Each view that gets a click listener is kept in a field like this one, so unbind can detach
   * the listener later, including views the activity keeps no field for.
   */
  private View view2131298332;

  private View view2131297653;

  private View view2131297136;

  private View view2131298063;

  private View view2131297135;

  private View view2131297946;

  private View view2131297236;

  private View view2131297229;

  private View view2131297228;

  private View view2131298146;

  private View view2131298144;

  private View view2131298145;

  private View view2131298326;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups fail.
   */
  public me_shezhi_Activity_ViewBinding(me_shezhi_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup under source is required, and the quoted description names the field or method,
   * so a missing or mistyped view fails with a message pointing at that member.
   */
  public me_shezhi_Activity_ViewBinding(final me_shezhi_Activity target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it to the given class in one step; a view of another type fails
    // here instead of causing a ClassCastException later in the activity.
    target.huancun = Utils.findRequiredViewAsType(source, R.id.huancun, "field 'huancun'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    target.youyou = Utils.findRequiredViewAsType(source, R.id.youyou, "field 'youyou'", ImageView.class);
    target.tvNicknameContent = Utils.findRequiredViewAsType(source, R.id.tv_nickname_content, "field 'tvNicknameContent'", TextView.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    target.edt_sex = Utils.findRequiredViewAsType(source, R.id.edt_sex, "field 'edt_sex'", TextView.class);
    // The view is found untyped first because it serves two roles: it is cast for the rl_md_age
    // field, and the same View object also gets the click listener.
    view = Utils.findRequiredView(source, R.id.rl_md_age, "field 'rl_md_age' and method 'onClick'");
    target.rl_md_age = Utils.castView(view, R.id.rl_md_age, "field 'rl_md_age'", RelativeLayout.class);
    // Kept so that unbind can remove the listener added next.
    view2131298332 = view;
    // The debounced listener ignores a repeat click that arrives before the first has been
    // handled, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, which must tell the views apart by
        // p0's id.
        target.onClick(p0);
      }
    });
    target.text_age = Utils.findRequiredViewAsType(source, R.id.text_age, "field 'text_age'", TextView.class);
    target.helpName = Utils.findRequiredViewAsType(source, R.id.helpName, "field 'helpName'", TextView.class);
    target.helpTagLine = Utils.findRequiredViewAsType(source, R.id.helpTagLine, "field 'helpTagLine'", TextView.class);
    target.unread_msg_red = Utils.findRequiredViewAsType(source, R.id.unread_msg_red, "field 'unread_msg_red'", ImageView.class);
    target.age_red = Utils.findRequiredViewAsType(source, R.id.age_red, "field 'age_red'", ImageView.class);
    target.sex_red = Utils.findRequiredViewAsType(source, R.id.sex_red, "field 'sex_red'", ImageView.class);
    target.nickname_red = Utils.findRequiredViewAsType(source, R.id.nickname_red, "field 'nickname_red'", ImageView.class);
    target.user_red = Utils.findRequiredViewAsType(source, R.id.user_red, "field 'user_red'", ImageView.class);
    target.phone_red = Utils.findRequiredViewAsType(source, R.id.phone_red, "field 'phone_red'", ImageView.class);
    target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
    target.tvRoleType = Utils.findRequiredViewAsType(source, R.id.tv_role_type, "field 'tvRoleType'", TextView.class);
    // Like rl_md_age, quit is both stored on the activity and made clickable.
    view = Utils.findRequiredView(source, R.id.quit, "field 'quit' and method 'onClick'");
    target.quit = Utils.castView(view, R.id.quit, "field 'quit'", TextView.class);
    view2131297653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_quit = Utils.findRequiredViewAsType(source, R.id.ll_quit, "field 'll_quit'", LinearLayout.class);
    // back and the views after it are only clickable; the activity has no field for them, so this
    // binding's field is the only reference kept to them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131297136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_abmeldung, "method 'onClick'");
    view2131298063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qingchuhuancu, "method 'onClick'");
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiugai, "method 'onClick'");
    view2131297946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_user, "method 'onClick'");
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_md_nickname, "method 'onClick'");
    view2131297229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_md_sex, "method 'onClick'");
    view2131297228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_role_type, "method 'onClick'");
    view2131298146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.as_wj_Relative, "method 'onClick'");
    view2131298144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_relative, "method 'onClick'");
    view2131298145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_msg_relative, "method 'onClick'");
    view2131298326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    me_shezhi_Activity target = this.target;
    // A second unbind call, or one made after the first has cleared target, throws instead of
    // doing the work again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other resets, so the binding counts as used even if a later step throws.
    this.target = null;

    // After this, any code in the activity that reads these fields gets null, so it must not touch
    // them once unbind has run.
    target.huancun = null;
    target.phone = null;
    target.versionName = null;
    target.youyou = null;
    target.tvNicknameContent = null;
    target.ivHeadImg = null;
    target.edt_sex = null;
    target.rl_md_age = null;
    target.text_age = null;
    target.helpName = null;
    target.helpTagLine = null;
    target.unread_msg_red = null;
    target.age_red = null;
    target.sex_red = null;
    target.nickname_red = null;
    target.user_red = null;
    target.phone_red = null;
    target.wjy_bar_title = null;
    target.tvRoleType = null;
    target.quit = null;
    target.ll_quit = null;

    // Each kept view loses its listener, so a late click cannot reach the unbound activity; the
    // field is then nulled to drop the view.
    view2131298332.setOnClickListener(null);
    view2131298332 = null;
    view2131297653.setOnClickListener(null);
    view2131297653 = null;
    view2131297136.setOnClickListener(null);
    view2131297136 = null;
    view2131298063.setOnClickListener(null);
    view2131298063 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131297946.setOnClickListener(null);
    view2131297946 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131297229.setOnClickListener(null);
    view2131297229 = null;
    view2131297228.setOnClickListener(null);
    view2131297228 = null;
    view2131298146.setOnClickListener(null);
    view2131298146 = null;
    view2131298144.setOnClickListener(null);
    view2131298144 = null;
    view2131298145.setOnClickListener(null);
    view2131298145 = null;
    view2131298326.setOnClickListener(null);
    view2131298326 = null;
  }
}
