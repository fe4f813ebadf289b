/*
 * Wraps a Dialog built from the trucks_authentication_dialog layout behind a chainable API.
 * builder() must run first, because it inflates the layout and creates the dialog and the two text
 * views. setPositiveButton, setCancelable, show and dismiss all use those fields and would hit
 * null fields if called before it. A typical caller chains builder(), setPositiveButton(...) and
 * show().
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.wangjie.R;

/**
 * Asks which truck sticker to apply for: the small one (1) or the large one (2); the choice goes to
 * the listener set with setPositiveButton.
 */
public class TrucksAuthentication_dialog {
    private Context context;
    private Dialog dialog;
    private TextView little_text;
    private TextView big_text;

    public TrucksAuthentication_dialog(Context context) {
        this.context = context;
    }

    public TrucksAuthentication_dialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.trucks_authentication_dialog, null);
        little_text = view.findViewById(R.id.little_text);
        big_text = view.findViewById(R.id.big_text);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    public TrucksAuthentication_dialog setPositiveButton(final ListItemClickListener itemClickListener) {
        little_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only reports the choice; the dialog stays open until the listener calls
                // dismiss.
                itemClickListener.onListItemClick(1);
            }
        });
        big_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onListItemClick(2);
            }
        });
        return this;
    }

    public interface ListItemClickListener {
        void onListItemClick(int number);
    }

    public TrucksAuthentication_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
