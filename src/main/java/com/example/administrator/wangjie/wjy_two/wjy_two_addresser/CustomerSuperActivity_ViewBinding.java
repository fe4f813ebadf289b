/*
 * Looks up CustomerSuperActivity's recycler, back image, name text and avatar by id and assigns
 * them to its fields, failing if any is missing or of another type. No click listeners are bound
 * here; the activity sets the back arrow's listener itself. unbind nulls the four fields and
 * throws if called twice.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class CustomerSuperActivity_ViewBinding implements Unbinder {
  private CustomerSuperActivity target;

  public CustomerSuperActivity_ViewBinding(CustomerSuperActivity target) {
    // Binds against the activity's window decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerSuperActivity_ViewBinding(CustomerSuperActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.topReturn_Image = Utils.findRequiredViewAsType(source, R.id.topReturn_Image, "field 'topReturn_Image'", ImageView.class);
    target.memberName_Text = Utils.findRequiredViewAsType(source, R.id.memberName_Text, "field 'memberName_Text'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomerSuperActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.topReturn_Image = null;
    target.memberName_Text = null;
    target.userImage = null;
  }
}
