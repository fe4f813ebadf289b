/*
 * Connects addsite_Activity's view fields to the views found by id and routes clicks on back, ok,
 * ssq_rela and address_relat to its onClick through ButterKnife's DebouncingOnClickListener. The
 * fields stay null until a constructor runs. unbind reverses the work by nulling each field and
 * detaching each click listener, and it can run only once.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.wangjie.R;

public class addsite_Activity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are bound. unbind sets this to null, which is how a second unbind is
     * detected.
     */
    private addsite_Activity target;

    /**
     * The four click views are kept so unbind can remove their listeners.
     */
    private View view7f090185;
    private View view7f09065e;
    private View view7f09088f;
    private View view7f090139;

    public addsite_Activity_ViewBinding(addsite_Activity target) {
        // Without an explicit root, views are looked up in the window's decor view, which holds
        // the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public addsite_Activity_ViewBinding(final addsite_Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class, naming the field in the message.
        target.wjy_bar_title = Utils.findRequiredViewAsType(source, R.id.wjy_bar_title, "field 'wjy_bar_title'", TextView.class);
        target.wjy_fj_tab = Utils.findRequiredViewAsType(source, R.id.wjy_fj_tab, "field 'wjy_fj_tab'", ImageView.class);
        target.fajian_text = Utils.findRequiredViewAsType(source, R.id.fajian_text, "field 'fajian_text'", EditText.class);
        target.phone_text = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phone_text'", EditText.class);
        target.ed_address = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'ed_address'", TextView.class);
        target.ed_firmName = Utils.findRequiredViewAsType(source, R.id.ed_firmName, "field 'ed_firmName'", EditText.class);
        target.text_ssq = Utils.findRequiredViewAsType(source, R.id.text_ssq, "field 'text_ssq'", TextView.class);
        target.province_text = Utils.findRequiredViewAsType(source, R.id.province_text, "field 'province_text'", TextView.class);
        target.city_text = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'city_text'", TextView.class);
        target.district_text = Utils.findRequiredViewAsType(source, R.id.district_text, "field 'district_text'", TextView.class);
        target.default_Switch = Utils.findRequiredViewAsType(source, R.id.default_Switch, "field 'default_Switch'", Switch.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view7f090185 = view;
        // Each listener forwards to the same onClick, which switches on the view id. The
        // debouncing base drops clicks that arrive before it re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
        view7f09065e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ssq_rela, "method 'onClick'");
        view7f09088f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.address_relat, "method 'onClick'");
        view7f090139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        addsite_Activity target = this.target;
        // A second unbind throws instead of working on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the layout's views.
        target.wjy_bar_title = null;
        target.wjy_fj_tab = null;
        target.fajian_text = null;
        target.phone_text = null;
        target.ed_address = null;
        target.ed_firmName = null;
        target.text_ssq = null;
        target.province_text = null;
        target.city_text = null;
        target.district_text = null;
        target.default_Switch = null;

        // Removing the listeners drops their references back to target.
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f09065e.setOnClickListener(null);
        view7f09065e = null;
        view7f09088f.setOnClickListener(null);
        view7f09088f = null;
        view7f090139.setOnClickListener(null);
        view7f090139 = null;
    }
}
