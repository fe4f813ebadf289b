// Generated code from Butter Knife. Do not modify!
package com.example.administrator.wangjie.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.wangjie.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up LinkPartnerCommissionDetailActivity's back button, image, flag text and recycler view
 * in source and stores them into its fields; unbind clears them and may run only once.
 */
public class LinkPartnerCommissionDetailActivity_ViewBinding implements Unbinder {
  private LinkPartnerCommissionDetailActivity target;

  @UiThread
  public LinkPartnerCommissionDetailActivity_ViewBinding(LinkPartnerCommissionDetailActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkPartnerCommissionDetailActivity_ViewBinding(LinkPartnerCommissionDetailActivity target,
      View source) {
    this.target = target;

    // Throws when the id is missing or the view is not of the named type; back is only stored
    // here, and no click handler is attached.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.superFlagText = Utils.findRequiredViewAsType(source, R.id.superFlagText, "field 'superFlagText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkPartnerCommissionDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity without references to these views.
    target.back = null;
    target.image = null;
    target.superFlagText = null;
    target.mRecyclerView = null;
  }
}
