/*
 * Shows a filter dialog anchored near the top of the screen with a group of selectable labels,
 * nine pairs of min/max text fields and a tappable region text that opens a region picker. The
 * caller passes the previous filter values to the constructor and must then call builder() before
 * any other method. builder() inflates and binds the layout, creates the Dialog and fills the
 * views; the setters, show and dismiss all use that Dialog or those bound views. The confirm
 * button checks every range pair whose two sides are both filled, then passes the values out
 * through a ListItemClickListener. The reset button blanks every field and passes empty values to
 * its listener. Most user actions also write an operating record under a fixed key.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.wangjie_you.addresser.AddressSelectionDialog;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ResultBean;
import com.example.administrator.wangjie.wjy_two.bean.SelectAddressBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ScreeningLine_dialog {
    /**
     * Log tag shared by the two Log.i calls in this class.
     */
    private static final String TAG = "6161";
    private Context context;
    private Dialog dialog;
    private Display display;

    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.minsendPrice)
    EditText minsendPrice;
    @BindView(R.id.maxsendPrice)
    EditText maxsendPrice;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.maximum)
    EditText maximum;
    @BindView(R.id.minimum)
    EditText minimum;
    @BindView(R.id.minimum_kg)
    EditText minimum_kg;
    @BindView(R.id.maximum_kg)
    EditText maximum_kg;
    @BindView(R.id.minimum_V)
    EditText minimum_V;
    @BindView(R.id.maximum_V)
    EditText maximum_V;
    @BindView(R.id.minimum_piece)
    EditText minimum_piece;
    @BindView(R.id.maximum_piece)
    EditText maximum_piece;
    @BindView(R.id.minheight)
    EditText minheight;
    @BindView(R.id.maxheight)
    EditText maxheight;
    @BindView(R.id.minreceiveRadius)
    EditText minreceiveRadius;
    @BindView(R.id.maxreceiveRadius)
    EditText maxreceiveRadius;
    @BindView(R.id.minsendRadius)
    EditText minsendRadius;
    @BindView(R.id.maxsendRadius)
    EditText maxsendRadius;
    @BindView(R.id.reset)
    Button reset;
    @BindView(R.id.min_width)
    EditText minWidth;
    @BindView(R.id.maxi_width)
    EditText maxiWidth;
    @BindView(R.id.close)
    ImageButton close;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Region list from the last pick in AddressSelectionDialog; null until the first pick and
     * again after reset, and passed back into the picker's builder each time it opens.
     */
    private List<ResultBean> addressListBean;

    /**
     * Both list fields start as empty lists, but the constructor replaces them with the caller's
     * own list objects, so the clear() in reset empties the caller's list.
     */
    private List<String> sendTypeList = new ArrayList<>();
    private  List<Integer> sendTypeListCheck = new ArrayList<>();
    /**
     * Set by both button setters, but each click handler calls the listener passed to its own
     * setter, because that parameter shadows this field inside the anonymous class.
     */
    private ListItemClickListener itemClickListener = null;
    /**
     * Prefill text from the caller, read only by initView; user edits never reach these fields,
     * because the confirm handler reads the views into locals with the same names.
     */
    private String minsendPriceStr;
    private String maxsendPriceStr;
    private String minimumStr;
    private String maximumStr;
    private String minimum_kgStr;
    private String maximum_kgStr;
    private String minimum_VStr;
    private String maximum_VStr;
    private String minimum_pieceStr;
    private String maximum_pieceStr;
    private String minheightStr;
    private String maxheightStr;
    private String minreceiveRadiusStr;
    private String maxreceiveRadiusStr;
    private String minsendRadiusStr;
    private String maxsendRadiusStr;
    private String minWidthaV;
    private String maxiWidthV;
    /**
     * Chosen region text and ids; may arrive as null, is created on demand by either picker
     * callback and is set back to null by reset.
     */
    private SelectAddressBean selectAddressBean;

    /**
     * Only stores references and builds no views, so the arguments can be passed before the layout
     * exists; the Strings are shown exactly as given once initView runs.
     */
    public ScreeningLine_dialog(Context context,  List<Integer> sendTypeListCheck,List<String> sendTypeList, String minsendPriceStr, String maxsendPriceStr,
                                String minimumStr, String maximumStr,
                                String minimum_kgStr, String maximum_kgStr,
                                String minimum_VStr, String maximum_VStr,
                                String minimum_pieceStr, String maximum_pieceStr,
                                String minheightStr, String maxheightStr,
                                String minreceiveRadiusStr, String maxreceiveRadiusStr,
                                String minsendRadiusStr, String maxsendRadiusStr, String minWidthaV, String maxiWidthV, SelectAddressBean selectAddressBean) {
        this.sendTypeList = sendTypeList;
        this.sendTypeListCheck = sendTypeListCheck;
        this.minsendPriceStr = minsendPriceStr;
        this.context = context;
        this.maxsendPriceStr = maxsendPriceStr;
        this.minimumStr = minimumStr;
        this.maximumStr = maximumStr;
        this.minimum_kgStr = minimum_kgStr;
        this.maximum_kgStr = maximum_kgStr;
        this.minimum_VStr = minimum_VStr;
        this.maximum_VStr = maximum_VStr;
        this.minimum_pieceStr = minimum_pieceStr;
        this.maximum_pieceStr = maximum_pieceStr;
        this.minheightStr = minheightStr;
        this.maxheightStr = maxheightStr;
        this.minreceiveRadiusStr = minreceiveRadiusStr;
        this.maxreceiveRadiusStr = maxreceiveRadiusStr;
        this.minsendRadiusStr = minsendRadiusStr;
        this.maxsendRadiusStr = maxsendRadiusStr;
        this.minWidthaV = minWidthaV;
        this.maxiWidthV = maxiWidthV;
        this.selectAddressBean = selectAddressBean;
    }

    public ScreeningLine_dialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.screeningline_dialog, null);
        //绑定ButterKnife
        ButterKnife.bind(this, view);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // With TOP gravity, lp.y below is an offset down from the top edge, so the window sits 120
        // pixels below the top of the screen.
        dialogWindow.setGravity(Gravity.TOP);

        // The default display's metrics give the screen width in pixels, which lp.width takes so
        // the dialog spans the whole width.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y=120;
        lp.width = displayMetrics.widthPixels; // 宽度
        dialogWindow.setAttributes(lp);

        //初始化控件和数据
        initView();

        // Returning this lets the caller chain the setters onto builder().
        return this;
    }


    /**
     * Fills the bound views from the constructor values, restores the earlier label selection and
     * attaches every click, selection and focus listener; it runs only from builder().
     */
    private void initView() {
        //设置标签值
        labels.setLabels(sendTypeList);
        //更新文字
        minsendPrice.setText(minsendPriceStr);
        maxsendPrice.setText(maxsendPriceStr);
        minimum.setText(minimumStr);
        maximum.setText(maximumStr);
        minimum_kg.setText(minimum_kgStr);
        maximum_kg.setText(maximum_kgStr);
        minimum_V.setText(minimum_VStr);
        maximum_V.setText(maximum_VStr);
        minimum_piece.setText(minimum_pieceStr);
        maximum_piece.setText(maximum_pieceStr);
        minheight.setText(minheightStr);
        maxheight.setText(maxheightStr);
        minreceiveRadius.setText(minreceiveRadiusStr);
        maxreceiveRadius.setText(maxreceiveRadiusStr);
        minsendRadius.setText(minsendRadiusStr);
        maxsendRadius.setText(maxsendRadiusStr);
        minWidth.setText(minWidthaV);
        maxiWidth.setText(maxiWidthV);
        // With a null bean the region text keeps whatever the layout gives it.
        if (selectAddressBean != null){
            tvAddress.setText(selectAddressBean.getAddress());
        }

        Log.i(TAG, "initView: 点击过的标签"+sendTypeListCheck.toString());



        //关闭
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close only dismisses; no listener is called, so the caller keeps the filter it
                // had before.
                dialog.dismiss();
            }
        });


        // setSelects runs after setLabels so its positions refer to labels that are already
        // present; an empty list skips the call.
        if (!sendTypeListCheck.isEmpty()){
            labels.setSelects(sendTypeListCheck);
        }

        // This fires on both selection and deselection, so every toggle writes a record holding
        // the label text.
        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                //添加运营记录
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d5-2",label.getText().toString());
            }
        });


        // Tapping the region text opens the picker; the result returns through the callbacks wired
        // in showAddressDialog.
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressDialog();
            }
        });

        // Each range field writes its current text as an operating record when it loses focus,
        // using its own key from d5-3 to d5-18; minimum and maximum get no such listener.
        minsendPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    //添加运营记录
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d5-3",minsendPrice.getText().toString());
                }
            }
        });
        maxsendPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    //添加运营记录
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d5-4",maxsendPrice.getText().toString());
                }
            }
        });
        minimum_kg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    //添加运营记录
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d5-5",minimum_kg.getText().toString());
                }
            }
        });
        maximum_kg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    //添加运营记录
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d5-6",maximum_kg.getText().toString());
                }
            }
        });
        minimum_V.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    //添加运营记录
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d5-7",minimum_V.getText().toString());
                }
            }
        });
        maximum_V.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    //添加运营记录
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d5-8",maximum_V.getText().toString());
                }
            }
        });
        minimum_piece.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    //添加运营记录
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d5-9",minimum_piece.getText().toString());
                }
            }
        });
        maximum_piece.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    //添加运营记录
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d5-10",maximum_piece.getText().toString());
                }
            }
        });

        // The width pair uses keys d5-11 and d5-12, between the piece pair and the height pair,
        // following the order in which the listeners are attached.
        minWidth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    //添加运营记录
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d5-11",minWidth.getText().toString());
                }
            }
        });

        maxiWidth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus){
                        //添加运营记录
                        OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d5-12",maxiWidth.getText().toString());
                    }
            }
        });
        minheight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    //添加运营记录
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d5-13",minheight.getText().toString());
                }
            }
        });
        maxheight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    //添加运营记录
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d5-14",maxheight.getText().toString());
                }
            }
        });
        // The receive-radius keys d5-15 and d5-16 are followed by the send-radius keys d5-17 and
        // d5-18 below.
        minreceiveRadius.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    //添加运营记录
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d5-15",minreceiveRadius.getText().toString());

                }
            }
        });

        maxreceiveRadius.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus){
                        //添加运营记录
                        OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d5-16",maxreceiveRadius.getText().toString());
                    }
                }
        });

        minsendRadius.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    //添加运营记录
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d5-17",minsendRadius.getText().toString());
                }
            }
        });
        maxsendRadius.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    //添加运营记录
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d5-18",maxsendRadius.getText().toString());
                }
            }
        });

    }

    /**
     * Opens the region picker seeded with the previous pick's list and wires two separate
     * callbacks: one builds the display text and the other stores the numeric ids on the same
     * bean.
     */
    private void showAddressDialog() {
        AddressSelectionDialog addressSelectionDialog = new AddressSelectionDialog(context, AddressSelectionDialog.courierType)
                .builder(addressListBean);
        addressSelectionDialog.setCanceledOnTouchOutside(true);
        addressSelectionDialog.setTitle("选择站点所在区域");
        addressSelectionDialog.show();
        addressSelectionDialog.setAddresskListener(new AddressSelectionDialog.OnAddressCListener() {
            @Override
            public void onClick(List<ResultBean> cityAddressList, String province, String city, String area) {
                // Kept so the next opening of the picker receives this list through builder.
                addressListBean = cityAddressList;
                // Created lazily because the caller may pass null and reset sets the field back to
                // null.
                if (selectAddressBean == null){
                    selectAddressBean = new SelectAddressBean();
                }
                StringBuffer sb = new StringBuffer();
                // An empty province clears both the shown text and the stored address, and returns
                // before any record is written.
                if (StringUtils.isEmpty(province)) {
                    tvAddress.setText("");
                    selectAddressBean.setAddress("");
                    return;
                }
                // Parts are joined with hyphens: province P, city C and area A give "P-C-A", and
                // an empty area gives "P-C". If the city is empty while the province is not, sb
                // stays empty, so the address becomes "" and that empty text is still recorded.
                if (!StringUtils.isEmpty(city) && !StringUtils.isEmpty(province)) {
                    sb.append(province);
                    sb.append("-");
                    sb.append(city);
                    if (!StringUtils.isEmpty(area)){
                        sb.append("-");
                        sb.append(area);
                    }
                }
                String address = sb.toString();
                tvAddress.setText(address);
                selectAddressBean.setAddress(address);

                //添加运营记录
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d5-1",address);
            }
        });
        // This callback sets only the three ids; the address text comes only from the text
        // callback above.
        addressSelectionDialog.setAddresskListener_id(new AddressSelectionDialog.OnAddressCListener_id() {
            @Override
            public void onClick_id(int jsonP_id, int city_id, int areas_id, String adCode_province, String adCode_city, String adCode_areas) {
                if (selectAddressBean == null){
                    selectAddressBean = new SelectAddressBean();
                }
                selectAddressBean.setProvince_id(jsonP_id);
                selectAddressBean.setCity_idd(city_id);
                selectAddressBean.setDistrict_id(areas_id);
            }
        });
    }

    /**
     * Attaches the confirm handler to ok, so builder() must have run first. The handler validates
     * and then hands the values out, but it never dismisses the dialog, so closing it after
     * success is the listener's job.
     */
    public ScreeningLine_dialog setPositiveButton(final ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加运营记录
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d7");
                Log.i(TAG, "onClick: 最终获取的数据是"+labels.getSelectLabelDatas().toString());
                // Selected label data is turned into comma text: a list whose toString is "[a, b]"
                // loses its brackets through strip and its spaces through replaceAll, giving
                // "a,b". With no selection, "[]" becomes the empty string, and spaces inside label
                // data are removed as well.
                String stringToStrip = labels.getSelectLabelDatas().toString();
                String sendTypeStr = StringUtils.strip(stringToStrip,"[]");
                sendTypeStr = sendTypeStr.replaceAll(" ","");

                // These locals shadow the fields with the same names, so the constructor values
                // stay unchanged after confirm.
                String minsendPriceStr = minsendPrice.getText().toString().trim();
                String maxsendPriceStr = maxsendPrice.getText().toString().trim();
                // A pair is checked only when both sides are filled, so a single bound passes. The
                // first failing pair, in the order listed here, shows its toast and returns before
                // the listener is called.
                if (!StringUtils.isEmpty(minsendPriceStr) && !StringUtils.isEmpty(maxsendPriceStr)){
                    // isToMin also fails on text that BigDecimal cannot parse, so "abc" paired
                    // with "5" is reported the same way as a reversed range.
                    if (!isToMin(minsendPriceStr,maxsendPriceStr)){
                        MyToast.show("运价设置有误");
                        return;
                    }
                }
                String minimum_kgStr = minimum_kg.getText().toString().trim();
                String maximum_kgStr = maximum_kg.getText().toString().trim();
                if (!StringUtils.isEmpty(minimum_kgStr) && !StringUtils.isEmpty(maximum_kgStr)){
                    if (!isToMin(minimum_kgStr,maximum_kgStr)){
                        MyToast.show("装载重量设置有误");
                        return;
                    }
                }
                String minimum_VStr = minimum_V.getText().toString().trim();
                String maximum_VStr = maximum_V.getText().toString().trim();
                if (!StringUtils.isEmpty(minimum_VStr) && !StringUtils.isEmpty(maximum_VStr)){
                    if (!isToMin(minimum_VStr,maximum_VStr)){
                        MyToast.show("装载体积设置有误");
                        return;
                    }
                }
                String minimum_pieceStr = minimum_piece.getText().toString().trim();
                String maximum_pieceStr = maximum_piece.getText().toString().trim();
                if (!StringUtils.isEmpty(minimum_pieceStr) && !StringUtils.isEmpty(maximum_pieceStr)){
                    if (!isToMin(minimum_pieceStr,maximum_pieceStr)){
                        MyToast.show("装载长度设置有误");
                        return;
                    }
                }
                // The width pair is checked between the length pair and the height pair, although
                // its values come near the end of the callback's arguments.
                String minWidthV = minWidth.getText().toString().trim();
                String maxiWidthV = maxiWidth.getText().toString().trim();
                if (!StringUtils.isEmpty(minWidthV) && !StringUtils.isEmpty(maxiWidthV)){
                    if (!isToMin(minWidthV,maxiWidthV)){
                        MyToast.show("装载宽度设置有误");
                        return;
                    }
                }
                String minheightStr = minheight.getText().toString().trim();
                String maxheightStr = maxheight.getText().toString().trim();
                if (!StringUtils.isEmpty(minheightStr) && !StringUtils.isEmpty(maxheightStr)){
                    if (!isToMin(minheightStr,maxheightStr)){
                        MyToast.show("装载高度设置有误");
                        return;
                    }
                }

                String minreceiveRadiusStr = minreceiveRadius.getText().toString().trim();
                String maxreceiveRadiusStr = maxreceiveRadius.getText().toString().trim();
                if (!StringUtils.isEmpty(minreceiveRadiusStr) && !StringUtils.isEmpty(maxreceiveRadiusStr)){
                    if (!isToMin(minreceiveRadiusStr,maxreceiveRadiusStr)){
                        MyToast.show("接单范围设置有误");
                        return;
                    }
                }

                String minsendRadiusStr = minsendRadius.getText().toString().trim();
                String maxsendRadiusStr = maxsendRadius.getText().toString().trim();
                if (!StringUtils.isEmpty(minsendRadiusStr) && !StringUtils.isEmpty(maxsendRadiusStr)){
                    if (!isToMin(minsendRadiusStr,maxsendRadiusStr)){
                        MyToast.show("配送范围设置有误");
                        return;
                    }
                }
                // Almost every argument is a String, so the compiler cannot catch two swapped
                // slots; the order must match the interface. The Integer list from getSelectLabels
                // fills the first slot and the joined label text fills the sendTypeListCheck slot.
                // minimum and maximum are read fresh here because they are never validated.
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(
                            labels.getSelectLabels(),
                            minsendPriceStr,
                            maxsendPriceStr,
                            minimum.getText().toString().trim(),
                            maximum.getText().toString().trim(),
                            minimum_kg.getText().toString().trim(),
                            maximum_kg.getText().toString().trim(),
                            minimum_VStr,
                            maximum_VStr,
                            minimum_pieceStr,
                            maximum_pieceStr,
                            minheightStr,
                            maxheightStr,
                            minreceiveRadiusStr,
                            maxreceiveRadiusStr,
                            minsendRadiusStr,
                            maxsendRadiusStr,sendTypeStr,
                            minWidth.getText().toString().trim(),
                            maxiWidth.getText().toString().trim(),
                            selectAddressBean

                    );
                }
            }
        });
        return this;
    }
    /**
     * Attaches the reset handler to the reset button; like the confirm setter, it needs builder()
     * to have run and leaves the dialog open.
     */
    public ScreeningLine_dialog setPositiveButtonReset(final ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置之后置空数据
                sendTypeListCheck.clear();
                // The shared list cleared just above is the same object the caller passed in, and
                // it goes to the listener below in its now empty state.
                minsendPrice.setText("");
                maxsendPrice.setText("");
                minimum.setText("");
                maximum.setText("");
                minimum_kg.setText("");
                maximum_kg.setText("");
                minimum_V.setText("");
                maximum_V.setText("");
                minimum_piece.setText("");
                maximum_piece.setText("");
                minheight.setText("");
                maxheight.setText("");
                minreceiveRadius.setText("");
                maxreceiveRadius.setText("");
                minsendRadius.setText("");
                maxsendRadius.setText("");
                minWidth.setText("");
                maxiWidth.setText("");
                // The labels are set again from the unchanged sendTypeList, and no setSelects
                // follows because the check list is now empty.
                labels.setLabels(sendTypeList);
                tvAddress.setText("");
                // Dropping both means the next picker opens without the old list and the next pick
                // builds a fresh bean.
                addressListBean = null;
                selectAddressBean = null;

                //添加运营记录
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d6");

                // Sends the emptied list, an empty string in each of the nineteen String slots and
                // null for the bean; no range check runs on reset.
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(
                            sendTypeListCheck,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            null

                    );
                }
            }
        });
        return this;
    }

    /**
     * Delegates to the Dialog created in builder() and returns this for chaining.
     */
    public ScreeningLine_dialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public ScreeningLine_dialog setCanceledOnTouchOutside(boolean isCancel) {
        dialog.setCanceledOnTouchOutside(isCancel);
        return this;
    }

    /**
     * Until setPositiveButton or setPositiveButtonReset has been called, ok or reset has no click
     * handler from this class.
     */
    public void show() {
        dialog.show();
    }

    /**
     * Acts on the same Dialog that the close button dismisses, and calls no listener.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    //确定和重置按钮的监听回调
    public interface ListItemClickListener {

        /**
         * Receives the filter from both buttons. The first list has the Integer form that
         * setSelects accepts, since reset passes back the list that initView restored from. The
         * sendTypeListCheck slot holds the joined label text, not a list. On confirm every String
         * is trimmed, and any of them may be empty.
         */
        void onListItemClick(List<Integer> sendType,
                             String minsendPrice,
                             String maxsendPrice,
                             String minimum,
                             String maximum,
                             String minimum_kg,
                             String maximum_kg,
                             String minimum_V,
                             String maximum_V,
                             String minimum_piece,
                             String maximum_piece,
                             String minheight,
                             String maxheight,
                             String minreceiveRadius,
                             String maxreceiveRadius,
                             String minsendRadius,
                             String maxsendRadius,
                             String sendTypeListCheck,
                             String minWidth,
                             String maxiWidth,
                             SelectAddressBean selectAddressBean);
    }

    /**
     * Returns true when the first value is not greater than the second, so equal bounds pass.
     * Comparison is numeric, not textual: "5" and "5.00" count as equal, and "10" beats "9". Text
     * that is not a plain decimal number, such as ".", returns false, so the range is reported as
     * set wrongly.
     */
    private boolean isToMin(String minsendPriceStr, String maxsendPriceStr) {

        BigDecimal a;
        BigDecimal b;
        try {
            a = new BigDecimal(minsendPriceStr);
            b = new BigDecimal(maxsendPriceStr);
        } catch (NumberFormatException e) {
            return false;
        }
        // compareTo returns 1 only when a exceeds b: "12.5" against "8" gives 1 and so false,
        // while "3" against "7" gives -1 and so true.
        return !(a.compareTo(b) == 1);//a不大于b
    }


}
