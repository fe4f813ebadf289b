/*
 * Shows a bottom-anchored dialog with four looping wheels for choosing a receiver's time range:
 * start weekday, end weekday, start time and end time. The caller constructs it with the four
 * option lists, the previous labels and the previous wheel positions, then calls builder, which
 * inflates the layout, binds the views and runs init_view. Only after that may setPositiveButton,
 * setCancelable, show and dismiss be used, since they touch the dialog and bound views that
 * builder creates. Each wheel echoes its selected item into a matching hint label, and the confirm
 * text reports all four items and their positions through ListItemClickListener.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;
import com.yanzhenjie.nohttp.NoHttp;

import java.util.List;

/**
 * 寄件人界面修改收件人时间段的dialog
 */

public class addresseeTimeBucketDialog {
    private final static String TAG = "6161";
    private Context context;
    private Dialog dialog;
    private Display display;
    private List<String> data_wheel_week_sta;
    private List<String> data_wheel_week_end;
    private List<String> data_wheel_time_sta;
    private List<String> data_wheel_time_end;
    /**
     * These are the receiver's previous range labels. Only receiveTimeWeekStart is consulted, in
     * init_view, to decide whether the saved positions below are restored.
     */
    private String receiveTimeWeekStart; //收件人的时间段---开始的星期...
    private String receiveTimeWeekEnd; //收件人的时间段---结束的星期...
    private String receiveTimeStart; //收件人的时间段---开始的时间...
    private String receiveTimeEnd; //收件人的时间段---结束的时间...
    /**
     * Saved wheel indexes are passed to setSelection when a previous range exists. Each must be a
     * position in its matching data list, for example 0 for the first entry.
     */
    private int receiveTimeWeekStart_Int;  //收件人的时间段---开始的星期的位置??...
    private int receiveTimeWeekEnd_Int; //收件人的时间段---结束的星期的位置??...
    private int receiveTimeStart_Int;  //收件人的时间段---开始的时间的位置??...
    private int receiveTimeEnd_Int;  //收件人的时间段---结束的时间的位置??...
    @BindView(R.id.RelativeLayout)
    LinearLayout RelativeLayout;
    @BindView(R.id.wheelview_time_sta)
    WheelView wheelview_time_sta;
    @BindView(R.id.wheelview_time_end)
    WheelView wheelview_time_end;
    @BindView(R.id.wheelview_week_end)
    WheelView wheelview_week_end;
    @BindView(R.id.wheelview_week_sta)
    WheelView wheelview_week_sta;
    @BindView(R.id.hint_week_sta)
    TextView hint_week_sta;
    @BindView(R.id.hint_week_end)
    TextView hint_week_end;
    @BindView(R.id.hint_time_sta)
    TextView hint_time_sta;
    @BindView(R.id.hint_time_end)
    TextView hint_time_end;
    @BindView(R.id.ok_text)
    TextView ok_text;
    @BindView(R.id.close)
    ImageButton close;

    /**
     * This field is set by setPositiveButton, but the click handler there uses the captured
     * parameter rather than this field.
     */
    private ListItemClickListener itemClickListener = null;

