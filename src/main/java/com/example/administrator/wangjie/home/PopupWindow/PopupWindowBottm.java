/*
 * Shows a product's image, name, notice labels and a grid of first-level standards in a bottom
 * popup, and lets the user pick a standard and a quantity, then buy now or add to cart. Picking a
 * standard updates the shown price and stock, records its id in SecondStandardId and resets the
 * quantity to 1; the plus and minus buttons edit the quantity in the num button's text, and plus
 * is capped by the stock of the selected standard. Buy and add-to-cart first need a stored
 * ACCOUNTID, else the login screen opens, and are refused for buyType "2". Otherwise each sends a
 * signed POST with a nonce to CallServer, tagged with what 0 for cart or 1 for buy. The shared
 * httpListener branches on that code: a cart success shows a toast, and a buy success posts a
 * sticky EventBus event and opens shopping_OK_Activity.
 */
package com.example.administrator.wangjie.home.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.adapter.PopupWindowAdapter1;
import com.example.administrator.wangjie.home.adapter.PopupWindow_list_adapter;
import com.example.administrator.wangjie.home.adapter.Popupwindow_new_adapter;
import com.example.administrator.wangjie.home.bean.commodity_xiangqing_bean;
import com.example.administrator.wangjie.home.bean.commodity_xq_standardOnes_bean;
import com.example.administrator.wangjie.home.commmon.LongClickButton;
import com.example.administrator.wangjie.home.commmon.MyGridView;
import com.example.administrator.wangjie.indent.shopping_OK_Activity;
import com.example.administrator.wangjie.indent.shopping_bean.eventbus_bean.shop_cartids_ok_eventbean;
import com.example.administrator.wangjie.indent.shopping_bean.shopping_counts_bean;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 详情底部悬浮菜单
 */
public class PopupWindowBottm extends PopupWindow {
    private static final String TAG = "6161";
    /**
     * Shared by all instances; random() draws each request nonce from it in the range 0 to 999999.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.huodong)
    TextView huodong;
    @BindView(R.id.type)
    ListView type;
    @BindView(R.id.jia)
    LongClickButton jia;
    @BindView(R.id.jian)
    LongClickButton jian;
    @BindView(R.id.num)
    Button num;
    @BindView(R.id.lv_properties1)
    MyGridView lv_properties1;
    @BindView(R.id.add_shop_cart)
    Button add_shop_cart;
    @BindView(R.id.buy)
    Button buy;
    @BindView(R.id.qianbiao)
    TextView qianbiao;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.close_bu)
    ImageView close_bu;
    private View mMenuView;//PopupWindow的布局
    private TextView tvPoint;//选中标签
    private RelativeLayout rel;//标签
    private ItemClickListener itemClickListener;//获取选中的标签
    /**
     * Screen height in pixels, read in the constructor; the popup is sized to two thirds of it.
     */
    private int height = 0;
    private PopupWindow_list_adapter adapter;
    /**
     * Mirrors the quantity in num's text; every handler re-reads it from the text before use, so
     * the text is what counts.
     */
    private int count = 0;
    private commodity_xiangqing_bean goodsInfo;//数据
    private String shop_type;//商品类型，2 为店购商品
    /* 存储一级标签的tags */
    private List<commodity_xq_standardOnes_bean> listinfo;
    /**
     * Index into getStandardOnes() of the selected standard, used by both plus handlers for the
     * stock cap; 0 matches the defaults filled in by the constructor.
     */
    private int position_this = 0;
    private double price = 0;
    private String guige;//规格
    private int kucunCount = 0;//库存数量
    /**
     * Sent as standardId by both requests; it stays null when the product has no first-level
     * standards, since it is only set inside the non-empty branch.
     */
    private String SecondStandardId;//点击该规格的Id
    private MyApplication myApplication;

    private Context context;

