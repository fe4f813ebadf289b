/*
 * Builds and runs the quantity dialog used to exchange points. The constructor caches the default
 * display, and builder inflates the layout, binds the views, sizes the dialog to a fraction of the
 * screen width and installs the listeners, so builder must be called before any setter or show.
 * setScoreNumber stores the per-unit cost and label and fills the quantity field, and every edit
 * recomputes the total cost. Confirming a positive integer quantity hands it to the OnNumbData
 * callback and closes the dialog.
 */
package com.example.administrator.wangjie.newPages.home;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.yanzhenjie.nohttp.NoHttp;

public class CreditsExchangeDialog {
    private Context context;
    private Display display;
    private MyDialog dialog;
    @BindView(R.id.RelativeLayout)
    RelativeLayout RelativeLayout;
    @BindView(R.id.title)
    TextView title_text;
    @BindView(R.id.cancel_text)
    TextView cancel_text;
    @BindView(R.id.ok_text)
    TextView ok_text;
    @BindView(R.id.context1)
    TextView context1;
    @BindView(R.id.consumption_integral)
    TextView consumptionIntegral;
    @BindView(R.id.et_data)
    EditText etData;
    private int check_flag = 0;
    /**
     * Initial quantity from setScoreNumber; it is put into the input only when greater than zero.
     */
    int scoreNumber;
    /**
     * Points cost of one unit, multiplied by the entered quantity to get the total shown.
     */
    int exchangeBidScoreNumber;
    /**
     * Label text placed directly before the computed total.
     */
    String title;

    public CreditsExchangeDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public CreditsExchangeDialog builder(String type) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.wjy_credits_dialog, null);
        ButterKnife.bind(this, view);
        NoHttp.initialize(context);
        dialog = new MyDialog(context, R.style.AlertDialogStyle);

        // 定义Dialog布局和参数
        dialog.setContentView(view);

        FrameLayout.LayoutParams mLayoutParams;
        // A type of "0.85" on a 1080-pixel-wide display gives a width of 918 pixels. A null or
        // empty type falls back to the same 0.85 fraction, and a non-numeric string makes
        // parseDouble throw NumberFormatException.
        if (type != null && !type.isEmpty()) {
            mLayoutParams = new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * Double.parseDouble(type)),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            mLayoutParams = new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * 0.85),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        RelativeLayout.setLayoutParams(mLayoutParams);
        initData();
        return this;
    }

    private void initData() {
        //确定
        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = etData.getText().toString();
                // Empty input, non-numbers and values of zero or less all show the same message
                // and keep the dialog open. Accepted input is passed on as the original string.
                if (StringUtil.isEmpty(s)) {
                    MyToast.show("兑换数量有误");
                    return;
                }
                try {
                    if (Integer.parseInt(s) <= 0) {
                        MyToast.show("兑换数量有误");
                        return;
                    }
                } catch (NumberFormatException e) {
                    MyToast.show("兑换数量有误");
                    return;
                }
                // setOnNumbData must be called before the user confirms, because the callback
                // field is invoked directly here.
                onNumbData.onClickNumbe(s);
                dialog.dismiss();
            }
        });
        //取消
        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        etData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = etData.getText().toString();
                try {
                    // Empty input counts as zero, so clearing the field shows a total of 0. Text
                    // that does not parse leaves the previous total on screen.
                    int number = StringUtil.isEmpty(s) ? 0 : Integer.parseInt(s);
                    setTextData(number);
                } catch (NumberFormatException e) {
                }
            }
        });
    }

    OnNumbData onNumbData;

    public interface OnNumbData {
        void onClickNumbe(String num);
    }

    public void setOnNumbData(OnNumbData onNumbData) {
        this.onNumbData = onNumbData;
    }

    //设置标题
    public CreditsExchangeDialog setTitle(String title) {

        // Both branches set the text, but only a non-empty title also makes the view visible. An
        // empty title keeps the visibility from the layout.
        if ("".equals(title)) {
            title_text.setText(title);
        } else {
            title_text.setText(title);
            title_text.setVisibility(View.VISIBLE);
        }
        return this;
    }

    //设置提示内容
    public CreditsExchangeDialog setTitle2(String title) {
        if ("".equals(title)) {
            context1.setText(title);
        } else {
            context1.setText(title);
            context1.setVisibility(View.VISIBLE);
        }
        return this;
    }

    //设置可否点击空白处消失
    public CreditsExchangeDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void setScoreNumber(int number1, int number2, String title) {
        this.scoreNumber = number1;
        this.exchangeBidScoreNumber = number2;
        this.title = title;
        // Shows the total for the initial quantity right away, e.g. 3 units at 100 points shows
        // the label followed by 300. Setting the field text afterwards also triggers the text
        // watcher, which computes the same total.
        setTextData(this.scoreNumber);
        if (scoreNumber > 0) {
            etData.setText("" + scoreNumber);
        }
    }

    private void setTextData(int number) {
        int number1 = number * exchangeBidScoreNumber;
        consumptionIntegral.setText(title + number1);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

}