    /**
     * 构造函数
     * @param context
     * @param data_wheel_week_sta
     * @param data_wheel_week_end
     * @param data_wheel_time_sta
     * @param data_wheel_time_end
     * @param hintWeek_sta
     * @param hintWeek_end
     * @param hintTime_sta
     * @param hintTime_end
     */
    public addresseeTimeBucketDialog(Context context, List<String> data_wheel_week_sta, List<String> data_wheel_week_end,
                                     List<String> data_wheel_time_sta, List<String> data_wheel_time_end ,
                                     String hintWeek_sta,String hintWeek_end,String hintTime_sta,String hintTime_end,
                                     Integer week_staInt,Integer week_endInt,Integer time_staInt,Integer time_endInt){

        // The constructor only stores its arguments, and no view work happens until builder. The
        // four Integer position arguments are unboxed into int fields, so passing null throws
        // NullPointerException here.
        this.context = context;
        this.data_wheel_week_sta = data_wheel_week_sta;
        this.data_wheel_week_end = data_wheel_week_end;
        this.data_wheel_time_sta = data_wheel_time_sta;
        this.data_wheel_time_end = data_wheel_time_end;
        this.receiveTimeWeekStart = hintWeek_sta;
        this.receiveTimeWeekEnd = hintWeek_end;
        this.receiveTimeStart = hintTime_sta;
        this.receiveTimeEnd = hintTime_end;
        this.receiveTimeWeekStart_Int = week_staInt;
        this.receiveTimeWeekEnd_Int = week_endInt;
        this.receiveTimeStart_Int = time_staInt;
        this.receiveTimeEnd_Int = time_endInt;
    }

    /**
     * This method must run before any other instance method, because it creates the dialog and the
     * bound views those methods use. The dialog width comes from the screen metrics below.
     */
    public addresseeTimeBucketDialog builder(String widthPercent) {
        // 获取Dialog布局    自定义dialog的布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.addresser_timebucker_dialog, null);
        // ButterKnife fills the @BindView fields from the inflated view through
        // addresseeTimeBucketDialog_ViewBinding. Every bound id must exist in this layout, or
        // binding fails.
        ButterKnife.bind(this, view);
        NoHttp.initialize(context);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        //自定义布局显示在屏幕下端?...
        Window window = dialog.getWindow();
        // The dialog is anchored at the bottom of the screen. With the width set below it spans
        // edge to edge, for example 1080 px on a 1080-pixel-wide display.
        window.setGravity(Gravity.BOTTOM);
                // 设置显示宽度为屏幕宽度
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        // Writing the attributes back with setAttributes is what applies the new width to the
        // window.
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = metrics.widthPixels;
        window.setAttributes(attr);

        //初始化view
        init_view();
        return this;
    }


