package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

import android.Manifest;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.WxShareUtils;
import com.example.administrator.wangjie.common.adapter.MultiItemTypeAdapter;
import com.example.administrator.wangjie.common.button_again;
import com.example.administrator.wangjie.common.util.ActivityControl;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.util.LoadingUtil;
import com.example.administrator.wangjie.common.util.SoftKeyBoardListener;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.me.activity.common.service.ActionSheetDialog;
import com.example.administrator.wangjie.me.activity.common.service.album.AlbumActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.example.administrator.wangjie.utls.FastClick;
import com.example.administrator.wangjie.utls.TimeUtils;
import com.example.administrator.wangjie.wangjie_you.addresser.widget.CustomDatePicker;
import com.example.administrator.wangjie.wangjie_you.bean.add_user_three_id_bean;
import com.example.administrator.wangjie.wangjie_you.dialog.addresser_UI_goods_type_dialog;
import com.example.administrator.wangjie.widget.KeyboardStateObserver;
import com.example.administrator.wangjie.wjy_two.bean.AddressIdListBean;
import com.example.administrator.wangjie.wjy_two.bean.RefreshDataEvent;
import com.example.administrator.wangjie.wjy_two.bean.judgeValuationType_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter.AddAddressAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter.AddImgAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter.TagsAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_tab_indentActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.address_getSend_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.addsiteTwoGetSendPageData_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.addsite_two_money_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.addsite_two_send_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.checkWayHold_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.getSendPageData_NewBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.indent_ok_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.wjy_sitelist_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.DistributionRequirementsDialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.addresseeTimeBucketDialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.noteOrShare_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_CustomDatePicker;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.pay.indent_payActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.data.StateCheckDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 发货页面
 */
public class ShipmentsActivity extends BaseWjActivity {

