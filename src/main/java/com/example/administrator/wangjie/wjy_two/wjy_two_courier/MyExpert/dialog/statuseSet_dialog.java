/*
 * Shows a bottom-anchored, full-width dialog where the user picks one status from a list and, for
 * statuses that need a schedule, any set of weekdays and hours. The constructor only stores its
 * arguments. builder() must run next, since it inflates the layout, binds the views and creates
 * the Dialog that setPositiveButton, setCancelable, setCanceledOnTouchOutside, show and dismiss
 * all use. The two grids write their checked positions back into the week and hour lists passed to
 * the constructor. The OK button hands the chosen status key and value, with those same lists, to
 * the ListItemClickListener.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.home.commmon.MyGridView;
import com.example.administrator.wangjie.home.commmon.MyListView;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.adapter.statuseSet_statusList_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.adapter.statuseSet_weekData_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.AddExpertStatusList_bean;

import java.util.ArrayList;
import java.util.List;

/**
 *  状态设置对话框
 */
public class statuseSet_dialog {
    private Context context;
    private Dialog dialog;
    @BindView(R.id.ListView_ui)
    MyListView ListView_ui;//选择条件列表
    private int position = 0;
    @BindView(R.id.time_Liear)
    LinearLayout time_Liear;
    @BindView(R.id.week_GridView)
    MyGridView week_GridView;//周

    @BindView(R.id.Data_GridView)
    MyGridView Data_GridView;//时

    @BindView(R.id.ok)
    TextView ok;
    /**
     * Status entries shown in the list; keyInt indexes into it.
     */
    private List<AddExpertStatusList_bean> ExpertConfig = new ArrayList<>();
    private List<String> weekData = new ArrayList<>();
    private List<String> DataD = new ArrayList<>();
    private static final String TAG = "6161";
    private Display display;
    @BindView(R.id.close)
    ImageButton close;

