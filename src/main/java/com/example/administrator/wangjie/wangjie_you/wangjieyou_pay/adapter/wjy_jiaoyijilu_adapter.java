/*
 * Lists the 旺街邮 trade records with the wallet's row adapter unchanged; only the constructor is
 * passed through.
 */
package com.example.administrator.wangjie.wangjie_you.wangjieyou_pay.adapter;

import android.content.Context;

import com.example.administrator.wangjie.pay.adapter.me_waller_adapter;

/**
 * 旺街邮交易记录：rows as the wallet's (me_waller_adapter): each record's title, amount and time
 */
public class wjy_jiaoyijilu_adapter extends me_waller_adapter {

    public wjy_jiaoyijilu_adapter(Context context) {
        super(context);
    }
}