    /**
     * Takes an Activity rather than a plain Context because it changes that activity's window
     * attributes below; commodity_xiangqing_bean must be non-null, since getBuyType() is called at
     * once.
     */
    public PopupWindowBottm(final Activity context, View.OnClickListener itemsOnClick, commodity_xiangqing_bean commodity_xiangqing_bean) {
        super(context);
        this.context = context;
        this.goodsInfo = commodity_xiangqing_bean;
        this.shop_type = goodsInfo.getBuyType();
        //获取窗口管理器
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //获取屏幕高度
        height = windowManager.getDefaultDisplay().getHeight();
        myApplication = (MyApplication) context.getApplicationContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popupwindow_bottom1, null);
        // Binding must come before any use of the annotated fields below; it also wires onclick to
        // the buy and add_shop_cart buttons.
        ButterKnife.bind(this, mMenuView);
        // For buyType "2" the buttons are only greyed and the price hidden; they still receive
        // clicks, and onclick refuses them with a toast.
        if ("2".equals(shop_type)) {
            add_shop_cart.setBackgroundColor(Color.parseColor("#efefef"));
            buy.setBackgroundColor(Color.parseColor("#efefef"));
            money.setVisibility(View.INVISIBLE);
            qianbiao.setText("店购商品");
        }
        Glide.with(context).load(goodsInfo.getImage()).into(image);
        name.setText(goodsInfo.getName());
        if (goodsInfo.getNoticeList() != null && !goodsInfo.getNoticeList().isEmpty()) {
            labels.setLabels(goodsInfo.getNoticeList());
        }
        // Defaults come from index 0 only when the list is non-empty; otherwise money and huodong
        // keep their layout text.
        if (goodsInfo.getStandardOnes() != null && !goodsInfo.getStandardOnes().isEmpty()) {
            Log.i(TAG, "PopupWindowBottm: 打印的数据是" + goodsInfo.getStandardOnes().toString());
            Popupwindow_new_adapter popupwindow_new_adapter = new Popupwindow_new_adapter(context, goodsInfo.getStandardOnes());
            lv_properties1.setAdapter(popupwindow_new_adapter);
            money.setText(goodsInfo.getStandardOnes().get(0).getPrice());
            huodong.setText("库存" + goodsInfo.getStandardOnes().get(0).getStore() + "件");
            this.SecondStandardId = goodsInfo.getStandardOnes().get(0).getId();
            popupwindow_new_adapter.setListItemClickListener(new PopupWindowAdapter1.ListItemClickListener() {
                @Override
                public void onListItemClick(int position) {
                    // Remembered so the plus handlers check the stock of this standard, not of the
                    // first one.
                    position_this = position;
                    money.setText(goodsInfo.getStandardOnes().get(position).getPrice());
                    huodong.setText("库存" + goodsInfo.getStandardOnes().get(position).getStore() + "件");
                    SecondStandardId = goodsInfo.getStandardOnes().get(position).getId();
                    Log.i(TAG, "onItemClick: 点击了" + goodsInfo.getStandardOnes().get(position).getId());
                    // The quantity goes back to 1 on each selection, so a count chosen under
                    // another standard is not carried over to one with less stock.
                    num.setText("1");

                }
            });
        }