    /**
     * Selected weekdays, as 1 for 周一 through 7 for 周日; this is the list object given to the
     * constructor, so it is filled in place.
     */
    private List<Integer> WeekStr = new ArrayList<>();
    /**
     * Selected hours from 0 to 23, matching grid positions directly; this is also the caller's own
     * list.
     */
    private List<Integer> DataStr = new ArrayList<>();
    /**
     * Index of the selected status in ExpertConfig, or -1 when none is chosen.
     */
    private int keyInt = -1;
    private String key;
    /**
     * Stores the list references as given; no view work happens until builder() is called.
     */
    public statuseSet_dialog(Context context, List<AddExpertStatusList_bean> TimeConfig, List<Integer> weekList, List<Integer> hourList, String statusSet){
        this.context = context;
        this.ExpertConfig = TimeConfig;

        this.WeekStr = weekList;
        this.DataStr = hourList;
        this.key  = statusSet;


    }
    public statuseSet_dialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.statuseset_dialog, null);
        // Binding fills the @BindView fields from this inflated view, so they stay null until
        // builder() runs.
        ButterKnife.bind(this,view);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sets the dialog width to the full screen width in pixels.
        lp.width = dm.widthPixels;// 设置宽度
        dialogWindow.setAttributes(lp);
        init_view();
        return this;
    }

    private void init_view() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The stored status string is offset by 2 to get the list index, so "4" gives index 2; an
        // empty string leaves no selection.
        if (!DataUtil.isEmpty(key)){
            keyInt = Integer.parseInt(key) - 2;
        }else {
            keyInt = -1;
        }

        // At first the time panel shows only for index 2; later picks decide it from the entry's
        // setTime flag instead.
        if (keyInt == 2){
            time_Liear.setVisibility(View.VISIBLE);
        }else {
            time_Liear.setVisibility(View.GONE);
        }
        weekData.add("周一");
        weekData.add("周二");
        weekData.add("周三");
        weekData.add("周四");
        weekData.add("周五");
        weekData.add("周六");
        weekData.add("周日");
        // Fills the labels "0时" to "23时", so each hour's grid position equals its hour.
        for (int i = 0; i < 24; i++){
            DataD.add(i +"时");
        }
        week_GridView.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);
        statuseSet_weekData_adapter weekdataAdapter = new statuseSet_weekData_adapter(context, weekData);
        week_GridView.setAdapter(weekdataAdapter);
        if (!WeekStr.isEmpty()){
            for (int i = 0 ; i < WeekStr.size(); i++){
                // Week values start at 1, so 1 checks position 0 (周一) and 7 checks position 6
                // (周日).
                week_GridView.setItemChecked(WeekStr.get(i) -1,true);
            }
        }
        week_GridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                Log.i(TAG, "onItemClick: Week ");
                updateTxtWeek();
            }
        });

        Data_GridView.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);
        statuseSet_weekData_adapter weekDatadataAdapter = new statuseSet_weekData_adapter(context, DataD);
        Data_GridView.setAdapter(weekDatadataAdapter);
        if (!DataStr.isEmpty()){
            for (int i = 0 ; i < DataStr.size(); i++){
                // Hour values are used as positions unchanged, so 8 checks "8时".
                Data_GridView.setItemChecked(DataStr.get(i) ,true);
            }
        }
        Data_GridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                Log.i(TAG, "onItemClick: Data ");
                updateTxtData();
            }
        });
        // The adapter receives the starting index so it can mark the preselected row.
        statuseSet_statusList_adapter statuseSet_statusList_adapter = new statuseSet_statusList_adapter(context, ExpertConfig, keyInt);
        ListView_ui.setAdapter(statuseSet_statusList_adapter);
        statuseSet_statusList_adapter.setOncheckChanged(new statuseSet_statusList_adapter.OnMyCheckChangedListener() {
            @Override
            public void setSelectID(int selectID) {
                // keyInt is updated first because both the OK button and the setTime check below
                // read it.
                keyInt = selectID;
                statuseSet_statusList_adapter.setSelectID(selectID);
                statuseSet_statusList_adapter.notifyDataSetChanged();
                // Only an entry whose setTime is "1" shows the weekday and hour grids.
                if ("1".equals(ExpertConfig.get(keyInt).getSetTime())){
                    time_Liear.setVisibility(View.VISIBLE);
                }else {
                    time_Liear.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * @Title: updateTxtWeek
     * @Description: 获取Week的选择。
     * @return: void
     */
    private void updateTxtWeek() {
        String strWeek = "";
        // The list is rebuilt from the grid's whole checked state on every click rather than
        // toggled, so it always mirrors the grid.
        if (!WeekStr.isEmpty()){
            WeekStr.clear();
        }
        SparseBooleanArray checkedItemPositions = week_GridView
                .getCheckedItemPositions();
        if (checkedItemPositions != null && checkedItemPositions.size() > 0) {
            for (int i = 0; i < checkedItemPositions.size(); i++) {
                int position = checkedItemPositions.keyAt(i);
                // The sparse array can keep entries set to false for positions that were
                // unchecked, so each value is tested before it counts.
                if (checkedItemPositions.get(position)) {
                    strWeek += position + ",";
                    // Stores the position plus 1: checking 周三 at position 2 stores 3, which
                    // matches how init_view reads the list back.
                    WeekStr.add(position + 1);
                }
            }

            Log.i(TAG, "data选中了" + strWeek);
            Log.i(TAG, "data选中了的数组是" + WeekStr.toString());
        } else {
            Log.i(TAG, "data没有选中任何项目" + checkedItemPositions.size());
        }
    }

    /**
     * @Title: updateTxtData
     * @Description: 获取时间段的选择。
     * @return: void
     */
    private void updateTxtData() {
        String strData = "";
        if (!DataStr.isEmpty()){
            DataStr.clear();
        }
        SparseBooleanArray checkedItemPositions = Data_GridView
                .getCheckedItemPositions();
        if (checkedItemPositions != null && checkedItemPositions.size() > 0) {
            for (int i = 0; i < checkedItemPositions.size(); i++) {
                int position = checkedItemPositions.keyAt(i);
                if (checkedItemPositions.get(position)) {
                    strData += position + ",";
                    // Hours are stored as the raw position, so "15时" stores 15.
                    DataStr.add(position);
                }
            }

            Log.i(TAG, "选中了" + strData);
            Log.i(TAG, "时间段数组" + DataStr.toString());
        } else {
            Log.i(TAG, "没有选中任何项目");
        }
    }

    /**
     * 确定按钮
     *
     *
     */
    public statuseSet_dialog setPositiveButton(final ListItemClickListener itemClickListener) {
        // ok is bound only by builder(), so builder() must be called before this method.
        this.itemClickListener= itemClickListener;
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "onClick: 点击的key是：" + keyInt);
                // 尚未选择任何状态时不处理
                if (keyInt < 0 || keyInt >= ExpertConfig.size()) {
                    return;
                }
                Log.i(TAG, "onClick: 点击的getkey是：" + ExpertConfig.get(keyInt).getKey());
                if (itemClickListener != null ){
                    // Passes the live WeekStr and DataStr lists, which are the caller's
                    // constructor lists; the dialog is not dismissed here.
                    itemClickListener.onListItemClick(ExpertConfig.get(keyInt).getKey(),ExpertConfig.get(keyInt).getValue(),WeekStr,DataStr);
                }
            }
        });
        return this;
    }

    /**
     * 是否可取消
     *
     */
    public statuseSet_dialog setCancelable(boolean cancel) {
        // Delegates to the Dialog created in builder().
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 点击外部是否可取消
     *
     */
    public statuseSet_dialog setCanceledOnTouchOutside(boolean cancel) {

        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Receives the selected entry's key and value, plus weekdays as 1 to 7 and hours as 0 to 23.
     */
    public interface ListItemClickListener {
        void onListItemClick(String key, String value, List<Integer> weekList, List<Integer> hourList);
    }

    private ListItemClickListener itemClickListener = null;
}
