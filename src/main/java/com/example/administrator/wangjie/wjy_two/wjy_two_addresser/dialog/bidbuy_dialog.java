/*
 * Shows a bottom sheet offering two bid-coupon packages and reports the chosen package's count and
 * price to a listener. The constructor only stores the list; builder inflates the views, fills
 * both labels, preselects the first package and creates the Dialog, so it must run before
 * setCancelable, setPositiveButton, show or dismiss. The current field links the two kinds of tap:
 * select records the tapped index and the ok click reads it.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.addresser_coupons_bidMealList_bean;

import java.util.List;

/**
 * 购买喊价券的弹窗：两个套餐（张数和价格）选一个，确定时把选中套餐的张数和价格交给监听
 */
public class bidbuy_dialog {
    private Context context;
    private Dialog dialog;
    private List<addresser_coupons_bidMealList_bean> bidMealList;
    private TextView meal_one, meal_two, ok;
    //选中的套餐
    private int current = 0;

    public interface ListItemClickListener {
        void onListItemClick(String currentNumber, String price);
    }

    /**
     * The list needs at least two entries, since builder reads index 0 and 1.
     */
    public bidbuy_dialog(Context context, List<addresser_coupons_bidMealList_bean> bidMealList) {
        this.context = context;
        this.bidMealList = bidMealList;
    }

    public bidbuy_dialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.bidbuy_dialog, null);
        meal_one = (TextView) view.findViewById(R.id.meal_one);
        meal_two = (TextView) view.findViewById(R.id.meal_two);
        ok = (TextView) view.findViewById(R.id.ok);
        // A package with number "5" and price "9.9" shows as 5张 ¥9.9.
        meal_one.setText(bidMealList.get(0).getNumber() + "张 ¥" + bidMealList.get(0).getPrice());
        meal_two.setText(bidMealList.get(1).getNumber() + "张 ¥" + bidMealList.get(1).getPrice());
        meal_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(0);
            }
        });
        meal_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(1);
            }
        });
        // Preselecting the first package means ok reports index 0 if the user never taps a
        // package.
        select(0);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return this;
    }

    /**
     * Calling setSelected on both labels keeps exactly one highlighted, e.g. select(1) turns
     * meal_one off and meal_two on.
     */
    private void select(int position) {
        current = position;
        meal_one.setSelected(position == 0);
        meal_two.setSelected(position == 1);
    }

    public bidbuy_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public bidbuy_dialog setPositiveButton(final ListItemClickListener listener) {
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The dialog stays open after this call; the listener decides when to call
                    // dismiss.
                    listener.onListItemClick(bidMealList.get(current).getNumber(), bidMealList.get(current).getPrice());
                }
            }
        });
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
