/*
 * Collects a top-up amount, keeps the amount text in a money format while the user types, and
 * sends a positive amount on to payActivity. initViewBase shows the balance passed in by the
 * caller and installs the listeners on the amount field. onClick checks the amount and starts the
 * payment screen. OperatingRecord is written under three different keys: when the field loses
 * focus, on a successful submit, and on destroy.
 */
package com.example.administrator.wangjie.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.operating_record.OperatingRecord;

import java.math.BigDecimal;

public class chongzhi_two_Activity extends BaseWjActivity {


    @BindView(R.id.ed_money)
    EditText ed_money;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.money_Text)
    TextView money_Text;

    @Override
    protected int getLayoutId() {

        // Layout resource that holds the ed_money, wjy_bar_title and money_Text views, which
        // chongzhi_two_Activity_ViewBinding looks up by id.
        return R.layout.activity_chongzhi_two_;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("充值");
        // getStringExtra returns null when the caller put no "money" extra, and the concatenation
        // below then shows the text "null".
        String money = getIntent().getStringExtra("money");
        money_Text.setText("我的零钱：¥" + money);
        initView();
    }

    private void initView() {
        ed_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // keep at most two decimal places
                if (s.toString().contains(".")) {
                    // Counts the digits after the point. For "12.345" that is 6 - 1 - 2 = 3, which
                    // is over 2, so the next line cuts the text to subSequence(0, 5) = "12.34" and
                    // moves the cursor to its end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s= s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2+1);
                        ed_money.setText(s);
                        ed_money.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after the point at index 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    ed_money.setText(s);
                    ed_money.setSelection(2);
                }
                // A leading zero followed by anything other than a point is cut back to "0". So
                // "05" becomes "0", while "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        ed_money.setText(s.subSequence(0, 1));
                        ed_money.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        ed_money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus stores the current text, even an empty one, under "recharge-d2".
                if (!hasFocus){
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("recharge-d2",ed_money.getText().toString());
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.chongzhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.chongzhi:

                // Empty input stops here, before a BigDecimal is built from it.
                if (DataUtil.isEmpty(ed_money.getText().toString())) {
                    MyToast.show("充值金额有误");
                    return;
                }
                // Parses the trimmed text. compareTo ignores scale, so "0.00" equals zero below
                // and is rejected just like "0".
                BigDecimal bigDecimal = new BigDecimal(ed_money.getText().toString().trim());
                BigDecimal bigbb = new BigDecimal("0");
                if (bigDecimal.compareTo(bigbb) == -1) {
                    MyToast.show("输入金额需大于零");
                    return;
                }
                if (bigDecimal.compareTo(bigbb) == 0) {
                    MyToast.show("输入金额不能为零");
                    return;
                }
                // Passes the trimmed amount as "qian", with "chongzhi" in both bank_money and
                // pay_type. It then records the amount under "recharge-d3" and closes this screen.
                Intent intent = new Intent(this,payActivity.class);
                intent.putExtra("bank_money","chongzhi");
                intent.putExtra("qian",ed_money.getText().toString().trim());
                intent.putExtra("pay_type","chongzhi");
                startActivity(intent);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("recharge-d3",ed_money.getText().toString());
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including after the finish() of a successful submit, so that path
        // records "recharge-d3" before "recharge-d1".
        OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("recharge-d1");
    }
}
