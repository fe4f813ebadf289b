/*
 * Connects the order-details fragment to its layout. The constructor looks up each required view
 * in the given root and assigns it to the matching field of the fragment. It also hooks three
 * clickable views (bid, OrderNo, takeorder) to the fragment's single onClick handler. The binder
 * keeps the fragment and those three views so that unbind can later null every field and detach
 * the listeners. Build it after the layout exists, and call unbind once, before the fragment's
 * views go away.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.administrator.wangjie.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class indentDetails_fragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the views. unbind sets it to null, and that is how a second unbind call
     * is detected.
     */
    private indentDetails_fragment target;

    /**
     * Views that got a click listener, kept only so unbind can remove the listener from each.
     */
    private View view7f0901a6;
    private View view7f090081;
    private View view7f0908d8;

    /**
     * Each lookup searches source by id and fails at once if the id is absent or the view has
     * another type, using the quoted field description in its message. A layout missing any of
     * these views therefore cannot be bound.
     */
    public indentDetails_fragment_ViewBinding(final indentDetails_fragment target, View source) {
        this.target = target;

        target.typeStr = Utils.findRequiredViewAsType(source, R.id.typeStr, "field 'typeStr'", TextView.class);
        target.totalFee = Utils.findRequiredViewAsType(source, R.id.totalFee, "field 'totalFee'", TextView.class);
        target.deliveryDistance = Utils.findRequiredViewAsType(source, R.id.deliveryDistance, "field 'deliveryDistance'", TextView.class);
        target.collectTime = Utils.findRequiredViewAsType(source, R.id.collectTime, "field 'collectTime'", TextView.class);
        target.deliveryLimitTime = Utils.findRequiredViewAsType(source, R.id.deliveryLimitTime, "field 'deliveryLimitTime'", TextView.class);
        target.secondFee = Utils.findRequiredViewAsType(source, R.id.secondFee, "field 'secondFee'", TextView.class);
        target.goodsType = Utils.findRequiredViewAsType(source, R.id.goodsType, "field 'goodsType'", TextView.class);
        target.goodsWeight = Utils.findRequiredViewAsType(source, R.id.goodsWeight, "field 'goodsWeight'", TextView.class);
        target.goodsVolume = Utils.findRequiredViewAsType(source, R.id.goodsVolume, "field 'goodsVolume'", TextView.class);
        target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
        target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
        target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
        target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
        target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", TextView.class);
        target.spin_kit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spin_kit'", SpinKitView.class);
        target.packageNumeber_text = Utils.findRequiredViewAsType(source, R.id.packageNumeber_text, "field 'packageNumeber_text'", TextView.class);
        target.packageType_text = Utils.findRequiredViewAsType(source, R.id.packageType_text, "field 'packageType_text'", TextView.class);
        target.addresseTime_text = Utils.findRequiredViewAsType(source, R.id.addresseTime_text, "field 'addresseTime_text'", TextView.class);
        target.specialSendOption = Utils.findRequiredViewAsType(source, R.id.specialSendOption, "field 'specialSendOption'", TextView.class);
        View view;
        // bid is both a field and a click target, so the view is found once as a plain View, cast
        // for the field, then stored and given a listener.
        view = Utils.findRequiredView(source, R.id.bid, "field 'bid' and method 'onClick'");
        target.bid = Utils.castView(view, R.id.bid, "field 'bid'", TextView.class);
        view7f0901a6 = view;
        // The debouncing listener drops further clicks that arrive before the pending one has run
        // and forwards the rest to the fragment's onClick. That method must tell the three views
        // apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // OrderNo follows the same pattern as bid: a field, a stored view and a click listener.
        view = Utils.findRequiredView(source, R.id.OrderNo, "field 'OrderNo' and method 'onClick'");
        target.OrderNo = Utils.castView(view, R.id.OrderNo, "field 'OrderNo'", TextView.class);
        view7f090081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.goodsVolume_relarive = Utils.findRequiredViewAsType(source, R.id.goodsVolume_relarive, "field 'goodsVolume_relarive'", RelativeLayout.class);
        target.Distance = Utils.findRequiredViewAsType(source, R.id.Distance, "field 'Distance'", TextView.class);
        target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", TextView.class);
        target.tvLoaderSum = Utils.findRequiredViewAsType(source, R.id.tv_loader_sum, "field 'tvLoaderSum'", TextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.rvStart = Utils.findRequiredViewAsType(source, R.id.rv_start, "field 'rvStart'", RecyclerView.class);
        target.rvEnd = Utils.findRequiredViewAsType(source, R.id.rv_end, "field 'rvEnd'", RecyclerView.class);
        // takeorder is bound only for clicks and has no field on the fragment, so the binder
        // reaches it only through view7f0908d8.
        view = Utils.findRequiredView(source, R.id.takeorder, "method 'onClick'");
        view7f0908d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        indentDetails_fragment target = this.target;
        // Reading into a local and clearing this.target first makes a second unbind throw instead
        // of touching a fragment whose views are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference lets the fragment outlive its view hierarchy without
        // holding on to the old views.
        target.typeStr = null;
        target.totalFee = null;
        target.deliveryDistance = null;
        target.collectTime = null;
        target.deliveryLimitTime = null;
        target.secondFee = null;
        target.goodsType = null;
        target.goodsWeight = null;
        target.goodsVolume = null;
        target.image1 = null;
        target.image2 = null;
        target.image3 = null;
        target.createTime = null;
        target.pay_type = null;
        target.spin_kit = null;
        target.packageNumeber_text = null;
        target.packageType_text = null;
        target.addresseTime_text = null;
        target.specialSendOption = null;
        target.bid = null;
        target.OrderNo = null;
        target.goodsVolume_relarive = null;
        target.Distance = null;
        target.space = null;
        target.tvLoaderSum = null;
        target.mapView = null;
        target.rvStart = null;
        target.rvEnd = null;

        // Removing the listeners breaks the link from each view back to the fragment, which the
        // anonymous listener holds.
        view7f0901a6.setOnClickListener(null);
        view7f0901a6 = null;
        view7f090081.setOnClickListener(null);
        view7f090081 = null;
        view7f0908d8.setOnClickListener(null);
        view7f0908d8 = null;
    }
}
