/*
 * Shows centered text toasts through one shared Toast that every static show method reuses,
 * restyling its default view on each call. The show methods take their context from
 * MyApplication.getInstance() and do nothing when it is null. They never read the instance or
 * context kept by getToast and the constructor. Whichever method runs first creates the Toast and
 * fixes its duration; later calls only swap the text.
 */
package com.example.administrator.wangjie.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;

public class MyToast {
    /**
     * Cached object returned by getToast; it is replaced whenever a different context is passed.
     */
    private static MyToast instance = null;


    public static MyToast getToast(Context context) {
        // Contexts are compared by reference, so any other Context object builds a new instance
        // and overwrites the shared mcontext.
        if (instance == null || mcontext != context) {
            instance = new MyToast(context);
        }
        return instance;
    }


    public MyToast(Context context) {
        mcontext = context;
    }

    /**
     * Once created it is never recreated, so a LENGTH_SHORT toast made by show stays short when
     * show_long later reuses it.
     */
    private static Toast toast;
    private static Context mcontext;


    public static void systemNotice(String str) {

        if (MyApplication.getInstance() != null) {
        if (toast==null) {
            toast = Toast.makeText(MyApplication.getInstance(), str, Toast.LENGTH_SHORT);

        } else {
            toast.setText(str);
        }
        // The casts assume the default toast layout: a LinearLayout whose first child is the
        // message TextView. A null view ends the call before show, so nothing appears.
        LinearLayout linearLayout = (LinearLayout) toast.getView();
        if (linearLayout == null)
            return;

        TextView message = (TextView) linearLayout.getChildAt(0);
        message.setTextSize(16);//字体大小
        // Padding in dp is left 10, top 9, right 10, bottom 10, and each side is converted
        // separately by dip2px.
        message.setPadding(dip2px(MyApplication.getInstance(), 10), dip2px(MyApplication.getInstance(), 9), dip2px(MyApplication.getInstance(), 10), dip2px(MyApplication.getInstance(), 10));
        message.setBackgroundResource(R.drawable.black80_4back);
        linearLayout.setBackgroundResource(R.color.transparent);
            message.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
     }
    }
    public static void show(String str) {
        if (MyApplication.getInstance() != null) {
            if (toast==null) {
                toast = Toast.makeText(MyApplication.getInstance(), str, Toast.LENGTH_SHORT);

            } else {
                toast.setText(str);
            }
            LinearLayout linearLayout = (LinearLayout) toast.getView();
            if(linearLayout==null)
                return;

            TextView message = (TextView) linearLayout.getChildAt(0);
            message.setTextSize(16);//字体大小
            message.setPadding(dip2px(MyApplication.getInstance(), 10), dip2px(MyApplication.getInstance(), 9), dip2px(MyApplication.getInstance(), 10), dip2px(MyApplication.getInstance(), 10));
            message.setBackgroundResource(R.drawable.black80_4back);
            linearLayout.setBackgroundResource(R.color.transparent);
            message.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }

    public static void show_long(String str) {
        if (MyApplication.getInstance() != null) {
            if (toast==null) {
                toast = Toast.makeText(MyApplication.getInstance(), str, Toast.LENGTH_LONG);

            } else {
                toast.setText(str);
            }
            LinearLayout linearLayout = (LinearLayout) toast.getView();
            if (linearLayout == null)
                return;

            TextView message = (TextView) linearLayout.getChildAt(0);
            message.setTextSize(16);//字体大小
            message.setPadding(dip2px(MyApplication.getInstance(), 10), dip2px(MyApplication.getInstance(), 9), dip2px(MyApplication.getInstance(), 10), dip2px(MyApplication.getInstance(), 10));
            message.setBackgroundResource(R.drawable.black80_4back);
            linearLayout.setBackgroundResource(R.color.transparent);
            message.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            toast.show();
        }
    }



    /**
     * Adding 0.5 before truncating rounds to the nearest pixel for positive values. At density
     * 1.5, 9 dp gives 13.5 + 0.5 = 14.0, so 14 px; at density 2, 10 dp gives 20.5, so 20 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
