/*
 * Shows an order-detail layout. onCreate inflates it, binds seventeen TextViews and one ImageView
 * through ButterKnife, and initializes NoHttp. onCreate sets no contents on the bound views, so
 * they show what the layout defines.
 */
package com.example.administrator.wangjie.pay;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.yanzhenjie.nohttp.NoHttp;

public class indent_ok_payActivity extends AppCompatActivity {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.dingdan_zhuangtai)
    TextView dingdan_zhuangtai;
    @BindView(R.id.yunfei_num)
    TextView yunfei_num;
    @BindView(R.id.youhuijuan_num)
    TextView youhuijuan_num;
    @BindView(R.id.heji_num)
    TextView heji_num;
    @BindView(R.id.dingdanbiaohao_num)
    TextView dingdanbiaohao_num;
    @BindView(R.id.xiadanshijian_num)
    TextView xiadanshijian_num;
    @BindView(R.id.zhifufangshi_type)
    TextView zhifufangshi_type;
    @BindView(R.id.zhifuliushuihao_num)
    TextView zhifuliushuihao_num;
    @BindView(R.id.zhifushijian_num)
    TextView zhifushijian_num;
    @BindView(R.id.fahuoshijian_num)
    TextView fahuoshijian_num;
    @BindView(R.id.peisongfangshi_type)
    TextView peisongfangshi_type;
    @BindView(R.id.kuaidigongsi_num)
    TextView kuaidigongsi_num;
    @BindView(R.id.wuliubianhao_num)
    TextView wuliubianhao_num;
    @BindView(R.id.erweima_num)
    ImageView erweima_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indent_ok_pay);
        // Must follow setContentView, because binding looks the ids up in the inflated layout. It
        // fills every @BindView field above.
        ButterKnife.bind(this);
        // Initializes NoHttp with this activity as its context.
        NoHttp.initialize(this);
    }
}
