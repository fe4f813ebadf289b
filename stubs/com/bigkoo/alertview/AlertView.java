package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stands in for bigkoo's AlertView: a dialog with a title, a message, room for an extra view and a row
 * of buttons (cancel first, then the given ones). A press reports the button to the listener and closes
 * the dialog; the cancel button reports CANCELPOSITION, the others their index across both arrays.
 */
public class AlertView {
    public static final int CANCELPOSITION = -1;

    public enum Style {
        Alert
    }

    private final Dialog dialog;
    private final LinearLayout extContainer;
    private final LinearLayout content;

    /**
     * Style is ignored, so every dialog is laid out the same way, whereas the library also has an
     * ActionSheet style that lays the buttons out differently from Alert.
     */
    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, final OnItemClickListener onItemClickListener) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(context, 16);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(pad, pad, pad, pad);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setTextColor(Color.BLACK);
            titleView.setGravity(Gravity.CENTER);
            content.addView(titleView);
        }
        if (msg != null) {
            TextView msgView = new TextView(context);
            msgView.setText(msg);
            msgView.setGravity(Gravity.CENTER);
            msgView.setPadding(0, pad / 2, 0, pad / 2);
            content.addView(msgView);
        }
        extContainer = new LinearLayout(context);
        extContainer.setOrientation(LinearLayout.VERTICAL);
        content.addView(extContainer);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(buttons);
        if (cancel != null) {
            addButton(buttons, cancel, CANCELPOSITION, onItemClickListener);
        }
        int position = 0;
        for (String[] texts : new String[][]{destructive, others}) {
            if (texts != null) {
                for (String text : texts) {
                    addButton(buttons, text, position++, onItemClickListener);
                }
            }
        }
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void addButton(LinearLayout buttons, String text, final int position, final OnItemClickListener listener) {
        Button button = new Button(buttons.getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(AlertView.this, position);
                }
                dismiss();
            }
        });
        buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public AlertView setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public AlertView setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dialog.setOnDismissListener(onDismissListener);
        return this;
    }

    /** Adds a view (such as an input field) between the message and the buttons. */
    public AlertView addExtView(View extView) {
        if (extView.getParent() != null) {
            ((ViewGroup) extView.getParent()).removeView(extView);
        }
        extContainer.addView(extView);
        return this;
    }

    /** Raises the dialog by the given margin, e.g. above the soft keyboard. */
    public void setMarginBottom(int marginBottom) {
        content.setTranslationY(-marginBottom);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