    //初始化view  并且设置监听事件 比如点击...
    private void init_view(){
        //关闭
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Each wheel is set up the same way: five visible rows, the Holo skin, its own data list,
        // a text adapter and looping, so scrolling past the last item wraps to the first.
        wheelview_week_sta.setWheelSize(5);
        wheelview_week_sta.setSkin(WheelView.Skin.Holo);
        wheelview_week_sta.setWheelData(data_wheel_week_sta);  // 数据集合
        wheelview_week_sta.setWheelAdapter(new ArrayWheelAdapter(context)); // 文本数据源
        wheelview_week_sta.setLoop(true); //是否循环滚动
        // Each selection listener copies the chosen item's text into the hint label for that
        // wheel, so the labels follow the wheels as the user scrolls.
        wheelview_week_sta.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                Log.i(TAG, "onItemSelected: "+position+"和"+o.toString());
                hint_week_sta.setText(o.toString());
            }
        });

        wheelview_week_end.setWheelSize(5);
        wheelview_week_end.setWheelAdapter(new ArrayWheelAdapter(context));
        wheelview_week_end.setSkin(WheelView.Skin.Holo);
        wheelview_week_end.setWheelData(data_wheel_week_end);
        wheelview_week_end.setLoop(true);
        wheelview_week_end.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                hint_week_end.setText(o.toString());
            }
        });

        wheelview_time_sta.setWheelSize(5);
        wheelview_time_sta.setWheelAdapter(new ArrayWheelAdapter(context));
        wheelview_time_sta.setSkin(WheelView.Skin.Holo);
        wheelview_time_sta.setWheelData(data_wheel_time_sta);
        wheelview_time_sta.setLoop(true);
        wheelview_time_sta.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                hint_time_sta.setText(o.toString());
            }
        });

        wheelview_time_end.setWheelSize(5);
        wheelview_time_end.setWheelAdapter(new ArrayWheelAdapter(context));
        wheelview_time_end.setSkin(WheelView.Skin.Holo);
        wheelview_time_end.setWheelData(data_wheel_time_end);
        wheelview_time_end.setLoop(true);
        wheelview_time_end.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                hint_time_end.setText(o.toString());
            }
        });
        //判断这个是收件人原来的时间段是否为空
        if (!DataUtil.isEmpty(receiveTimeWeekStart)){  //非空
            Log.i(TAG, "init_view: 传值非空");
            //设置这四个WheelView的默认位置
            wheelview_week_sta.setSelection(receiveTimeWeekStart_Int);
            wheelview_week_end.setSelection(receiveTimeWeekEnd_Int);
            wheelview_time_sta.setSelection(receiveTimeStart_Int);
            wheelview_time_end.setSelection(receiveTimeEnd_Int);

        }else{  //空
            Log.i(TAG, "init_view: 传值是空///");
            // Without a previous range, the wheels keep their initial selection. Those items are
            // copied into the hint labels so the labels show the starting values.
            hint_week_sta.setText(wheelview_week_sta.getSelectionItem().toString());
            hint_week_end.setText(wheelview_week_end.getSelectionItem().toString());
            hint_time_sta.setText(wheelview_time_sta.getSelectionItem().toString());
            hint_time_end.setText(wheelview_time_end.getSelectionItem().toString());
        }

    }



    /**
     * This converts density-independent pixels to pixels, adding 0.5 before truncation to round.
     * For example, 10 dp at density 2.0 gives 10*2+0.5 = 20.5, which becomes 20.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * This is the inverse of dip2px with the same rounding. For example, 31 px at density 2.0
     * gives 15.5+0.5 = 16.0, which becomes 16.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * The call goes to the dialog built in builder, and it returns this so calls can be chained.
     */
    public addresseeTimeBucketDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 调整下面的"确定"这三个字  提示那个点击确定的
     * @param text  传入的是确定取消
     * @param itemClickListener
     * @return
     */
    public addresseeTimeBucketDialog setPositiveButton(String text,final ListItemClickListener itemClickListener) {
        // An empty label hides the confirm text with INVISIBLE, which keeps its layout space,
        // while any other label is shown. A null text takes the else branch and is set as the
        // label.
        this.itemClickListener = itemClickListener;
        if ("".equals(text)) { //判断是否为空?...
            ok_text.setVisibility(View.INVISIBLE);
        } else {
            ok_text.setText(text);
            ok_text.setVisibility(View.VISIBLE);
        }
        // On confirm, the listener receives the four selected item texts and then their current
        // positions, both in the order start week, end week, start time, end time. The dialog is
        // not dismissed here, so the caller decides when to close it.
        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    itemClickListener.onListItemClick(
                            wheelview_week_sta.getSelectionItem().toString(),
                            wheelview_week_end.getSelectionItem().toString(),
                            wheelview_time_sta.getSelectionItem().toString(),
                            wheelview_time_end.getSelectionItem().toString(),

                            wheelview_week_sta.getCurrentPosition(),
                            wheelview_week_end.getCurrentPosition(),
                            wheelview_time_sta.getCurrentPosition(),
                            wheelview_time_end.getCurrentPosition()
                    );
                }
            }
        });
        return this;
    }




    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }




    /**
     * This is the callback for the confirm text. Its Integer arguments are wheel positions that a
     * caller can pass back into the constructor to restore the selection next time.
     */
    public interface ListItemClickListener {
        /**
         * @param week_sta 开始的星期
         * @param week_end 结束的星期
         * @param time_Sta 开始的时间
         * @param time_End 结束的时间  week_start, week_end, time_start, time_end
         */
        void onListItemClick(String week_sta, String week_end, String time_Sta,String time_End,
                             Integer week_staInt,Integer week_endInt,Integer time_StaInt,Integer time_EndInt);
    }

}
