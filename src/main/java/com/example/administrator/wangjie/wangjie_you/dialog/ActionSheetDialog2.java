/*
 * Shows a bottom-sheet dialog where the user picks a province, then a city, then a district, each
 * loaded from the server into its own ListView. builder() inflates the layout, sizes the window
 * and at once requests provinces. getNohttp, shi and qu send requests tagged 0, 1 and 2, and the
 * single httpListener branches on that tag to fill list1, list2 or list3 and attach an item
 * listener. A province pick triggers shi and a city pick triggers qu. A district pick, confirmed
 * first when TextHint was given "hhr", reports names and ids through both listeners and closes the
 * sheet, with the selection kept in shared fields across these asynchronous callbacks.
 */
package com.example.administrator.wangjie.wangjie_you.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wangjie_you.addresser.adapter.new_ssq_adapter;
import com.example.administrator.wangjie.wangjie_you.addresser.adapter.new_ssq_adapter_qu;
import com.example.administrator.wangjie.wangjie_you.addresser.adapter.new_ssq_adapter_shi;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ChildrenBean;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ChildrenBeanX;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ResultBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 弹窗
 */
public class ActionSheetDialog2 implements View.OnClickListener {

    private static final String TAG = "6161";
    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private ImageView txt_cancel;
    private TextView hint_text;
    private LinearLayout lLayout_content;
    private ScrollView sLayout_content;
    private boolean showTitle = false;
    /**
     * Filled by addSheetItem and created lazily on the first call; each entry wraps a click
     * listener.
     */
    private List<SheetItem> sheetItemList;
    private Display display;
    private TextView qingxuanze1, qingxuanze2, qingxuanze3;
    private OnAddressCListener onAddressCListener;
    private OnAddressCListener_id onAddressCListener_id;
    private ListView listView, listView2, listView3;
    private List<String> provinceDatas,cityDatas,areaDatas;
    /**
     * Names of the current picks, null until chosen; a city pick resets district_new to an empty
     * string, which is what gets reported if that city has no districts.
     */
    private String province_new = null,
            city_new = null,
            district_new = null;
    private String qu_null;
    /**
     * Server ids of the current picks; they start at 0, so tapping the city tab before any
     * province is chosen sends id 0 to shi.
     */
    private int province_code,city_code,areas_code;
    private int jsonP_id,city_id,areas_id;
    /**
     * Holds the most recently built request; getNohttp, shi and qu each overwrite it.
     */
    private Request<String> request;

    /**
     * Only stores the context; builder() must run before any other method, because it creates the
     * dialog and the views those methods use.
     */
    public ActionSheetDialog2(Context context) {
        this.context = context;
    }

    /**
     * Province results, cleared and refilled on each successful province response; positions
     * clicked in listView index into it.
     */
    private List<ResultBean> list1 = new ArrayList<>();
    private HashMap<Object, Object> list_new = new HashMap<>();
    /**
     * City and district results; responses append to them, so the click handlers clear them before
     * requesting a level again to keep old rows from stacking.
     */
    private List<ChildrenBeanX> list2 = new ArrayList<>();
    private List<ChildrenBean> list3 = new ArrayList<>();


