/*
 * Searches special lines by the number the user types, lists the matches, and opens a line's
 * detail page on tap. Nothing loads when the page opens. The first search tap builds the paging
 * helper, data source and adapter with the typed number. Each later tap only replaces the number
 * in the existing data source and refreshes. The sender and receiver province ids from the
 * launching intent are passed on to the detail page.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.adapter.addresserExpertList_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.data.addresserExpertList_data;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.ExpertList_bean;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;

import java.util.List;

/**
 * 专线搜索页面
 */
public class ExpertSeekActivity extends BaseWjActivity {
    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title_editText)
    EditText wjy_bar_title_editText;
    @BindView(R.id.wjy_bar_right_text)
    TextView wjy_bar_right_text;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private addresserExpertList_adapter addresser_indent_list_adapter;
    private addresserExpertList_data addresser_indent_list_data;
    private String senderProvinceId;
    private String receiverProvinceId;
    /**
     * Both values are passed to the data source as the fixed string "0", and nothing in this class
     * changes them.
     */
    private String matchFlag="0";
    private String getConfig ="0";
    /**
     * Set to 1 until the list has been built, then 2. onClick uses it to choose between first-time
     * setup and a plain refresh.
     */
    private int wjy_bar_right_textFlag = 1;
    private MVCHelper<List<ExpertList_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private int curItem = 0;
    private ExpertList_bean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_seek;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Either extra may be absent, in which case null is passed on to the detail page
        // unchanged.
        Intent intent =getIntent();
        senderProvinceId =intent.getStringExtra("senderProvinceId");
        receiverProvinceId =intent.getStringExtra("receiverProvinceId");

        wjy_bar_title_editText.setVisibility(View.VISIBLE);
        wjy_bar_title_editText.setHint("请输入专线编号");
        wjy_bar_right_text.setText("搜索");
        wjy_bar_right_text.setTextColor(getResources().getColor(R.color.blue_wj));

    }

    private void initView() {
        // The empty-view type and the load-view factory are set before the helper is built. The
        // factory is set through a static call on MVCHelper, not on this helper.
        myLoadViewFactory.setShowEmptyType(7);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        this.mvcHelper = new MVCSwipeRefreshHelper<>(this.swipeRefreshLayout);
        // The search text is read here only once, at the first search tap; later searches go
        // through setDataOrderNo.
        this.addresser_indent_list_data = new addresserExpertList_data(this,getConfig,matchFlag,wjy_bar_title_editText.getText().toString().trim());
        this.mvcHelper.setDataSource(this.addresser_indent_list_data);
        this.addresser_indent_list_adapter = new addresserExpertList_adapter(this);
        this.mvcHelper.setAdapter(this.addresser_indent_list_adapter);
        // Starts the first load at once, so results follow the first search tap.
        this.mvcHelper.refresh();
        this.addresser_indent_list_adapter.setListItemClickListener(new addresserExpertList_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                bean=ExpertSeekActivity.this.addresser_indent_list_adapter.getItem(position);
                Intent intent =new Intent(ExpertSeekActivity.this,addresserMapDetailsActivity.class);
                intent.putExtra("senderAddressId",senderProvinceId);
                intent.putExtra("receiverAddressId",receiverProvinceId);
                // The province ids are sent under the senderAddressId and receiverAddressId keys,
                // along with the tapped line's id.
                intent.putExtra("specialLineId",bean.getId());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.back, R.id.wjy_bar_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                return;
            case R.id.wjy_bar_right_text:
                // A blank entry stops both paths, so the list is never built or refreshed with an
                // empty number.
                if (DataUtil.isEmpty(wjy_bar_title_editText.getText().toString().trim())) {
                    MyToast.show("请输入专线编号");
                    return;
                }
                // Case 1 builds the list once and moves the flag to 2. Case 2 reuses the list and
                // sets the new number before refreshing, so the reload uses the current text.
                switch (this.wjy_bar_right_textFlag) {
                    case 1:
                        initView();
                        this.wjy_bar_right_textFlag = 2;
                        return;
                    case 2:
                        this.addresser_indent_list_data.setDataOrderNo(wjy_bar_title_editText.getText().toString().trim());
                        this.mvcHelper.refresh();
                        return;
                    default:
                        return;
                }
        }
    }

}
