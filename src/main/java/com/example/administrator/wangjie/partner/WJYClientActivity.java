/*
 * Shows a pull-to-refresh list of clients or linked partners, chosen by the "type" intent extra,
 * with a commission total above it. initViewBase reads the extra before initView runs, and
 * initView uses it to set the title, button label and addType. The list comes from an MVCHelper
 * that joins WJYClient_data to WJYClient_adapter. The data source hands the full response bean
 * back through a listener, and the activity keeps it for the introducer icon. Taps on rows, the
 * add button and the icon each start another activity, passing addType as their "type" extra.
 */
package com.example.administrator.wangjie.partner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.partner.adapter.WJYClient_adapter;
import com.example.administrator.wangjie.partner.bean.WJYClientBean;
import com.example.administrator.wangjie.partner.data.WJYClient_data;
import com.example.administrator.wangjie.wjy_two.referrer.SetReferrerActivity;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.List;

public class WJYClientActivity extends BaseWjActivity {
    private static final String TAG = "6161";

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ListView_ui)
    ListView ListView_ui;
    private WJYClient_adapter list_adapter;
    /**
     * Row bean from the most recent list tap, read back from the adapter by position.
     */
    private WJYClientBean.ListBean informationList_bean;
    private WJYClient_data list_data;
    private Request<String> request;
    private MVCHelper<List<WJYClientBean.ListBean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    @BindView(R.id.totalFee)
    TextView totalFee;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.add_button)
    Button add_button;
    @BindView(R.id.wjy_bar_changeCodeImage)
    ImageView wjyBarChangeCodeImage;
    /**
     * Raw "type" extra; it picks the title and addType, and it is also passed to the data source.
     */
    private String type;
    /**
     * Type sent to the add and detail screens: "3" for list types "1" and "2", and "4" for list
     * type "3".
     */
    private String addType;
    /**
     * Last full response from the data source; it stays null until the first load delivers one.
     */
    private WJYClientBean mWJYClientBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_w_j_y_client;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a resume that runs before initView has built the helper. Otherwise
        // the list reloads each time the user returns from a screen this activity started.
        if (mvcHelper != null) {
            mvcHelper.refresh();
        }
    }

    private void initView() {
        // Types "1" and "2" get identical settings, so only "3" switches the screen to the partner
        // variant.
        switch (type) {
            case "1":
                wjy_bar_title.setText("旺街邮客户");
                addType = "3";
                add_button.setText("添加旺街邮客户");
                break;
            case "2":
                wjy_bar_title.setText("旺街邮客户");
                addType = "3";
                add_button.setText("添加旺街邮客户");
                break;
            case "3":
                wjy_bar_title.setText("关联合伙人");
                addType = "4";
                add_button.setText("添加关联合伙人");
                break;

        }
        myLoadViewFactory.setShowEmptyType(99);
        // The load-view factory is set on the class, and this happens before the helper below is
        // constructed.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCSwipeRefreshHelper<List<WJYClientBean.ListBean>>(swipeRefreshLayout);
        list_data = new WJYClient_data(this, type);
        mvcHelper.setDataSource(list_data);
        list_adapter = new WJYClient_adapter(this, addType);
        mvcHelper.setAdapter(list_adapter);
        mvcHelper.refresh();
        // addType is "4" only when type is "3", so the introducer icon appears only on the partner
        // variant.
        if ("4".equals(addType)) {
            wjyBarChangeCodeImage.setVisibility(View.VISIBLE);
            wjyBarChangeCodeImage.setImageResource(R.mipmap.icon_introducer);
        }
        // Each load hands the whole response to this listener, which keeps it for the icon click
        // and shows its commission fee.
        list_data.setBeanListener(new WJYClient_data.ListItemClickListener() {
            @Override
            public void onbean(WJYClientBean bean) {
                mWJYClientBean = bean;
                totalFee.setText(bean.getCommissionFee());
            }
        });
        list_adapter.setListItemClickListener(new WJYClient_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {

                // getItem returns an Object, so the row is cast back to the list bean type.
                informationList_bean = (WJYClientBean.ListBean) list_adapter.getItem(position);
                Intent intent = new Intent(WJYClientActivity.this, LinkPartnerCommissionDetailActivity.class);
                intent.putExtra("id", informationList_bean.getId());
                intent.putExtra("type", addType);
                startActivity(intent);

            }
        });
    }

    @OnClick({R.id.back, R.id.add_button, R.id.wjy_bar_changeCodeImage})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_button:
                intent = new Intent(this, AddWJYClientActivity.class);
                intent.putExtra("type", addType);
                startActivity(intent);
                break;
            case R.id.wjy_bar_changeCodeImage:
                // Ignores the tap until a response has arrived, because both branches below depend
                // on it.
                if (mWJYClientBean == null) {
                    return;
                }
                // When the flag equals 1, the icon opens the commission detail for the superior's
                // id. Any other value opens the referrer screen in its "introducer" mode.
                if (1 == mWJYClientBean.getExistSuperFlag()) {
                    intent = new Intent(WJYClientActivity.this, LinkPartnerCommissionDetailActivity.class);
                    // The numeric superior id is turned into a String by concatenating it with an
                    // empty string.
                    intent.putExtra("id", mWJYClientBean.getSuperId() + "");
                    intent.putExtra("type", addType);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, SetReferrerActivity.class);
                    intent.putExtra("type", "introducer");
                    startActivity(intent);
                }

                break;
            default:

        }


    }
}
