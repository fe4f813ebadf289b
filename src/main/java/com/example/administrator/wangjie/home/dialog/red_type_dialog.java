/*
 * Pops up a small menu near the top-right corner with four choices. A tap posts a hongbaoEvent
 * carrying that choice's tag on the default EventBus and closes the menu, so callers learn the
 * choice by subscribing to that event rather than through a return value. builder inflates the
 * layout and lets ButterKnife attach the click handler through red_type_dialog_ViewBinding. show,
 * dismiss and the cancel setters use the dialog created there, so they must come after it. The
 * sheet-item enums, inner class and listener interface describe items collected by addSheetItem.
 */
package com.example.administrator.wangjie.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.bean.eventbus_bean.hongbaoEvent;
import com.example.administrator.wangjie.quwangjie.bean.daka_shops_bean;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class red_type_dialog {
    private static final String TAG = "6161";
    private Context context;
    private Dialog dialog;
    private TextView daodian,wangjie,wjy_collect,wjy_delivery;
    private LinearLayout lLayout_content;
    private boolean showTitle = false;
    private List<SheetItem> sheetItemList;
    private Display display;
    private Request<String> request;
    private String job = null;
    private String name_list;
    private List<daka_shops_bean> listView_list = new ArrayList<>();
    private String address_list;
    private String value;
    private LatLng latLng;
    private Marker marker;
    private String image;
    private String name;
    private String address;
    private ImageView imageView;


    /**
     * ButterKnife routes clicks from all four ids here. Each case posts a distinct tag string, so
     * subscribers must compare against exactly wangjie_type, daodian_type, wjy_collect and
     * wjy_delivery. The event is posted before dismiss, so subscribers delivered on the posting
     * thread run while the dialog is still showing.
     */
    @OnClick({R.id.daodianbao, R.id.wangjiebao, R.id.wjy_delivery, R.id.wjy_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wangjiebao:
                EventBus.getDefault().post( new hongbaoEvent("wangjie_type"));
                dismiss();
                break;
            case R.id.daodianbao:
                EventBus.getDefault().post( new hongbaoEvent("daodian_type"));
                dismiss();
                break;
            case R.id.wjy_collect:
                EventBus.getDefault().post( new hongbaoEvent("wjy_collect"));
                dismiss();
                break;
            case R.id.wjy_delivery:
                EventBus.getDefault().post( new hongbaoEvent("wjy_delivery"));
                dismiss();
                break;

            default:
                break;
        }

    }

    /**
     * Only stores the context and display; builder must be called before any other method.
     */
    public red_type_dialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public red_type_dialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.red_type_dialog, null);
        // ButterKnife绑定
        ButterKnife.bind(this, view);
        // Keeps direct references to the four labels; the click handling itself comes from the
        // binding above.
        daodian=(TextView) view.findViewById(R.id.daodianbao);
        wangjie=(TextView) view.findViewById(R.id.wangjiebao);
        wjy_collect=(TextView) view.findViewById(R.id.wjy_collect);
        wjy_delivery=(TextView) view.findViewById(R.id.wjy_delivery);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle_top   );
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // With TOP|RIGHT gravity, lp.x is an offset from the right edge and lp.y from the top, so
        // the window sits 50 px in from the right edge and 110 px below the top.
        dialogWindow.setGravity(Gravity.TOP| Gravity.RIGHT );
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 50; // 新位置X坐标
        lp.y = 110; // 新位置Y坐标

        dialogWindow.setAttributes(lp);


        return this;
    }

    public red_type_dialog setTitle(String title) {
        showTitle = true;
        return this;
    }

    /**
     * This and setCanceledOnTouchOutside need builder to have run, since dialog is created there.
     */
    public red_type_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public red_type_dialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }
    /**
     * Colour hex strings for sheet items; setName changes the shared enum constant, so a new value
     * is seen by every user of that constant.
     */
    public enum SheetItemColor {
        Blue("#0079FF"), Red("#FD4A2E"),Gray("#757575"),black("#666666");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * Text size kept as a string; setName follows the same shared-constant rule as SheetItemColor.
     */
    public enum SheetItemSize {
        Size13("14"), Size20("20");

        private String name;

        SheetItemSize(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * A non-static inner class, so each instance needs an enclosing red_type_dialog, which
     * addSheetItem supplies.
     */
    public class SheetItem {
        String name;
        red_type_dialog.SheetItemColor color;
        red_type_dialog.SheetItemSize textSize;
        red_type_dialog.OnSheetItemClickListener itemClickListener;

        public SheetItem(red_type_dialog.OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.textSize = textSize;
            this.itemClickListener = itemClickListener;
        }
    }
    public void show() {
        dialog.show();
    }

    /**
     * Creates the list on the first call, then appends one item per call, duplicates included, and
     * returns this for chaining.
     */
    public red_type_dialog addSheetItem(red_type_dialog.OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<red_type_dialog.SheetItem>();
        }
        sheetItemList.add(new red_type_dialog.SheetItem(listener));
        return this;
    }

    /**
     * 给dialog Item设置监听事件
     **/
    public interface OnSheetItemClickListener {
        void onClick(int which, String job);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
