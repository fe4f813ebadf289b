/*
 * An empty support Fragment with only a no-argument constructor and no view of its own.
 */
package com.example.administrator.wangjie.merchant.fragment;

import android.support.v4.app.Fragment;

public class commodityliebiao_wu extends Fragment {
    public commodityliebiao_wu(){

    }

}
