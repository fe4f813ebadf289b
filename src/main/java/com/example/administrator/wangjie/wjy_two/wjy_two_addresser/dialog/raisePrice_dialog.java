/*
 * Bottom sheet dialog that shows a reference fee and a maximum raise fee. The user types an extra
 * amount, and the dialog shows the reference fee plus that amount as a running total. Callers
 * construct it with three strings and then must call builder before setPositiveButton,
 * setCancelable, setCanceledOnTouchOutside, show or dismiss. Those methods all depend on builder,
 * which inflates the layout, binds the views through ButterKnife and creates the Dialog. When ok
 * is tapped, the trimmed typed amount is handed to the ListItemClickListener.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.wjy_two.common.edit_common;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class raisePrice_dialog {
	@BindView(R.id.wj_Reference_text)
	TextView wj_Reference_text;//wj_可参考
	@BindView(R.id.ed_reference)
	EditText ed_reference;//加价
	@BindView(R.id.two_Reference_text)
	TextView two_Reference_text;//最高加价
	@BindView(R.id.wj_final_fee_text)
	TextView wjFinalFeeText;//总费用
	@BindView(R.id.ok)
	Button ok;
	@BindView(R.id.un_ok)
	Button un_ok;
	private Context context;
	/**
	 * Created in builder and null until then, which is why builder must come first.
	 */
	private Dialog dialog;
	private Display display;
	/**
	 * Maximum raise fee, shown as passed in after the currency sign.
	 */
	private String two_Reference_str;
	/**
	 * Reference fee and also the base of the running total, so it must parse as a BigDecimal or
	 * every edit of ed_reference throws NumberFormatException.
	 */
	private String wj_Reference_str;
	/**
	 * The value "0" or "1" picks the ok button label in builder; any other value keeps the
	 * layout's text.
	 */
	private String nopay;
	public raisePrice_dialog(Context context, String maxRaiseFee, String RaiseFee, String no_pay) {
		this.context = context;
		two_Reference_str=maxRaiseFee;
		wj_Reference_str=RaiseFee;
		nopay=no_pay;
	}
	private ListItemClickListener itemClickListener = null;

	public interface ListItemClickListener {
		void onListItemClick(String num);
	}

	public raisePrice_dialog builder() {
		// 获取dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.raiseprice_dialog, null);
		// Binding must come before any bound field is used; the text setters and init_view below
		// depend on it.
		ButterKnife.bind(this,view);
		// 定义dialog布局和参数
		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		// 获取屏幕的大小
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Stretches the dialog to the full screen width in pixels; together with bottom gravity
		// this makes it sit along the bottom edge.
		lp.width = dm.widthPixels; // 宽度为屏幕的宽度
		dialogWindow.setAttributes(lp);
		wj_Reference_text.setText("¥  " + wj_Reference_str);
		two_Reference_text.setText("¥  "+two_Reference_str);
		// A switch on a null String throws NullPointerException, so a label is chosen only when
		// nopay passes the DataUtil.isEmpty check.
		if(!DataUtil.isEmpty(nopay)){
			switch (nopay){
				case "0":
					ok.setText("去支付");
					break;
				case "1":
					ok.setText("完成加价");
					break;
				default:
					break;
			}
		}
		init_view();
		return this;
	}
	private void init_view() {
		//加价事件监控
		ed_reference.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}
			@Override
			public void afterTextChanged(Editable s) {
				//输入框只能输入两位小数点
				edit_common.decimal(s);
				String amount=s.toString();
				BigDecimal bd = new BigDecimal(wj_Reference_str);
				// Empty input counts as zero, so clearing the box shows the bare reference fee.
				BigDecimal bd1 = new BigDecimal(StringUtil.isEmpty(amount) ? "0" : amount); //加价
				bd=bd.add(bd1);
				// With the fee "12.5" and the input "3.45", the total 15.95 shows as "¥  15.95";
				// with empty input it shows "¥  12.50", because setScale pads to two places.
				wjFinalFeeText.setText("¥  " + bd.setScale(2, RoundingMode.HALF_UP));
			}
		});
	}

	@OnClick({R.id.close,R.id.un_ok})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.close:
				dialog.dismiss();
				break;
			case R.id.un_ok:
				MyToast.show_long("可加价金额已为零");
				break;
			default:
				break;
		}
	}

	/**
	 * 设置确定按钮的回调
	 */
	public raisePrice_dialog setPositiveButton(final ListItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
		// Each call replaces any click listener set on ok before. The callback does not dismiss
		// the dialog, so the caller must dismiss it, and the text passed on may be empty.
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemClickListener != null) {
					itemClickListener.onListItemClick(ed_reference.getText().toString().trim());
				}
			}
		});
		return this;
	}

	public raisePrice_dialog setCancelable(boolean cancel) {
		// Controls whether the back key can close the dialog.
		dialog.setCancelable(cancel);
		return this;
	}

	public raisePrice_dialog setCanceledOnTouchOutside(boolean cancel) {
		// Controls whether a touch outside the window closes the dialog.
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