        // 长按时，会自动连续处理点击事件
        jian.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                Log.i(TAG, "repeatAction: 进入连续减");
                // num's text must parse as an integer, or parseInt throws here.
                count = Integer.parseInt(num.getText().toString());
                // A count of 1 blocks any further decrease, so holding minus from 3 gives 2, then
                // 1, then a toast on every later tick.
                if (count == 1) {
                    MyToast.show("数量不能为零");
                } else if (count != 0) {

                    num.setText(String.valueOf(count - 1));

                } else {

                    // A count of 0 is written back unchanged.
                    num.setText(String.valueOf(count));

                }
            }
        }, 50); // 50毫秒的间隔
        jia.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                Log.i(TAG, "repeatAction: 进入连续加");
                count = Integer.parseInt(num.getText().toString());

                // Compares the typed quantity to the stock of the selected first-level standard, so
                // the increment stops once the count reaches or exceeds the store value;
                // store must parse as an integer or this throws.
                if (goodsInfo.getStandardOnes() != null && !goodsInfo.getStandardOnes().isEmpty() && Integer.parseInt(goodsInfo.getStandardOnes().get(position_this).getStore()) <= Integer.parseInt(num.getText().toString())) {
                    MyToast.show("库存不足，当前库存为：" + goodsInfo.getStandardOnes().get(position_this).getStore());
                } else {
                    // With store "5": num "4" gives 5 <= 4 false, so num becomes 5; on the next
                    // tick 5 <= 5 is true and the toast shows. If there are no standards, no cap
                    // applies.
                    num.setText(String.valueOf(count + 1));
                    count++;
                }


            }
        }, 50); // 50毫秒的间隔

        // A single tap follows the same rules as the repeat listener and also toggles whether num
        // is enabled.
        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "repeatAction: 进入减1");
                count = Integer.parseInt(num.getText().toString());
                if (count == 1) {
                    MyToast.show("数量不能为零");
                    return;
                } else if (count != 0) {
                    num.setText(String.valueOf(count - 1));
                } else {
                    num.setText(String.valueOf(count));
                }
                // Keeps count in step with the new text; the next event re-reads it from the text
                // in any case.
                count--;
                // num is enabled for any quantity other than "0".
                if (!("0".equals(num.getText().toString()))) {
                    num.setEnabled(true);
                } else {
                    num.setEnabled(false);
                }
            }
        });
        jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "repeatAction: 进入加1");
                count = Integer.parseInt(num.getText().toString());
                // Uses the same stock check as the repeat listener; store must parse as an
                // integer.
                if (goodsInfo.getStandardOnes() != null && !goodsInfo.getStandardOnes().isEmpty() && Integer.parseInt(goodsInfo.getStandardOnes().get(position_this).getStore()) <= Integer.parseInt(num.getText().toString())) {
                    MyToast.show("库存不足，当前库存为：" + goodsInfo.getStandardOnes().get(position_this).getStore());
                } else {
                    num.setText(String.valueOf(count + 1));
                    count++;
                }
            }
        });

        //设置PopupWindow的View
        this.setContentView(mMenuView);
        //设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow弹出窗体的高
        this.setHeight(height * 2 / 3 * 1);
        //设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        //设置PopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        //设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            // Consumes every touch on the content view and dismisses only on ACTION_UP above the
            // top edge of pop_window1, which is the empty area of the layout.
            public boolean onTouch(View v, MotionEvent event) {

                // This local height shadows the field. It is pop_window1's top relative to
                // mMenuView, the same coordinate space as event.getY().
                int height = mMenuView.findViewById(R.id.pop_window1).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        //设置背景色
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // Makes the whole host activity window 30% opaque and turns on the dim flag, so the page
        // behind the popup fades.
        lp.alpha = 0.3f;
        lp.dimAmount = 0.5f;
        context.getWindow().setAttributes(lp);
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The close icon dismisses the popup directly, which the touch listener would not do for
        // taps inside the panel.
        close_bu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * 获取选中的标签
     *
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Callback that passes back a selected key and the text of the chosen label.
     */
    public interface ItemClickListener {
        void addItemClick(String selectKey, String tvPoint);
    }


    /**
     * Called through PopupWindowBottm_ViewBinding's debounced listeners. Both cases share the same
     * guard: an empty ACCOUNTID opens loginActivity and sends no request.
     */
    @OnClick({R.id.buy, R.id.add_shop_cart})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.buy:
                // Concatenating with an empty string turns the stored Object into a String for the
                // emptiness check.
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    Intent intent = new Intent(context, loginActivity.class);
                    context.startActivity(intent);
                    break;
                }
                if ("2".equals(shop_type)) {
                    MyToast.show("店购商品只能到店购买");
                } else {
                    initData_buy();
                }
                break;
            case R.id.add_shop_cart:
                if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""))) {
                    Intent intent = new Intent(context, loginActivity.class);
                    context.startActivity(intent);
                    break;
                }
                if ("2".equals(shop_type)) {
                    MyToast.show("店购商品只能到店购买");
                } else {
                    initData_add_shop_cart();
                }
                break;
        }

    }

    /**
     * 生成随机数
     */
    public String random() {
        // Returns a decimal string of 0 to 999999 that goes into the signed parameters as the
        // nonce.
        return String.valueOf(NONCE_RANDOM.nextInt(1000000)).toString();
    }

    /**
     * 立即购买
     */
    private void initData_buy() {
        // The request is kept in the shared field and replaced on every call.
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/count/countBuyNow", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> params = new HashMap<>();
        // sendTypes is kept apart from params, so it is attached by requestDateContrl_list and is
        // not covered by the sign.
        Map<String, Object> listParams = new HashMap<>();
        if (request != null) {

            request.addHeader("accountId", "" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""));
            params.put("productId", goodsInfo.getId());
            params.put("standardId", SecondStandardId);//一级标签的选择id
            params.put("num", num.getText().toString().trim());
            listParams.put("sendTypes", "1");
            params.put("nonce", random());
            // Order matters: the sign is computed after nonce is added and before sign itself is
            // put in, so it covers productId, standardId, num and nonce. A field added after this
            // line would go out unsigned.
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            DataUtil.requestDateContrl_list(listParams, request);
            // what = 1 routes the response to the buy branch of httpListener.
            CallServer.getRequestInstance().add(context, 1, request, httpListener, true, false);
        }
    }

    /**
     * 添加购物车
     */
    private void initData_add_shop_cart() {
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/cart/addCart", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> params = new HashMap<>();
        if (request != null) {

            request.addHeader("accountId", "" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""));
            params.put("productId", goodsInfo.getId());
            params.put("standardId", SecondStandardId);//一级标签的选择id
            params.put("num", num.getText().toString().trim());
            params.put("nonce", random());
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            // what = 0 routes the response to the cart branch of httpListener.
            CallServer.getRequestInstance().add(context, 0, request, httpListener, true, false);
        }
    }


    /**
     * 规格选择
     *
     * @param guige
     */
    public void setGuige(String guige) {
        this.guige = guige;
    }

    /**
     * 库存数量
     *
     * @param kucunCount
     */
    public void setKucunCount(int kucunCount) {
        this.kucunCount = kucunCount;
    }

    /**
     * 价格
     *
     * @param price
     */
    public void setPrice(double price) {
        this.price = price;
    }

    private Request<String> request;
    /**
     * Handles both requests; the what code passed to CallServer picks the branch.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 responses are processed; any other status does nothing here.
            if (response.getHeaders().getResponseCode() == 200) {
                // HEAD responses carry no body, so they are skipped.
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {

                } else {
                    JSONObject result = null;
                    try {
                        // If parsing fails, result stays null, and both branches treat that as a
                        // failure with no message.
                        result = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // The server reports success with code "0"; any other code shows
                                // its message.
                                if (result == null || !result.getString("code").equals("0")) {
                                    if (result != null) MyToast.show(result.getString("message"));
                                    return;
                                } else {
                                    MyToast.show("已添加购物车");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                if (result == null || !result.getString("code").equals("0")) {
                                    if (result != null) MyToast.show(result.getString("message"));
                                    return;
                                } else {
                                    // If "result" is missing, optString yields an empty string and
                                    // this constructor throws; the catch below logs it and no
                                    // screen is opened.
                                    JSONObject result_result = new JSONObject(result.optString("result"));
                                    shopping_counts_bean shopping_counts_bean = GsonControl.getPerson(result.getString("result"), shopping_counts_bean.class);
                                    String PayAmount;
                                    // PayAmount is null when GsonControl returns no bean, and it
                                    // is still passed on as the totalAmount extra.
                                    if (shopping_counts_bean != null) {
                                        PayAmount = shopping_counts_bean.getPayAmount();
                                    } else {
                                        PayAmount = null;
                                    }
                                    Intent intent = new Intent(context, shopping_OK_Activity.class);
                                    intent.putExtra("totalAmount", PayAmount);
                                    // The event is posted sticky before the activity starts, so
                                    // shopping_OK_Activity can still get it when it registers
                                    // later.
                                    EventBus.getDefault().postSticky(new shop_cartids_ok_eventbean(result_result, PayAmount));
                                    context.startActivity(intent);
                                    break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures are only logged; the user sees no feedback.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
