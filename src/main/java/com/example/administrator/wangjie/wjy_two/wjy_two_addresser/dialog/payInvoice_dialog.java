/*
 * Shows a bottom sheet, as wide as the screen, that displays two money amounts and a list of
 * getMakeInvoice_list_bean entries to choose from. Its button passes the chosen entry's id
 * together with serviceMoney to a ListItemClickListener. builder() inflates and binds the layout
 * through ButterKnife, including the @OnClick handler for the close view, and then calls initView.
 * The list adapter reports selections back here, and the selection is kept in position. builder()
 * must run before any other method.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.commmon.MyListView;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter.payInvoice_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.getMakeInvoice_list_bean;

import java.util.List;

public class payInvoice_dialog {
    private Context context;
    private Dialog dialog;
    private Display display;
    private payInvoice_adapter mListViewAdapter;
    private ListItemClickListener itemClickListener = null;
    /**
     * Index into activityList of the selected entry. It starts at 0, so ok uses the first entry
     * until the user picks another.
     */
    private int position = 0;
    private String invoiceMoney;
    private String serviceMoney;
    private String isPay;
    private List<getMakeInvoice_list_bean> activityList;
    @BindView(R.id.two_Reference)
    TextView two_Reference;
    @BindView(R.id.two_Reference_text)
    TextView two_Reference_text;
    @BindView(R.id.wj_Reference)
    TextView wj_Reference;
    @BindView(R.id.wj_Reference_text)
    TextView wj_Reference_text;
    @BindView(R.id.my_listView)
    MyListView my_listView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ok)
    Button ok_text;

    public payInvoice_dialog(Context context, String invoiceMoney, String serviceMoney, String isPay, List<getMakeInvoice_list_bean> activityList) {
        this.context = context;
        this.invoiceMoney = invoiceMoney;
        this.serviceMoney = serviceMoney;
        this.isPay = isPay;
        this.activityList = activityList;
    }

    /**
     * The window is pinned to the bottom and stretched to the display width, for example 1080
     * pixels on a 1080-pixel-wide screen.
     */
    public payInvoice_dialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.payinvoice_dialog, null);
        ButterKnife.bind(this, view);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = dm.widthPixels;
        dialogWindow.setAttributes(p);
        initView();
        return this;
    }

    private void initView() {
        // Both amounts are shown exactly as passed, with "¥" in front. For example, "12.50"
        // becomes "¥12.50".
        wj_Reference_text.setText("¥" + invoiceMoney);
        two_Reference_text.setText("¥" + serviceMoney);
        // isPay "0" sets the change wording and recolors the four amount labels with text_666. "1"
        // sets the apply wording. Any other value keeps the layout's texts. isPay must not be
        // null, because a switch on a null String throws NullPointerException.
        switch (isPay) {
            case "0":
                ok_text.setText("立即变更");
                title.setText("变更抬头");
                two_Reference.setTextColor(context.getResources().getColor(R.color.text_666));
                wj_Reference.setTextColor(context.getResources().getColor(R.color.text_666));
                two_Reference_text.setTextColor(context.getResources().getColor(R.color.text_666));
                wj_Reference_text.setTextColor(context.getResources().getColor(R.color.text_666));
                break;
            case "1":
                ok_text.setText("支付税额并提交申请");
                title.setText("申请开票");
                break;
        }
        mListViewAdapter = new payInvoice_adapter(context, activityList);

        my_listView.setAdapter(mListViewAdapter);
        // When the adapter reports a selection, the index is stored for the ok handler and passed
        // back to the adapter, and notifyDataSetChanged redraws the rows to show it.
        mListViewAdapter.setOncheckChanged(new payInvoice_adapter.OnMyCheckChangedListener() {
            @Override
            public void setSelectID(int selectID) {
                position = selectID;
                mListViewAdapter.setSelectID(selectID);
                mListViewAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * ButterKnife calls this for taps on R.id.close, and the tap dismisses the dialog.
     */
    @OnClick(R.id.close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dialog.dismiss();
                break;
        }
    }


    /**
     * A tap on ok passes the id of activityList.get(position) and serviceMoney to listener. It
     * does nothing if listener is null and does not dismiss the dialog. activityList must hold at
     * least one entry by the time ok is tapped, otherwise get(0) throws IndexOutOfBoundsException.
     */
    public payInvoice_dialog setPositiveButton(final ListItemClickListener listener) {
        itemClickListener = listener;

        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onListItemClick(activityList.get(position).getId(), serviceMoney);
                }
            }
        });

        return this;
    }


    public payInvoice_dialog setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    public payInvoice_dialog setCanceledOnTouchOutside(
            boolean isCanceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface ListItemClickListener {
        void onListItemClick(String id, String money);
    }

}
