/*
 * Builds and shows a bottom sheet dialog in which a courier bids on an order with a typed price
 * plus one choice from a scroll wheel filled from the time-config list. Callers chain the
 * constructor, builder(), setPositiveButton and the cancel setters, then call show(). builder()
 * binds the views and creates the dialog, so every later call needs it to have run first. The
 * wheel listener keeps wheelPosition and the panel text in step. The OK button reads both,
 * together with the typed price, and hands them to the caller's listener.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wangjie_you.addresser.widget.DatePickerView;
import com.example.administrator.wangjie.wjy_two.common.edit_common;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.listCourierRaisePriceTimeConfig_bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递员竞单弹窗
 */

public class bidOrder_dialog {
    /**
     * Created in builder(); setCancelable, setCanceledOnTouchOutside, show and dismiss all use it
     * without a null check.
     */
    private Dialog dialog;
    private Display display;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.close)
    ImageButton close;
    @BindView(R.id.DatePicker)
    DatePickerView DatePicker;//时间滚轮
    @BindView(R.id.ed_reference)
    EditText ed_reference;//选择先到人的价格
    @BindView(R.id.wj_Reference_text)
    TextView wj_Reference_text;//文中底价
    @BindView(R.id.two_Reference_text)
    TextView two_Reference_text;//面板显示数据
    private Context context;
    private String TotalFee;
    private List<listCourierRaisePriceTimeConfig_bean> TimeConfig;
    private String two_Reference_str;
    /**
     * Starts at 0 to match setSelected(0), so if the wheel is never moved the callback receives
     * position 0 and the first entry's content.
     */
    private int wheelPosition = 0;/*滑动的位置*/
    private List<String> listCourierRaisePriceTimeConfig = new ArrayList<>();
    private ListItemClickListener itemClickListener = null;//按钮回调
    public interface ListItemClickListener {
        void onListItemClick(String one_reference, String two_reference,int Position);
    }
    /**
     * Only keeps the arguments; no view work happens until builder().
     */
    public bidOrder_dialog(Context context,String TotalFee,String two_Reference,List<listCourierRaisePriceTimeConfig_bean> TimeConfig) {
        this.context=context;
        this.TotalFee=TotalFee;
        this.TimeConfig=TimeConfig;
    }

    public bidOrder_dialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.bidorder_dialog, null);
        // Binding must come before any use of ok, close, DatePicker or the text views, including
        // those in init_view and setPositiveButton.
        ButterKnife.bind(this, view);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = displayMetrics.widthPixels;//控件宽度撑满屏幕
        dialogWindow.setAttributes(lp);
        wj_Reference_text.setText(TotalFee);//文中底价
        init_view();//初始化控件数据
        return this;
    }

    private void init_view() {
        close.setOnClickListener(new View.OnClickListener() {//关闭页面
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // TimeConfig must hold at least one entry, because the first one is read here to fill the
        // panel before the wheel is set up.
        two_Reference_text.setText(TimeConfig.get(0).getContent());//面板显示数据
        // Contents are copied in list order, so wheel position i corresponds to TimeConfig index
        // i.
        for (int i = 0; i < TimeConfig.size(); i++) {
            listCourierRaisePriceTimeConfig.add(TimeConfig.get(i).getContent());
        }
        DatePicker.setData(listCourierRaisePriceTimeConfig);
        DatePicker.setIsLoop(false);
        DatePicker.setSelected(0);
        DatePicker.setOnSelectListenerPosition(new DatePickerView.onSelectListenerPosition() {
            @Override
            public void onSelectPosition(String text,int Position) {
                Log.i("6161", "onSelectPosition: " + text);
                two_Reference_text.setText(text);
                wheelPosition = Position;
            }
        });
        //编辑框限制金额
        ed_reference.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // edit_common.decimal runs first, then leading zeros are stripped one per pass.
                // Typing "007" replaces the first character to give "07", and that replace
                // re-enters afterTextChanged to give "7". "0.5" and a lone "0" are left alone.
                edit_common.decimal(editable);
                String contents = editable.toString();
                //判断是否以0开头
                if (editable.toString().length() > 1 && contents.startsWith("0") && !contents.startsWith("0.")) {
                    editable.replace(0, 1, "");
                }
            }
        });
    }

    public bidOrder_dialog setPositiveButton(final ListItemClickListener listItemClickListener) {
        itemClickListener = listItemClickListener;
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("6161", "onClick: 选中的滑动位置" + wheelPosition);
                if (listItemClickListener != null) {
                    // Both strings are trimmed, and the price may be empty since nothing here
                    // requires input. The dialog is not dismissed here; the caller decides when to
                    // call dismiss().
                    listItemClickListener.onListItemClick(ed_reference.getText().toString().trim(),two_Reference_text.getText().toString().trim(), wheelPosition);
                }
            }
        });
        return this;
    }

    public bidOrder_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public bidOrder_dialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
