/*
 * Builds a full-width dialog anchored to the bottom, whose rows are created at show time from the
 * items recorded earlier. builder() inflates the layout and creates the Dialog, and setTitle,
 * setCanceledOnTouchOutside and show all use the fields it sets, so it has to come first.
 * addSheetItem only records a SheetItem, and show turns the recorded list into TextViews before
 * displaying. Every row and the cancel text dismiss the dialog when tapped.
 */
package com.example.administrator.wangjie.me.activity.common.service;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.wangjie.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的选择框（拍照 / 从相册中选取 / 性别 ...）：每个条目一行，点击后回调 OnSheetItemClickListener，
 * which 从 1 开始。先调用 builder()，再 addSheetItem、show。
 */
public class ActionSheetDialog {

    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_cancel;
    private LinearLayout lLayout_content;
    private List<SheetItem> sheetItemList;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call creates a new Dialog and new views, replacing the ones set by any earlier call.
     */
    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);

        lLayout_content = (LinearLayout) view.findViewById(R.id.lLayout_content);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses; no item listener is called.
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // LEFT|BOTTOM together with x and y of 0 puts the window in the bottom-left corner, and
        // the width set below stretches it across.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);

        //根据屏幕获取宽度
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // Width is the default display's pixel width, e.g. 1080 px on a display 1080 px wide, so
        // the sheet spans the whole width.
        lp.width = metrics.widthPixels;
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * 设置标题
     */
    public ActionSheetDialog setTitle(String title) {
        // The title becomes visible only when this is called; otherwise its visibility stays as
        // the layout defines it.
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    /**
     * 点击对话框外部是否取消
     */
    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param strItem  条目名称
     * @param color    条目字体颜色，null 时为黑色
     * @param textSize 条目字号（sp），null 时为 16
     * @param listener 点击回调，which 为条目的序号（从 1 开始）
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, Integer textSize,
                                          OnSheetItemClickListener listener) {
        // The list is created on the first add, so it stays null until then and setSheetItems
        // returns early.
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(strItem, color, textSize, listener));
        return this;
    }

    /**
     * 设置条目布局
     */
    private void setSheetItems() {
        // With no items the content area is left as inflated, and show still displays the dialog.
        if (sheetItemList == null || sheetItemList.size() <= 0) {
            return;
        }
        // Clearing first means calling show twice doesn't duplicate the rows.
        lLayout_content.removeAllViews();
        float density = context.getResources().getDisplayMetrics().density;
        // Counts from 1 so that index equals the which passed to listeners: the first item added
        // reports 1, the third reports 3.
        for (int i = 1; i <= sheetItemList.size(); i++) {
            final int index = i;
            final SheetItem sheetItem = sheetItemList.get(i - 1);

            TextView textView = new TextView(context);
            textView.setText(sheetItem.name);
            // A null textSize falls back to 16; setTextSize(float) treats the number as sp.
            textView.setTextSize(sheetItem.textSize == null ? 16 : sheetItem.textSize);
            textView.setGravity(Gravity.CENTER);
            // Color.parseColor gets the enum's hex string, and a null color falls back to black's
            // string.
            textView.setTextColor(Color.parseColor(
                    sheetItem.color == null ? SheetItemColor.black.getName() : sheetItem.color.getName()));
            // Row height is 45 dp turned into pixels with rounding: at density 2.0, 45 × 2 + 0.5 =
            // 90.5, cut to 90 px; at 1.5, 67.5 + 0.5 gives 68 px.
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (45 * density + 0.5f)));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may be null; the callback runs first, and the dialog is
                    // dismissed either way.
                    if (sheetItem.itemClickListener != null) {
                        sheetItem.itemClickListener.onClick(index, sheetItem.name);
                    }
                    dialog.dismiss();
                }
            });
            lLayout_content.addView(textView);
        }
    }

    public void show() {
        setSheetItems();
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which, String name);
    }

    /**
     * Holds one row's settings; as a non-static inner class, each instance keeps a reference to
     * its ActionSheetDialog.
     */
    public class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;
        SheetItemColor color;
        Integer textSize;

        public SheetItem(String name, SheetItemColor color, Integer textSize,
                         OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.textSize = textSize;
            this.itemClickListener = itemClickListener;
        }
    }

    /**
     * Only one color is defined; getName returns its hex string for Color.parseColor.
     */
    public enum SheetItemColor {
        black("#333333");

        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
