/*
 * Reuses receivingOrder_adapter's rows and paging but gives callers a listener that learns only
 * the tapped position. Its own ListItemClickListener and setter overload the parent's by parameter
 * type rather than replacing them.
 */
package com.example.administrator.wangjie.news.adapter;

import android.content.Context;

/**
 * 订单提醒列表适配器：rows as the order messages' (receivingOrder_adapter); a tap hands the row position
 * to the listener.
 */
public class remind_adapter extends receivingOrder_adapter {

    public remind_adapter(Context context) {
        super(context);
    }

    public interface ListItemClickListener {
        void onListItemClick(int position);
    }

    /**
     * Wraps the callback in the parent's listener, which drops the message id, the order fields
     * and the read flag.
     */
    public void setListItemClickListener(final ListItemClickListener itemClickListener) {
        super.setListItemClickListener(new receivingOrder_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(String messageId, String orderId, String orderNo, int position, String readFlag) {
                itemClickListener.onListItemClick(position);
            }
        });
    }
}
