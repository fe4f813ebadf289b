/*
 * Shows the details of one linked partner or customer. initData posts the "id" extra to one of two
 * endpoints chosen by "type". On a code "0" reply, httpListener fills in the avatar, the
 * super-flag badge and a list of label/value rows. A remark-name row opens an edit dialog
 * prefilled with the last remark seen; confirming posts the new name, and on success initData
 * reloads the screen. The fields userName, phone and lookflag are shared between row binding and
 * the click listeners, and request always holds whichever call was made last.
 */
package com.example.administrator.wangjie.partner;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.adapter.BaseRecyclerAdapter;
import com.example.administrator.wangjie.adapter.BaseRecyclerHolder;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.me.activity.dialog.ed_dialog;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.partner.bean.LinkPartnerCommissionDetailBean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkPartnerCommissionDetailActivity extends BaseWjActivity {
    private static final String TAG = "6161";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.superFlagText)
    TextView superFlagText;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Overwritten by both initData and initData_name before each send.
     */
    private Request<String> request;
    private String id;
    private String type;
    BaseRecyclerAdapter<LinkPartnerCommissionDetailBean.ListBean> baseRecyclerAdapter;

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This id is the only request parameter for the detail load, and it also goes with the
        // remark update.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        initData();
    }

    private void initData() {
        // Only "3" and "4" pick an endpoint. For any other value the first load leaves request
        // null, so nothing is sent. A null type throws when switched on.
        switch (type) {
            case "4":
                request = NoHttp.createStringRequest("https://api.example/br/partner/getLinkPartnerDetail", RequestMethod.POST);
                break;
            case "3":
                request = NoHttp.createStringRequest("https://api.example/br/partner/getYouCustomerDetail", RequestMethod.POST);
                break;

        }

        if (request != null) {
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            // The token and login id come from shared preferences; concatenating with "" turns
            // whatever get returns into a header string.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("id", id);
            // What code 0 sends the reply to the detail branch of onSucceed.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private void init_edit() {
        final ed_dialog edDialog = new ed_dialog(LinkPartnerCommissionDetailActivity.this).builder("0.85");
        edDialog.setCancelable(true);
        edDialog.setTitle("编辑备注名");
        // The dialog is prefilled with userName, which is set only when a type-1 row binds and is
        // null before that.
        edDialog.setTextValue(userName);
        edDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        edDialog.setPositiveButton("确定", new ed_dialog.ListItemClickListener() {
            @Override
            public void onListItemClick(String str) {//str即为回调的字符串
                // The dialog closes before the update is sent, and the entered text is passed on
                // as the new remark name.
                edDialog.dismiss();
                initData_name(str);
            }
        });
        edDialog.show();
    }

    private void initData_name(String str) {


        request = NoHttp.createStringRequest("https://api.example/br/partner/updateRemarkName", RequestMethod.POST);

        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("id", id);
            request.add("remarkName", str);
            // What code 1 sends the reply to the branch that reloads the details after a
            // successful rename.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 replies are handled, and HEAD replies are skipped; anything else gets
            // no feedback here.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {

                } else {
                    // jsonObject stays null if the body is not JSON; both branches then do nothing.
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // A code of "0" means success. Any other code shows the server's
                                // message as a toast.
                                if (null != jsonObject && jsonObject.getString("code").equals("0")) {
                                    LinkPartnerCommissionDetailBean list_bean = GsonControl.getPerson(jsonObject.getString("result"), LinkPartnerCommissionDetailBean.class);
                                        // The avatar is loaded with a circular crop and cached on
                                        // disk. If the load fails, initial_head is shown instead.
                                        Glide.with(LinkPartnerCommissionDetailActivity.this).load(list_bean.getImage()).error(R.mipmap.initial_head).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().bitmapTransform(new CropCircleTransformation(LinkPartnerCommissionDetailActivity.this)).into(image);
                                        // A superFlag of 1 shows the badge; any other value hides
                                        // it.
                                        if (1==list_bean.getSuperFlag()){
                                            superFlagText.setVisibility(View.VISIBLE);
                                        }else {
                                            superFlagText.setVisibility(View.GONE);
                                            }
                                        // Each successful load builds a new adapter and replaces
                                        // the old one, so a reload after a rename redraws every
                                        // row.
                                        init_recycler(list_bean);
                                } else if (null != jsonObject) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                if (null != jsonObject && jsonObject.getString("code").equals("0")) {

                                    // The rename succeeded, so the details are fetched again
                                    // through the same type switch, and the new remark name
                                    // appears.
                                    initData();
                                    } else if (null != jsonObject) {
                                    MyToast.show(jsonObject.getString("message"));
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
            // The exception text itself is what the user sees.
            MyToast.show(exception.toString());
        }
    };
   /**
    * Holds the value of the last type-1 row bound; it prefills the edit dialog.
    */
   private String userName;
   /**
    * The masked phone value, shared by every phone row. It starts empty.
    */
   String phone = "";
   /**
    * 0 means the masked number is showing and 1 means the full number is; one flag serves the
    * whole screen.
    */
   int lookflag=0;
    private void init_recycler(LinkPartnerCommissionDetailBean list_bean) {
        baseRecyclerAdapter = new BaseRecyclerAdapter<LinkPartnerCommissionDetailBean.ListBean>(LinkPartnerCommissionDetailActivity.this, list_bean.getList(), R.layout.linkpartnercommissiondetail_layout_item) {

            @Override
            public void convert(final BaseRecyclerHolder holder, final LinkPartnerCommissionDetailBean.ListBean item, int position, boolean isScrolling, int checkFlag, int position_pitch) {
                // The row shows a label and a value. The row's type code, handled below, decides
                // which extra controls appear.
                holder.setText(R.id.firstFieldNameText, DataUtil.isNull(item.getFirstFieldName() + ""));
                holder.setText(R.id.value,DataUtil.isNull(item.getValue())+"");
                // Type 1 is the remark name and shows the edit control. Type 6 is a phone number,
                // type 7 is a status, and other types hide the look button.
                if (1 == item.getType()) {//备注名
                    userName = item.getValue();
                    holder.getView(R.id.EditName).setVisibility(View.VISIBLE);
                }else if (6 == item.getType()) {//电话
                    holder.getView(R.id.look).setVisibility(View.VISIBLE);
                    if (!DataUtil.isEmpty(item.getValue())) {
                        // Keeps the first three characters and everything from index 7 on, with
                        // "****" in between. For example, "12345678901" becomes "123****8901". The
                        // value must have at least seven characters.
                        phone=DataUtil.isNull(item.getValue().substring(0,3))+"****"+DataUtil.isNull(item.getValue().substring(7, item.getValue().length()));
                    }
                    // When the value is empty, phone is not updated, so the text shown is whatever
                    // an earlier bind left.
                    holder.setText(R.id.value,phone);
                    holder.getView(R.id.look).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap swaps the value between the full number and the masked one,
                            // and the button label changes to match.
                            switch (lookflag){
                                case 0:
                                    holder.setText(R.id.look,"隐藏");
                                    holder.setText(R.id.value,item.getValue());
                                    lookflag=1;
                                    break;
                                case 1:
                                    holder.setText(R.id.look,"显示");
                                    holder.setText(R.id.value,phone);
                                    lookflag=0;
                                    break;
                            }
                        }
                    });
                } else if (7 == item.getType()) {//状态
                    TextView textView = (TextView) holder.getView(R.id.secondValue);
                    // Only "正常" gets the normal text colour; any other status is shown in red_men.
                    // The main value is then blanked, so only the status text shows.
                    if ("正常".equals(item.getSecondValue())) {
                        textView.setTextColor(getResources().getColor(R.color.text_333));
                    }else {
                        textView.setTextColor(getResources().getColor(R.color.red_men));
                    }
                    holder.setText(R.id.secondValue,DataUtil.isNull(item.getSecondValue()));
                    holder.setText(R.id.value,"");
                }else {
                    holder.getView(R.id.look).setVisibility(View.GONE);
                }
                // Both edit triggers get listeners on every row, visible or not. Either one opens
                // the dialog prefilled with userName.
                holder.getView(R.id.EditName).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        init_edit();
                    }
                });
                holder.getView(R.id.remarkText).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        init_edit();
                    }
                });
            }
        };

        // A vertical, non-reversed linear layout shows one row per list entry.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(LinkPartnerCommissionDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(baseRecyclerAdapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_link_partner_commission_detail;
    }
}
