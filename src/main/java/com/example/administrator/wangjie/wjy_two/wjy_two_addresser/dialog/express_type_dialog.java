/*
 * Shows a bottom sheet, as wide as the screen, where the user picks one of three delivery types
 * and then confirms. builder() must run first: it inflates the layout, creates the Dialog and
 * wires every click handler, and setCancelable, setCanceledOnTouchOutside, show and dismiss all
 * use the Dialog it creates. The constructor arguments decide the title, whether the third row is
 * shown, and which row starts selected. Each row click updates the shared type and typeStr fields.
 * The ok click hands that pair to the PriorityListener and closes the sheet.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.wangjie.R;

public class express_type_dialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    private String form;
    private String addresser_type;

    /**
     * type and typeStr always change together as one pair: "1"/"普通", "2"/"加急" or "3"/"特快". The
     * form preset and the three row clicks write them, and the ok click reads them. Before
     * builder() runs they hold the "1" pair.
     */
    private String type = "1";
    private String typeStr = "普通";

    private RelativeLayout relat_te, relat_pu, relat_jiaji;
    private ImageView imageView_jiaji, imageView_pu, imageView_tekuai;
    private TextView title_text;
    private ImageButton close;
    private TextView ok;
    private PriorityListener listener;

    public express_type_dialog(Context context, String addresser_type, String form, PriorityListener listener) {
        this.form = form;
        this.context = context;
        this.listener = listener;
        this.addresser_type = addresser_type;
    }

    /**
     * Each call inflates a new view and replaces dialog with a new Dialog. Handlers attached by an
     * earlier call stay with the earlier Dialog.
     */
    public express_type_dialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.express_type_dialog, null);
        relat_te = (RelativeLayout) view.findViewById(R.id.relat_te);
        relat_pu = (RelativeLayout) view.findViewById(R.id.relat_pu);
        relat_jiaji = (RelativeLayout) view.findViewById(R.id.relat_jiaji);
        title_text = (TextView) view.findViewById(R.id.title_text);
        imageView_pu = (ImageView) view.findViewById(R.id.check_pu);
        imageView_jiaji = (ImageView) view.findViewById(R.id.check_jiaji);
        imageView_tekuai = (ImageView) view.findViewById(R.id.check_te);
        close = (ImageButton) view.findViewById(R.id.close);
        ok = (TextView) view.findViewById(R.id.ok);
        // The window is pinned to the bottom and its width is set to the display width in pixels.
        // For example, on a 1080-pixel-wide display p.width becomes 1080.
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = dm.widthPixels;
        // Writes the changed width back to the window so that it takes effect.
        dialogWindow.setAttributes(p);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Only the exact string "2" hides the relat_te row and uses the logistics title. Any other
        // value, null included, keeps all three rows, because "2".equals(null) is false.
        if ("2".equals(addresser_type)) {
            relat_te.setVisibility(View.GONE);
            title_text.setText("请选择物流类型");
        }else{
            title_text.setText("请选择快件类型");
        }
        // form picks the starting selection, and "0" and "1" both select the relat_pu row. form
        // must not be null, because a switch on a null String throws NullPointerException. A value
        // that matches no case keeps the "1"/"普通" field defaults and leaves the check images as
        // the layout draws them.
        switch (form) {
            case "0":
                imageView_pu.setImageResource(R.drawable.cc2);
                imageView_jiaji.setImageResource(R.drawable.cc1);
                imageView_tekuai.setImageResource(R.drawable.cc1);
                type = "1";
                typeStr = "普通";
                break;
            case "1":
                imageView_pu.setImageResource(R.drawable.cc2);
                imageView_jiaji.setImageResource(R.drawable.cc1);
                imageView_tekuai.setImageResource(R.drawable.cc1);
                type = "1";
                typeStr = "普通";
                break;
            case "2":
                imageView_pu.setImageResource(R.drawable.cc1);
                imageView_jiaji.setImageResource(R.drawable.cc2);
                imageView_tekuai.setImageResource(R.drawable.cc1);
                type = "2";
                typeStr = "加急";
                break;
            case "3":
                imageView_pu.setImageResource(R.drawable.cc1);
                imageView_jiaji.setImageResource(R.drawable.cc1);
                imageView_tekuai.setImageResource(R.drawable.cc2);
                type = "3";
                typeStr = "特快";
                break;
        }
        // Each row handler gives its own check image cc2 and the other two cc1. After any click,
        // exactly one image shows cc2, and it matches the stored pair.
        relat_pu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView_pu.setImageResource(R.drawable.cc2);
                imageView_jiaji.setImageResource(R.drawable.cc1);
                imageView_tekuai.setImageResource(R.drawable.cc1);
                type = "1";
                typeStr = "普通";
            }
        });
        relat_jiaji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView_jiaji.setImageResource(R.drawable.cc2);
                imageView_pu.setImageResource(R.drawable.cc1);
                imageView_tekuai.setImageResource(R.drawable.cc1);
                type = "2";
                typeStr = "加急";
            }
        });
        relat_te.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView_tekuai.setImageResource(R.drawable.cc2);
                imageView_jiaji.setImageResource(R.drawable.cc1);
                imageView_pu.setImageResource(R.drawable.cc1);
                type = "3";
                typeStr = "特快";
            }
        });
        // Reports the current pair together with the unchanged addresser_type, then closes the
        // sheet. listener is called without a null check, so the constructor must receive a
        // non-null one. The close button dismisses without notifying it.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.refreshOnclick(type, typeStr, addresser_type);
                dialog.dismiss();
            }

        });

        return this;
    }

    /**
     * Forwards the flag to the Dialog created in builder() and returns this, so calls can be
     * chained.
     */
    public express_type_dialog setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    public express_type_dialog setCanceledOnTouchOutside(
            boolean isCanceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Called once for each ok tap with the type code, its label, and the addresser_type given to
     * the constructor.
     */
    public interface PriorityListener {
        void refreshOnclick(String type, String typeStr, String addresserType);
    }
}
