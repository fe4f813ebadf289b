package com.bigkoo.alertview;

/**
 * Stands in for AlertView's OnItemClickListener: o is the AlertView, position the button pressed
 * (AlertView.CANCELPOSITION for the cancel button, else its index among the other buttons).
 */
public interface OnItemClickListener {

    void onItemClick(Object o, int position);
}