    /**
     * 初始化弹窗布局并加载省份数据
     */
    public ActionSheetDialog2 builder() {

        // Looks up all views used later; the setters and network callbacks read these fields, so
        // builder() has to run before show() or any setter.
        View view = LayoutInflater.from(context).inflate(
                R.layout.toast_view_actionsheet_new, null);

        //获取自定义Dialog布局中的控件
        lLayout_content = (LinearLayout) view
                .findViewById(R.id.lLayout_content);

        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_cancel = (ImageView) view.findViewById(R.id.txt_cancel);

        qingxuanze1 = (TextView) view.findViewById(R.id.qingxuanze1);
        qingxuanze2 = (TextView) view.findViewById(R.id.qingxuanze2);
        qingxuanze3 = (TextView) view.findViewById(R.id.qingxuanze3);

        hint_text = (TextView) view.findViewById(R.id.hint_text);

        listView = (ListView) view.findViewById(R.id.list_item);
        listView2 = (ListView) view.findViewById(R.id.list_item2);
        listView3 = (ListView) view.findViewById(R.id.list_item3);
        //取消点击事件
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing leaves the selection fields and lists as they are.
                dialog.dismiss();
            }
        });
        //定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Anchors the window to the bottom of the screen, giving the action-sheet placement.
        dialogWindow.setGravity(Gravity.BOTTOM);


        //根据屏幕获取宽度
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sets the window width to the full display width in pixels, e.g. 1080 on a
        // 1080-pixel-wide screen, so the sheet spans edge to edge.
        lp.width = metrics.widthPixels; // 设置宽度

        dialogWindow.setAttributes(lp);

        // All three tabs route to this class's onClick, which tells them apart by view id.
        qingxuanze1.setOnClickListener(this);
        qingxuanze2.setOnClickListener(this);
        qingxuanze3.setOnClickListener(this);

        // Starts the province request right away; the list fills in asynchronously when
        // httpListener receives the tag-0 response.
        getNohttp();

        return this;
    }

    /**
     * 设置标题
     */
    public ActionSheetDialog2 setTitle(String title) {
        // Reads txt_title, which builder() assigns, so calling this before builder() fails on a
        // null field.
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    /**
     * 设置是否可取消
     */
    public ActionSheetDialog2 setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 设置点击框外是否取消
     */
    public ActionSheetDialog2 setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Returns a decimal string of a random int from 0 to 999999; the bound 1000000 passed to
     * nextInt is exclusive, so "42" or "999999" can come back but never "1000000".
     */
    public String random() {
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    /**
     * 显示
     */
    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Tab clicks re-open a level: tab 1 reloads provinces and resets the lower tabs, tab 2
        // reloads cities for the stored province_code, tab 3 reloads districts for city_code.
        switch (v.getId()) {
            case R.id.qingxuanze1:
                getNohttp();
                // Cleared here because city and district responses append instead of replacing.
                list2.clear();
                list3.clear();
                qingxuanze2.setText("请选择");
                qingxuanze3.setText("请选择");
                qingxuanze2.setTextColor(Color.parseColor("#b79661"));
                qingxuanze3.setTextColor(Color.parseColor("#b79661"));
                break;
            case R.id.qingxuanze2:
                list2.clear();
                // Cleared first since the tag-1 response adds to list2; without it the cities
                // would appear twice.
                shi(province_code);
                list3.clear();
                qingxuanze3.setText("请选择");
                qingxuanze3.setTextColor(Color.parseColor("#b79661"));
                break;
            case R.id.qingxuanze3:
                // Requests districts of the stored city_code, which is 0 if no city was picked
                // yet.
                qu(city_code);
                break;
        }
    }


    /**
     * Must be set before a district is picked or a city returns no districts, because the tag-2
     * handler calls it without a null check.
     */
    public void setAddresskListener(OnAddressCListener onAddressCListener) {
        this.onAddressCListener = onAddressCListener;
    }

    /**
     * Receives the ids at the same moment and under the same precondition as the name listener.
     */
    public void setAddresskListener_id(OnAddressCListener_id onAddressCListener_id) {
        this.onAddressCListener_id = onAddressCListener_id;
    }

    public interface OnAddressCListener {
        public void onClick(String province, String city, String district);
    }
    public interface OnAddressCListener_id {
        public void onClick_id(int province, int city, int district);
    }

    /**
     * 添加条目的监听
     */
    public ActionSheetDialog2 addSheetItem(OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(listener));
        return this;
    }

    public void delCancel() {
        txt_cancel.setVisibility(View.GONE);
    }

    public void delete(View.OnClickListener listener) {
    }

    /**
     * Stores the argument in hhr: the value "hhr" shows hint_text and makes a district pick ask
     * for confirmation first; any other value hides the hint and applies picks directly.
     */
    public void TextHint(String hint) {
        hhr = hint;
        if ("hhr".equals(hint)) {
            hint_text.setVisibility(View.VISIBLE);
        } else {
            hint_text.setVisibility(View.GONE);
        }
    }

    //列表回调监听
    public interface OnSheetItemClickListener {
        void onClick(int which, String textSize);
    }

    /**
     * Each constant carries a hex color string; setName changes the shared enum constant, so the
     * new value is seen everywhere that constant is used.
     */
    public enum SheetItemColor {
        Blue("#0079FF"), Red("#FD4A2E"), Gray("#757575"), black("#666666");


        private String name;

        SheetItemColor(String name) {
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
     * getName returns the stored string, e.g. "14" for Size13.
     */
    public enum SheetItemSize {
        Size13("14"), Size20("20");

        private String name;

        SheetItemSize(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;
        SheetItemColor color;
        SheetItemSize textSize;

        public SheetItem(OnSheetItemClickListener itemClickListener) {
            // Only itemClickListener takes a caller value; name, color and textSize are assigned
            // to themselves and stay null.
            this.name = name;
            this.color = color;
            this.textSize = textSize;
            this.itemClickListener = itemClickListener;
        }
    }


    /**
     * Holds the last TextHint argument; compared against "hhr" when a district row is clicked.
     */
    private String hhr = "";

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Shared by all three requests; the what value passed to CallServer (0 province, 1 city, 2
     * district) selects the branch below.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Responses with any other status code are dropped without a message.
            if (response.getHeaders().getResponseCode() == 200) {
                // 服务器响应码
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                    // HEAD responses carry no body to parse.
                    return;
                }
                JSONObject jsonObject = null;
                // A parse failure leaves jsonObject null, which each branch turns into a failure
                // toast.
                try {
                    jsonObject = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            if (jsonObject == null) {
                                MyToast.show("数据请求失败");
                                return;
                            }
                            // getString throws JSONException if code is missing; the catch below
                            // only logs it.
                            if (jsonObject.getString("code").equals("0")) {
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<ResultBean>>() {
                                }.getType();
                                // Gson converts the result array into ResultBean objects using the
                                // generic type captured by the anonymous TypeToken subclass.
                                List<ResultBean> list = gson.fromJson(jsonObject.optString("result"), listType);
                                List<String> list_name_new = new ArrayList<>();
                                Log.i(TAG, "onSucceed: liuliuliu数据" + list.toString());

                                // An empty province list leaves list1 and the current adapter
                                // untouched.
                                if (list.size() > 0) {
                                    // Results replace the contents of list1, which also backs the adapter
                                    // and the item listener. Positions clicked in listView index
                                    // into list1.
                                    list1.clear();
                                    list1.addAll(list);

                                    Log.i(TAG, "61616161_省" + list1.toString());
                                    new_ssq_adapter adapter = new new_ssq_adapter(context, list1);
                                    listView.setAdapter(adapter);

                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            // The position indexes list1, so list1 must hold the
                                            // rows the adapter shows.
                                            province_code = list1.get(position).getId();
                                            province_new = list1.get(position).getName();
                                            qingxuanze1.setText(province_new);
                                            qingxuanze1.setTextColor(Color.parseColor("#222222"));
                                            // Reveals the city level and hides the district level,
                                            // so only levels up to the one being chosen are
                                            // visible.
                                            qingxuanze2.setVisibility(View.VISIBLE);
                                            listView2.setVisibility(View.VISIBLE);
                                            list2.clear();
                                            listView3.setVisibility(View.GONE);
                                            qingxuanze3.setVisibility(View.GONE);
                                            // Fetches cities for the picked id; list2 was just
                                            // cleared, so the tag-1 response starts from empty.
                                            shi(province_code);
                                            Log.i("wujie", province_code + "的" + province_new);
                                        }
                                    });
                                }
                            } else {
                                MyToast.show("数据请求失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            if (jsonObject == null) {
                                MyToast.show("数据请求失败");
                                return;
                            }
                            if (jsonObject.getString("code").equals("0")) {
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<ChildrenBeanX>>() {
                                }.getType();
                                List<ChildrenBeanX> list = gson.fromJson(jsonObject.optString("result"), listType);
                                Log.i(TAG, "onSucceed: liuliuliu数据" + list.toString());

                                if (list.size() > 0) {
                                    // Appends rather than replaces; callers clear list2 before
                                    // calling shi.
                                    list2.addAll(list);

                                    Log.i(TAG, "61616161_省" + list2.toString());
                                    // A new adapter is built on each response and bound to
                                    // listView2, replacing the previous one.
                                    new_ssq_adapter_shi adapter = new new_ssq_adapter_shi(context, list2);
                                    listView2.setAdapter(adapter);

                                    listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            // Position indexes list2, the list the adapter was
                                            // built with.
                                            city_code = list2.get(position).getId();
                                            city_new = list2.get(position).getName();
                                            qingxuanze2.setText(city_new);
                                            qingxuanze2.setTextColor(Color.parseColor("#222222"));
                                            qingxuanze3.setVisibility(View.VISIBLE);
                                            listView3.setVisibility(View.VISIBLE);
                                            list3.clear();
                                            qingxuanze3.setVisibility(View.GONE);
                                            // Resets the district pick so an old district is not
                                            // reported for the new city; if the new city has no
                                            // districts the listeners get an empty name and id 0.
                                            district_new = "";      //清空区县
                                            areas_code = 0;
                                            qu(city_code);
                                            Log.i("wujie", city_code + "的" + city_new);
                                        }
                                    });
                                }
                            } else {
                                MyToast.show("数据请求失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            if (jsonObject == null) {
                                MyToast.show("数据请求失败");
                                return;
                            }
                            // Unlike the province and city branches, a nonzero code shows the
                            // server's message field instead of a generic toast.
                            if (!jsonObject.getString("code").equals("0")) {
                                MyToast.show(jsonObject.getString("message"));
                                return;
                            }
                            Gson gson = new Gson();
                            Type listType = new TypeToken<ArrayList<ChildrenBean>>() {
                            }.getType();
                            List<ChildrenBean> list = gson.fromJson(jsonObject.optString("result"), listType);
                            Log.i(TAG, "onSucceed: liuliuliu数据" + list.toString());

                            // A city without districts skips the third list and reports the
                            // selection at once.
                            if (list.size() > 0) {
                                list3.addAll(list);

                                Log.i(TAG, "61616161_省" + list3.toString());
                                new_ssq_adapter_qu adapter = new new_ssq_adapter_qu(context, list3);
                                listView3.setAdapter(adapter);

                                listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
                                        // With TextHint("hhr") the pick is applied only once the
                                        // user confirms; cancelling leaves the sheet open with
                                        // nothing changed.
                                        if ("hhr".equals(hhr)) {
                                            // This local dialog shadows the outer field, so
                                            // dialog.dismiss() inside the buttons closes only the
                                            // confirmation; the sheet itself is closed through
                                            // ActionSheetDialog2.this.dismiss().
                                            final wjy_state_dialog dialog = new wjy_state_dialog(context).builder("0.85");
                                            dialog.setTitle("提示");
                                            dialog.setContext("变更地址后，将影响相关排名！");
                                            dialog.setContext2("确定要变更吗？");
                                            dialog.setCancelable(true);
                                            dialog.setNegativeButton("取消", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            dialog.setPositiveButton("确定", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                    // position is final so this later button callback
                                                    // still reads the clicked row; list3 is read here
                                                    // before it is cleared below.
                                                    areas_code = list3.get(position).getId();
                                                    district_new = list3.get(position).getName();
                                                    Log.i("wujie", city_code + "的" + district_new);
                                                    qingxuanze3.setText(district_new);
                                                    qingxuanze3.setTextColor(Color.parseColor("#222222"));
                                                    list3.clear();
                                                    // Both listeners fire with the full selection, names
                                                    // first and ids second, then the sheet closes.
                                                    onAddressCListener.onClick(province_new, city_new, district_new);
                                                    onAddressCListener_id.onClick_id(province_code, city_code, areas_code);
                                                    ActionSheetDialog2.this.dismiss();
                                                }
                                            });
                                            dialog.show();
                                        } else {
                                            // Same steps as the confirmed path, run immediately
                                            // because no confirmation was requested.
                                            areas_code = list3.get(position).getId();
                                            district_new = list3.get(position).getName();
                                            Log.i("wujie", city_code + "的" + district_new);
                                            qingxuanze3.setText(district_new);
                                            qingxuanze3.setTextColor(Color.parseColor("#222222"));
                                            list3.clear();
                                            onAddressCListener.onClick(province_new, city_new, district_new);
                                            onAddressCListener_id.onClick_id(province_code, city_code, areas_code);
                                            ActionSheetDialog2.this.dismiss();
                                        }
                                    }
                                });
                            } else {
                                // Reports province and city with the district as the city click
                                // left it: an empty name and id 0.
                                onAddressCListener.onClick(province_new, city_new, district_new);
                                onAddressCListener_id.onClick_id(province_code, city_code, areas_code);
                                ActionSheetDialog2.this.dismiss();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures are only logged; the lists stay as they were and the user sees no
            // message.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /**
     * Builds the province request without parameters and queues it with what 0, which httpListener
     * routes to the province branch.
     */
    private void getNohttp() {
        request = NoHttp.createStringRequest("https://test.api-host.example/sunday/mobile/jointArea/listProvince", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // RequestQueue实例化
        NoHttp.newRequestQueue();
        HashMap<String, String> defaultHeaders = new HashMap<>();
        if (request != null) {
            CallServer.getRequestInstance().add(context, 0, request, httpListener, true, false);

        }
    }

    /**
     * Requests the child areas of city_code and tags the call with what 2, so the response fills
     * list3.
     */
    private void qu(int city_code) {
        //请求地址
        request = NoHttp.createStringRequest("https://test.api-host.example/sunday/mobile/jointArea/listSub", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        HashMap<String, String> defaultHeaders = new HashMap<>();
        if (request != null) {
            // The same endpoint serves cities and districts; only the id parameter and the what
            // tag differ between qu and shi.
            request.add("id", String.valueOf(city_code));
            // Passes an empty header map with the request to DataUtil.requestDateContrl before
            // queueing; getNohttp skips this step.
            DataUtil.requestDateContrl(defaultHeaders, request);
            CallServer.getRequestInstance().add(context, 2, request, httpListener, true, false);
        }
    }

    /**
     * Requests the child areas of the given province id and tags the call with what 1, so the
     * response fills list2; the parameter shadows the jsonP_id field.
     */
    private void shi(int jsonP_id) {
        //请求地址
        request = NoHttp.createStringRequest("https://test.api-host.example/sunday/mobile/jointArea/listSub", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        HashMap<String, String> defaultHeaders = new HashMap<>();
        if (request != null) {
            request.add("id", String.valueOf(jsonP_id));
            DataUtil.requestDateContrl(defaultHeaders, request);
            CallServer.getRequestInstance().add(context, 1, request, httpListener, true, false);
        }
    }

}
