/*
 * Shows a bottom-anchored, full-width dialog that lists time-config entries and reports the one
 * the user picks. The constructor only stores the context and the list. builder() must run next:
 * it inflates the layout, binds the list view and OK button through ButterKnife, creates the
 * Dialog and fills the list. setPositiveButton, setCancelable and show all read fields that
 * builder() sets. A row pick in the adapter updates the shared position index, and the OK button
 * hands the entry at that index to the caller's listener.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.commmon.MyListView;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter.BidOrderAddresserDialog_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.listCourierRaisePriceTimeConfig_bean;

import java.util.List;

//选择抢单时间
public class BidOrderAddresser_dialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    @BindView(R.id.my_listView)
    MyListView my_listView;
    @BindView(R.id.ok)
    Button ok_text;
    private BidOrderAddresserDialog_adapter mListViewAdapter;
    private List<listCourierRaisePriceTimeConfig_bean> TimeConfig;
    /**
     * Index into TimeConfig of the current pick. It starts at 0, so pressing OK before any row is
     * tapped delivers the first entry.
     */
    private int position = 0;

    public BidOrderAddresser_dialog(Context context
            , List<listCourierRaisePriceTimeConfig_bean> TimeConfig) {
        this.context = context;
        this.TimeConfig = TimeConfig;
    }

    public BidOrderAddresser_dialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.bidorderaddresser_dialog, null);
        // Binding must happen before initView and setPositiveButton, which use my_listView and
        // ok_text; until then those fields are null.
        ButterKnife.bind(this, view);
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
        // Setting the window width to the screen's pixel width makes the sheet span edge to edge,
        // for example 1080 on a 1080-pixel-wide display.
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);//设置生效
        //定义Dialog布局和参数结束

        initView();
        return this;
    }

    private void initView() {
        mListViewAdapter = new BidOrderAddresserDialog_adapter(context, TimeConfig);
        my_listView.setAdapter(mListViewAdapter);
        mListViewAdapter.setOncheckChanged(new BidOrderAddresserDialog_adapter.OnMyCheckChangedListener() {
            @Override
            public void setSelectID(int index) {
                // Keeps the index for the OK button and passes it back to the adapter so it
                // redraws the highlighted row.
                position = index;
                mListViewAdapter.setSelectID(index);
                mListViewAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.close)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            dialog.dismiss();
        }
    }

    private ListItemClickListener itemClickListener = null;

    //确定按钮的监听
    public BidOrderAddresser_dialog setPositiveButton(final ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // OK does not dismiss the dialog; the caller's listener must call dismiss() if
                    // the sheet should close.
                    itemClickListener.onListItemClick(TimeConfig.get(position));
                }
            }
        });
        return this;
    }

    public interface ListItemClickListener {
        public void onListItemClick(listCourierRaisePriceTimeConfig_bean bean);
    }


    public BidOrderAddresser_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public BidOrderAddresser_dialog setCanceledOnTouchOutside(boolean cancel) {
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
