/*
 * Runs the find-line screen: a ViewPager with a TabLayout shows the recommended and all-lines
 * fragments, while the activity owns the current filter values. On creation it requests the list
 * of send types and refills sendTypeList in place when the reply code is "0". Tapping the address
 * area or the filter text opens ScreeningLine_dialog pre-filled with the stored values. When the
 * dialog confirms or resets, the activity stores what it returns, posts a ScreeningLine_eventBus
 * on the default EventBus and dismisses the dialog.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.indent.adapter.TabsFragmentAdapter;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.widget.MyViewFlipper;
import com.example.administrator.wangjie.wjy_two.bean.SelectAddressBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean.ScreeningLine_eventBus;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.dialog.ScreeningLine_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.fragment.allExpert_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.fragment.recommendExpert_fragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 找专线：推荐专线和全部专线两个页签，筛选后两个列表按条件重新加载，标题的图标进入搜索
 */
public class addresserTabExpert_Activity extends BaseWjActivity {
    /**
     * Tab labels in page order; they must line up with the fragments list built in initViewBase,
     * and the length also serves as the pager's offscreen limit.
     */
    public static final String[] titles = {"推荐专线", "全部专线"};
    @BindView(R.id.wjy_fj_tab)
    ImageView wjy_fj_tab;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.wjy_bar_title_image)
    LinearLayout wjy_bar_title_image;
    @BindView(R.id.my_flip)
    MyViewFlipper mMyFlip;
    /**
     * Holds the request most recently built by initData_sendType.
     */
    private Request<String> request;
    //送件方式和已选的送件方式
    private List<String> sendTypeList = new ArrayList<>();
    /**
     * Replaced, not updated, by the list the dialog hands back; it starts empty, so the first
     * dialog opens with no send type chosen.
     */
    private List<Integer> sendTypeListCheck = new ArrayList<>();
    //已选的筛选条件
    private String minsendPrice = "", maxsendPrice = "", minimum = "", maximum = "", minimum_kg = "", maximum_kg = "", minimum_V = "",
            maximum_V = "", minimum_piece = "", maximum_piece = "", minheight = "", maxheight = "", minreceiveRadius = "",
            maxreceiveRadius = "", minsendRadius = "", maxsendRadius = "", minWidth = "", maxiWidth = "";
    /**
     * Null until the dialog returns an address; it is passed into every later dialog so the choice
     * carries over between openings.
     */
    private SelectAddressBean selectAddressBean;

    @Override
    protected int getLayoutId() {
        // The layout must contain easy_vp, easy_sliding_tabs and every id bound or clicked in this
        // class.
        return R.layout.activity_addresser_tab_expert;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("找专线");
        wjy_fj_tab.setVisibility(View.VISIBLE);
        // Index 0 is paired with titles[0] and index 1 with titles[1], so reordering one list
        // means reordering the other.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new recommendExpert_fragment("", ""));
        fragments.add(new allExpert_fragment("", ""));
        ViewPager viewPager = (ViewPager) findViewById(R.id.easy_vp);
        viewPager.setAdapter(new TabsFragmentAdapter(getSupportFragmentManager(), titles, fragments));
        // With two pages, a limit of titles.length (2) keeps both fragments attached while the
        // user switches tabs, so neither is rebuilt on return.
        viewPager.setOffscreenPageLimit(titles.length);
        ((TabLayout) findViewById(R.id.easy_sliding_tabs)).setupWithViewPager(viewPager);
        // Fired once per creation; a dialog opened before the reply arrives receives sendTypeList
        // while it is still empty.
        initData_sendType();
    }

    @OnClick({R.id.wjy_bar_title_image, R.id.back, R.id.address_Linear, R.id.Screeningline_Text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.wjy_bar_title_image://搜索
                startActivity(new Intent(this, ExpertSeekActivity.class));
                break;
            case R.id.address_Linear://地址和其它条件都在筛选弹窗中
            case R.id.Screeningline_Text:
                showScreening();
                break;
        }
    }

    private void showScreening() {
        // Built from the current fields each time, so the dialog reopens showing the last applied
        // filters; sendTypeList goes in as the same instance the network reply fills.
        final ScreeningLine_dialog dialog = new ScreeningLine_dialog(this, sendTypeListCheck, sendTypeList, minsendPrice, maxsendPrice,
                minimum, maximum, minimum_kg, maximum_kg, minimum_V, maximum_V, minimum_piece, maximum_piece, minheight, maxheight,
                minreceiveRadius, maxreceiveRadius, minsendRadius, maxsendRadius, minWidth, maxiWidth, selectAddressBean).builder();
        dialog.setCancelable(true);
        ScreeningLine_dialog.ListItemClickListener listener = new ScreeningLine_dialog.ListItemClickListener() {
            @Override
            public void onListItemClick(List<Integer> sendType, String minsendPrice, String maxsendPrice, String minimum, String maximum,
                                        String minimum_kg, String maximum_kg, String minimum_V, String maximum_V, String minimum_piece,
                                        String maximum_piece, String minheight, String maxheight, String minreceiveRadius,
                                        String maxreceiveRadius, String minsendRadius, String maxsendRadius, String sendTypeListCheckStr,
                                        String minWidth, String maxiWidth, SelectAddressBean selectAddressBean) {
                // Keeps the dialog's list object itself, so the next dialog receives that very
                // list.
                sendTypeListCheck = sendType;
                // The outer-class qualifier is required because the callback parameters shadow the
                // activity fields of the same names.
                addresserTabExpert_Activity.this.minsendPrice = minsendPrice;
                addresserTabExpert_Activity.this.maxsendPrice = maxsendPrice;
                addresserTabExpert_Activity.this.minimum = minimum;
                addresserTabExpert_Activity.this.maximum = maximum;
                addresserTabExpert_Activity.this.minimum_kg = minimum_kg;
                addresserTabExpert_Activity.this.maximum_kg = maximum_kg;
                addresserTabExpert_Activity.this.minimum_V = minimum_V;
                addresserTabExpert_Activity.this.maximum_V = maximum_V;
                addresserTabExpert_Activity.this.minimum_piece = minimum_piece;
                addresserTabExpert_Activity.this.maximum_piece = maximum_piece;
                addresserTabExpert_Activity.this.minheight = minheight;
                addresserTabExpert_Activity.this.maxheight = maxheight;
                addresserTabExpert_Activity.this.minreceiveRadius = minreceiveRadius;
                addresserTabExpert_Activity.this.maxreceiveRadius = maxreceiveRadius;
                addresserTabExpert_Activity.this.minsendRadius = minsendRadius;
                addresserTabExpert_Activity.this.maxsendRadius = maxsendRadius;
                addresserTabExpert_Activity.this.minWidth = minWidth;
                addresserTabExpert_Activity.this.maxiWidth = maxiWidth;
                addresserTabExpert_Activity.this.selectAddressBean = selectAddressBean;
                // The event carries sendTypeListCheckStr, the string form supplied by the dialog,
                // instead of the Integer list, plus the same values just stored; subscribers read
                // the filters from the event, not from this activity.
                EventBus.getDefault().post(new ScreeningLine_eventBus(sendTypeListCheckStr, minsendPrice, maxsendPrice, minimum, maximum,
                        minimum_kg, maximum_kg, minimum_V, maximum_V, minimum_piece, maximum_piece, minheight, maxheight,
                        minreceiveRadius, maxreceiveRadius, minsendRadius, maxsendRadius, minWidth, maxiWidth, selectAddressBean));
                // Dismissed only after storing and posting, so the new filters are already out
                // when the dialog closes.
                dialog.dismiss();
            }
        };
        // Confirm and reset share one listener, so a reset also overwrites the stored filters and
        // posts an event carrying whatever values the dialog passes on reset.
        dialog.setPositiveButton(listener);
        dialog.setPositiveButtonReset(listener);
        dialog.show();
    }

    //送件方式
    private void initData_sendType() {
        // A new request object on every call; only the headers below are sent, with no body
        // parameters.
        request = NoHttp.createStringRequest("https://api.example/br/config/listSpecialLineSendTypeConfig", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // Token and login id come from shared preferences, and the "" + turns whatever get returns
        // into header text.
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
        request.addHeader("osType", "2");
        // The reply is handled by httpListener below.
        CallServer.getRequestInstance().add(this, 0, request, httpListener, false, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            // Any HTTP status other than 200 is dropped silently, leaving sendTypeList as it was.
            if (response.getHeaders().getResponseCode() != 200) {
                return;
            }
            // A body that is not a JSON object, or one that lacks "code", throws JSONException,
            // which onSucceed passes on to its caller.
            JSONObject jsonObject = new JSONObject(response.get());
            if ("0".equals(jsonObject.getString("code"))) {
                // Gson reads the "result" text as a JSON array of strings; for example ["a","b"]
                // becomes a two-element list.
                List<String> list = new Gson().fromJson(jsonObject.getString("result"), new TypeToken<List<String>>() {
                }.getType());
                // Cleared and refilled in place rather than reassigned, so every holder of this
                // instance sees the new content; a JSON null result makes Gson return null, which
                // leaves the list empty after the clear.
                sendTypeList.clear();
                if (list != null) {
                    sendTypeList.addAll(list);
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
