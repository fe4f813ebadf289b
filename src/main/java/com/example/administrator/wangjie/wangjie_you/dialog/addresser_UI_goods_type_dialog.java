/*
 * Shows a bottom-anchored, full-width list dialog built from the caller's list of strings, and
 * reports the tapped row back through PriorityListener. The caller passes the list and the
 * listener to the constructor, then must call builder() before any setter, show() or dismiss(),
 * because builder() inflates the layout, creates the Dialog and wires the rows; those methods
 * dereference fields that stay null until then. A row tap hands the row text and its index to
 * refreshPriorityUI, then closes the dialog. The class also carries a dictionary-parsing HTTP
 * callback and separate listener hooks for a click on the list view itself.
 */
package com.example.administrator.wangjie.wangjie_you.dialog;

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
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.bean.zidian_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter.addresser_goodsType_adapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 作为寄件人，运单UI中对“商品种类”的选择
 */
public class addresser_UI_goods_type_dialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private ListView listView;
    private LinearLayout lLayout_content;
    private OnAddressCListener onAddressCListener;
    private OnAddressCListener_id onAddressCListener_id;
    /**
     * Replaced only by httpListener after a successful reply; the rows on screen come from
     * noticeList, not from this list.
     */
    private List<zidian_bean> listView_list = new ArrayList<>();
    private List<String> listView_list_new = new ArrayList<>();
    private boolean showTitle = false;
    private List<SheetItem> sheetItemList;
    private Display display;
    private static final String TAG = "6161";
    private Request<String> request;
    /**
     * After a row tap, job and value both hold that row's text; onClick forwards them to the two
     * address listeners.
     */
    private String job = null;
    private String value;
    private ImageButton close;
    /**
     * Called on every row tap without a null check, so a null listener throws on the first tap.
     */
    private PriorityListener listener;

    // 接口
    public interface PriorityListener {
        /**
         * id gets the tapped string and number its zero-based position; tapping the third row
         * passes that row's text and 2.
         */
        public void refreshPriorityUI(String id, int number);
    }

    /**
     * Kept by reference, so the click handler reads the caller's list at tap time; changing the
     * list later changes what a given position returns.
     */
    private List<String> noticeList;

    public addresser_UI_goods_type_dialog(Context context, List<String> noticeList, PriorityListener listener) {
        this.context = context;
        this.listener = listener;//此参数由此类的调用者添加
        this.noticeList = noticeList;
    }

    /**
     * Must run once, before setTitle, setCancelable, setCanceledOnTouchOutside, show or dismiss.
     * It returns this so those calls can be chained.
     */
    public addresser_UI_goods_type_dialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.add_user_job_dialog_layout, null);
        listView = (ListView) view.findViewById(R.id.dialog_list);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        close = (ImageButton) view.findViewById(R.id.close);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Anchors the window at the bottom and sets its width to the display width in pixels, for
        // example 1080 on a 1080-pixel-wide screen, so the sheet spans edge to edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = displayMetrics.widthPixels;
        dialogWindow.setAttributes(lp);

        // Runs after the findViewById calls above because it attaches listeners to close and
        // listView.
        initData();
        return this;
    }

    /**
     * The close button only dismisses and reports nothing. With a null noticeList no adapter or
     * row listener is set, so the list stays empty and no tap can reach the listener.
     */
    private void initData() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();//关闭
            }
        });
        if (noticeList != null){
            addresser_goodsType_adapter adapter=new addresser_goodsType_adapter(context,noticeList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    job=noticeList.get(position);
                    value = noticeList.get(position);
                    Log.i(TAG, "valus-vvvvvv"+value);
                    // The listener runs before dismiss, so the caller's UI update happens while
                    // the dialog is still showing.
                    listener.refreshPriorityUI(job,position);//调用此方法更新ui
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * Needs builder() first, since txt_title is found there. showTitle is recorded, but the
     * title's visibility is set here directly.
     */
    public addresser_UI_goods_type_dialog setTitle(String title) {
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    public addresser_UI_goods_type_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public addresser_UI_goods_type_dialog setCanceledOnTouchOutside(
            boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Draws from a new Random each call, giving an integer from 0 to 999999 as an unpadded decimal
     * string; 42 comes back as "42", not six digits.
     */
    public String random() {
        Random random = new Random();
        return String.valueOf(random.nextInt(1000000)).toString();
    }

    public void show() {
        dialog.show();
    }

    /**
     * Handles only requests queued with what 0. A successful reply replaces listView_list; other
     * codes show the server's message as a toast.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Replies that are not status 200, and replies to HEAD requests, are dropped after the
            // log line.
            if (response.getHeaders().getResponseCode() == 200) {    // 判断响应码是否是200。
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject object = null;
                    try {
                        // A body that is not a JSON object leaves object null, so both branches
                        // below are skipped.
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // getString throws JSONException when "code" is absent; the catch
                                // below logs it and leaves the list unchanged.
                                if (object != null && object.getString("code").equals("0")) {
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<ArrayList<zidian_bean>>() {
                                    }.getType();
                                    // When "result" yields no list, the null check keeps the
                                    // previous contents of listView_list.
                                    List<zidian_bean> assetlist = gson.fromJson(object.optString("result"), type);
                                    if (assetlist != null) {
                                        listView_list = new ArrayList<>();
                                        listView_list.addAll(assetlist);
                                    }
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
        }
    };


    /**
     * A click on the view with id dialog_list only installs a second listener on that view, so the
     * forwarding runs on a later click. Both address listeners must be set by then, because the
     * inner handler calls them without null checks.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_list) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddressCListener.onClick(job);
                    onAddressCListener_id.onClick_id(value);
                    Log.i(TAG, "onItemClick: 61616161" + job + value);
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * 设置item列表监听器
     *
     * @param onAddressCListener
     */
    public void setAddresskListener(OnAddressCListener onAddressCListener) {
        this.onAddressCListener = onAddressCListener;
    }

    public void setAddresskListener_id(OnAddressCListener_id onAddressCListener_id) {
        this.onAddressCListener_id = onAddressCListener_id;
    }

    /**
     * 添加item监听器
     *
     * @param listener
     */
    public addresser_UI_goods_type_dialog addSheetItem(OnSheetItemClickListener listener) {
        // Creates the list on first use. Each call appends one item, duplicates included, and
        // returns this for chaining.
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(listener));
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * item监听器接口
     */
    public interface OnSheetItemClickListener {
        void onClick(int which, String name);
    }

    /**
     * item监听器接口
     */
    public interface OnAddressCListener {
        void onClick(String job);
    }

    public interface OnAddressCListener_id {
        void onClick_id(String value);
    }

    /**
     * item项类型
     */
    public enum SheetItemColor {
        /**
         * Each constant carries a color string that getName returns.
         */
        Blue("#0079FF"), Red("#FD4A2E"), Gray("#757575"),black("#666666");

        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Enum constants are single shared instances, so setName changes the value for every user
         * of that constant in the process.
         */
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * item项字体大小
     */
    public enum SheetItemSize {
        /**
         * getName returns the stored text as it stands, so Size13 gives "14".
         */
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

    /**
     * Sheet item
     */
    public class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;
        SheetItemSize textSize;
        SheetItemColor color;

        /**
         * Wraps the listener passed to addSheetItem.
         */
        public SheetItem(OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.textSize = textSize;
            this.itemClickListener = itemClickListener;
        }
    }

}
