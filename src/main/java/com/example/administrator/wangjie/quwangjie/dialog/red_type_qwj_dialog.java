/*
 * Shows a small dialog pinned near the top-right corner that offers three red-packet types.
 * Tapping any of the three text views posts a qwj_hongbao_event carrying a type string on the
 * default EventBus, then closes the dialog. Create it with a context and call builder() before
 * show(), dismiss() or the setters, because builder() creates the Dialog. Subscribers elsewhere
 * decide what each type string triggers.
 */
package com.example.administrator.wangjie.quwangjie.dialog;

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

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.quwangjie.bean.daka_shops_bean;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.qwj_hongbao_event;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class red_type_qwj_dialog {
    private Context context;
    private Dialog dialog;
    private ImageView imageView;
    private LinearLayout lLayout_content;
    private List<SheetItem> sheetItemList;
    private Display display;
    private String image, name, address;
    private List<daka_shops_bean> listView_list = new ArrayList<>();
    private boolean showTitle = false;
    private String job = null;
    private String value;
    private Request<String> request;
    private TextView daodianbao,wangjiebao,dingdianbao;
    private LatLng latLng;
    private Marker marker;
    private String name_list, address_list;

    private static final String TAG = "6161";

    /**
     * Only the context comes from the caller; the display is looked up here from the window
     * service.
     */
    public red_type_qwj_dialog(Context context) {
        this.latLng=latLng;
        this.marker = marker;
                this.listView_list = listView_list;
        this.image = image;
        this.name = name;
        this.address = address;
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public red_type_qwj_dialog builder() {
        // 获取Dialog布局
        final View view = LayoutInflater.from(context).inflate(
                R.layout.red_type_qwj_dialog, null);
        // ButterKnife binding runs first; the three text views are then also found directly by id.
        ButterKnife.bind(this, view);
        daodianbao = (TextView) view.findViewById(R.id.daodianbao);
        wangjiebao = (TextView) view.findViewById(R.id.wangjiebao);
        dingdianbao = (TextView) view.findViewById(R.id.dingdianbao);


        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle_top);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // With TOP|RIGHT gravity, lp.x is measured from the right edge and lp.y from the top. So
        // 50 and 150 place the dialog 50 px in from the right and 150 px down from the top.
        dialogWindow.setGravity(Gravity.TOP | Gravity.RIGHT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //获取对话框当前的参数值
        lp.x = 50; //新位置X坐标
        lp.y = 150; //新位置Y坐标
        dialogWindow.setAttributes(lp);

        // Each tap posts its event before dismissing. The strings "dingdian_type", "daodian_type"
        // and "wangjie_type" must match what subscribers check.
        dingdianbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new qwj_hongbao_event("dingdian_type"));
                dismiss();
            }
        });
        daodianbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new qwj_hongbao_event("daodian_type"));
                dismiss();
            }
        });
        wangjiebao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new qwj_hongbao_event("wangjie_type"));
                dismiss();
            }
        });
        return this;
    }


    /**
     * Only records the flag; the title text is not stored or displayed.
     */
    public red_type_qwj_dialog setTitle(String title) {
        showTitle = true;
        return this;
    }

    /**
     * Needs builder() to have run first, since the dialog field is assigned there.
     */
    public red_type_qwj_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public red_type_qwj_dialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Creates the list on first use and appends each item in call order; the same listener can be
     * added more than once.
     */
    public red_type_qwj_dialog addSheetItem(
            OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<>();
        }
        sheetItemList.add(new SheetItem( listener));
        return this;
    }


    public interface OnSheetItemClickListener {
        void onClick(int which, String shop_id);
    }

    public class SheetItem {
        String name;
        SheetItemColor color;
        SheetItemSize textSize;
        OnSheetItemClickListener itemClickListener;

        public SheetItem(OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.textSize = textSize;
            this.itemClickListener = itemClickListener;
        }
    }

    /**
     * Each constant carries a color string that getName returns, and setName changes it for every
     * user of that constant.
     */
    public enum SheetItemColor {
        Blue("#0079FF"), Red("#FD4A2E"), Gray("#757575"), black("#666666");

        private String name;

        private SheetItemColor(String name) {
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
     * Size13 carries "14", so getName returns "14" for it.
     */
    public enum SheetItemSize {
        Size13("14"),
        Size20("20");

        private String name;

        private SheetItemSize(String name) {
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
     * Relies on builder() having created the dialog. The type taps call it right after posting
     * their event.
     */
    public void dismiss(){
        dialog.dismiss();
    }
}
