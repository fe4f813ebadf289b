/*
 * Dialog with a title icon, up to three text lines, optional cancel and ok actions and a check
 * icon. The constructor reads the default display. builder then inflates and binds the layout,
 * creates the MyDialog and sizes the root to a fraction of the display width. The setters, show
 * and dismiss use those views and that dialog, so they may run only after builder. Each text or
 * button listener runs the caller's listener and then dismisses the dialog; the check icon's
 * listener does not dismiss it.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.yanzhenjie.nohttp.NoHttp;

public class wjy_state_dialog {
	@BindView(R.id.RelativeLayout)
	RelativeLayout RelativeLayout;
	@BindView(R.id.title)
	TextView title_text;
	@BindView(R.id.context)
	TextView context_text;
	@BindView(R.id.context2)
	TextView context2;
	@BindView(R.id.context3)
	TextView context3;
	@BindView(R.id.check)
	ImageView check;
	@BindView(R.id.check_text)
	TextView check_text;
	@BindView(R.id.cancel)
	TextView cancel_text;
	@BindView(R.id.ok)
	TextView ok_text;
	@BindView(R.id.titleImage)
	ImageView titleImage;
	@BindView(R.id.selectView)
	View selectView;
	private Context context;
	private MyDialog dialog;
	/**
	 * Read once in the constructor and used for the width calculation in builder.
	 */
	private Display display;
	public wjy_state_dialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	/**
	 * widthLayout is a width fraction as text: "0.9" on a 1080 px display gives 972 px, null or
	 * empty falls back to 0.85 (918 px), and non-numeric text makes Double.parseDouble throw.
	 */
	public wjy_state_dialog builder(String widthLayout) {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.wjy_state_dialog, null);
		ButterKnife.bind(this,view);
		NoHttp.initialize(context);
		// 定义Dialog布局和参数
		dialog = new MyDialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		if (widthLayout != null&&!"".equals(widthLayout)) {
			// The width is truncated to an int, and the height wraps the content.
			RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * Double.parseDouble(widthLayout)), FrameLayout.LayoutParams.WRAP_CONTENT));
		} else {
			RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
		}
		return this;
	}
	/**
	 * 设置标题
	 */
	public wjy_state_dialog setTitle(String title) {
		// An empty title sets the text but keeps the view's current visibility. A non-empty title
		// is shown and picks an icon by exact match; an unmatched title keeps the icon already
		// set. A null title throws at the switch.
		if ("".equals(title)) {
			title_text.setText(title);
		} else {
			title_text.setText(title);
			title_text.setVisibility(View.VISIBLE);
			switch (title){
				case "总重量说明：":
				case "总体积说明：":
				case "核实物品":
				case "申请揽件":
				case "确认揽件":
				case "确认收货":
				case "货已送达":
					titleImage.setImageResource(R.mipmap.wjy3dialog_hswp);
					break;
				case "揽件成功":
					titleImage.setImageResource(R.mipmap.wjy3dialog_ljcg);
					break;
				case "提示":
					titleImage.setImageResource(R.mipmap.wjy3dialog_tishi);
					break;
				case "发布订单":
				case "呼叫下单":
				case "专线下单":
					titleImage.setImageResource(R.mipmap.wjy3dialogtext);
					break;
				case "装货时间说明":
				case "派件时限说明":
					titleImage.setImageResource(R.mipmap.wjy3dialog_sqys);
					break;
				case "撤单"://撤单
					titleImage.setImageResource(R.mipmap.wjy3dialog_chedan);
					break;
				case "揽件催单"://揽件催单
				case "催收货"://催收货
				case "催发货"://催发货
				case "派件催单"://派件催单
					titleImage.setImageResource(R.mipmap.wjy3dialog_ljcd);
					break;
				case "新人礼包":
					titleImage.setImageResource(R.mipmap.icon_new_gift_bag);
					break;
				case "二次派送说明":
				case "获取二次派送费成功":
					titleImage.setImageResource(R.mipmap.wjy3dialog_ecpsf);
					break;
				default:
					break;
			}
		}
		return this;
	}

	/**
	 * 设置内容
	 */
	public wjy_state_dialog setContext(String context) {
		// Same rule as the title: empty text leaves visibility as it was, and any other text makes
		// the line visible.
		if ("".equals(context)) {
			context_text.setText(context);
		} else {
			context_text.setText(context);
			context_text.setVisibility(View.VISIBLE);
		}
		return this;
	}
	/**
	 * 设置内容2
	 */
	public wjy_state_dialog setContext2(String context) {
		// Follows the same visibility rule as setContext.
		if ("".equals(context)) {
			context2.setText(context);
		} else {
			context2.setText(context);
			context2.setVisibility(View.VISIBLE);
		}
		return this;
	}
	public wjy_state_dialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}
	/**
	 * 设置确定按钮
	 */
	public wjy_state_dialog setPositiveButton(String text, final View.OnClickListener listener) {
		// Empty text makes ok INVISIBLE, so it keeps its space, whereas an empty cancel text uses
		// GONE.
		if ("".equals(text)) {
			ok_text.setVisibility(View.INVISIBLE);
		} else {
			ok_text.setText(text);
			ok_text.setVisibility(View.VISIBLE);
		}
		// The listener is attached even when the button is hidden, and it is called without a null
		// check, so it must be non-null.
		ok_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				// The dialog is dismissed only after the caller's listener has run, so that
				// listener still sees it open.
				dialog.dismiss();
			}
		});
		return this;
	}
	/**
	 * 设置取消按钮
	 */
	public wjy_state_dialog setNegativeButton(String text, final View.OnClickListener listener) {
		if ("".equals(text)) {
			// selectView is hidden and shown together with cancel, so the two always match.
			cancel_text.setVisibility(View.GONE);
			selectView.setVisibility(View.GONE);
		} else {
			cancel_text.setText(text);
			cancel_text.setVisibility(View.VISIBLE);
			selectView.setVisibility(View.VISIBLE);
		}
		cancel_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}
	/**
	 * 设置内容3按钮
	 */
	public wjy_state_dialog setContext3Button(String text, final View.OnClickListener listener) {
		// context3 is a clickable line that behaves like a third button and dismisses the dialog
		// after its listener runs.
		if ("".equals(text)) {
			context3.setVisibility(View.GONE);
		} else {
			context3.setText(text);
			context3.setVisibility(View.VISIBLE);
		}
		context3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public void setCheck(final View.OnClickListener listener){
		// This listener does not dismiss the dialog, and showcheck replaces it with a no-op.
		// setCheck must therefore be called after showcheck to take effect.
		check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
			}
		});
	}
	public void showcheck(){
		// Reveals the check icon and its text and installs an empty click handler.
		check.setVisibility(View.VISIBLE);
		check_text.setVisibility(View.VISIBLE);
		check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


			}
		});
	}

	/**
	 * Like the other methods, this needs builder to have created the dialog first.
	 */
	public void dismiss(){
		dialog.dismiss();
	}
	public void show() {
		dialog.show();
	}
}