    /**
     * Log tag for the debug output in this class; the compression callbacks in onActivityResult
     * pass the same text as a literal, so changing it here leaves those messages on the old tag.
     */
    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.money_two_addsite)
    TextView money_two_addsite;
    @BindView(R.id.addsite_time)
    TextView addsite_time;
    @BindView(R.id.kg_hint)
    LinearLayout kg_hint;
    @BindView(R.id.V_hint)
    LinearLayout V_hint;
    /**
     * Shows the fee the order will be placed at. The fee response, the bid-price coupon result and
     * the restore of an edited order all write it, and the price-reminder and pay-first dialogs
     * read their amount back from its text.
     */
    @BindView(R.id.money)
    TextView money;
    /**
     * Agreement checkbox; its selected state is kept equal to isChildOk, which must be true before
     * submit goes on.
     */
    @BindView(R.id.check)
    ImageView ivCheck;
    /**
     * Delivery-time estimate label; its trimmed text, including the prefix added when it is
     * filled, is sent as deliveryLimitTime on save and update.
     */
    @BindView(R.id.SendTime)
    TextView SendTime;
    /**
     * Goods-type label. Its text is sent as goodsType, while submit validation checks itemTypestr,
     * so the picker callback and the order restore set both together.
     */
    @BindView(R.id.itemType)
    TextView itemType;
    @BindView(R.id.father_relative)
    RelativeLayout father_relative;
    @BindView(R.id.Linear_father)
    LinearLayout Linear_father;
    @BindView(R.id.ed_goods_kg)
    EditText ed_goods_kg;
    @BindView(R.id.ed_goods_v)
    EditText ed_goods_v;
    @BindView(R.id.v_relative)
    RelativeLayout v_relative;
    @BindView(R.id.ll_add_show)
    LinearLayout ll_add_show;
    @BindView(R.id.ll_is_show)
    LinearLayout ll_is_show;
    @BindView(R.id.ll_further_information)
    LinearLayout ll_further_information;
    @BindView(R.id.bo_relativi)
    RelativeLayout bo_relativi;
    /**
     * Loading-start label; submit and the coupon page check only that this text is non-empty, not
     * the time_sta_str value behind it.
     */
    @BindView(R.id.time_text_sta)
    TextView time_text_sta;
    @BindView(R.id.tv_realTotalFee)
    TextView tv_realTotalFee;
    /**
     * Discount caption; it is written only through setdiscountTotalFeeData, which chooses between
     * the discount text and the suggested-price text.
     */
    @BindView(R.id.coupons_discountTotalFee)
    TextView coupons_discountTotalFee;
    @BindView(R.id.tv_announcements)
    TextView tvAnnouncements;
    @BindView(R.id.tv_announcements_data)
    TextView tvAnnouncementsData;
    @BindView(R.id.rv_tags)
    RecyclerView rvTags;
    @BindView(R.id.text_agreement)
    TextView textAgreement;
    @BindView(R.id.text_notice)
    TextView textNotice;
    @BindView(R.id.rv_shipment)
    RecyclerView rvShipment;
    @BindView(R.id.rv_place_receipt)
    RecyclerView rvPlaceReceipt;
    /**
     * Outer scroll view. Focus handlers scroll it so the field being edited sits above the
     * keyboard, and the coupon result scrolls it to the bottom so the fee area is in view.
     */
    @BindView(R.id.scrollView)
    NestedScrollView vscrollView;
    @BindView(R.id.tv_total_weight)
    TextView tv_total_weight;
    @BindView(R.id.tv_volume_specification)
    TextView tv_volume_specification;
    @BindView(R.id.rv_add_img)
    RecyclerView rvAddImg;
    @BindView(R.id.wjy_fj_tab)
    ImageView wjy_fj_tab;
    @BindView(R.id.addressTime)
    TextView addressTime;
    @BindView(R.id.specialSendType)
    TextView specialSendType;
    @BindView(R.id.specialSend_relative)
    RelativeLayout specialSend_relative;
    @BindView(R.id.packType)
    TextView packType;
    @BindView(R.id.specialSendView)
    View specialSendView;
    @BindView(R.id.space_relative)
    RelativeLayout space_relative;
    @BindView(R.id.ed_spaceLength)
    EditText ed_spaceLength;
    @BindView(R.id.ed_spaceWidth)
    EditText ed_spaceWidth;
    @BindView(R.id.ed_spaceHigh)
    EditText ed_spaceHigh;
    @BindView(R.id.ed_packNum)
    EditText ed_packNum;
    /**
     * Index in lunbo_halfpath that the next uploaded photo path overwrites. It is set when an
     * empty slot is tapped and moved to the trailing slot for each extra history-gallery pick, so
     * it must be valid before any upload finishes.
     */
    private int recordPosition;
    private CustomDatePicker customDatePicker1;
    private CustomDatePicker customDatePicker2;
    private wjy_CustomDatePicker customDatePicker2_wjy;
    /**
     * Chosen loading start and end in the picker's yyyy-MM-dd HH:mm form. The fee and coupon calls
     * append ":00" while save and update send them as stored; both stay empty until a time is
     * picked or an edited order is restored.
     */
    private String time_sta_str = "", addsite_time_str = "";
    /**
     * Base address that every endpoint path in this class is appended to, for example base plus
     * br/order/sender/save.
     */
    private String SHIPMENTS_URL = "https://api.shipping.example/";
    /**
     * Wheel options for the receive-time dialog, filled once by initView_addresseTime; the
     * start-day list runs Monday to Sunday, the end-day list Sunday to Saturday, and the two hour
     * lists are rotated to begin at 08:00 and 17:00.
     */
    private List<String> data_wheel_week_sta = new ArrayList<>();
    private List<String> data_wheel_week_end = new ArrayList<>();
    private List<String> data_wheel_time_sta = new ArrayList<>();
    private List<String> data_wheel_time_end = new ArrayList<>();
    /**
     * Sender and receiver rows. getAddressListId and getAddressListIdOk reassign these to the
     * adapters' own lists, so after those calls they are the same objects the adapters display.
     */
    private List<wjy_sitelist_bean> consignerList;//装货地址的列表
    private List<wjy_sitelist_bean> consigneeList;//卸货地址的列表
    /**
     * Request code for the history gallery; its result carries a list of already uploaded paths
     * under "url".
     */
    private static final int HistoryGallery = 3333;//历史照片返回值
    private List<String> picString = new ArrayList<>();
    /**
     * PUT returns a picked receiver address for placeReceiptAdapter and SEND a sender address for
     * addAddressAdapter; both results count only with resultCode 100.
     */
    private static final int PUT = 17;//地点返回值的值
    private static final int SEND = 18;//地点返回值的值
    /**
     * Shipping way from the launching intent, sent as "way": "2" shows volume and dimensions and
     * titles the page 发物流, "1" hides them and fixes volume at 0.001. An edited order overwrites it
     * with the saved way.
     */
    private String addresser_type;
    /**
     * Adapters over the sender and receiver rows. Each list opens with one empty row so there is a
     * row to tap, and the server's address list replaces it only when non-empty.
     */
    private AddAddressAdapter addAddressAdapter, placeReceiptAdapter;//装货地址和卸货地址的适配器
    private AddImgAdapter addImgAdapter;//添加物品图片适配器
    boolean isNeedCheck;
    /**
     * Option lists for the goods-type and package-type dialogs, taken from page data; they are
     * null until that response arrives, and the dialogs are built with whatever they hold at tap
     * time.
     */
    private List<String> noticeList;//获取物品类型的数据
    private List<String> noticeList_listPackageType;//获取包装类型的数据
    /**
     * Display texts handed to DistributionRequirementsDialog; the page-data handlers append the
     * value of each specialSendOptionNewLists entry to it without clearing it first.
     */
    private List<String> specialSendOptionList = new ArrayList<>();//特殊配送的数据
    private List<addsiteTwoGetSendPageData_bean> specialSendOptionNewLists;//特殊配送的数据
    /**
     * Order returned by save or update. The share dialog and sendSMSS read the share data, phone
     * and SMS text from it, so they need a successful submit first.
     */
    private indent_ok_bean bean;
    /**
     * Suffix of the camera file name. Nothing in this class changes it, so each capture overwrites
     * the same viewpagerwjy1.jpg in internal storage, which is compressed and uploaded right
     * after.
     */
    private int name = 1;
    private String minutes;
    /**
     * Application object that supplies the longitude and latitude sent with save and update.
     */
    private MyApplication app;//获取经纬度的对象
    /**
     * Page data from getSendPageData (what code 9). It is null until that response succeeds, and
     * several click handlers return early while it is null.
     */
    private getSendPageData_NewBean bean9;
    /**
     * Activity registry whose closeAll is called when the post-order dialog is closed.
     */
    private ActivityControl instance;
    /**
     * Request code for AlbumActivity, whose result puts the picked file path in extra "data1".
     */
    private static final int FROM_ALBUM = 0X111;//相册
    /**
     * Request code for the system camera; its result reads the file that jumpScanPage pointed the
     * camera at.
     */
    private static final int FROM_CAMERA = 1;//拍照
    /**
     * Content URI handed to the camera as EXTRA_OUTPUT so the full photo lands in the app's files
     * directory instead of coming back as a thumbnail.
     */
    private Uri imageUri;
    /**
     * Current loading dialog. Each method that shows one replaces this reference, and httpListener
     * dismisses whatever it points to when any response or failure arrives.
     */
    private Dialog dialog;
    /**
     * Most recently built request. Every network method reassigns it before queuing, so it does
     * not tell which call a response belongs to; the what code does.
     */
    private Request<String> request;
    /**
     * Payment mode from page data: "0" pays before publishing, "1" publishes first and pays later.
     * When it is empty the confirmation dialog does not open and a save response stops after
     * parsing.
     */
    private String noPay;
    /**
     * Selected coupon id, "" for none. It is sent with fee, save and update calls and cleared
     * whenever an address, the weight, the volume or the loading window changes.
     */
    private String coupons_id = "";//优惠券的id
    /**
     * Coupon kind from the coupon page or a saved order. "init" is the reset state, "0" survives a
     * no-coupon fee response, and "4" makes the fee response compute the caption against bean9's
     * old fee.
     */
    private String coupons_type = "init";//优惠券的类型
    /**
     * Photo slots holding uploaded paths, at most three. An empty string marks the add button and
     * is kept as the last slot while fewer than three photos exist.
     */
    private List<String> lunbo_halfpath = new ArrayList<>();//物品图片
    private int imputed_price_flag = 1;
    /**
     * Sent as "type" with fee, delivery-time, save and update calls; starts as "1" and an edited
     * order replaces it with its saved type unless that is "0".
     */
    private String form = "1";
    //物品的重量
    private String kg;
    //物品的体积
    private String goods_v;
    //计费的类型
    private String imputed_price_str;
    /**
     * Request code for the coupon page, which answers with resultCode 100 (coupon plus
     * noUseDiscountFlag), 200 (coupon only) or 300 (bid price).
     */
    private static final int COUPONS_IN = 0xDE;//选择优惠券的回调
    /**
     * Price entered on the coupon page under result 300; it becomes TotalFee and the shown fee.
     */
    private String BidPrice;
    /**
     * Loading times captured just before a picker opens; the picker callbacks compare against them
     * to decide whether the coupon must be cleared and the fee recomputed.
     */
    private String new_time_sta_str, new_addsite_time_str;
    /**
     * Becomes 1 once the weight and volume check has shown its warning, after which keyboard hides
     * stop calling initData_checkWayHold.
     */
    private int flag_keyBoardShow = 0;
    /**
     * Read when the keyboard hides: a non-zero value skips the valuation lookup and clears
     * imputed_price_str.
     */
    private int flag_keyBoardShow_kg_v = 0;
    private int flag_specialSendDesc = 0;
    /**
     * 0 means the volume text still needs normalising on the next keyboard hide; set to 1 after
     * normalising and back to 0 by any edit of the volume field.
     */
    private int flag_V_BoardShow = 0;
    /**
     * "update" when an existing order is being edited; it selects toOrderUpdate over initData_ok,
     * the edit time picker over the new-order one, and sends orderId to the coupon page.
     */
    private String orderType = "";
    /**
     * Comma-joined address ids last accepted by getAddressListId or getAddressListIdOk; sent to
     * the fee, delivery-time and save calls and compared to detect address changes.
     */
    String senderAddressId = "";
    String receiverAddressId = "";
    /**
     * Fee breakdown from the latest fee response or restored order, copied into save and update,
     * plus the receive-time window texts and the chosen special-delivery, goods and package
     * values.
     */
    private String TotalFee, discountFee, discountSecondFee, discountAmount, discountTotalFee, specialSend_str, specialSendDesc,
            getTotalFee, orderBidMinFee, money_two_addsite_str, packType_str,
            itemTypestr, TotalFee_bid, receiveTimeWeekStart, receiveTimeWeekEnd, receiveTimeStart, receiveTimeEnd;//=优惠券部分内容=
    /**
     * Set to "1" by any successful fee response and sent as priceChangeFlag on update.
     */
    String priceChangeFlag = "";//调价标记
    /**
     * Agreement accepted; toggled by the checkbox and preset to true when an "update" order is
     * restored.
     */
    boolean isChildOk = false;
    /**
     * Last field that gained focus; the keyboard-hide handler clears its focus so that field's
     * focus-loss logic runs.
     */
    private EditText textEditText;
    //接受到的order的id
    private String orderId, noUseDiscountFlag = "", ed_goods_kgData = "",
            ed_goods_vData = "", showType, newOrder = "";
    /**
     * Intro dialog created by showHintDialog, detached in onDestroy.
     */
    private StateCheckDialog stateCheckDialog;
    //接收时间段，小时转成int
    private int receiveTimeWeekStart_Int, receiveTimeWeekEnd_Int, receiveTimeStart_Int, receiveTimeEnd_Int;

    /**
     * Request code for CALL_PHONE; its result branch reacts only to a denial.
     */
    public static final int REQUEST_CALL_PERMISSION = 10112;

    /**
     * Request code for SEND_SMS; a grant opens the SMS composer.
     */
    private static final int SEND_SMS = 1001;

    /**
     * 权限回调
     */
    public void callSend() {

        // Opens the SMS composer when CALL_PHONE is already granted. Otherwise checkReadPermission
        // starts the request, and because the REQUEST_CALL_PERMISSION result branch reacts only to
        // a denial, a grant does not open the composer by itself.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {

            sendSMSS();
        }
    }

    /**
     * 检查相关权限，并判断是否添加权限
     *
     * @param string_permission：权限String
     * @param request_code：请求码
     * @return 是否添加权限
     */
    public boolean checkReadPermission(String string_permission, int request_code) {
        // Returns true when the permission is already granted; when it is not, a rationale dialog
        // is shown, the system request started and false returned, so the caller has to wait for
        // onRequestPermissionsResult.
        boolean flag = false;
        /*检查是否有获取授权*/
        int StatePermission = ContextCompat.checkSelfPermission(this, string_permission);
        /*如果没有给予授权通过*/
        if (StatePermission != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_phone));
            ActivityCompat.requestPermissions(this, new String[]{string_permission}, request_code);
        } else {

            flag = true;
        }
        return flag;
    }

    /**
     * 请求权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for every permission this screen asks for arrive here, matched by the request
        // code given when asking.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Closes the rationale dialog opened by whichever check started this permission prompt.
        CustomDialog.dismissDialog();
        // Codes 1 and 3 come from the camera and storage checks and open the camera on grant, 2
        // comes from the album check and opens AlbumActivity; denials go to toSetMet, which offers
        // the settings screen.
        switch (requestCode) {
            case 1:

                //如果请求被取消，那么结果数组就是空的。
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    jumpScanPage();
                } else {
                    //弹窗提示用户授权相机权限
                    toSetMet(grantResults);
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAlbum();
                } else {
                    //弹窗提示用户授权相册权限
                    toSetMet(grantResults);
                }
                break;
            case 3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    jumpScanPage();
                } else {
                    //弹窗提示用户授权相册权限
                    toSetMet(grantResults);
                }
                break;
            case REQUEST_CALL_PERMISSION:
                // Skips the check when the request was interrupted and came back with empty
                // arrays.
                if (permissions.length != 0) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        toSetMet(grantResults);

                    }
                }
                break;
            case SEND_SMS:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendSMSS();//用户给予了权限时，执行的动作
                } else {
                    Toast.makeText(ShipmentsActivity.this, "SEND_SMS Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Launches the system camera writing into files/viewpagerwjy1.jpg through the app's
     * FileProvider; the FROM_CAMERA result builds that same path again, so the file name here and
     * there must stay in step.
     */
    private void jumpScanPage() {
        //调用相机拍照
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Also tries when isCameraOpen reports a camera, even if no activity resolved the capture
        // intent; the launch then fails and nothing opens.
        if (takePhotoIntent.resolveActivity(getPackageManager()) != null || (isCameraOpen())) {
            File takePhoto_file = new File(getFilesDir().getPath(), "viewpagerwjy" + name + ".jpg");
            // The authority string has to match a FileProvider declared in the manifest, otherwise
            // getUriForFile throws IllegalArgumentException.
            imageUri = FileProvider.getUriForFile(this, "com.example.administrator.wangjie.fileprovider", takePhoto_file);
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // Starting the camera can still throw when no app handles the intent; the exception is
            // logged and no photo is taken.
            try {
                startActivityForResult(takePhotoIntent, FROM_CAMERA);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The album pick goes through the app's own AlbumActivity; no storage check happens here, so
     * callers check the permission first.
     */
    private void openAlbum() {
        startActivityForResult(new Intent(ShipmentsActivity.this, AlbumActivity.class), FROM_ALBUM);

    }

    /**
     * Reports whether camera2 lists at least one camera id. Below API 21 it returns false without
     * asking, and access errors are logged and also give false.
     */
    private boolean isCameraOpen() {
        boolean isOpen = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                CameraManager manager = (CameraManager) getSystemService(CAMERA_SERVICE);
                String[] cameras = manager.getCameraIdList();
                isOpen = cameras.length > 0 && (cameras[0] != null || cameras[1] != null);
            } catch (CameraAccessException | IllegalStateException e) {
                e.printStackTrace();
            }
        }
        return isOpen;
    }

    /**
     * Routes each returning screen by request code: camera and album files are compressed then
     * uploaded, address pickers replace a row and may recompute price, history picks fill photo
     * slots, and the coupon page updates fee state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            //拍照
            case FROM_CAMERA:
                if (resultCode == RESULT_OK) {
                    // 获取到用于保存图片的文件
                    File file = new File(getFilesDir().getPath() + "/viewpagerwjy" + name + ".jpg");
                    //得到压缩之前的文件的大小
                    final long start = file.length();
                    // The full-size photo is read back from the path jumpScanPage gave the camera.
                    // Luban leaves files under 100 KB uncompressed and the filter excludes empty
                    // paths and GIFs; onSuccess uploads the output with what code 4. onError does
                    // nothing, so a failed compression uploads nothing and shows no message.
                    Luban.with(this)
                            .load(file)
                            .ignoreBy(100)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    final long end = file.length();
                                    Log.i("6161", "onSuccess: 压缩了多少" + (start - end));
                                    //压缩成功后上传服务器
                                    Log.i("6161", "onSuccess: 前" + start);
                                    Log.i("6161", "onSuccess: 后" + end);
                                    if (file != null) {
                                        initData_cameraup(file);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            }).launch();
                }
                break;
            case FROM_ALBUM:
                if (resultCode == RESULT_OK) {
                    // 获取到用于保存图片的文件
                    File file = new File(String.valueOf(data.getExtras().get("data1")));
                    //得到压缩之前的文件的大小
                    final long start = file.length();
                    // AlbumActivity returns the chosen file path as extra "data1"; the file is
                    // compressed like a camera photo and uploaded with what code 5.
                    Luban.with(this)
                            .load(file)
                            .ignoreBy(100)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    final long end = file.length();
                                    Log.i("6161", "onSuccess: 压缩了多少" + (start - end));
                                    if (file != null) {
                                        initData_album(file);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            }).launch();
                }
                break;
            // Result 100 carries the picked address and the row it replaces. getAddressListIdOk
            // stores the new joined ids when they differ, and only then are the coupon reset and
            // the fee and delivery time recomputed. Example: receiverAddressId "5", row replaced
            // by id "7" gives "7", a change, so coupons_id becomes "".
            case PUT:
                if (resultCode == 100) {
                    wjy_sitelist_bean bean = data.getParcelableExtra("sitelist_bean");
                    int position = data.getIntExtra("position", 0);
                    //修改相对应的位置
                    placeReceiptAdapter.getDatas().set(position, bean);
                    placeReceiptAdapter.notifyDataSetChanged();
                    // Any address result drops the no-coupon choice made on the coupon page before
                    // the next fee call.
                    noUseDiscountFlag = "";
                    boolean addressListIdOk = getAddressListIdOk();
                    if (!addressListIdOk) {

                        coupons_type = "init";
                        //修改地址 清空优惠券
                        coupons_id = "";
                        initData_money();
                        initData_send();
                    }
                }
                break;
            // Same flow as PUT but for the sender list; the ids of both lists are compared
            // together.
            case SEND:
                if (resultCode == 100) {
                    wjy_sitelist_bean sendBean = data.getParcelableExtra("sitelist_bean");
                    int sendPosition = data.getIntExtra("position", 0);
                    //修改相对应的位置
                    addAddressAdapter.getDatas().set(sendPosition, sendBean);
                    addAddressAdapter.notifyDataSetChanged();
                    noUseDiscountFlag = "";
                    boolean sendAddressListIdOk = getAddressListIdOk();
                    if (!sendAddressListIdOk) {

                        coupons_type = "init";
                        //修改地址 清空优惠券
                        coupons_id = "";
                        initData_money();
                        initData_send();
                    }
                }
                break;
            // Each returned path goes through addImgList. The first fills the tapped slot; for
            // each later one recordPosition moves to the last slot, which addImgList has just
            // refilled with an add slot. Example: slots [""], tap index 0, picks a and b: a gives
            // ["a",""], then b goes to index 1 giving ["a","b",""].
            case HistoryGallery://历史照片
                if (resultCode == 100) {
                    picString = data.getStringArrayListExtra("url");
                    Log.i(TAG, "onActivityResult: 接受的图片内容" + picString.toString());
                    for (int j = 0; j < picString.size(); j++) {
                        if (j > 0) {
                            recordPosition = lunbo_halfpath.size() - 1;
                        }
                        addImgList(picString.get(j));
                    }
                }
                break;
            // Result 100 applies a coupon together with the page's noUseDiscountFlag, 200 a coupon
            // with the flag cleared; both ask the server for a new fee. Result 300 is a bid price
            // and is applied locally without a fee call.
            case COUPONS_IN:
                if (resultCode == 100) {
                    coupons_id = data.getStringExtra("coupons_id");
                    noUseDiscountFlag = data.getStringExtra("noUseDiscountFlag");
                    coupons_type = data.getStringExtra("coupons_type");
                    initData_money();

                }
                if (resultCode == 200) {
                    coupons_id = data.getStringExtra("coupons_id");
                    coupons_type = data.getStringExtra("coupons_type");
                    noUseDiscountFlag = "";
                    initData_money();
                }
                if (resultCode == 300) {
                    coupons_id = data.getStringExtra("coupons_id");
                    coupons_type = data.getStringExtra("coupons_type");
                    BidPrice = data.getStringExtra("BidPrice");
                    // The caption for a bid is base fee minus bid, where the base is bean9's old
                    // fee when present, otherwise the current TotalFee. Example: old fee 50 and
                    // bid 45 give 5.0, shown as (已优惠¥5.0); the bid then becomes TotalFee for
                    // submission.
                    BigDecimal bean9Fee_bigdecimal;
                    if (!StringUtil.isEmpty(bean9.getOldFee())) {
                        bean9Fee_bigdecimal = new BigDecimal(bean9.getOldFee());
                    } else {
                        bean9Fee_bigdecimal = new BigDecimal(TotalFee);
                    }
                    BigDecimal BidPrice_bigdecimal = new BigDecimal(BidPrice);
                    money.setText(BidPrice);
                    tv_realTotalFee.setText("¥" + data.getStringExtra("money"));
                    setdiscountTotalFeeData((bean9Fee_bigdecimal.subtract(BidPrice_bigdecimal)).doubleValue() + "");
                    TotalFee = data.getStringExtra("BidPrice");
                }

                // Posted so the scroll runs after the layout changes from this result are applied,
                // leaving the fee area at the bottom in view.
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        vscrollView.fullScroll(View.FOCUS_DOWN);
                    }
                };
                vscrollView.post(r);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets up the screen. The adapters are created before initView starts the page-data request,
     * because that response writes address rows and photos into them.
     */
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        app = (MyApplication) getApplicationContext();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        wjy_bar_title.setText("发单约车");
        instance = ActivityControl.getInstance();
        initrvRecyclerView();
        initView();
        JAnalyticsInterface.onPageStart(ShipmentsActivity.this,this.getClass().getCanonicalName());
    }

    /**
     * Creates the two address lists and the photo grid. Each address list starts with one empty
     * row, the last AddAddressAdapter argument tells sender (1) from receiver (2), and nested
     * scrolling is off so the rows scroll with the outer NestedScrollView.
     */
    private void initrvRecyclerView() {
        //发货人部分
        consignerList = new ArrayList<>();
        consignerList.add(new wjy_sitelist_bean());
        addAddressAdapter = new AddAddressAdapter(this, R.layout.item_add_address, consignerList, 1);
        rvShipment.setLayoutManager(new LinearLayoutManager(this));
        rvShipment.setNestedScrollingEnabled(false);
        rvShipment.setAdapter(addAddressAdapter);
        addAddressAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // With no ACCOUNTID stored the user is sent to login instead of the address list,
                // and the tap has no further effect.
                if (DataUtil.isEmpty(SharedPreferencesUtil.get(ShipmentsActivity.this, "ACCOUNTID", "") + "")) {
                    ActivityOptions compat = ActivityOptions.makeSceneTransitionAnimation(ShipmentsActivity.this);
                    startActivity(new Intent(ShipmentsActivity.this, loginActivity.class), compat.toBundle());
                } else {
                    // The address list gets the row index to hand back and the ids already chosen;
                    // its answer comes back under SEND.
                    Intent intent = new Intent(ShipmentsActivity.this, wjy_sitelistActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("position", position);
                    intent.putExtra("addressId", getAddressIdList());
                    startActivityForResult(intent, SEND);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //收货人部分
        consigneeList = new ArrayList<>();
        consigneeList.add(new wjy_sitelist_bean());
        placeReceiptAdapter = new AddAddressAdapter(this, R.layout.item_add_address, consigneeList, 2);
        rvPlaceReceipt.setLayoutManager(new LinearLayoutManager(this));
        rvPlaceReceipt.setNestedScrollingEnabled(false);
        rvPlaceReceipt.setAdapter(placeReceiptAdapter);
        placeReceiptAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (DataUtil.isEmpty(SharedPreferencesUtil.get(ShipmentsActivity.this, "ACCOUNTID", "") + "")) {
                    ActivityOptions compat = ActivityOptions.makeSceneTransitionAnimation(ShipmentsActivity.this);
                    startActivity(new Intent(ShipmentsActivity.this, loginActivity.class), compat.toBundle());
                } else {
                    // Receiver rows open the same list with type "2" and return under PUT.
                    Intent intent = new Intent(ShipmentsActivity.this, wjy_sitelistActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("type", "2");
                    intent.putExtra("addressId", getAddressIdList());
                    startActivityForResult(intent, PUT);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        //图片部分
        lunbo_halfpath.add("");
        // The photo list starts as one empty add slot; the three-column grid matches the
        // three-photo limit.
        addImgAdapter = new AddImgAdapter(this, R.layout.item_add_img, lunbo_halfpath);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvAddImg.setLayoutManager(gridLayoutManager);
        rvAddImg.setAdapter(addImgAdapter);
        addImgAdapter.setOnItemClickListener(new AddImgAdapter.OnItemClick() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // An empty path is the add slot: its position is remembered so the upload result
                // lands there, then a sheet offers camera, album or history, handled by
                // headClickListener in that order.
                if (StringUtil.isEmpty(addImgAdapter.getDatas().get(position))) {
                    ed_hint();
                    //点击加号的时候需要先记录点击的位置，然后拍照之后进行赋值
                    recordPosition = position;
                    //选择图片来源
                    ActionSheetDialog actionSheetDialog = new ActionSheetDialog(ShipmentsActivity.this).builder();
                    actionSheetDialog.setCanceledOnTouchOutside(true);
                    actionSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                    actionSheetDialog.addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                    actionSheetDialog.addSheetItem("历史图库", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                    actionSheetDialog.show();
                } else {
                    // A filled slot opens the full-screen viewer with its path.
                    if (!DataUtil.isEmpty(addImgAdapter.getDatas().get(position))) {
                        Intent intent = new Intent(ShipmentsActivity.this, photoview_Activity.class);
                        intent.putExtra("url", addImgAdapter.getDatas().get(position));
                        startActivity(intent);
                        ed_hint();
                    }

                }

            }

            @Override
            public void onItemDleClick(View view, RecyclerView.ViewHolder holder, int position) {
                //删除某个位置的图片
                lunbo_halfpath.remove(position);
                // After removal initAddImgList restores a trailing add slot when needed. Example:
                // ["a","b","c"] minus index 0 gives ["b","c"], then ["b","c",""]; ["a","b",""]
                // minus index 0 gives ["b",""] and nothing is added.
                initAddImgList();
                ed_hint();
            }
        });
    }

    /**
     * 最后一张不为空且不足3张时补一个添加位
     */

    private void initAddImgList() {
        // Appends an empty add slot when the last entry is a photo and fewer than three slots
        // exist, then redraws; the list must not be empty, because its last entry is read
        // directly.
        String lastData = lunbo_halfpath.get(lunbo_halfpath.size() - 1);
        if (!StringUtil.isEmpty(lastData)) {
            if (lunbo_halfpath.size() < 3) {
                lunbo_halfpath.add("");
            }
        }
        addImgAdapter.notifyDataSetChanged();
    }

    /**
     * Collects the non-empty ids of every sender and receiver row for the address picker, skipping
     * blanks anywhere in the list; getAddressListId instead stops at the first empty row.
     */
    private AddressIdListBean getAddressIdList() {
        AddressIdListBean addressIdListBean = new AddressIdListBean();
        //发货人地址
        if (addAddressAdapter != null) {
            List<String> senderAddressIdList = new ArrayList<>();
            for (wjy_sitelist_bean item : addAddressAdapter.getDatas()) {
                if (!StringUtils.isEmpty(item.getId())) {
                    senderAddressIdList.add(item.getId());
                }
            }
            addressIdListBean.setSenderAddressId(senderAddressIdList);
        }


        //收货人地址
        if (placeReceiptAdapter != null) {
            // This local list holds receiver ids and is stored as the shipping address ids.
            List<String> senderAddressIdList = new ArrayList<>();
            for (wjy_sitelist_bean item : placeReceiptAdapter.getDatas()) {
                if (!StringUtils.isEmpty(item.getId())) {
                    senderAddressIdList.add(item.getId());
                }
            }
            addressIdListBean.setShippingAddressId(senderAddressIdList);
        }
        return addressIdListBean;
    }

    /**
     * Reads the launch extras, prepares way-specific fields for a new order, starts the page-data
     * request and wires the text watchers, focus handlers and keyboard listeners. showType is "2"
     * for way "1" and "1" otherwise, and is the suffix of every OperatingRecord key.
     */
    private void initView() {
        //获取意图
        Intent intent = getIntent();
        // Empty for a new order; when set, the page-data response restores that order and
        // orderType decides whether submit updates it.
        orderId = intent.getStringExtra("orderId");
        orderType = intent.getStringExtra("orderType");
        addresser_type = intent.getStringExtra("addresser_type");
        newOrder = intent.getStringExtra("newOrder");
        showType = "1".equals(addresser_type) ? "2" : "1";
        //是否是发物流，发快件
        if (StringUtils.isEmpty(orderId)) {
            // Only new orders set the way-specific fields here; an edited order gets them in
            // initViewData from its saved way. addresser_type must be non-null for this switch.
            switch (addresser_type) {
                case "2":
                    v_relative.setVisibility(View.VISIBLE);
                    space_relative.setVisibility(View.VISIBLE);
                    ed_goods_v.setText("");
                    //下单前对发物流和发快件的弹窗进行处理
                    showHintDialog(1);
                    break;
                case "1":
                    //发快件时隐藏体积和尺寸
                    v_relative.setVisibility(View.GONE);
                    space_relative.setVisibility(View.GONE);
                    // Express orders hide the volume field but still send a volume, so the
                    // smallest value the keyboard-hide check accepts, 0.001, is filled in.
                    ed_goods_v.setText("0.001");
                    //下单前对发物流和发快件的弹窗进行处理
                    showHintDialog(2);
                    break;
            }
        }

        initData_recur();

        //尺寸输入最多保留两位小数
        ed_spaceHigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The three dimension watchers are identical: more than two decimals are cut to
                // two, a lone "." becomes "0.", and a leading 0 followed by a digit collapses the
                // text to "0". setText re-enters the watcher, which then stops because the new
                // text already passes.
                if (s.toString().contains(".")) {
                    // Digits after the dot are length minus one minus the dot index; for "1.234"
                    // that is 3, so the text is cut before index dot + 3 and becomes "1.23".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + 2 + 1);
                        ed_spaceHigh.setText(s);
                        ed_spaceHigh.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    // Prefixing 0 turns "." into "0." with the cursor after the dot.
                    s = "0" + s;
                    ed_spaceHigh.setText(s);
                    ed_spaceHigh.setSelection(2);
                }

                // Keeps only the 0 when another digit follows it, so "07" becomes "0".
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        ed_spaceHigh.setText(s.subSequence(0, 1));
                        ed_spaceHigh.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ed_spaceWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + 2 + 1);
                        ed_spaceWidth.setText(s);
                        ed_spaceWidth.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    ed_spaceWidth.setText(s);
                    ed_spaceWidth.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        ed_spaceWidth.setText(s.subSequence(0, 1));
                        ed_spaceWidth.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ed_spaceLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + 2 + 1);
                        ed_spaceLength.setText(s);
                        ed_spaceLength.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    ed_spaceLength.setText(s);
                    ed_spaceLength.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        ed_spaceLength.setText(s.subSequence(0, 1));
                        ed_spaceLength.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Drops a leading zero once more text follows, so "07" becomes "7"; replace re-runs the
        // watcher until no leading zero is left, so "007" ends as "7".
        ed_goods_kg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                if (s.toString().length() > 1 && temp.startsWith("0")) {
                    s.replace(0, 1, "");

                }

            }
        });
        // Same leading-zero rule as weight, but a "0." prefix is kept, so "0.5" stays while "05"
        // becomes "5". Any edit resets flag_V_BoardShow so the next keyboard hide normalises the
        // value again.
        ed_goods_v.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                if (s.toString().length() > 1 && temp.startsWith("0") && !temp.startsWith("0.")) {
                    s.replace(0, 1, "");
                }
                flag_V_BoardShow = 0;

            }
        });
        // Pack count gets the plain leading-zero rule: "03" becomes "3".
        ed_packNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                if (s.toString().length() > 1 && temp.startsWith("0")) {
                    s.replace(0, 1, "");
                }
            }
        });
        wjy_fj_tab.setVisibility(View.VISIBLE);
        // Installs the hint toggling on focus and the background taps that close hints and the
        // keyboard.
        itText_EditText();
        //监听键盘的高度
        SoftKeyBoardListener.setListener(this, onSoftKeyBoardChangeListener);
        // Builds the receive-time wheel lists once for the whole life of the screen.
        initView_addresseTime();

        //监听键盘的隐藏
        KeyboardStateObserver.getKeyboardStateObserver(ShipmentsActivity.this).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {

                    }

                    @Override
                    public void onKeyboardHide() {

                        ed_hint();
                    }
                });

        // Weight focus: gaining it snapshots the text and shows the weight hint; losing it records
        // the value and compares with the snapshot. If either is empty the fee is recomputed only
        // when the strings differ, keeping the coupon; otherwise a numeric change clears the
        // coupon first. Example: "10" to "10.0" sends nothing, "10" to "12" clears coupons_id and
        // recomputes.
        ed_goods_kg.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    ed_goods_kgData = ed_goods_kg.getText().toString().trim();
                    kg_hint.setVisibility(View.VISIBLE);
                    V_hint.setVisibility(View.GONE);
                    textEditText = ed_goods_kg;
                    // Scrolls to half the field's on-screen y, so a field at y 900 scrolls the
                    // view to 450.
                    vscrollView.scrollTo(0, getTextH(ed_goods_kg));
                } else {
                    //记录操作数据,将重量添加进去
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("send-d4-" + showType, ed_goods_kg.getText().toString());
                    //重量的逻辑
                    String ed_goods_kg_str_data = ed_goods_kg.getText().toString();
                    if (StringUtil.isEmpty(ed_goods_kg_str_data) || StringUtil.isEmpty(ed_goods_kgData)) {
                        //先判断是否为空，再去任何处理
                        if (!ed_goods_kg_str_data.equals(ed_goods_kgData)) {
                            initData_money();
                        }
                    } else if (!equalsData(ed_goods_kg_str_data, ed_goods_kgData)) {
                        //重量改变的话需要使优惠券为不使用
                        coupons_type = "init";
                        coupons_id = "";
                        initData_money();
                    }
                }
            }


        });
        // Volume focus follows the same snapshot, compare and coupon-reset rules as weight, with
        // its own snapshot field and record key.
        ed_goods_v.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    ed_goods_vData = ed_goods_v.getText().toString().trim();
                    textEditText = ed_goods_v;
                    kg_hint.setVisibility(View.GONE);
                    V_hint.setVisibility(View.VISIBLE);
                    vscrollView.scrollTo(0, getTextH(ed_goods_v));
                } else {
                    //记录操作数据,将体积添加进去
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("send-d5-" + showType, ed_goods_v.getText().toString());
                    //体积的逻辑
                    String ed_goods_v_str_data = ed_goods_v.getText().toString();
                    if (StringUtil.isEmpty(ed_goods_v_str_data) || StringUtil.isEmpty(ed_goods_vData)) {
                        //先判断是否为空，再去任何处理
                        if (!ed_goods_v_str_data.equals(ed_goods_vData)) {
                            initData_money();
                        }
                    } else if (!equalsData(ed_goods_v_str_data, ed_goods_vData)) {
                        //体积改变的话需要使优惠券为不使用
                        coupons_type = "init";
                        coupons_id = "";
                        initData_money();
                    }
                }
            }


        });
        // Pack count and the three dimensions only scroll on focus and record their value on blur;
        // none of them is sent to the fee call.
        ed_packNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    textEditText = ed_packNum;
                    getTextHButton(ed_packNum);


                } else {
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("send-d8-" + showType, ed_packNum.getText().toString());
                }

            }


        });
        ed_spaceLength.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    textEditText = ed_spaceLength;
                    getTextHButton(ed_spaceLength);
                } else {
                    //记录操作数据
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("send-12-" + showType, ed_spaceLength.getText().toString());
                }
            }
        });
        ed_spaceWidth.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    textEditText = ed_spaceWidth;
                    getTextHButton(ed_spaceWidth);
                } else {
                    //记录操作数据
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("send-13-" + showType, ed_spaceWidth.getText().toString());
                }
            }
        });
        ed_spaceHigh.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    textEditText = ed_spaceHigh;
                    getTextHButton(ed_spaceHigh);
                } else {
                    //记录操作数据
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("send-14-" + showType, ed_spaceHigh.getText().toString());
                }
            }
        });
    }

    /**
     * Numeric equality via compareTo, so scale is ignored: "1.50" equals "1.5". Non-numeric
     * text such as "." falls back to plain string comparison.
     */
    private boolean equalsData(String ed_goods_kg_str_data, String old_kg) {
        try {
            BigDecimal kg_bigdecimal_new = new BigDecimal(ed_goods_kg_str_data);
            BigDecimal kg_bigdecimal_old = new BigDecimal(old_kg);
            return kg_bigdecimal_new.compareTo(kg_bigdecimal_old) == 0;
        } catch (NumberFormatException e) {
            return ed_goods_kg_str_data.equals(old_kg);
        }
    }

    /**
     * 获取分享和短信的数据
     */
    private void initData_noteOrShare(String id) {
        // Asks for the order's share data under what code 10; on success the response body is not
        // read, only the share dialog is opened, and that dialog takes its data from bean.
        dialog = LoadingUtil.createLoadingDialog(ShipmentsActivity.this);
        dialog.show();
        // ONLY_REQUEST_NETWORK makes NoHttp skip its cache, so each call reaches the server.
        request = NoHttp.createStringRequest(SHIPMENTS_URL + "br/config/getOrderShareInfo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // Authorization carries the stored token and wjyId the stored login id; the same two
            // headers go on every request in this class.
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.addHeader("osType", "2");
            request.add("orderId", id);
            CallServer.getRequestInstance().add(this, 10, request, httpListener, true, false);
        }
    }

    /**
     * 拉取发单页面数据
     */
    private void initData_recur() {
        // Requests page data under what code 9; orderId is added even when absent for a new order,
        // and the response fills bean9 and runs initViewData.
        request = NoHttp.createStringRequest(SHIPMENTS_URL + "br/sender/getSendPageData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        dialog = LoadingUtil.createLoadingDialog(ShipmentsActivity.this);
        dialog.show();
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.addHeader("osType", "2");
            request.add("orderId", orderId);
            CallServer.getRequestInstance().add(this, 9, request, httpListener, true, false);
        }
    }

    /**
     * 初始化收货时间段的选项
     */
    private void initView_addresseTime() {
        // Builds the wheel lists. Start hours run 08:00 to 23:00 then 00:00 to 07:00, end hours
        // 17:00 to 23:00, 00:00 to 09:00, then 10:00 to 16:00, 24 entries each; the dialog reports
        // both the texts and their indexes.
        data_wheel_week_sta.add("周一");
        data_wheel_week_sta.add("周二");
        data_wheel_week_sta.add("周三");
        data_wheel_week_sta.add("周四");
        data_wheel_week_sta.add("周五");
        data_wheel_week_sta.add("周六");
        data_wheel_week_sta.add("周日");

        data_wheel_week_end.add("周日");
        data_wheel_week_end.add("周一");
        data_wheel_week_end.add("周二");
        data_wheel_week_end.add("周三");
        data_wheel_week_end.add("周四");
        data_wheel_week_end.add("周五");
        data_wheel_week_end.add("周六");

        // Hours below 10 are padded by hand: i = 8 gives "08:00".
        for (int i = 8; i < 10; i++) {
            data_wheel_time_sta.add("0" + i + ":00");
        }
        for (int j = 10; j < 24; j++) {
            data_wheel_time_sta.add(j + ":00");
        }
        for (int k = 0; k < 8; k++) {
            data_wheel_time_sta.add("0" + k + ":00");
        }
        for (int k_sd = 17; k_sd < 24; k_sd++) {
            data_wheel_time_end.add(k_sd + ":00");
        }
        for (int t = 0; t < 10; t++) {
            data_wheel_time_end.add("0" + t + ":00");
        }
        for (int k_sd = 10; k_sd < 17; k_sd++) {
            data_wheel_time_end.add(k_sd + ":00");
        }
    }

    //键盘监听事件
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

        @Override
        public void keyBoardShow(int height) {
            //键盘打开
            Log.i(TAG, "键盘显示 高度 : " + height);

        }

        // Keyboard hide drives the input pipeline: clearing focus fires the blur handlers that may
        // recompute the fee, then the volume is normalised, and with a weight present the way
        // check and the valuation lookup run.
        @Override
        public void keyBoardHide(int height) {

            // Clearing focus is what triggers the weight and volume blur logic when the user only
            // dismisses the keyboard.
            if (textEditText != null) {
                textEditText.clearFocus();
            }
            //键盘关闭
            Log.i(TAG, "键盘隐藏 高度 : " + height);

            //键盘隐藏的时候处理体积框，保留3位小数，小于0.001的话就自动改为0.001
            if (flag_V_BoardShow == 0) {
                // Normalises once per edit: more than three decimals are rounded half-up to three,
                // and anything below 0.001 becomes 0.001. Example: "0.0004" is first shown as
                // 0.000, then its unrounded value is compared with 0.001 and replaced by 0.001;
                // "1.23456" becomes 1.235. A lone "." is excluded because BigDecimal cannot parse
                // it.
                if (!DataUtil.isEmpty(ed_goods_v.getText().toString().trim()) && !".".equals(ed_goods_v.getText().toString().trim())) {
                    BigDecimal ed_goods_v_big = new BigDecimal(ed_goods_v.getText().toString().trim());
                    BigDecimal ed_goods_v_big_min = new BigDecimal("0.001");
                    if (ed_goods_v.getText().toString().trim().contains(".")) {
                        int pos = ed_goods_v.getText().toString().trim().indexOf(".");
                        String substring = ed_goods_v.getText().toString().trim().substring(pos, ed_goods_v.getText().toString().trim().length());
                        // The substring starts at the dot, so a length over 4 means more than
                        // three decimals.
                        if (substring.length() > 4) {
                            ed_goods_v.setText(ed_goods_v_big.setScale(3, BigDecimal.ROUND_HALF_UP) + "");//精确到几位小数并结合五入算法
                            MyToast.show_long("保留3位小数");
                        }
                    }
                    if (ed_goods_v_big.compareTo(ed_goods_v_big_min) == -1) {
                        MyToast.show_long("总体积最小填写0.001");
                        ed_goods_v.setText("0.001");

                    }
                    // Each setText above fires the volume watcher, which sets this flag to 0;
                    // assigning 1 afterwards keeps the value from being normalised again until the
                    // user edits it.
                    flag_V_BoardShow = 1;
                }
            }

            // Without a weight neither server check runs.
            if (DataUtil.isEmpty(ed_goods_kg.getText().toString().trim())) {
                return;
            }

            //隐藏的时候判断是否需要检查物品类型的
            if (flag_keyBoardShow == 0) {
                // Repeats on each hide until the check has shown its warning once.
                initData_checkWayHold();
            }
            //在这里进行对物品的计费方式的获取
            if (flag_keyBoardShow_kg_v != 0 || DataUtil.isEmpty(ed_goods_kg.getText().toString().trim()) || DataUtil.isEmpty(ed_goods_v.getText().toString().trim())) {
                // The valuation lookup needs both weight and volume; when it is skipped, any
                // earlier key is cleared so a stale valuationType is not submitted.
                imputed_price_str = "";
                return;
            }
            initData_judgeValuationType();
        }

    };


    /**
     * Returns half of the field's y on screen, or 0 when the field is at or above the top edge or
     * the lookup throws.
     */
    public int getTextH(EditText ed) {
        try {
            int[] location1 = new int[2];
            ed.getLocationOnScreen(location1);
            int x1 = location1[0];
            int ys = location1[1];
            if (ys > 0) {
                return ys / 2;
            }
        } catch (Exception ex) {
        }
        return 0;
    }

    /**
     * A field drawn below y 1500 makes the view jump to the fixed offset 1800; fields higher up
     * leave the scroll as it is.
     */
    public void getTextHButton(EditText ed) {
        try {
            int[] location1 = new int[2];
            ed.getLocationOnScreen(location1);
            int x1 = location1[0];
            int ys = location1[1];
            Log.e("getTextHButton", "y=" + ys);
            if (ys > 1500) {
                vscrollView.scrollTo(0, 1800);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * 发快件时校验物品的重量和体积
     */

    private void initData_checkWayHold() {
        // Logistics (way "2") skips the check; otherwise weight and volume are sent with the way,
        // and the answer under what code 12 may show a warning once.
        if ("2".equals(addresser_type)) {
            return;
        }

        request = NoHttp.createStringRequest(SHIPMENTS_URL + "br/order/sender/checkWayHold", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.addHeader("osType", "2");
            request.add("way", addresser_type);
            request.add("goodsWeight", ed_goods_kg.getText().toString().trim());
            request.add("goodsVolume", ed_goods_v.getText().toString().trim());
            CallServer.getRequestInstance().add(this, 12, request, httpListener, true, false);
        }
    }


    //输入框焦点和空白区域点击的处理
    private void itText_EditText() {
        //重量输入框得到和失去焦点时的处理
        ed_goods_kg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    Log.i(TAG, "重量" + "onFocusChange: 此处为得到焦点时的处理内容");
                    kg_hint.setVisibility(View.VISIBLE);

                } else {

                    Log.i(TAG, "重量" + "onFocusChange: 此处为失去焦点时的处理内容");
                    V_hint.setVisibility(View.GONE);
                    kg_hint.setVisibility(View.GONE);
                }
            }
        });
        ed_goods_v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    Log.i(TAG, "体积" + "onFocusChange: 此处为得到焦点时的处理内容");
                    V_hint.setVisibility(View.VISIBLE);

                } else {

                    Log.i(TAG, "体积" + "onFocusChange: 此处为失去焦点时的处理内容");
                    V_hint.setVisibility(View.GONE);
                    kg_hint.setVisibility(View.GONE);
                }
            }
        });
        ed_packNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    Log.i(TAG, "体积" + "onFocusChange: 此处为得到焦点时的处理内容");
                    V_hint.setVisibility(View.GONE);
                    kg_hint.setVisibility(View.GONE);

                } else {
                    Log.i(TAG, "体积" + "onFocusChange: 此处为失去焦点时的处理内容");
                    V_hint.setVisibility(View.GONE);
                    kg_hint.setVisibility(View.GONE);

                }
            }
        });


        //点击空白区域隐藏键盘和提示框

        father_relative.setOnClickListener(new View.OnClickListener() {
            // Taps on the background containers hide the unit hints and the keyboard.
            @Override
            public void onClick(View view) {
                ed_hint();
            }
        });
        vscrollView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "onClick: 点击scrollView父布局区域取消输入框焦点");
                ed_hint();
            }
        });
        Linear_father.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "onClick: 点击收件人父布局区域取消输入框焦点");
                ed_hint();
            }
        });
        bo_relativi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "onClick: 点击收件人父布局区域取消输入框焦点");
                ed_hint();
            }
        });

    }

    /**
     * 进行相机权限是否开通的判断
     */
    private void getRuntimeRight() {
        // Camera permission check: when missing, a rationale dialog is shown and request code 1
        // used, whose grant opens the camera; when present the camera opens at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_camera));
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            jumpScanPage();
        }
    }

    /**
     * 进行存储权限是否开通的判断
     */
    private void getRuntimeRight_write() {
        // Storage check for the camera path under request code 3; a new or existing grant opens
        // the camera.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //没有存储权限，需要去申请显示提示权限的理由
            CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_storage));
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
        } else {
            jumpScanPage();

        }
    }

    /**
     * 进行相册权限是否开通的判断
     */
    private void getRuntimeRight_() {
        // Storage check for the album under request code 2; a new or existing grant opens the
        // in-app album.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //没有相册权限，需要去申请显示提示权限的理由
            CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_photo));
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else {
            openAlbum();

        }
    }

    /**
     * 网络请求返回值
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        // Dismisses the current loading dialog, parses the body as JSON and switches on the what
        // code given when the request was queued. A result counts as successful when its code is
        // "0"; otherwise its message is toasted.
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Only HTTP 200 non-HEAD responses are parsed. Unparseable bodies leave jsonObject
            // null and show no message.
            if (response.getHeaders().getResponseCode() == 200) {// 请求成功
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // What codes: 0 goods types, 1 delivery time, 2 fee, 3 save, 4 and 5 photo
                    // upload, 6 package types, 7 valuation type, 8 send-page data by way, 9 page
                    // data, 10 share data, 12 weight and volume check, 13 update.
                    switch (what) {

                        /**
                         *获取物品类型的数据
                         */
                        case 0:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<ArrayList<String>>() {
                                    }.getType();
                                    // The result is a plain JSON array of strings.
                                    noticeList = gson.fromJson(jsonObject.getString("result"), type);
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        /**
                         *配送时效回调数据进行解析
                         */
                        case 1:

                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    addsite_two_send_bean bean = GsonControl.getPerson(jsonObject.getString("result"), addsite_two_send_bean.class);
                                    if (bean != null) {
                                        // Minutes are kept for deliveryLimitMinutes on save, while
                                        // the display text itself is sent as deliveryLimitTime.
                                        SendTime.setText("揽件后" + bean.getTime());
                                        minutes = bean.getMinutes();
                                    }
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        /**
                         *计算费用的回调
                         */
                        case 2:

                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    addsite_two_money_bean bean = GsonControl.getPerson(jsonObject.getString("result"), addsite_two_money_bean.class);
                                    if (bean != null) {
                                        //起初给优惠券id赋值
                                        if (bean.getDiscountCouponId() > 0) {
                                            // A positive coupon id from the server replaces the
                                            // local one, so the branch below treats a coupon as
                                            // applied.
                                            coupons_id = bean.getDiscountCouponId() + "";
                                        }
                                        tv_realTotalFee.setText("¥" + bean.getRealTotalFee());
                                        priceChangeFlag = "1";
                                        //未使用优惠券
                                        if ("".equals(coupons_id)) {
                                            // No coupon: show the real fee, store the fee figures
                                            // used on submit and clear every discount field.
                                            // coupons_type returns to "init" unless it is "0", the
                                            // explicit no-coupon choice.
                                            money_two_addsite.setText("二次派送费¥ " + bean.getSecondFee());
                                            money_two_addsite_str = bean.getSecondFee();
                                            money.setText(bean.getRealFee());
                                            TotalFee = bean.getFee();
                                            TotalFee_bid = bean.getFee();
                                            orderBidMinFee = bean.getOrderBidMinFee();
                                            getTotalFee = bean.getTotalFee();
                                            setdiscountTotalFeeData(bean.getDiscountAmount());
                                            discountFee = "";
                                            discountSecondFee = "";
                                            discountAmount = "";
                                            discountTotalFee = "";

                                            if ("0".equals(coupons_type)) {
                                                Log.i(TAG, "onSucceed: 这里就是不使用优惠卷的判断");
                                            } else {
                                                coupons_type = "init";
                                            }

                                        } else {
                                            //使用了优惠
                                            if ("4".equals(coupons_type)) {

                                                //按调价后的费用计算优惠
                                                BigDecimal oldDiscountTotalFee = new BigDecimal(bean9.getOldFee());
                                                // Type "4": the shown fee is the server fee and the
                                                // caption uses fee minus bean9's old fee, which
                                                // setdiscountTotalFeeData labels as a discount only
                                                // when positive. Example: fee 55 and old fee 50 give
                                                // 5.0. This branch reads bean9, so page data must
                                                // already be loaded.
                                                BigDecimal realDiscountTotalFee = new BigDecimal(bean.getFee());
                                                money.setText(bean.getFee());
                                                tv_realTotalFee.setText("¥" + bean.getTotalFee());
                                                setdiscountTotalFeeData((realDiscountTotalFee.subtract(oldDiscountTotalFee)).doubleValue() + "");

                                            } else {
                                                tv_realTotalFee.setText("¥" + bean.getRealTotalFee());
                                                money.setText(bean.getRealFee());
                                                setdiscountTotalFeeData(bean.getDiscountAmount());
                                            }
                                            // Both coupon branches store the discount breakdown
                                            // that save and update send.
                                            money_two_addsite.setText("二次派送费¥ " + bean.getSecondFee());
                                            money_two_addsite_str = bean.getSecondFee();
                                            TotalFee = bean.getFee();
                                            TotalFee_bid = bean.getFee();
                                            orderBidMinFee = bean.getOrderBidMinFee();
                                            getTotalFee = bean.getTotalFee();
                                            discountAmount = bean.getDiscountAmount();
                                            discountFee = bean.getDiscountFee();
                                            discountSecondFee = bean.getDiscountSecondFee();
                                            discountTotalFee = bean.getDiscountTotalFee();

                                        }


                                    }
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        /**
                         *解析下单按钮的回调
                         */
                        case 3:

                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    //通知刷新数据
                                    if (what != 13) {
                                        // Lets other screens listening on EventBus reload their
                                        // order data.
                                        EventBus.getDefault().post(new RefreshDataEvent(true));
                                    }
                                    bean = GsonControl.getPerson(jsonObject.getString("result"), indent_ok_bean.class);
                                    // Without a parsed order or a known payment mode nothing more
                                    // happens; the return leaves onSucceed.
                                    if (bean == null || DataUtil.isEmpty(noPay)) {
                                        return;
                                    }
                                    // "0" opens the share dialog; "1" opens the payment screen
                                    // unless the amount is "0" or "0.00", in which case the share
                                    // dialog opens too.
                                    switch (noPay) {
                                        case "0":
                                            init_noteOrShare();
                                            break;
                                        case "1":
                                            if (!"0".equals(bean.getMoney()) && !"0.00".equals(bean.getMoney())) {
                                                Intent intent = new Intent(ShipmentsActivity.this, indent_payActivity.class);
                                                intent.putExtra("id", bean.getId());
                                                intent.putExtra("orderId", bean.getId());
                                                intent.putExtra("money", bean.getMoney());
                                                intent.putExtra("type_intent", "1");
                                                intent.putExtra("pay_type_intent", "addsite");
                                                startActivity(intent);
                                                // Finishing here removes the form, so backing out of
                                                // payment does not return to it.
                                                finish();
                                            } else {
                                                init_noteOrShare();
                                            }
                                            break;
                                    }
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        /**
                         *图片上传返回的结果
                         */
                        case 4:
                        case 5:
                            try {
                                // Both upload codes put the returned half path into the slot at
                                // recordPosition, which also adds the next add slot, and record it
                                // under the send-d6 key.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    add_user_three_id_bean bean = GsonControl.getPerson(jsonObject.getString("result"), add_user_three_id_bean.class);
                                    if (bean != null) {
                                        addImgList(bean.getHalfPath());
                                        OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("send-d6-" + showType, bean.getHalfPath());
                                    }
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }

                                } else {
                                    if (jsonObject != null) {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        /**
                         *获取包装类型列表的数据
                         */
                        case 6:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<ArrayList<String>>() {
                                    }.getType();
                                    noticeList_listPackageType = gson.fromJson(jsonObject.getString("result"), type);
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        /**
                         *判断物品的计费方式的接口
                         */
                        case 7:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    // The returned key is stored as imputed_price_str and sent as
                                    // valuationType on save and update.
                                    judgeValuationType_bean bean = GsonControl.getPerson(jsonObject.getString("result"), judgeValuationType_bean.class);
                                    if (bean != null) {
                                        imputed_price_str = bean.getKey();
                                    }
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        /**
                         * 获取特殊配送接口的数据
                         */
                        case 8:

                            try {

                                // One result object holds the goods types, package types and
                                // special-delivery options; it is parsed again as
                                // address_getSend_bean only to read noPay.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    Gson gson = new Gson();
                                    JSONObject jsonObject_result = new JSONObject(jsonObject.optString("result"));
                                    Type type = new TypeToken<ArrayList<String>>() {
                                    }.getType();
                                    Type type_two = new TypeToken<ArrayList<addsiteTwoGetSendPageData_bean>>() {
                                    }.getType();
                                    noticeList = gson.fromJson(jsonObject_result.optString("goodsTypeList"), type);
                                    noticeList_listPackageType = gson.fromJson(jsonObject_result.optString("packageTypeList"), type);
                                    specialSendOptionNewLists = gson.fromJson(jsonObject_result.optString("specialSendOptionNewList"), type_two);
                                    // Values are appended to specialSendOptionList, which
                                    // initViewData also appends to.
                                    for (int j = 0; j < specialSendOptionNewLists.size(); j++) {
                                        specialSendOptionList.add(specialSendOptionNewLists.get(j).getValue());
                                    }

                                    address_getSend_bean bean = GsonControl.getPerson(jsonObject.getString("result"), address_getSend_bean.class);
                                    noPay = bean.getNoPay();
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 9:

                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    // initViewData returns at once if parsing gave null.
                                    bean9 = GsonControl.getPerson(jsonObject.getString("result"), getSendPageData_NewBean.class);
                                    initViewData();
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        /**
                         *解析微信分享和短信分享的回调结果
                         */
                        case 10:

                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: 获取订单分享和短信的数据成功");
                                    // Success only opens the share dialog; the dialog still reads
                                    // bean from the save or update response.
                                    init_noteOrShare();
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 12:
                            //校验物品的接口
                            try {

                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    checkWayHold_bean bean = GsonControl.getPerson(jsonObject.getString("result"), checkWayHold_bean.class);
                                    //showFlag 为1 表示需要显示提示
                                    if (1 == bean.getShowFlag()) {
                                        // showFlag 1 shows the server text in a dialog and sets
                                        // flag_keyBoardShow, so the check is not repeated on later
                                        // keyboard hides.
                                        flag_keyBoardShow = 1;
                                        // This local dialog hides the dialog field inside this
                                        // block, so dismissing it leaves the loading dialog
                                        // reference alone.
                                        wjy_state_dialog dialog = new wjy_state_dialog(ShipmentsActivity.this).builder("0.85");
                                        dialog.setTitle("提示");
                                        dialog.setContext(bean.getShowContent());
                                        dialog.setCancelable(true);
                                        dialog.setNegativeButton("", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                            }
                                        });
                                        dialog.setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();

                                            }
                                        });
                                        dialog.show();
                                        //关闭键盘
                                        ed_hint();
                                    }
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;

                        /**
                         * 编辑发单
                         */
                        case 13:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    //通知刷新数据
                                    EventBus.getDefault().post(new RefreshDataEvent(true));
                                    // Update follows the save flow: event, parse order, then share
                                    // dialog or payment screen depending on noPay and the amount.
                                    bean = GsonControl.getPerson(jsonObject.getString("result"), indent_ok_bean.class);
                                    if (bean == null || DataUtil.isEmpty(noPay)) {
                                        return;
                                    }
                                    switch (noPay) {
                                        case "0":
                                            init_noteOrShare();
                                            break;
                                        case "1":
                                            if (!"0".equals(bean.getMoney()) && !"0.00".equals(bean.getMoney())) {
                                                Intent intent = new Intent(ShipmentsActivity.this, indent_payActivity.class);
                                                intent.putExtra("id", bean.getId());
                                                intent.putExtra("orderId", bean.getId());
                                                intent.putExtra("money", bean.getMoney());
                                                intent.putExtra("type_intent", "1");
                                                intent.putExtra("pay_type_intent", "addsite");
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                init_noteOrShare();
                                            }
                                            break;
                                    }


                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }

                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged; the loading dialog closes and no message is shown.
            Log.e(TAG, "onFailed: " + exception);
            if (dialog != null) {
                dialog.dismiss();
            }
        }


    };

    /**
     * 计算配送时效
     */
    private void initData_send() {
        // Needs both address lists to have a first id, with silent validation; queued as what code
        // 1 without a loading dialog.
        if (!getAddressListId(false)) {
            return;
        }
        request = NoHttp.createStringRequest(SHIPMENTS_URL + "br/order/sender/new/calculateDeliveryTime", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");

            request.add("way", addresser_type);
            request.add("type", form);
            request.add("senderAddressIdList", senderAddressId);
            request.add("receiverAddressIdList", receiverAddressId);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * 计算费用
     */
    private void initData_money() {
        // Silently skips when addresses are incomplete. Otherwise sends weight, volume, both id
        // lists, coupon state and the loading window with seconds added, so a start ending in
        // HH:mm becomes HH:mm:00; with no time picked the fields are just ":00". The answer
        // arrives as what code 2.
        if (!getAddressListId(false)) {
            return;
        }
        dialog = LoadingUtil.createLoadingDialog(ShipmentsActivity.this);
        dialog.show();
        kg = ed_goods_kg.getText().toString().trim();
        goods_v = ed_goods_v.getText().toString().trim();
        request = NoHttp.createStringRequest(SHIPMENTS_URL + "br/order/sender/new/calculateFee", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.add("way", addresser_type);
            request.add("type", form);
            request.add("goodsWeight", kg);
            request.add("goodsVolume", goods_v);
            request.add("senderAddressIdList", senderAddressId);
            request.add("receiverAddressIdList", receiverAddressId);
            request.add("discountCouponId", coupons_id);
            //优惠券是否未用的情况
            request.add("noUseDiscountFlag", noUseDiscountFlag);
            request.add("collectTimeStart", time_sta_str + ":00");
            request.add("collectTimeEnd", addsite_time_str + ":00");
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    /**
     * 提交订单
     */
    private void initData_ok() {
        // Creates the order under what code 3 from the form plus values stored by earlier
        // responses: fee and discount fields from the fee call, minutes from the delivery-time
        // call, valuationType from the valuation call. The address ids are those getAddressListId
        // stored during submit validation.
        dialog = LoadingUtil.createLoadingDialog(ShipmentsActivity.this);
        dialog.show();
        request = NoHttp.createStringRequest(SHIPMENTS_URL + "br/order/sender/save", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.addHeader("osType", "2");
            // courierId is filled from the stored login id, the same value as the wjyId header.
            request.add("courierId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.add("way", addresser_type);
            request.add("type", form);
            request.add("goodsWeight", ed_goods_kg.getText().toString().trim());
            request.add("goodsVolume", ed_goods_v.getText().toString().trim());
            request.add("senderAddressIdList", senderAddressId);
            request.add("receiverAddressIdList", receiverAddressId);
            request.add("goodsType", itemType.getText().toString().trim());
            request.add("goodsImages", getOrderImg());
            request.add("collectTimeStart", time_sta_str);
            request.add("collectTimeEnd", addsite_time_str);
            request.add("deliveryLimitTime", SendTime.getText().toString().trim());
            request.add("deliveryLimitMinutes", minutes);
            // TotalFee is the server fee, the bid price from the coupon page, or the real fee of a
            // restored order, whichever was set last.
            request.add("fee", TotalFee);
            request.add("secondFee", money_two_addsite_str);
            request.add("discountCouponId", coupons_id);
            request.add("discountFee", discountFee);
            request.add("discountSecondFee", discountSecondFee);
            request.add("discountAmount", discountAmount);
            request.add("valuationType", imputed_price_str);
            request.add("packageType", packType.getText().toString());
            request.add("packageNumber", ed_packNum.getText().toString().trim());
            request.add("receiveTimeWeekStart", receiveTimeWeekStart);
            request.add("receiveTimeWeekEnd", receiveTimeWeekEnd);
            request.add("receiveTimeStart", receiveTimeStart);
            request.add("receiveTimeEnd", receiveTimeEnd);
            request.add("specialSendOption", specialSend_str);
            request.add("specialSendDesc", specialSendDesc);
            request.add("lng", app.getLngApp());
            request.add("lat", app.getLatApp());
            request.add("spaceLength", ed_spaceLength.getText().toString().trim());
            request.add("spaceWidth", ed_spaceWidth.getText().toString().trim());
            request.add("spaceHigh", ed_spaceHigh.getText().toString().trim());
            CallServer.getRequestInstance().add(this, 3, request, httpListener, true, false);
        }
    }


    /**
     * 返回订单图片，用分号隔开
     *
     * @return
     */
    private String getOrderImg() {
        // Joins photo paths with ";" up to the first empty slot, so ["a","b",""] gives "a;b" and
        // [""] gives "".
        String orderImg = "";
        for (int i = 0; i < lunbo_halfpath.size(); i++) {
            if (StringUtil.isEmpty(lunbo_halfpath.get(i))) {
                break;
            }
            if (i != 0) {
                orderImg = orderImg + ";" + lunbo_halfpath.get(i);
            } else {
                orderImg = lunbo_halfpath.get(i);
            }
        }
        return orderImg;
    }


    /**
     * 编辑发单
     */
    private void toOrderUpdate() {
        // Edits the order under what code 13 with the same fields as a new order plus orderId and
        // priceChangeFlag.
        dialog = LoadingUtil.createLoadingDialog(ShipmentsActivity.this);
        dialog.show();
        request = NoHttp.createStringRequest(SHIPMENTS_URL + "br/order/sender/update", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.addHeader("osType", "2");
            request.add("courierId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.add("orderId", orderId);
            request.add("way", addresser_type);
            request.add("type", form);
            request.add("goodsWeight", ed_goods_kg.getText().toString().trim());
            request.add("goodsVolume", ed_goods_v.getText().toString().trim());
            request.add("senderAddressIdList", senderAddressId);
            request.add("receiverAddressIdList", receiverAddressId);
            request.add("goodsType", itemType.getText().toString().trim());
            request.add("goodsImages", getOrderImg());
            request.add("collectTimeStart", time_sta_str);
            request.add("collectTimeEnd", addsite_time_str);

            request.add("deliveryLimitTime", SendTime.getText().toString().trim());
            request.add("deliveryLimitMinutes", minutes);
            request.add("fee", TotalFee);
            request.add("secondFee", money_two_addsite_str);

            //传给后台优惠券信息
            request.add("discountCouponId", coupons_id);
            request.add("discountFee", discountFee);
            request.add("discountSecondFee", discountSecondFee);
            request.add("discountAmount", discountAmount);


            request.add("valuationType", imputed_price_str);
            request.add("packageType", packType.getText().toString());
            request.add("packageNumber", ed_packNum.getText().toString().trim());
            request.add("receiveTimeWeekStart", receiveTimeWeekStart);
            request.add("receiveTimeWeekEnd", receiveTimeWeekEnd);
            request.add("receiveTimeStart", receiveTimeStart);
            request.add("receiveTimeEnd", receiveTimeEnd);
            request.add("specialSendOption", specialSend_str);
            request.add("specialSendDesc", specialSendDesc);
            request.add("priceChangeFlag", priceChangeFlag);
            request.add("lng", app.getLngApp());
            request.add("lat", app.getLatApp());
            request.add("spaceLength", ed_spaceLength.getText().toString().trim());
            request.add("spaceWidth", ed_spaceWidth.getText().toString().trim());
            request.add("spaceHigh", ed_spaceHigh.getText().toString().trim());
            CallServer.getRequestInstance().add(this, 13, request, httpListener, true, false);
        }
    }

    /**
     * 拼接装货和卸货地址的id，任一为空时返回false
     */
    private boolean getAddressListId(boolean flag) {

        // Joins the ids of each list with commas, stopping at the first row without an id, and
        // checks senders before receivers. Only when both joins are non-empty are they stored and
        // true returned; with flag true a failing side is toasted. Example: sender ids 3, 9 and
        // receiver ids 7, blank, 8 store "3,9" and "7".
        if (placeReceiptAdapter == null) {
            return false;
        }
        if (addAddressAdapter == null) {
            return false;
        }

        String senderAddressIdList = "";
        String senderAddressId = "";
        // Re-points the list fields at the adapters' current lists.
        consignerList = addAddressAdapter.getDatas();
        consigneeList = placeReceiptAdapter.getDatas();
        for (int i = 0; i < consignerList.size(); i++) {
            if (StringUtils.isEmpty(consignerList.get(i).getId())) {
                break;
            }
            if (i == 0) {
                senderAddressId = consignerList.get(i).getId();
            } else {
                senderAddressId = senderAddressId + "," + consignerList.get(i).getId();
            }

        }
        if (StringUtils.isEmpty(senderAddressId)) {
            if (flag) {
                MyToast.show("装货地址有误");
            }
            return false;
        }

        // The local senderAddressIdList collects receiver ids and becomes receiverAddressId.
        for (int i = 0; i < consigneeList.size(); i++) {
            if (StringUtils.isEmpty(consigneeList.get(i).getId())) {
                break;
            }
            if (i == 0) {
                senderAddressIdList = consigneeList.get(i).getId();
            } else {
                senderAddressIdList = senderAddressIdList + "," + consigneeList.get(i).getId();
            }

        }
        if (StringUtils.isEmpty(senderAddressIdList)) {
            if (flag) {
                MyToast.show("卸货地址有误");
            }
            return false;
        }
        this.senderAddressId = senderAddressId;
        this.receiverAddressId = senderAddressIdList;
        return true;
    }

    /**
     * 判断地址是否未变化，变化时更新记录的地址id
     */
    private boolean getAddressListIdOk() {

        // Joins the ids the same way as getAddressListId but without rejecting empty results, then
        // returns true when both joins equal the stored fields; otherwise it stores them and
        // returns false. Example: stored "3" and "7", receiver changed to 8, returns false and
        // stores "3" and "8".
        String senderAddressIdList = "";
        String senderAddressId = "";
        consignerList = addAddressAdapter.getDatas();
        consigneeList = placeReceiptAdapter.getDatas();
        for (int i = 0; i < consignerList.size(); i++) {
            if (StringUtils.isEmpty(consignerList.get(i).getId())) {
                break;
            }
            if (i == 0) {
                senderAddressId = consignerList.get(i).getId();
            } else {
                senderAddressId = senderAddressId + "," + consignerList.get(i).getId();
            }

        }

        for (int i = 0; i < consigneeList.size(); i++) {
            if (StringUtils.isEmpty(consigneeList.get(i).getId())) {
                break;
            }
            if (i == 0) {
                senderAddressIdList = consigneeList.get(i).getId();
            } else {
                senderAddressIdList = senderAddressIdList + "," + consigneeList.get(i).getId();
            }

        }
        boolean isOk = false;
        if (this.senderAddressId.equals(senderAddressId) && this.receiverAddressId.equals(senderAddressIdList)) {
            isOk = true;
        }
        if (!isOk) {
            this.senderAddressId = senderAddressId;
            this.receiverAddressId = senderAddressIdList;
        }

        return isOk;
    }

    /**
     * 处理优惠券优惠的钱
     *
     * @param s
     */

    private void setdiscountTotalFeeData(String s) {


        // Empty, zero or negative amounts show the suggested-price caption; a positive amount is
        // inserted as given, so "5.0" shows (已优惠¥5.0). A non-empty argument must be numeric for
        // BigDecimal.
        if (DataUtil.isEmpty(s)) {
            coupons_discountTotalFee.setText("(智能建议价)");
        } else {

            BigDecimal temp_discountTotal_data = new BigDecimal(s);
            if (temp_discountTotal_data.doubleValue() > Double.parseDouble("0")) {
                coupons_discountTotalFee.setText(String.format("(已优惠¥%1$s)", s));
            } else {
                coupons_discountTotalFee.setText("(智能建议价)");
            }
        }
    }

    /**
     * 这边需要进行展示的图片赋值
     *
     * @param halfPath
     */
    private void addImgList(String halfPath) {
        // Writes the uploaded path into the slot the user tapped, which onItemClick recorded in
        // recordPosition before the picker opened. If the picker returns several paths (history
        // gallery), the caller moves recordPosition to the trailing add slot before each further
        // path.
        lunbo_halfpath.set(recordPosition, halfPath);
        //最后一张不为空且不足3张时补一个添加位
        String lastData = lunbo_halfpath.get(lunbo_halfpath.size() - 1);
        // Same trailing add-slot rule as initAddImgList.
        if (!StringUtil.isEmpty(lastData)) {
            if (lunbo_halfpath.size() < 3) {
                lunbo_halfpath.add("");
            }
        }
        addImgAdapter.notifyDataSetChanged();
    }

    /**
     * 按键点击的响应事件
     *
     * @param view
     */
    @OnClick({R.id.addresseeTime_relative, R.id.back, R.id.itemType_relative, 2131296427, R.id.tv_kg, R.id.tv_volume, R.id.ok,
            R.id.addresseeTime_text, R.id.coupons_bu, R.id.packType_relative, R.id.packNum_relative, R.id.addressTime_relative,
            R.id.specialSend_relative, R.id.check, R.id.text_agreement, R.id.text_notice, R.id.ll_add_show})
    public void onClick(View view) {
        // Butter Knife routes taps on the listed views here; most branches call ed_hint afterwards
        // to close the hints and the keyboard.
        switch (view.getId()) {
            //点击后退之后的逻辑
            case R.id.back:

                // Records the exit under send-d1 before finishing.
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("send-d1-" + showType);
                finish();
                ed_hint();
                break;
            //装货时间，完成时间
            case R.id.addresseeTime_relative:
                //记录打开选择器前的时间
                new_time_sta_str = time_sta_str;
                new_addsite_time_str = addsite_time_str;
                // Edits use the picker preset from the saved order; new orders reopen with the
                // last chosen times.
                if ("update".equals(orderType)) {
                    initView_time();
                } else {
                    //下单页面的时间逻辑
                    initView_time_new();
                }

                ed_hint();
                break;
            //展开更多信息
            case R.id.ll_add_show:
                showFurtherInformation();
                break;
            //提交表单数据到后台
            case R.id.ok:

                // Submit validates in order: addresses (with toasts), loading time, goods type,
                // weight and volume present and not "0", at least one photo, agreement ticked,
                // then a double-tap guard. Only after all pass does the price reminder or the
                // confirmation dialog open.
                ed_hint();
                //进行接收地址的判断
                boolean addressListId = getAddressListId(true);
                if (!addressListId) {
                    return;
                }

                //装货时间不能为空的逻辑判断
                if (DataUtil.isEmpty(time_text_sta.getText().toString())) {
                    MyToast.show("装货时间有误");
                    return;
                }
                //物品类型不能为空的判断
                if (DataUtil.isEmpty(itemTypestr)) {
                    MyToast.show("物品类型有误");
                    return;
                }

                //总重量不能为空或为0
                if (DataUtil.isEmpty(ed_goods_kg.getText().toString())) {
                    MyToast.show("总重量有误");
                    return;
                }
                if ("0".equals(ed_goods_kg.getText().toString())) {
                    MyToast.show("总重量有误");
                    return;
                }
                //总体积不能为空或为0
                if (DataUtil.isEmpty(ed_goods_v.getText().toString())) {
                    MyToast.show("总体积有误");
                    return;
                }
                if ("0".equals(ed_goods_v.getText().toString())) {
                    MyToast.show("总体积有误");
                    return;
                }
                //判断装货位置图片
                if (lunbo_halfpath.size() < 2) {
                    // An add slot stays last until three photos exist, so size 2 means one photo,
                    // as in ["a",""], and size 1 means none.
                    MyToast.show("至少1张发货物品图片");
                    return;
                }


                //点击下单按钮的责任判断
                if (!isChildOk) {
                    MyToast.show("阅读信息尚未勾选");
                    return;
                }


                if (button_again.isFastDoubleClick()) {
                    Log.i(TAG, "onClick: 点击11111");
                    return;
                }

                //需要调价提醒且未选优惠时先弹出提醒
                if (bean9.getAdjustPriceRemindFlag() == 1) {
                    // When page data asks for a price reminder and no coupon or bid is set, the
                    // reminder dialog comes first; bean9 is read here, so page data must be
                    // loaded.
                    if ("".equals(coupons_id) || "0".equals(coupons_id)) {
                        showCouponsDl();
                        return;
                    }
                }
                // Goes straight to confirmation when no reminder is due or a coupon or bid is
                // already set.
                showToFee();
                break;
            case R.id.packNum_relative:
                ed_hint();
                break;
            //勾选阅读信息
            case R.id.check:
                // Toggles acceptance and mirrors it on the checkbox.
                isChildOk = !isChildOk;
                ivCheck.setSelected(isChildOk);
                break;

            //点击体积弹出的窗口界面
            case R.id.tv_volume:
                if (bean9 == null) {
                    return;
                }
                // Shows the server-provided volume explanation from page data.
                wjy_state_dialog dialog2 = new wjy_state_dialog(ShipmentsActivity.this).builder("0.85");
                dialog2.setTitle(bean9.getGoodsVolumeDescTitle());
                dialog2.setContext(bean9.getGoodsVolumeDescContent());
                dialog2.setCancelable(true);
                dialog2.setNegativeButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dialog2.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();

                    }
                });
                dialog2.show();
                ed_hint();
                break;
            //点击优惠券按钮
            case R.id.coupons_bu:
                ed_hint();
                toDiscountCoupon();

                break;
            //点击种类
            case R.id.itemType_relative:
                // Goods-type picker over noticeList; the choice sets itemTypestr, which submit
                // checks, and the label, whose text is sent, and records it.
                addresser_UI_goods_type_dialog typeDialog = new addresser_UI_goods_type_dialog(ShipmentsActivity.this, noticeList, new addresser_UI_goods_type_dialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(String string, int position_p) {
                        itemTypestr = string;
                        itemType.setText(string);
                        itemType.setTextColor(Color.parseColor("#333333"));
                        OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("send-d3-" + showType, string);
                    }
                }).builder();
                typeDialog.setCanceledOnTouchOutside(true);
                typeDialog.setTitle("请选择物品类型");
                typeDialog.show();
                ed_hint();
                break;
            //重量的说明弹窗
            case R.id.tv_kg:
                if (bean9 == null) {
                    return;
                }
                wjy_state_dialog wjy_state_dialog = new wjy_state_dialog(ShipmentsActivity.this).builder("0.85");
                wjy_state_dialog.setTitle(bean9.getGoodsWeightDescTitle());
                wjy_state_dialog.setContext(bean9.getGoodsWeightDescContent());
                wjy_state_dialog.setCancelable(true);
                wjy_state_dialog.setNegativeButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                wjy_state_dialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjy_state_dialog.dismiss();

                    }
                });
                wjy_state_dialog.show();
                ed_hint();
                break;
            // 特殊配送的弹窗内容的
            case R.id.specialSend_relative:
                // Passes the current selection and description; the result is shown joined by ";"
                // when both parts exist, and the two parts are stored separately for submission.
                DistributionRequirementsDialog distributionRequirements = new DistributionRequirementsDialog(ShipmentsActivity.this, specialSendOptionList, specialSend_str, specialSendDesc, new DistributionRequirementsDialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(String spRequirements, String spRequirementsDesc) {
                        String disRequirements;
                        if (StringUtil.isEmpty(spRequirements)) {
                            disRequirements = spRequirementsDesc;
                        } else {
                            if (StringUtil.isEmpty(spRequirementsDesc)) {
                                disRequirements = spRequirements;
                            } else {
                                disRequirements = spRequirements + ";" + spRequirementsDesc;
                            }
                        }

                        specialSendType.setText(disRequirements);
                        specialSend_str = spRequirements;
                        specialSendDesc = spRequirementsDesc;
                    }

                }).builder();
                distributionRequirements.setCanceledOnTouchOutside(true);
                distributionRequirements.setTitle("请设置配送要求");
                distributionRequirements.show();
                ed_hint();
                break;

            //包装类型的弹窗
            case R.id.packType_relative:
                // Package-type picker; the label text is what save sends as packageType.
                addresser_UI_goods_type_dialog packType_typeDialog = new addresser_UI_goods_type_dialog(ShipmentsActivity.this, noticeList_listPackageType, new addresser_UI_goods_type_dialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI(String string, int position_p) {
                        packType.setText(string);
                        packType_str = string;
                    }
                }).builder();
                packType_typeDialog.setCanceledOnTouchOutside(true);
                packType_typeDialog.setTitle("请选择包装类型");
                packType_typeDialog.show();
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("send-d7-" + showType);
                ed_hint();
                break;

            //收货时间段的弹窗
            case R.id.addressTime_relative:
                ed_hint();
                // The dialog gets the wheel lists, the current texts and their indexes so it
                // reopens at the last choice; confirming stores the indexes for reopening and the
                // texts for submission.
                addresseeTimeBucketDialog dialog = new addresseeTimeBucketDialog(ShipmentsActivity.this, data_wheel_week_sta, data_wheel_week_end, data_wheel_time_sta, data_wheel_time_end,
                        receiveTimeWeekStart, receiveTimeWeekEnd, receiveTimeStart, receiveTimeEnd, receiveTimeWeekStart_Int, receiveTimeWeekEnd_Int, receiveTimeStart_Int, receiveTimeEnd_Int);
                final addresseeTimeBucketDialog dialog1 = dialog.builder("0.85");
                dialog1.setCancelable(true);
                dialog1.setPositiveButton("确定", new addresseeTimeBucketDialog.ListItemClickListener() {
                    @Override
                    public void onListItemClick(String week_sta, String week_end, String time_sta, String time_end, Integer week_sta_int, Integer week_end_int, Integer time_sta_int, Integer time_end_int) {
                        //文字改成黑色，然后显示选择的时间段
                        addressTime.setTextColor(Color.parseColor("#333333"));
                        addressTime.setText(week_sta + "至" + week_end + "   " + time_sta + "-" + time_end);
                        receiveTimeWeekStart = week_sta;
                        receiveTimeWeekEnd = week_end;
                        receiveTimeStart = time_sta;
                        receiveTimeEnd = time_end;

                        receiveTimeWeekStart_Int = week_sta_int;
                        receiveTimeWeekEnd_Int = week_end_int;
                        receiveTimeStart_Int = time_sta_int;
                        receiveTimeEnd_Int = time_end_int;
                        dialog1.dismiss();
                    }

                });
                dialog1.show();
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("send-d9-" + showType);
                break;
            //装货时间说明弹窗
            case R.id.addresseeTime_text:
                // Fixed explanation of the loading time.
                final wjy_state_dialog dialog2_state = new wjy_state_dialog(ShipmentsActivity.this).builder("0.85");
                dialog2_state.setTitle("装货时间说明");
                dialog2_state.setContext("自由设置适合自己发件的装货时间段");
                dialog2_state.setCancelable(true);
                dialog2_state.setNegativeButton("", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dialog2_state.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2_state.dismiss();

                    }
                });
                dialog2_state.show();
                ed_hint();
                break;
            //协议说明
            case R.id.text_agreement:
                // Agreement and notice links open courierRuleActivity with the address and title
                // from page data.
                if (bean9 == null) {
                    return;
                }
                Intent intentAgreement = new Intent(this, courierRuleActivity.class);
                intentAgreement.putExtra("post", bean9.getAgreementUrl());
                intentAgreement.putExtra("name", bean9.getAgreementName());
                startActivity(intentAgreement);
                break;
            //须知说明
            case R.id.text_notice:
                if (bean9 == null) {
                    return;
                }
                Intent intentNotice = new Intent(this, courierRuleActivity.class);
                intentNotice.putExtra("post", bean9.getNoticeUrl());
                intentNotice.putExtra("name", bean9.getNoticeName());
                startActivity(intentNotice);
                break;
        }
    }

    /**
     * 到优惠券的页面
     */
    private void toDiscountCoupon() {
        // Validates addresses (storing their ids), loading time, weight and volume, then opens the
        // coupon page with the current fee figures and the loading window in HH:mm:00 form. Its
        // answer returns under COUPONS_IN; edited orders also pass orderId.
        boolean addressListId = getAddressListId(true);
        if (!addressListId) {
            return;
        }
        //装货时间不能为空的逻辑判断
        if (DataUtil.isEmpty(time_text_sta.getText().toString())) {
            MyToast.show("装货时间有误");
            return;
        }
        //总重量不能为空的判断
        if (DataUtil.isEmpty(ed_goods_kg.getText().toString())) {
            MyToast.show("总重量输入有误");
            return;
        }
        //总体积不能为空的判断
        if (DataUtil.isEmpty(ed_goods_v.getText().toString())) {
            MyToast.show("总体积输入有误");
            return;
        }
        Intent intentcoupon = new Intent(ShipmentsActivity.this, addresser_couponsActivity.class);
        intentcoupon.putExtra("orderTotalFee", getTotalFee);
        intentcoupon.putExtra("senderAddressIdList", senderAddressId);
        intentcoupon.putExtra("receiverAddressIdList", receiverAddressId);
        intentcoupon.putExtra("coupons_id", coupons_id);
        intentcoupon.putExtra("weight", ed_goods_kg.getText().toString().trim());
        intentcoupon.putExtra("volume", ed_goods_v.getText().toString().trim());
        intentcoupon.putExtra("senderWay", addresser_type);
        intentcoupon.putExtra("senderType", form);
        intentcoupon.putExtra("collectTimeStart", time_sta_str + ":00");
        intentcoupon.putExtra("collectTimeEnd", addsite_time_str + ":00");
        intentcoupon.putExtra("secondFee", money_two_addsite_str);
        intentcoupon.putExtra("fee", TotalFee);
        intentcoupon.putExtra("orderBidMinFee", orderBidMinFee);
        if ("update".equals(orderType)) {
            intentcoupon.putExtra("orderId", orderId);
        }
        startActivityForResult(intentcoupon, COUPONS_IN);

        OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("send-d15" + showType);
    }

    private void showCouponsDl() {
        // Reminder that the suggested price was not adjusted: the negative button opens the coupon
        // page, the positive one records the choice and goes on to the confirmation dialog.
        final wjy_state_dialog dialog3 = new wjy_state_dialog(ShipmentsActivity.this).builder("0.85");
        dialog3.setTitle("未调价提醒");
        dialog3.setContext("当前智能建议价：" + money.getText().toString() + "元");
        dialog3.setCancelable(true);
        dialog3.setNegativeButton("我要调价", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
                //进入到调价优惠券页面
                toDiscountCoupon();
            }
        });
        dialog3.setPositiveButton("下一步", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //记录调价
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("send-d16" + showType);
                showToFee();
            }
        });
        dialog3.show();
    }

    private void showToFee() {
        // Chooses the confirmation text by noPay: "0" asks to pay the shown amount before
        // publishing, "1" offers publishing free with payment at loading. Confirming runs
        // toOrderUpdate for "update" orders and initData_ok otherwise; an empty or other noPay
        // shows nothing.
        if (!DataUtil.isEmpty(noPay)) {
            switch (noPay) {
                //在此表示先付后发
                case "0":
                    final wjy_state_dialog dialog = new wjy_state_dialog(ShipmentsActivity.this).builder("0.85");
                    dialog.setTitle("发布订单");
                    dialog.setContext("请支付" + money.getText().toString() + "元后发布订单");
                    dialog.setContext2("是否支付订单？");
                    dialog.setCancelable(true);
                    dialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setPositiveButton("立即支付", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Drops quick repeated taps so the order is not sent twice.
                            if (FastClick.isFastClick()) {
                                return;
                            }
                            if ("update".equals(orderType)) {
                                toOrderUpdate();
                            } else {
                                initData_ok();
                            }
                        }
                    });
                    dialog.show();
                    break;
                //在此表示先发后付
                case "1":
                    final wjy_state_dialog dialog1 = new wjy_state_dialog(ShipmentsActivity.this).builder("0.85");
                    dialog1.setTitle("发布订单");
                    dialog1.setContext("免费先发布，装车再支付");
                    dialog1.setContext2("确定要发布订单吗？");
                    dialog1.setCancelable(true);
                    dialog1.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog1.dismiss();
                        }
                    });
                    dialog1.setPositiveButton("立即发布", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (FastClick.isFastClick()) {
                                return;
                            }
                            if ("update".equals(orderType)) {
                                toOrderUpdate();
                            } else {
                                initData_ok();

                            }
                            OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("send-d18-" + showType);
                        }
                    });
                    dialog1.show();
                    break;
            }
        }
    }


    /**
     * 展开更多信息
     */
    private void showFurtherInformation() {
        // Swaps the expand button for the optional fields; nothing in this class collapses them
        // again.
        ll_add_show.setVisibility(View.GONE);
        ll_further_information.setVisibility(View.VISIBLE);
        ll_is_show.setVisibility(View.VISIBLE);
    }

    ActionSheetDialog.OnSheetItemClickListener headClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int which, String content) {
            // which is the 1-based position among the sheet items added in onItemClick: camera,
            // album, history.
            if (1 == which) {
                getRuntimeRight();
            } else if (2 == which) {
                getRuntimeRight_();
            } else if (3 == which) {
                // typeNum is three minus the current slot count including the add slot, so [""]
                // allows 2 picks and ["a",""] allows 1.
                int typeNum = 3 - lunbo_halfpath.size();
                Intent intent = new Intent(ShipmentsActivity.this, HistoryGalleryActivity.class);
                intent.putExtra("typeNum", typeNum + "");
                startActivityForResult(intent, HistoryGallery);
            }
        }
    };


    /**
     * 上传相册选择的图片
     */
    private void initData_album(File file) {
        // Uploads the compressed album file as what code 5 and shows an upload dialog, which
        // becomes the dialog field dismissed by the response.
        request = NoHttp.createStringRequest(SHIPMENTS_URL + "br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.add("file", file);
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
            dialog = LoadingUtil.createLoadingDialog(ShipmentsActivity.this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }

    /**
     * 上传拍照的图片
     */
    private void initData_cameraup(File temp) {
        // Same upload for the camera photo under what code 4.
        request = NoHttp.createStringRequest(SHIPMENTS_URL + "br/upload/uploadSingle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.add("file", temp);
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
            dialog = LoadingUtil.createLoadingDialog(ShipmentsActivity.this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }


    /**
     * 获取物品类型的数据接口
     */
    private void initData_itemType() {
        // Goods types alone under what code 0; page data (what code 9) also supplies them.
        request = NoHttp.createStringRequest(SHIPMENTS_URL + "br/config/listConfigGoodsType", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }

    }

    /**
     * 获取特殊配送数据
     */
    private void initData_sendPage() {

        // Send-page data for the current way under what code 8; its response refills goods,
        // package and special-delivery options and noPay.
        request = NoHttp.createStringRequest(SHIPMENTS_URL + "br/sender/getSendPageData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.addHeader("osType", "2");
            request.add("way", addresser_type);
            CallServer.getRequestInstance().add(this, 8, request, httpListener, true, false);
        }
    }

    /**
     * 获取包装类型列表的接口
     */
    private void initData_listPackageType() {
        // Package types alone under what code 6.
        request = NoHttp.createStringRequest(SHIPMENTS_URL + "br/config/listPackageType", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(this, 6, request, httpListener, true, false);
        }
    }

    /**
     * 获取物品计费方式的接口
     */
    private void initData_judgeValuationType() {
        // Asks which valuation applies to the current weight and volume; the what code 7 response
        // stores the answer.
        request = NoHttp.createStringRequest(SHIPMENTS_URL + "br/order/sender/judgeValuationType", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.addHeader("osType", "2");
            request.add("goodsWeight", ed_goods_kg.getText().toString().trim());
            request.add("goodsVolume", ed_goods_v.getText().toString().trim());
            CallServer.getRequestInstance().add(this, 7, request, httpListener, true, false);
        }
    }


    /**
     * 下单时选择装货时间
     */

    private void initView_time_new() {
        // Opens the loading-time picker for new orders. It starts at now with the default interval
        // from page data, or 24 hours and a default hint when page data is missing, unless both
        // times were chosen before, in which case those are preset.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String time_initData = sdf.format(new Date());
        String addsite_time_initData = "";
        int collectDefaultIntervalTime;
        String collectDefaultIntervalTimeContent;
        if (bean9 != null) {
            collectDefaultIntervalTime = bean9.getCollectDefaultIntervalTime();
            collectDefaultIntervalTimeContent = bean9.getCollectDefaultIntervalTimeContent();
        } else {
            collectDefaultIntervalTime = 24;
            collectDefaultIntervalTimeContent = "默认设置24小时，点击时间可修改";
        }
        //用于处理回显的逻辑
        if (!StringUtil.isEmpty(time_sta_str) && !StringUtil.isEmpty(addsite_time_str)) {
            collectDefaultIntervalTimeContent = "点击时间可修改";
            time_initData = time_sta_str;
            addsite_time_initData = addsite_time_str;
        }

        customDatePicker1 = new CustomDatePicker(ShipmentsActivity.this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, String time_end) {
                //用于选择装件时间
                if (time != null) {
                    // Display drops the first five characters after the dashes become slashes, so
                    // yyyy/MM/dd HH:mm shows as MM/dd HH:mm.
                    String time_text_day_try = time.replaceAll("-", "/").substring(5, time.length());
                    String time_text_day = time.substring(5, time.length());
                    time_text_sta.setText(time_text_day_try);
                    time_sta_str = time;
                }
            }

            @Override
            public void handle_end(String time) {
                //用于选择完成时间
                if (time != null) {
                    String time_text_day_try = time.replaceAll("-", "/").substring(5, time.length());
                    String time_text_day = time.substring(5, time.length());
                    addsite_time.setText("--" + time_text_day_try);
                    addsite_time.setTextColor(Color.parseColor("#333333"));
                    addsite_time_str = time;
                    noUseDiscountFlag = "";

                    // The coupon reset and fee recompute run when start and end both differ from
                    // the values before the picker opened; changing only one keeps the current
                    // fee.
                    if (!new_time_sta_str.equals(time_sta_str) && !new_addsite_time_str.equals(addsite_time_str)) {
                        coupons_type = "init";
                        //修改时间 清空优惠券
                        coupons_id = "";
                        initData_money();
                    }

                }
            }

        }, time_initData, addsite_time_initData, collectDefaultIntervalTime, collectDefaultIntervalTimeContent);
        // 显示时和分
        customDatePicker1.showSpecificTime(true);
        // 允许循环滚动
        customDatePicker1.setIsLoop(true);
        customDatePicker1.setCancelable(true);
        // Opens at the previous start when one exists, otherwise at now.
        if (StringUtil.isEmpty(time_sta_str)) {
            customDatePicker1.show(sdf.format(new Date()));
        } else {
            customDatePicker1.show(time_sta_str);
        }
    }

    /**
     * 编辑订单时选择装货时间
     */

    private void initView_time() {
        // Loading-time picker for edited orders: presets come from bean9's saved collect times
        // when present, else from now. The picker opens at the current time, and each end choice
        // is also recorded under send-d2.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String addsite_time_initData;
        String time_initData;
        int collectDefaultIntervalTime;
        String collectDefaultIntervalTimeContent;
        if (bean9 != null) {
            collectDefaultIntervalTime = bean9.getCollectDefaultIntervalTime();
            collectDefaultIntervalTimeContent = bean9.getCollectDefaultIntervalTimeContent();
        } else {
            collectDefaultIntervalTime = 24;
            collectDefaultIntervalTimeContent = "默认设置24小时，点击时间可修改";
        }
        if (bean9 != null && !StringUtils.isEmpty(bean9.getCollectTimeStart())) {
            time_initData = bean9.getCollectTimeStart();
            addsite_time_initData = bean9.getCollectTimeEnd();
            collectDefaultIntervalTimeContent = "点击时间可修改";
        } else {
            time_initData = sdf.format(new Date());
            addsite_time_initData = "";

        }
        customDatePicker2 = new CustomDatePicker(ShipmentsActivity.this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, String time_end) {
                //用于选择装件时间
                if (time != null) {
                    String time_text_day_try = time.replaceAll("-", "/").substring(5, time.length());
                    String time_text_day = time.substring(5, time.length());
                    time_text_sta.setText(time_text_day_try);
                    time_sta_str = time;
                }
            }

            @Override
            public void handle_end(String time) {
                //用于选择完成时间

                if (time != null) {
                    String time_text_day_try = time.replaceAll("-", "/").substring(5, time.length());
                    String time_text_day = time.substring(5, time.length());
                    addsite_time.setText("--" + time_text_day_try);
                    addsite_time.setTextColor(Color.parseColor("#333333"));
                    addsite_time_str = time;

                    if (!new_time_sta_str.equals(time_sta_str) && !new_addsite_time_str.equals(addsite_time_str)) {
                        coupons_type = "init";
                        //修改时间 清空优惠券
                        coupons_id = "";
                        initData_money();
                    }
                    //记录选择的时间段
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("send-d2-" + showType, time_text_sta.getText().toString() + addsite_time.getText().toString());
                }
            }

        }, time_initData, addsite_time_initData, collectDefaultIntervalTime, collectDefaultIntervalTimeContent);
        // 显示时和分
        customDatePicker2.showSpecificTime(true);
        // 允许循环滚动
        customDatePicker2.setIsLoop(true);
        customDatePicker2.setCancelable(true);
        customDatePicker2.show(sdf.format(new Date()));
    }

    //执行初始化数据之后的视图变化内容
    private void initViewData() {
        // Applies page data. For every order it fills option lists, noPay, notes, tags, agreement
        // names, server address rows, weight and volume explanations and the delivery estimate;
        // with an orderId it then restores the saved form, and for "update" also prices, times and
        // coupon.
        if (bean9 == null) {
            return;
        }
        noticeList = bean9.getGoodsTypeList();
        noticeList_listPackageType = bean9.getPackageTypeList();
        specialSendOptionNewLists = bean9.getSpecialSendOptionNewList();
        // Appends each special-delivery option's display value to the list the dialog shows.
        for (int j = 0; j < specialSendOptionNewLists.size(); j++) {
            specialSendOptionList.add(specialSendOptionNewLists.get(j).getValue());
        }
        noPay = bean9.getNoPay();
        tvAnnouncements.setText(bean9.getNotesTitle());
        initAnnouncementsDataView(bean9.getNotesContent());
        initViewGetTags();
        textAgreement.setText("《" + bean9.getAgreementName() + "》");
        textNotice.setText("《" + bean9.getNoticeName() + "》");
        // Server addresses replace the placeholder row only when the list is non-empty, so a new
        // order keeps its empty row.
        if (bean9.getSenderAddressList() != null && bean9.getSenderAddressList().size() > 0) {
            addAddressAdapter.getDatas().clear();
            addAddressAdapter.getDatas().addAll(bean9.getSenderAddressList());
            addAddressAdapter.notifyDataSetChanged();
        }
        if (bean9.getReceiverAddressList() != null && bean9.getReceiverAddressList().size() > 0) {
            placeReceiptAdapter.getDatas().clear();
            placeReceiptAdapter.getDatas().addAll(bean9.getReceiverAddressList());
            placeReceiptAdapter.notifyDataSetChanged();
        }
        //重量体积
        tv_total_weight.setText(bean9.getGoodsWeightDescTitle() + "\n" + bean9.getGoodsWeightDescContent());
        tv_volume_specification.setText(bean9.getGoodsVolumeDescTitle() + "\n" + bean9.getGoodsVolumeDescContent());

        //初始化时间预估
        if (StringUtil.isEmpty(bean9.getDeliveryLimitTime())) {
            // With no saved estimate one is requested; that call needs addresses, so it does
            // nothing when none are set yet.
            initData_send();
        } else {
            SendTime.setText("揽件后" + bean9.getDeliveryLimitTime());
        }

        /**
         * 编辑进来的生效
         *
         */
        if (StringUtils.isEmpty(orderId)) {
            // Everything after this applies only when editing an existing order.
            return;
        }

        // The saved order's way overrides the intent extra; form changes only when the saved type
        // is not "0".
        addresser_type = bean9.getWay();
        if (!"0".equals(bean9.getType())) {
            form = bean9.getType();
        }
        itemTypestr = bean9.getGoodsType();
        packType_str = bean9.getPackageType();
        //预估时效
        minutes = bean9.getDeliveryLimitMinutes();
        TotalFee = bean9.getRealFee();
        money_two_addsite_str = bean9.getRealSecondFee();
        discountFee = bean9.getDiscountFee();
        discountSecondFee = bean9.getDiscountSecondFee();
        discountAmount = bean9.getDiscountAmount();
        imputed_price_str = bean9.getValuationType();
        receiveTimeWeekStart = bean9.getReceiveTimeWeekStart();
        receiveTimeWeekEnd = bean9.getReceiveTimeWeekEnd();
        receiveTimeStart = bean9.getReceiveTimeStart();
        receiveTimeEnd = bean9.getReceiveTimeEnd();
        specialSend_str = bean9.getSpecialSendOption();
        specialSendDesc = bean9.getSpecialSendDesc();
        // Saved photos replace the slots, and a trailing add slot is appended when the last is a
        // photo and fewer than three exist.
        lunbo_halfpath.clear();
        lunbo_halfpath.addAll(bean9.getGoodsImageList());
        initAddImgList();
        addImgAdapter.notifyDataSetChanged();

        itemType.setTextColor(Color.parseColor("#333333"));
        ed_goods_kg.setText(bean9.getGoodsWeight());
        ed_goods_v.setText(bean9.getGoodsVolume());
        itemType.setText(bean9.getGoodsType());
        //优惠券使用类型
        coupons_type = bean9.getDiscountType();

        // "update" orders also restore the loading window, tick the agreement and restore coupon
        // and fee display. The caption is old fee minus real fee when a real fee exists, so 50 and
        // 45 give (已优惠¥5.0); otherwise the saved discount amount is shown.
        if ("update".equals(orderType)) {
            time_sta_str = bean9.getCollectTimeStart();
            addsite_time_str = bean9.getCollectTimeEnd();
            isChildOk = true;
            ivCheck.setSelected(isChildOk);
            // A saved coupon id of "0" means none, so coupons_id keeps its previous value.
            if (!"0".equals(bean9.getDiscountCouponId())) {
                coupons_id = bean9.getDiscountCouponId();
            }
            orderBidMinFee = bean9.getOrderBidMinFee();
            tv_realTotalFee.setText("¥" + bean9.getRealTotalFee());
            //起始时间
            time_text_sta.setText(TimeUtils.getDataTime(bean9.getCollectTimeStart()));
            addsite_time.setText("--" + TimeUtils.getDataTime(bean9.getCollectTimeEnd()));
            addsite_time.setTextColor(getResources().getColor(R.color.text_333));
            money.setText(bean9.getOriginalFee());
            TotalFee_bid = bean9.getOldFee();
            if (!StringUtils.isEmpty(bean9.getDiscountCouponId())) {
                if (!StringUtil.isEmpty(bean9.getRealFee())) {
                    BigDecimal oldFee_bigdecimal;
                    BigDecimal realFee_bigdecimal;
                    oldFee_bigdecimal = new BigDecimal(bean9.getOldFee());
                    realFee_bigdecimal = new BigDecimal(bean9.getRealFee());
                    setdiscountTotalFeeData((oldFee_bigdecimal.subtract(realFee_bigdecimal)).doubleValue() + "");
                } else {
                    setdiscountTotalFeeData(bean9.getDiscountAmount());
                }
            }
            //优惠券使用类型
            coupons_type = bean9.getDiscountType();
            money_two_addsite.setText("二次派送费¥ " + bean9.getRealSecondFee());
        }
        //包装类型:
        packType.setText(bean9.getPackageType());
        //包装数量
        if (!StringUtil.isEmpty(bean9.getPackageNumber()) && !"0".equals(bean9.getPackageNumber())) {
            // A package count of "0" is left blank.
            ed_packNum.setText(bean9.getPackageNumber());
        }
        //物品尺寸
        ed_spaceLength.setText(bean9.getSpaceLength());
        ed_spaceWidth.setText(bean9.getSpaceWidth());
        ed_spaceHigh.setText(bean9.getSpaceHigh());


        //特殊要求展示
        String disRequirements = "";
        // Restored special requirements are joined with "、", whereas the dialog callback joins
        // with ";".
        if (!StringUtil.isEmpty(specialSend_str)) {
            if (StringUtil.isEmpty(specialSendDesc)) {
                disRequirements = specialSend_str;
            } else {
                disRequirements = specialSend_str + "、" + specialSendDesc;
            }
        }
        specialSendType.setText(disRequirements);
        if (!StringUtil.isEmpty(receiveTimeWeekStart)) {
            addressTime.setText(receiveTimeWeekStart + "至" + receiveTimeWeekEnd + "   " + receiveTimeStart + "-" + receiveTimeEnd);
        }
        // The optional section expands when any optional value was saved.
        if (!StringUtil.isEmpty(bean9.getPackageType())
                || (!StringUtil.isEmpty(bean9.getPackageNumber()) && !"0".equals(bean9.getPackageNumber()))
                || !StringUtil.isEmpty(receiveTimeWeekStart)
                || !StringUtil.isEmpty(disRequirements)
                || !StringUtil.isEmpty(bean9.getSpaceLength())) {
            showFurtherInformation();
        }

        // Way "2" shows volume and dimensions; way "1" hides them and forces volume to 0.001,
        // replacing the restored volume.
        switch (addresser_type) {
            case "2":
                wjy_bar_title.setText("发物流");
                v_relative.setVisibility(View.VISIBLE);
                space_relative.setVisibility(View.VISIBLE);
                break;
            case "1":
                wjy_bar_title.setText("发快件");
                //发快件时隐藏体积和尺寸
                v_relative.setVisibility(View.GONE);
                space_relative.setVisibility(View.GONE);
                ed_goods_v.setText("0.001");
                break;
        }
    }

    private void initViewGetTags() {
        if (bean9 == null) {
            return;
        }

        // Tags from page data in a horizontal row inside the scroll view.
        TagsAdapter tagOrderAdapter = new TagsAdapter(this, R.layout.item_tages, bean9.getTags());
        rvTags.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTags.setNestedScrollingEnabled(false);
        rvTags.setAdapter(tagOrderAdapter);
    }

    private void initAnnouncementsDataView(String content) {
        // 创建一个 SpannableString对象
        SpannableStringBuilder sb = new SpannableStringBuilder();

        //设置文本
        sb.append(content);

        // The phrase must be present in content: the clickable, coloured span covers its five
        // characters from start to start + 5, and LinkMovementMethod on the TextView is what
        // delivers taps to the span.
        int start = content.indexOf("二次派送费");
        // 设置点击事件
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showAnnouncementsDialog();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the link colour but drops the underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        int end = start + 5;
        //设置点击
        sb.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置颜色
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 配置给TextView
        tvAnnouncementsData.setMovementMethod(LinkMovementMethod.getInstance());
        tvAnnouncementsData.setText(sb);
    }

    private void showAnnouncementsDialog() {
        // Explains the second-delivery fee using string resources.
        final wjy_state_dialog dialog2 = new wjy_state_dialog(ShipmentsActivity.this).builder("0.85");
        dialog2.setTitle(getString(R.string.secondary_delivery_fee));
        dialog2.setContext(getString(R.string.description_of_secondary_delivery_fee));
        dialog2.setCancelable(true);
        dialog2.setNegativeButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog2.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();

            }
        });
        dialog2.show();
    }

    /**
     * 初始化分享和短信的弹窗
     */
    private void init_noteOrShare() {
        // Post-order dialog that cannot be cancelled. Cancel and the close icon both close the
        // registered activities and finish; when orderId equals "0" they first open the order list
        // on tab 0, while a new order, having no orderId, just finishes.
        final noteOrShare_dialog dialog = new noteOrShare_dialog(ShipmentsActivity.this).builder("0.85");
        dialog.setCancelable(false);
        dialog.setTitle("订单已生成！", 2);
        dialog.setContext(getString(R.string.place_an_order_successfully));
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                instance.closeAll();
                if (!"0".equals(orderId)) {
                    finish();
                } else {
                    Intent intent = new Intent(ShipmentsActivity.this, addresser_tab_indentActivity.class);
                    intent.putExtra("type_indent", "0");
                    startActivity(intent);
                    finish();
                }
            }
        });
        dialog.setPositiveButton("微信通知", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("send-d17" + showType);
                // Sharing needs a friend title in bean; the share image is loaded as a bitmap,
                // scaled to 150 by 150 and sent as a WeChat web share with the order's link, title
                // and text.
                if (!DataUtil.isEmpty(bean.getShareFriendTitle())) {

                    Glide.with(ShipmentsActivity.this).load(bean.getShareImage()).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            Bitmap scaleBitmap = Bitmap.createScaledBitmap(resource, 150, 150, true);//自己设置尺寸大小
                            WxShareUtils.shareWeb(ShipmentsActivity.this, "YOUR_WX_APP_ID", bean.getShareUrl(),
                                    bean.getShareFriendTitle(), bean.getShareFriendContent(), scaleBitmap);
                        }
                    });
                } else {
                    MyToast.show_long("网络连接失败，请返回后重试！");
                }
            }
        });
        dialog.setCloseImage(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                instance.closeAll();
                if (!"0".equals(orderId)) {
                    finish();
                } else {
                    Intent intent = new Intent(ShipmentsActivity.this, addresser_tab_indentActivity.class);
                    intent.putExtra("type_indent", "0");
                    startActivity(intent);
                    finish();
                }

            }
        });
        dialog.show();
    }

    /**
     * 请求短信权限
     */
    private void requestPermission() {
        // Asks for SMS permission on Android M and above before opening the composer; a grant
        // returns under SEND_SMS, which opens it. Below M nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //验证是否许可权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_phone));
                ActivityCompat.requestPermissions(ShipmentsActivity.this, new String[]{Manifest.permission.SEND_SMS}, SEND_SMS);

            } else {
                sendSMSS();//用户给予过了权限后，执行操作
            }
        }
    }

    //打开发送短信的界面
    private void sendSMSS() {
        // Needs bean from a successful submit; an empty phone or text stops with a toast.
        // Otherwise an smsto: intent opens the SMS app with the body prefilled, and the user still
        // sends it.
        if (DataUtil.isEmpty(bean.getSmsContent()) || DataUtil.isEmpty(bean.getReceiverMobile())) {
            Toast.makeText(this, "手机号或内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // 创建URI
        Uri uri = Uri.parse("smsto:" + bean.getReceiverMobile());
        // 创建Intent
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        // 设置内容
        intent.putExtra("sms_body", bean.getSmsContent());
        // 跳转到发送短信的界面
        startActivity(intent);
    }


    private void scrollViewButton() {
        // Jumps to the fixed offset 1600.
        vscrollView.scrollTo(0, 1600);
    }


    private void toSetMet(int[] grantResults) {

        // After a denial, on Android M and above the settings dialog appears if any result is not
        // granted; empty results count as all granted and show nothing. Errors are logged.
        try {
            CustomDialog.dismissDialog();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                isNeedCheck = false;
                // 检测所有权限是否都已授权
                if (!verifyPermissions(grantResults)) {
                    //弹窗提示用户去设置中授权
                    showMissingPermissionDialog();

                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测是否所有的权限都已经授权
     *
     * @param grantResults
     * @return
     */
    private boolean verifyPermissions(int[] grantResults) {
        try {
            // Any single refusal makes the whole request count as denied.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog() {
        try {
            // The dialog cannot be cancelled; its Settings button opens this app's details page,
            // where the user can grant the permission.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage(getResources().getString(R.string.permission_hint));
            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // 跳转到应用设置界面
                        startAppSettings();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
            builder.setCancelable(false);
            builder.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        try {
            Intent intent = new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI selects this app's own details page.
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void hideCursor() {
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Hides the keyboard only when some view has focus and is attached to a window.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(ShipmentsActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void ed_hint() {
        // Common cleanup after taps: hides both unit hints and the keyboard, without clearing
        // focus.
        V_hint.setVisibility(View.GONE);
        kg_hint.setVisibility(View.GONE);
        hideKeyboard();
    }

    /**
     * 首次发物流、发快件时的提示弹窗
     */
    private void showHintDialog(int posi) {
        // posi 1 (logistics) checks preference hair_logistics and posi 2 (express) send_express;
        // the intro dialog shows while the key is empty and is kept so onDestroy can detach it.
        if (posi == 1) {
            if (StringUtil.isEmpty(SharedPreferencesUtil.get(this, "hair_logistics", ""))) {
                stateCheckDialog = StateCheckDialog.initShowDialog(this, posi).getInitData();
            }
        } else {
            if (StringUtil.isEmpty(SharedPreferencesUtil.get(this, "send_express", ""))) {
                stateCheckDialog = StateCheckDialog.initShowDialog(this, posi).getInitData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the intro dialog created in showHintDialog, if one was shown.
        if (stateCheckDialog != null) {
            stateCheckDialog.detachStateCheckDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout resource of this screen; every @BindView id above must exist in it.
        return R.layout.activity_shipments;
    }

}
