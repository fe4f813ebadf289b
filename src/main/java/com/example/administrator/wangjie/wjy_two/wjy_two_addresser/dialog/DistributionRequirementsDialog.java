/*
 * Shows a bottom-anchored, full-width sheet where the user toggles delivery requirements in a
 * three-column grid and writes a remark, then returns both through PriorityListener. The
 * constructor takes the option names, the earlier picks joined by "、", the earlier remark and the
 * listener. builder() looks up the views, builds the Dialog and calls initData, so it must precede
 * setTitle, setCancelable and show. initData turns the names into DistributionTypeBean items,
 * marks the earlier picks and attaches handlers: taps flip an item's state, and the confirm text
 * joins the picked names back into one string. Item taps and remark edits are also logged through
 * OperatingRecord.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.MultiItemTypeAdapter;
import com.example.administrator.wangjie.home.fragment.RecyclerView_common.GridSpacingItemDecoration;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.pay.bean.zidian_bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DistributionRequirementsDialog implements View.OnClickListener {
    private String job = null;
    private Context context;
    private Dialog dialog;
    private RecyclerView listView;
    private TextView txt_title;
    private ImageButton close;
    private List<zidian_bean> listView_list = new ArrayList<>();
    private boolean showTitle = false;
    private DistributonRequirementsAdapter requirementsAdapter;//声明适配器
    private EditText etRemark;

    /**
     * Option names, one grid cell each. When this is null, no grid adapter is created and confirm
     * reports an empty selection.
     */
    private List<String> noticeList;
    /**
     * Earlier selection, with names joined by "、", for example "A、C".
     */
    String specialSend_str = ""; //传过来的特殊需求
    String specialSendDesc = ""; //传过来的特殊需求备注
    private String[] strinlist;
    /**
     * Receives the result on confirm; without it the confirm button does nothing and the sheet
     * stays open.
     */
    private PriorityListener listener;

    /**
     * Keeps the arguments as given; nothing is parsed until builder() runs initData.
     */
    public DistributionRequirementsDialog(Context context, List<String> list, String strs,
                                          String desc, PriorityListener listener) {
        this.context = context;
        this.listener = listener;
        noticeList = list;
        specialSendDesc = desc;
        specialSend_str = strs;
    }

    //声明回调
    public interface PriorityListener {
        /**
         * Called once per confirm, with the joined selected names first and the trimmed remark
         * second.
         */
        void refreshPriorityUI(String weixuanzhong, String sb);
    }

    private TextView tvButton;

    /**
     * Each call inflates a new layout and creates a new Dialog, replacing the previous ones in the
     * fields.
     */
    public DistributionRequirementsDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_distributiion_requirements, null);
        listView = (RecyclerView) view.findViewById(R.id.dialog_list);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        close = (ImageButton) view.findViewById(R.id.close);
        etRemark = (EditText) view.findViewById(R.id.et_remark);
        tvButton = (TextView) view.findViewById(R.id.tv_button);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(d);

        //获取对话框的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Full screen width in pixels, so the sheet spans the display, anchored at the bottom by
        // the gravity set above.
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);//设置生效
        //定义Dialog布局和参数结束

        initData();

        return this;
    }

    private void initData() {

        etRemark.setText(specialSendDesc);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close dismisses without calling the listener, so toggles made since opening are
                // not reported.
                dialog.dismiss();
            }
        });

        // An empty string leaves strinlist null, so no items start selected.
        if (StringUtil.isEmpty(specialSend_str)) {
        } else {
            // Splitting "C、A" gives ["C", "A"]. Each piece is matched against option names with
            // exact equals, so a piece with extra spaces marks nothing.
            strinlist = specialSend_str.split("、");
        }

        // Builds one DistributionTypeBean per name in noticeList order; that order fixes both the
        // grid layout and the order of names in the confirm result.
        if (noticeList != null) {
            List<DistributionTypeBean> list = new ArrayList<>();
            for (int i = 0; i < noticeList.size(); i++) {
                list.add(new DistributionTypeBean(noticeList.get(i)));
            }
            // 标记已选中的需求
            if (strinlist != null && strinlist.length > 0) {
                for (int i = 0; i < strinlist.length; i++) {
                    for (int j = 0; j < list.size(); j++) {
                        if (strinlist[i].equals(list.get(j).getName())) {
                            list.get(j).setState(true);
                            // Only the first option with a matching name is marked; a duplicate
                            // name later in noticeList stays unselected.
                            break;
                        }
                    }
                }
            }
            // Three-column grid, so six options fill two rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            requirementsAdapter = new DistributonRequirementsAdapter(context, R.layout.item_distribution_requirements, list);
            listView.setLayoutManager(gridLayoutManager);
            int spanCount = 3; // 3 columns
            int spacing = 20; // 20px
            boolean includeEdge = false;
            listView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
            listView.setAdapter(requirementsAdapter);
            // Taps change beans obtained through getDatas(), the same source the confirm button
            // scans.
            requirementsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if (requirementsAdapter.getDatas().get(position) == null) return;
                    // Flips the tapped item's state and redraws only that cell, whose adapter
                    // picks its colours from the new state.
                    requirementsAdapter.getDatas().get(position).setState(!requirementsAdapter.getDatas().get(position).isState());
                    requirementsAdapter.notifyItemChanged(position);

                    // Each tap records the tapped option's name under the key "send-d11-1",
                    // whether the option was selected or cleared.
                    OperatingRecord
                            .initOperatingRecord(MyApplication.getContext())
                            .putData("send-d11-1", requirementsAdapter.getDatas().get(position).getName());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }

        etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The remark is recorded only when the field loses focus, so typing alone logs
                // nothing.
                if (!hasFocus) {
                    OperatingRecord.initOperatingRecord(MyApplication.getContext())
                            .putData("send-d10-1", etRemark.getText().toString());
                }
            }
        });

        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener == null) return;
                List<DistributionTypeBean> datas = null;
                String specialSend = "";
                // Joins picked names in grid order, not in the order given at construction. With
                // options [A, B, C], "C、A" preset and no taps, the result is "A、C".
                if (requirementsAdapter != null) {
                    datas = requirementsAdapter.getDatas();
                    if (datas != null) {
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).isState()) {
                                // The "、" separator goes only between names, so one pick gives "A"
                                // and no pick gives "".
                                if (!StringUtil.isEmpty(specialSend)) {
                                    specialSend = specialSend + "、" + datas.get(i).getName();
                                } else {
                                    specialSend = datas.get(i).getName();
                                }
                            }
                        }
                    }
                }
                // The remark is trimmed, so "  late  " is sent as "late".
                String specialSendDesc = etRemark.getText().toString().trim();
                listener.refreshPriorityUI(specialSend, specialSendDesc);
                dismiss();
            }
        });

    }

    /**
     * Call after builder(), since txt_title is only looked up there.
     */
    public DistributionRequirementsDialog setTitle(String title) {
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);

        return this;
    }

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

    public DistributionRequirementsDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);

        return this;
    }

    public DistributionRequirementsDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);

        return this;
    }

    public enum SheetItemSize {
        Size13("14"), Size20("20");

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

    private static final String TAG = "6161";

    public String random() {
        Random random = new Random();
        String digit = String.valueOf(random.nextInt(1000000)).toString();
        return digit;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_list) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAddressCListener.onClick(job);
                    onAddressCListener_id.onClick_id(value);
                    Log.i(TAG, "onItemClick: 61616161" + job + value);
                    dialog.dismiss();
                }
            });
        }
    }

    private OnAddressCListener onAddressCListener;
    private OnAddressCListener_id onAddressCListener_id;
    private String value;

    public void setAddresskListener(OnAddressCListener onAddressCListener) {
        this.onAddressCListener = onAddressCListener;
    }

    public void setAddresskListener_id(OnAddressCListener_id onAddressCListener_id) {
        this.onAddressCListener_id = onAddressCListener_id;

    }

    public interface OnAddressCListener {
        void onClick(String job);
    }

    public interface OnAddressCListener_id {
        void onClick_id(String job_id);
    }


    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which, String name);
    }
}
