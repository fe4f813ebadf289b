/*
 * Shows a bottom-anchored, full-width dialog with a text box and, in the "indentAnswer" mode, a
 * list of preset quick texts taken from the list given to the constructor. builder(...) inflates
 * and binds the layout and must run before any other method, since every view field is null until
 * then. setPositiveButton wires two paths: the submit button reports the trimmed text, and a list
 * tap first asks for confirmation in a wjy_state_dialog and then reports that item's id and
 * content. setButtonIsOk blocks the submit path, and setNegativeButton adds a cancel action.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.common.adapter.text_adapter;
import com.example.administrator.wangjie.wjy_two.common.bean.text_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.yanzhenjie.nohttp.NoHttp;

import java.util.List;

/**
 * 发送快速  修改快速
 */
public class indentAnswer_dialog {
  private Context context;
  private Dialog dialog;
  private Display display;
  @BindView(R.id.title_text)
  TextView title_text;
  @BindView(R.id.view)
  View view_ui;
  @BindView(R.id.Speediness_ListView)
  ListView Speediness_ListView;
  @BindView(R.id.top_Relative)
  RelativeLayout top_Relative;
  @BindView(R.id.close)
  ImageButton close;
  @BindView(R.id.RelativeLayout)
  LinearLayout RelativeLayout;
  @BindView(R.id.ed_context)
  EditText ed_context;
  @BindView(R.id.cancel_text)
  TextView cancel_text;
  @BindView(R.id.ok)
  TextView ok_text;
  @BindView(R.id.Linear_select)
  LinearLayout Linear_select;
  @BindView(R.id.submit_button)
  Button submit_button;
  /**
   * When true, submit taps reach no listener; only setButtonIsOk sets it.
   */
  private boolean isOk;
  /**
   * List positions index straight into this list, since builder builds the adapter from it.
   */
  private List<text_bean> Bean;
  // 获取到TextView的点击事件
  private ListItemClickListener itemClickListener = null;

  /**
   * Both handlers use the parameter captured here, not the field, so a later setTextButton call
   * does not change whom they call.
   */
  public indentAnswer_dialog setPositiveButton(final ListItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
    submit_button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!isOk) {
          if (itemClickListener != null) {
            // Passes the trimmed input, so "  late  " becomes "late"; an empty box still reports
            // an empty string.
            itemClickListener.onListItemClick(ed_context.getText().toString().trim()); //提交按钮事件
          }
        }
      }
    });

    // position is the tapped row; the item is read from Bean only after the user confirms.
    Speediness_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        final wjy_state_dialog wjy_state_dialogv= new wjy_state_dialog(context)
                .builder("0.85");
        wjy_state_dialogv.setTitle("提示");
        wjy_state_dialogv.setContext("发送快速提问吗？");
        wjy_state_dialogv.setCancelable(true);
        wjy_state_dialogv.setNegativeButton("取消", new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            wjy_state_dialogv.dismiss();
          }
        });

        wjy_state_dialogv.setPositiveButton("确定", new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            wjy_state_dialogv.dismiss();
            if (itemClickListener != null) {
              itemClickListener.onTextListItemClick(Bean.get(position).getId(),Bean.get(position).getContent());
            }

          }
        });
        wjy_state_dialogv.show();
      }
    });
    return this;
  }

  //常用方法
  public indentAnswer_dialog setTextButton(final ListItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
    return this;
  }

  //    理由 接口
  public interface ListItemClickListener {
    void onListItemClick(String content);
    void onTextListItemClick(String id,String types);
  }

  @SuppressWarnings("deprecation")
  public indentAnswer_dialog(Context context, List<text_bean> Bean) {
    this.context = context;
    this.Bean=Bean;
  }

  public indentAnswer_dialog builder(String type_Intent) {
    // 获取Dialog布局
    View view = LayoutInflater.from(context).inflate(
            R.layout.ed_content_dialog_layout, null);
    ButterKnife.bind(this, view);

    //nohttp请求初始化
    NoHttp.initialize(context);

    // 定义Dialog布局和参数
    dialog = new Dialog(context, R.style.ActionSheetDialogStyle);

    // 获取自定义Dialog布局中的控件
    dialog.setContentView(view);
    // The window is pinned to the bottom and its width set to the full screen width in pixels, for
    // example 1080 on a 1080 px wide display; its height is left as it was.
    Window dialogWindow = dialog.getWindow();
    dialogWindow.setGravity(Gravity.BOTTOM);
    WindowManager m = (WindowManager) context
            .getSystemService(Context.WINDOW_SERVICE); // 获取屏幕宽、高用
    DisplayMetrics d = new DisplayMetrics();
    m.getDefaultDisplay().getMetrics(d);
    WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
    p.width = d.widthPixels; // 宽度为屏幕宽度
    dialogWindow.setAttributes(p);

    // For every mode the top bar with the close button is shown and the title is hidden.
    top_Relative.setVisibility(View.VISIBLE);
    title_text.setVisibility(View.GONE);

    //关闭事件
    close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

    // Other modes keep the layout's own visibility and attach no adapter to the list.
    if ("indentAnswer".equals(type_Intent)) {
      Speediness_ListView.setVisibility(View.VISIBLE);
      submit_button.setVisibility(View.VISIBLE);
      view_ui.setVisibility(View.GONE);

      text_adapter adapter=new text_adapter(context,Bean);
      Speediness_ListView.setAdapter(adapter);

    }

    return this;

  }



  public indentAnswer_dialog setTitle(String title){
    if ("".equals(title)) {
      title_text.setText(title);
    } else {
      title_text.setText(title);
    }
    return this;
  }

  /**
   * height is in pixels; pass dip2px(context, dp) to size it in dp.
   */
  public indentAnswer_dialog setEdcontext(String text,int height){
    ed_context.setHint(text);
    ed_context.getLayoutParams().height=height;
    ed_context.setBackgroundResource(R.drawable.f5f5f5_4ra);
    return this;
  }

  /**
   * Adding 0.5 before the int cast rounds to the nearest value: 10 dp at density 2.75 is 27.5 +
   * 0.5 = 28 px.
   */
  public static int dip2px(Context context, float dpValue) {//dp转px
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }

  /**
   * Same rounding in the other direction: 28 px at density 2.75 is 10.18 + 0.5 = 10.68, cast to 10
   * dp.
   */
  public static int px2dip(Context context, float pxValue) {//px转dp
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (pxValue / scale + 0.5f);
  }



  public indentAnswer_dialog setCancelable(boolean cancel) {
    dialog.setCancelable(cancel);
    return this;
  }



  /**
   * true disables the button and swaps in the unbutton_edit_ba background; false only clears the
   * flag and restores neither. A later setOnClickListener in setPositiveButton makes the button
   * clickable again, but isOk still stops the callback.
   */
  public indentAnswer_dialog setButtonIsOk(boolean wids){

    isOk=wids;
    if (isOk){
      submit_button.setClickable(false);
      submit_button.setBackgroundResource(R.drawable.unbutton_edit_ba);
    }


    return this;
  }



  /**
   * Empty text hides the cancel view, though its listener is still set. A tap runs listener, which
   * must not be null, and then closes the dialog.
   */
  public indentAnswer_dialog setNegativeButton(String text, final View.OnClickListener listener) {
    if ("".equals(text)) {
      cancel_text.setVisibility(View.GONE);
    } else {
      cancel_text.setText(text);
      cancel_text.setVisibility(View.VISIBLE);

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
   * Like show, this needs builder to have created the dialog first.
   */
  public void dismiss(){
    dialog.dismiss();
  }

  public void show() {
    dialog.show();
  }
}
