/*
 * Drives the account settings screen: it shows the stored role, the member's masked phone,
 * nickname, sex, birthday and avatar, lets a signed-in user edit each one, reports whether a newer
 * app build exists, clears the internal cache and logs out. Each onResume sends a build-info
 * request and, when a loginId is stored, two member-info requests. Every response comes back to
 * the single httpListener, which branches on the integer what code each sender passes to
 * CallServer. Edits are POSTed one field at a time and, on success, hide the matching red marker.
 * The avatar path runs through a permission check, the camera or album, a square UCrop crop
 * returning under code 333, an upload, and then a second request that saves the returned path.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.Manifest;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.MainActivity;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.util.LoadingUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.apk_if_bean;
import com.example.administrator.wangjie.login.Activity.Activity.AbmeldungActivity;
import com.example.administrator.wangjie.login.Activity.Activity.bean.login_bean;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.bean.gerenziliao_image_bean;
import com.example.administrator.wangjie.me.activity.bean.lianlian_ifuser_bean;
import com.example.administrator.wangjie.me.activity.common.service.ActionSheetDialog;
import com.example.administrator.wangjie.me.activity.common.service.DataCleanManager;
import com.example.administrator.wangjie.me.activity.common.service.album.AlbumActivity;
import com.example.administrator.wangjie.me.activity.dialog.ed_dialog;
import com.example.administrator.wangjie.newPages.role.RoleChoicesActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.pay.dialog.CustomDatePicker;
import com.example.administrator.wangjie.utls.CustomDialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class me_shezhi_Activity extends BaseWjActivity implements OnItemClickListener {
    public static String ACTIVITY_KEY = "me_shezhi_Activity";
    private static final String TAG = "6161";
    /**
     * Request codes for startActivityForResult, matched in onActivityResult: FROM_ALBUM for
     * AlbumActivity and FROM_ROLE for RoleChoicesActivity. The camera itself returns under
     * REQUEST_IMAGE_CAPTURE and the cropper under the literal 333, so the FROM_CAMERA branch there
     * does nothing.
     */
    private static final int FROM_CAMERA = 0;
    private static final int FROM_ALBUM = 1;
    private static final int CROP_PHOTO = 2;
    private static final int NAME = 3;
    private static final int FROM_ROLE = 4;
    /**
     * Content URI of the temp file the camera writes into. It is set in dispatchTakePictureIntent
     * and read back in onActivityResult, because with EXTRA_OUTPUT the photo lands in this file
     * rather than in the returned Intent.
     */
    private Uri imageUri;
    private MyApplication app;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.ll_quit)
    LinearLayout ll_quit;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;//用户头像
    @BindView(R.id.tv_role_type)
    TextView tvRoleType;
    @BindView(R.id.tv_nickname_content)
    TextView tvNicknameContent;//昵称
    /**
     * Each *_red image view marks a field that is still unset. It is shown or hidden by
     * initUsetData and hidden once an update for that field succeeds.
     */
    @BindView(R.id.user_red)
    ImageView user_red;
    @BindView(R.id.nickname_red)
    ImageView nickname_red;
    @BindView(R.id.edt_sex)
    TextView edt_sex;
    @BindView(R.id.sex_red)
    ImageView sex_red;
    @BindView(R.id.text_age)
    TextView text_age;
    @BindView(R.id.age_red)
    ImageView age_red;
    @BindView(R.id.quit)
    TextView quit;
    @BindView(R.id.youyou)
    ImageView youyou;
    @BindView(R.id.phone_red)
    ImageView phone_red;
    @BindView(R.id.unread_msg_red)
    ImageView unread_msg_red;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.phone)//手机号
            TextView phone;
    private AlertView mAlertViewExt;
    private CustomDatePicker customDatePicker1;
    /**
     * Loading dialog for the member-info request sent under what 0. It is closed by whichever of
     * these arrives: a 200 reply in case 0, a non-200 reply, or onFailed.
     */
    private Dialog progressDialog;
    /**
     * Shared slot for the request being built. Every initData_* method and uploadImage overwrites
     * it, which works because each request is handed to CallServer before the next method
     * reassigns the field. Replies are told apart by their what code, not by this field.
     */
    private Request<String> request;
    private MyApplication myApplicationNEW;
    private AlertView alertView;
    @BindView(R.id.huancun)
    TextView huancun;
    @BindView(R.id.rl_md_age)
    RelativeLayout rl_md_age;
    /**
     * Loading dialog shown while the cache is cleared; it is created in the qingchuhuancu click
     * and closed by handler.
     */
    private Dialog dialog;
    @BindView(R.id.helpName)
    TextView helpName;
    @BindView(R.id.helpTagLine)
    TextView helpTagLine;
    /**
     * Closes the cache-clearing dialog when the delayed message from the click arrives. what 1
     * means cleanInternalCache returned normally, so the size label is reset to 0.0KB. what 2
     * means it threw, so the old size stays on screen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    dialog.dismiss();
                    huancun.setText("0.0KB");
                    break;
                case 2:
                    dialog.dismiss();
                    break;
            }

        }
    };
    /**
     * Phone-edit gate filled by the what 8 reply. It stays 0 until that reply arrives. It becomes
     * 1 when the wallet flag is anything but "1", which shows the phone row's arrow, and 2 when it
     * is "1", which hides the arrow and greys the number. Only flag 1 lets the xiugai tap open
     * com_PhoneCodeActivity.
     */
    private int flag = 0;
    /**
     * Update state forwarded to as_for_wangjieNewActivity. if_apk becomes "1" only after a what 10
     * reply reports a newer versionCode with an upgrade type. downloadUrl, fileLogs and
     * versionCode_that_str stay null until a what 10 reply with non-empty fileLogs is parsed.
     */
    private String if_apk = "0";
    /**
     * Display path of the last uploaded avatar; it is taken from the upload reply and then sent to
     * initData_image.
     */
    private String userimage = "";
    private String downloadUrl;
    private String fileLogs;
    private String versionCode_that_str;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_shezhi_;
    }

    /**
     * Fills the labels that need no network: the size of getCacheDir() as formatted by
     * DataCleanManager, which is left blank if that throws, and the installed versionName. Profile
     * fields wait for the replies requested in onResume.
     */
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        app = (MyApplication) this.getApplication();
        File file = new File(getCacheDir().getPath());
        try {
            String dataSize = DataCleanManager.getCacheSize(file);
            huancun.setText(dataSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        versionName.setText("版本号:" + getLocalVersionName(this));
        wjy_bar_title.setText("设置");
        helpName.setText(R.string.Deliver_by_wanstreet_post);
        helpTagLine.setText(R.string.wjy_freer);

        //拍照
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // setVmPolicy installs a policy built from a fresh builder, replacing the VM policy in
        // force with one that has no detections enabled. detectFileUriExposure on the next line
        // only changes the builder after build() has run, so the installed policy does not include
        // it.
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Sets the role label and a placeholder avatar from stored preferences. The label tests
     * ROLETYPE for "2" while the image tests for "1", so an empty ROLETYPE gives the label 我是老板
     * with the car image. loginId chooses between the plain image and the _no image.
     */
    private void settvRoleType() {
        String role = SharedPreferencesUtil.get(this, "ROLETYPE", "") + "";
        tvRoleType.setText("2".equals(role) ? "我是司机" : "我是老板");
        boolean isLogin = !StringUtil.isEmpty(SharedPreferencesUtil.get(this, "loginId", "") + "");
        if (!isLogin) {
            ivHeadImg.setImageResource("1".equals(role) ? R.mipmap.boos_hotel_no : R.mipmap.car_hotel_no);
        } else {
            ivHeadImg.setImageResource("1".equals(role) ? R.mipmap.boos_hotel : R.mipmap.car_hotel);
        }
    }

    /**
     * Nonce for signed requests: a SecureRandom value from 0 to 999999, written as decimal text
     * with no zero padding, so 42 comes out as "42", not "000042".
     */
    public String random() {
        SecureRandom r = new SecureRandom();
        return String.valueOf(r.nextInt(1000000)).toString();
    }

    /**
     * Runs on every return to the screen, so edits made in pages opened from here show up. The
     * build check and the role label run whatever the login state. A stored loginId adds the two
     * member-info requests: what 0 for the fields and what 8 for the wallet flag. Without a
     * loginId the fields are blanked and the logout row is hidden. The login test here reads
     * loginId, while the click guards read ACCOUNTID.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData_apk();
        settvRoleType();
        String loginId = "" + SharedPreferencesUtil.get(this, "loginId", "");
        if (!DataUtil.isEmpty(loginId)) {
            initData_user();
            initData_kaihu_new();
            ll_quit.setVisibility(View.VISIBLE);
        } else {
            ll_quit.setVisibility(View.GONE);
            tvNicknameContent.setText("");
            edt_sex.setText("");
            text_age.setText("");
            phone.setText("");
            String role = SharedPreferencesUtil.get(this, "ROLETYPE", "") + "";
            ivHeadImg.setImageResource("1".equals(role) ? R.mipmap.boos_hotel_no : R.mipmap.car_hotel_no);
        }
    }

    private void initData_apk() {
        // Requests the latest build info, answered as what 10. The map collects type, the local
        // versionCode and a nonce. sign is computed by MD5signeasy.Sort from the entries already
        // put, so it has to stay the last put for the other three to be included.
        request = NoHttp.createStringRequest("https://test.api-host.example/sunday/mobile/apk/getApkInfo", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "");
            map.put("type", "1");
            map.put("versionCode", MainActivity.getLocalVersion(this) + "");
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(me_shezhi_Activity.this, 10, request, httpListener, true, false);
        }
    }

    /**
     * Fetches member info under what 0 and shows progressDialog first; the reply fills the profile
     * rows through initUsetData. Identity travels only in the Authorization, wjyId and osType
     * headers, and the map handed to DataUtil.requestDateContrl stays empty.
     */
    private void initData_user() {
        progressDialog = LoadingUtil.createLoadingDialog(this);
        progressDialog.show();
        request = NoHttp.createStringRequest("https://pro.api-host.example/br/member/getMemberInfo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.addHeader("osType", "2");
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(me_shezhi_Activity.this, 0, request, httpListener, false, false);
        }
    }

    /**
     * Sends the same member-info request again under what 8. Its handler reads only the
     * wallet-opened flag, to decide whether the phone number can be edited. No map, signature or
     * dialog is involved.
     */
    private void initData_kaihu_new() {
        request = NoHttp.createStringRequest("https://pro.api-host.example/br/member/getMemberInfo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(me_shezhi_Activity.this, 8, request, httpListener, true, false);
        }
    }

    private void initData_logOut() {
        // Logout is sent to the server here, from the confirm dialog in ask(), which also clears
        // the credentials locally.
        request = NoHttp.createStringRequest("https://pro.api-host.example/br/login/logout", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(this, "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(this, "loginId", "") + "");
            // The reply comes back as what 7, where a "0" code clears preferences and finishes
            // both MainActivity.mainActivity and this screen.
            CallServer.getRequestInstance().add(me_shezhi_Activity.this, 7, request, httpListener, true, false);

        }
    }

    /**
     * Single receiver for every request this screen sends. The what value given to CallServer
     * picks the branch: 0 and 8 are member info, 1 is the avatar upload, 2, 3, 4 and 9 are profile
     * updates, 7 is logout and 10 is build info. Each branch reads a JSON body whose string code
     * "0" means success; most failures toast the message field.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 bodies are parsed. Any other status falls through silently, with no
            // toast; only the member info request closes its progressDialog.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    // A body that is not valid JSON leaves jsonObject null. Every branch below
                    // checks for null, so such a reply is dropped without a toast, although case 0
                    // still closes its dialog first.
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        // Member-info reply. The dialog is closed before anything else, so it goes
                        // away even when the code is not "0" or the body lacks a code.
                        case 0:
                            try {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                if (jsonObject != null) {
                                    if (jsonObject.getString("code").equals("0")) {
                                        String result = jsonObject.getString("result");
                                        lianlian_ifuser_bean lianlian_ifuser_bean = GsonControl.getPerson(result, lianlian_ifuser_bean.class);
                                        initUsetData(lianlian_ifuser_bean);
                                    } else {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Upload reply. halfPath from the result is drawn as the avatar at once,
                        // cropped to a circle by Glide, and is then saved to the profile by
                        // initData_image under what 2. A non-"0" code here shows nothing, unlike
                        // the other branches.
                        case 1:
                            try {
                                if (jsonObject != null) {
                                    if (jsonObject.getString("code").equals("0")) {
                                        Log.i(TAG, "图片上传的数值" + jsonObject);
                                        Gson gson = new Gson();
                                        String result = jsonObject.getString("result");
                                        gerenziliao_image_bean gerenziliao_image_bean = GsonControl.getPerson(result, gerenziliao_image_bean.class);
                                        userimage = gerenziliao_image_bean.getHalfPath();
                                        Glide.with(me_shezhi_Activity.this).load(userimage).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(new CropCircleTransformation(me_shezhi_Activity.this)).into(ivHeadImg);
                                        user_red.setVisibility(View.GONE);
                                        initData_image(userimage);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Avatar save reply: stores the image field of the returned member record
                        // under IMAGE in shared preferences. The view was already updated in case
                        // 1.
                        case 2:
                            try {
                                if (jsonObject != null) {
                                    if (jsonObject.getString("code").equals("0")) {
                                        Log.i(TAG, "保存头像的数值" + jsonObject);
                                        String result = jsonObject.getString("result");
                                        login_bean login_bean = GsonControl.getPerson(result, login_bean.class);
                                        SharedPreferencesUtil.put(me_shezhi_Activity.this, "IMAGE", login_bean.getImage());
                                    } else {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Nickname save reply. The label was set when the dialog closed, so
                        // success only stores nickName under NAME and hides the nickname marker.
                        case 3:
                            try {
                                if (jsonObject != null) {
                                    if (jsonObject.getString("code").equals("0")) {
                                        Log.i(TAG, "保存头像的数值" + jsonObject);
                                        String result = jsonObject.getString("result");
                                        login_bean login_bean = GsonControl.getPerson(result, login_bean.class);
                                        SharedPreferencesUtil.put(me_shezhi_Activity.this, "NAME", login_bean.getNickName());
                                        nickname_red.setVisibility(View.GONE);
                                    } else {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Sex save reply: stores the returned sex code under SEX. The text was
                        // already set when the sheet item was tapped.
                        case 4:
                            try {
                                if (jsonObject != null) {
                                    if (jsonObject.getString("code").equals("0")) {
                                        String result = jsonObject.getString("result");
                                        login_bean login_bean = GsonControl.getPerson(result, login_bean.class);
                                        SharedPreferencesUtil.put(me_shezhi_Activity.this, "SEX", login_bean.getSex());
                                        sex_red.setVisibility(View.GONE);
                                    } else {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 5:
                            try {
                                if (jsonObject != null) {
                                    if (jsonObject.getString("code").equals("0")) {
                                        MyToast.show("保存成功");
                                    } else {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Logout reply. On code "0" it calls SharedPreferencesUtil.clear, then
                        // finishes the static MainActivity.mainActivity and this screen, so that
                        // reference must be non-null by the time the reply arrives.
                        case 7:
                            try {
                                if (jsonObject != null) {
                                    if (jsonObject.getString("code").equals("0")) {
                                        SharedPreferencesUtil.clear(me_shezhi_Activity.this);
                                        MainActivity.mainActivity.finish();
                                        finish();

                                    } else {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Only alreadyOpenWalletFlag is read from this reply. A null bean leaves
                        // flag and the row as they were.
                        case 8:
                            try {
                                if (jsonObject != null) {
                                    if (jsonObject.getString("code").equals("0")) {
                                        String result = jsonObject.getString("result");
                                        lianlian_ifuser_bean lianlian_ifuser_bean = GsonControl.getPerson(result, lianlian_ifuser_bean.class);
                                        if (lianlian_ifuser_bean != null) {
                                            if ("1".equals(lianlian_ifuser_bean.getAlreadyOpenWalletFlag())) {
                                                flag = 2;
                                                youyou.setVisibility(View.INVISIBLE);
                                                phone.setTextColor(Color.parseColor("#999999"));
                                            } else {
                                                flag = 1;
                                                youyou.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 9:
                            try {
                                if (jsonObject != null) {
                                    if (jsonObject.getString("code").equals("0")) {
                                        Log.i(TAG, "保存生日" + jsonObject);
                                        age_red.setVisibility(View.GONE);
                                    } else {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        // Build-info reply. Nothing changes unless fileLogs is non-empty; then
                        // versionCode is parsed as an int and compared with the installed one. For
                        // example, local 12 against "15" with upgradeType "2" sets if_apk to "1"
                        // and shows unread_msg_red. Local 15 against "15", or any empty
                        // upgradeType, hides the marker and resets if_apk to "0".
                        case 10:
                            try {
                                if (jsonObject != null) {
                                    if (jsonObject.getString("code").equals("0")) {
                                        String result = jsonObject.getString("result");
                                        apk_if_bean apk_if_bean = GsonControl.getPerson(result, apk_if_bean.class);
                                        if (apk_if_bean != null && apk_if_bean.getFileLogs() != null && !"".equals(apk_if_bean.getFileLogs())) {
                                            //数据库现版本号
                                            int versionCode_that = Integer.parseInt(apk_if_bean.getVersionCode());
                                            //本机版本号
                                            int versionCode_this = MainActivity.getLocalVersion(me_shezhi_Activity.this);
                                            versionCode_that_str = apk_if_bean.getVersionCode();
                                            downloadUrl = apk_if_bean.getDownLoadUrl();
                                            // Turns each two-character sequence of backslash and n
                                            // in the release notes into a real line break before
                                            // the notes are passed on.
                                            fileLogs = apk_if_bean.getFileLogs().replace("\\n","\n");

                                            if (versionCode_this < versionCode_that && apk_if_bean.getUpgradeType() != null && !apk_if_bean.getUpgradeType().isEmpty()) {
                                                if_apk = "1";
                                                // Types "1" and "2" both show the marker. Any other
                                                // non-empty type still sets if_apk to "1" but leaves
                                                // the marker's visibility as it was.
                                                switch (apk_if_bean.getUpgradeType()) {
                                                    case "1":
                                                        unread_msg_red.setVisibility(View.VISIBLE);
                                                        break;
                                                    case "2":
                                                        unread_msg_red.setVisibility(View.VISIBLE);
                                                        break;
                                                }
                                            } else {
                                                unread_msg_red.setVisibility(View.GONE);
                                                if_apk = "0";
                                            }
                                        }
                                    } else {
                                        // A failed lookup only logs and hides the marker; if_apk
                                        // and the forwarded fields keep whatever an earlier reply
                                        // set.
                                        Log.i(TAG, "onSucceed: 版本迭代失败原因" + jsonObject.getString("message"));
                                        unread_msg_red.setVisibility(View.GONE);

                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;

                    }

                }
            } else if (what == 0 && progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        // Network or server failure. It is only logged, except that the what 0 request closes its
        // loading dialog so the dialog does not stay up.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
            if (what == 0 && progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    };

    /**
     * Paints the profile rows from a member record. It is used both for the what 0 reply and for
     * the record RoleChoicesActivity returns. A field that has a value shows it in text_333 and
     * hides its red marker. An empty field shows 未设置 in text_999 and shows the marker. A null
     * record changes nothing.
     */
    private void initUsetData(lianlian_ifuser_bean lianlian_ifuser_bean) {
        if (lianlian_ifuser_bean != null) {
            String mobile = "";
            if (!DataUtil.isEmpty(lianlian_ifuser_bean.getMobile())) {
                mobile = lianlian_ifuser_bean.getMobile();
                // Masks the middle of the number and expects 11 characters: 12345678901 becomes
                // 123****8901.
                mobile = mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
                phone.setText(mobile);
                phone_red.setVisibility(View.GONE);
            } else {
                phone_red.setVisibility(View.VISIBLE);
            }
            if (!DataUtil.isEmpty(lianlian_ifuser_bean.getNickName())) {
                tvNicknameContent.setText(lianlian_ifuser_bean.getNickName());
                nickname_red.setVisibility(View.GONE);
                tvNicknameContent.setTextColor(getResources().getColor(R.color.text_333));
            } else {
                tvNicknameContent.setText("未设置");
                tvNicknameContent.setTextColor(getResources().getColor(R.color.text_999));
                nickname_red.setVisibility(View.VISIBLE);
            }
            // Sex codes: "0" shows 女 and "1" shows 男, while "2" or empty count as unset. Any other
            // non-empty code keeps the previous text but is still styled as set.
            if (!DataUtil.isEmpty(lianlian_ifuser_bean.getSex()) && !"2".equals(lianlian_ifuser_bean.getSex())) {
                switch (lianlian_ifuser_bean.getSex()) {
                    case "0":
                        edt_sex.setText("女");
                        break;
                    case "1":
                        edt_sex.setText("男");
                        break;
                }
                edt_sex.setTextColor(getResources().getColor(R.color.text_333));
                sex_red.setVisibility(View.GONE);
            } else {
                edt_sex.setText("未设置");
                edt_sex.setTextColor(getResources().getColor(R.color.text_999));
                sex_red.setVisibility(View.VISIBLE);
            }
            if (!DataUtil.isEmpty(lianlian_ifuser_bean.getBirthDate())) {
                text_age.setText(lianlian_ifuser_bean.getBirthDate());
                age_red.setVisibility(View.GONE);
                text_age.setTextColor(getResources().getColor(R.color.text_333));
            } else {
                text_age.setText("未设置");
                text_age.setTextColor(getResources().getColor(R.color.text_999));
                age_red.setVisibility(View.VISIBLE);
            }
            // A non-empty image URL is loaded into a circle, with boos_hotel_no as the error
            // image. An empty one falls back to the role placeholder, chosen the same way as in
            // settvRoleType, and shows the avatar marker.
            if (!DataUtil.isEmpty(lianlian_ifuser_bean.getImage())) {
                try {
                    Glide.with(this).load(lianlian_ifuser_bean.getImage()).error(R.mipmap.boos_hotel_no).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(new CropCircleTransformation(this)).into(ivHeadImg);
                } catch (Exception e) {
                }
                user_red.setVisibility(View.GONE);
            } else {
                String role = SharedPreferencesUtil.get(this, "ROLETYPE", "") + "";
                boolean isLogin = !StringUtil.isEmpty(SharedPreferencesUtil.get(this, "loginId", "") + "");
                if (!isLogin) {
                    ivHeadImg.setImageResource("1".equals(role) ? R.mipmap.boos_hotel_no : R.mipmap.car_hotel_no);
                } else {
                    ivHeadImg.setImageResource("1".equals(role) ? R.mipmap.boos_hotel : R.mipmap.car_hotel);
                }
                user_red.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 获取本地软件版本号名称
     */
    public static String getLocalVersionName(Context ctx) {
        // Reads this package's versionName from PackageManager. If the package lookup fails it
        // returns the empty string, so the label reads 版本号: with nothing after it.
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;
            Log.i(TAG, "本软件的版本号名称。。" + localVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }


    /**
     * Handles every tappable row. Most branches first check ACCOUNTID and, when it is empty, open
     * loginActivity with a scene transition and return. The back, about, abmeldung, cache and role
     * rows skip that check. OperatingRecord.putData logs the address, role and logout taps as
     * setting-d2, setting-d3 and setting-d4.
     */
    @OnClick({R.id.xiugai, R.id.tv_abmeldung, R.id.as_wj_Relative, R.id.quit, R.id.back, R.id.rl_md_age, R.id.rl_md_nickname, R.id.rl_md_sex, R.id.image_user, R.id.qingchuhuancu, R.id.address_relative, R.id.set_msg_relative, R.id.rl_role_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xiugai:
                if (DataUtil.isEmpty(SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "")) {
                    Intent intent_no = new Intent(this, loginActivity.class);
                    startActivity(intent_no, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                // flag is 1 only after the what 8 reply found no opened wallet. While it is 0
                // (reply not yet in) or 2, the tap just logs.
                if (flag == 1) {
                    Intent intent = new Intent(me_shezhi_Activity.this, com_PhoneCodeActivity.class);
                    intent.putExtra("Type_if", "setting");
                    startActivity(intent);
                } else {
                    Log.i(TAG, "onClick: 当开户或实名认证后不可修改手机号");
                }
                break;
            case R.id.tv_abmeldung:
                Intent intent_abmeldung = new Intent(me_shezhi_Activity.this, AbmeldungActivity.class);
                startActivity(intent_abmeldung);
                break;
            case R.id.as_wj_Relative:

                // Opens the about page with the update fields from the what 10 reply. Before that
                // reply they go out as if_apk "0" and nulls.
                Intent intent = new Intent(this, as_for_wangjieNewActivity.class);
                intent.putExtra("if_apk", if_apk);
                intent.putExtra("downloadUrl", downloadUrl);
                intent.putExtra("fileLogs", fileLogs);
                intent.putExtra("versionCode_that_str", versionCode_that_str);
                startActivity(intent);

                break;
            case R.id.back:
                finish();
                break;
            case R.id.image_user:
                if (DataUtil.isEmpty(SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "")) {
                    Intent intent_no = new Intent(this, loginActivity.class);
                    startActivity(intent_no, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                // headClickListener maps the first item added, 拍照, to 1 and the second, the album,
                // to 2, so the order of the two addSheetItem calls matters.
                ActionSheetDialog headDialog = new ActionSheetDialog(me_shezhi_Activity.this).builder();
                headDialog.setCanceledOnTouchOutside(true);//设置空白处可以取消掉
                headDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                headDialog.addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                headDialog.show();

                break;
            // Clearing runs synchronously on the UI thread. The outcome is stored in message.what
            // and posted with a one-second delay, so the loading dialog stays up at least that
            // long before handler closes it.
            case R.id.qingchuhuancu:
                Message message = new Message();
                dialog = LoadingUtil.createLoadingDialog(this, "清理中....", 1,0, false);
                dialog.show();
                try {
                    DataCleanManager.cleanInternalCache(getApplicationContext());
                    message.what = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    message.what = 2;
                }
                handler.sendMessageDelayed(message, 1000);
                break;
            case R.id.address_relative:
                if (DataUtil.isEmpty(SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "")) {
                    Intent intent_no = new Intent(this, loginActivity.class);
                    startActivity(intent_no, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                Intent intent_address = new Intent(me_shezhi_Activity.this, address_liebiao_Activity.class);
                startActivity(intent_address);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("setting-d2");

                break;
            case R.id.set_msg_relative:
                if (DataUtil.isEmpty(SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "")) {
                    Intent intent_no = new Intent(this, loginActivity.class);
                    startActivity(intent_no, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                Intent intent_push = new Intent(me_shezhi_Activity.this, PushSettingActivity.class);
                startActivity(intent_push);
                break;
            case R.id.rl_role_type:
                // Role selection returns under FROM_ROLE, and onActivityResult repaints the
                // profile from the member record it sends back.
                Intent intent5 = new Intent(this, RoleChoicesActivity.class);
                startActivityForResult(intent5, FROM_ROLE);
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("setting-d3");
                break;
            case R.id.rl_md_nickname:
                if (DataUtil.isEmpty(SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "")) {
                    Intent intent_no = new Intent(this, loginActivity.class);
                    startActivity(intent_no, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                // Confirming an empty entry shows a toast and leaves the dialog open. Otherwise
                // the label is set and the dialog closed before initData_name sends the change.
                final ed_dialog nc_dialog = new ed_dialog(this).builder("0.85");
                nc_dialog.setCancelable(true);
                nc_dialog.setTitle("修改昵称");
                nc_dialog.setContext("10个字以内，支持中英文、数字");
                nc_dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                nc_dialog.setPositiveButton("确定", new ed_dialog.ListItemClickListener() {
                    @Override
                    public void onListItemClick(String context) {
                        if (DataUtil.isEmpty(context)) {
                            MyToast.show_long("输入内容不能为空");
                        } else {
                            tvNicknameContent.setText(context);
                            nc_dialog.dismiss();
                            initData_name(context);
                        }
                    }
                });
                nc_dialog.show();
                break;
            case R.id.rl_md_sex:
                if (DataUtil.isEmpty(SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "")) {
                    Intent intent_no = new Intent(this, loginActivity.class);
                    startActivity(intent_no, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                // As with the avatar sheet, order matters. sex_headClickListener treats the first
                // item, 女, as 1 and sends code "0", and the second, 男, as 2 and sends "1".
                ActionSheetDialog sexDialog = new ActionSheetDialog(me_shezhi_Activity.this).builder();
                sexDialog.setCanceledOnTouchOutside(true);//设置空白处可以取消掉
                sexDialog.addSheetItem("女", ActionSheetDialog.SheetItemColor.black, null, sex_headClickListener);
                sexDialog.addSheetItem("男", ActionSheetDialog.SheetItemColor.black, null, sex_headClickListener);
                sexDialog.show();

                break;

            case R.id.rl_md_age:
                if (DataUtil.isEmpty(SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "")) {
                    Intent intent_no = new Intent(this, loginActivity.class);
                    startActivity(intent_no, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                initView_time();


                break;
            // The tap is recorded before the confirmation opens in ask(), so it is logged even if
            // the user then cancels.
            case R.id.quit:
                if (DataUtil.isEmpty(SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "")) {
                    Intent intent_no = new Intent(this, loginActivity.class);
                    startActivity(intent_no, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                    return;
                }
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("setting-d4");
                ask();
                break;
        }
    }

    /**
     * Records setting-d1 each time this screen is destroyed; nothing here checks isFinishing
     * first.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("setting-d1");
    }

    ActionSheetDialog.OnSheetItemClickListener headClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int which, String string) {
            if (1 == which) {
                getRuntimeRight();
            } else if (2 == which) {
                getRuntimeRight_();
            }
        }
    };
    ActionSheetDialog.OnSheetItemClickListener sex_headClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int which, String string) {
            if (1 == which) {
                edt_sex.setText(string);
                initData_sex("0");
            } else if (2 == which) {
                edt_sex.setText(string);
                initData_sex("1");

            }
        }
    };


    private void initView_time() {
        // now uses the same yyyy-MM-dd HH:mm pattern as the lower bound. It is passed as the
        // picker's upper bound, and its date part is passed to show().
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        String[] datetime_now = now.split(" ");
        String date_now = datetime_now[0];
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker reports yyyy-MM-dd HH:mm, and cutting the last six characters removes
                // the space and the time. So 1990-05-20 00:00 becomes 1990-05-20, for both the row
                // and initData_time.
                time = time.substring(0, time.length() - 6);
                text_age.setText(time);
                text_age.setTextColor(getResources().getColor(R.color.text_333));
                initData_time(time);
            }
        }, "1900-01-01 00:00", now, "请选择生日"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePicker1.showSpecificTime(false);
        customDatePicker1.showSpecificYMD(false);
        customDatePicker1.showSpecificNYR(true);
        customDatePicker1.setIsLoop(true); // 允许循环滚动
        customDatePicker1.show(now.split(" ")[0]);
    }


    /**
     * Camera path from the avatar sheet. Without the permission it shows the camera privacy notice
     * and asks under request code 1. onRequestPermissionsResult does not treat code 1 as
     * REQUEST_CAMERA_PERMISSION, so after a grant the camera opens on the next tap, when the check
     * passes. With the permission it goes on to jumpScanPage.
     */
    private void getRuntimeRight() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_camera));
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            //执行我们的操作，因为我们已经授予了权限
            jumpScanPage();
        }

    }

    private void getRun() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_storage));
            //请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
        }
    }

    /**
     * Album path: without the permission it asks for READ_EXTERNAL_STORAGE under code 2 behind the
     * photo privacy notice. When the permission is already granted it opens AlbumActivity at once.
     */
    private void getRuntimeRight_() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            CustomDialog.showCustomDialog(this, getResources().getString(R.string.privacy_photo));
            //请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else {
            //执行我们的操作，因为我们已经授予了权限
            openAlbum();

        }

    }

    /**
     * 200 is the permission code that onRequestPermissionsResult answers by starting the camera.
     * 300 is the capture result, matched first in onActivityResult.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 200;
    private static final int REQUEST_IMAGE_CAPTURE = 300;

    private void jumpScanPage() {
        // Checks the camera permission again. When it is missing, it requests it under
        // REQUEST_CAMERA_PERMISSION, so a grant leads straight to dispatchTakePictureIntent from
        // onRequestPermissionsResult.
        int perm = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (perm != PackageManager.PERMISSION_GRANTED) {
            // Request camera permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        } else {
            // Permission granted, proceed with camera operations
            dispatchTakePictureIntent();
        }
    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Goes ahead when an app resolves ACTION_IMAGE_CAPTURE or, failing that, when isCameraOpen
        // finds a camera id. The photo is written into a new temp file exposed through the app's
        // FileProvider authority. If that file cannot be created, nothing is launched and the tap
        // has no visible effect.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null || isCameraOpen()) {
            File photoFile = createImageFile();
            if (photoFile != null) {
                imageUri = FileProvider.getUriForFile(this, "com.example.administrator.wangjie.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    /**
     * Creates an empty .jpg in the app's external Pictures directory. Its name is JPEG_ plus a
     * yyyyMMdd_HHmmss stamp and an underscore, followed by the random part createTempFile adds.
     * Returns null when creation throws IOException.
     */
    private File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Fallback used when no activity resolves the capture intent. On Lollipop and later it asks
     * CameraManager for its id list and returns true when the list is non-empty with a non-null
     * first id. Below Lollipop, or when CameraAccessException or IllegalStateException is thrown,
     * it returns false.
     */
    private boolean isCameraOpen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                String[] cameraIds = manager.getCameraIdList();
                if (cameraIds.length > 0 && (cameraIds[0] != null || cameraIds[1] != null)) {
                    return true;
                }
            } catch (CameraAccessException | IllegalStateException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * AlbumActivity returns under FROM_ALBUM with the chosen file path in the data1 extra.
     */
    private void openAlbum() {
        Intent intent = new Intent(this, AlbumActivity.class);
        startActivityForResult(intent, FROM_ALBUM);
    }

    /**
     * Routes returning screens. A successful capture is handled first and returns early, skipping
     * super; a cancelled capture falls into the switch, where 300 matches nothing. Every code
     * other than a successful capture reaches super at the end.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // Camera operation successful
            cropPhoto_ucrop(imageUri);
            return;
        }
        File head;
        switch (requestCode) {
            case FROM_ALBUM:
                // CustomDialog.dismissDialog runs whatever the result; only RESULT_OK goes on to
                // read data1 and crop that file.
                CustomDialog.dismissDialog();
                if (resultCode == RESULT_OK) {
                    String path = data.getStringExtra("data1");
                    cropPhoto_ucrop(Uri.fromFile(new File(path)));
                }
                break;
            case FROM_ROLE:
                if (resultCode == RESULT_OK) {
                    // The role screen sends back a member record as a Parcelable under bean; null
                    // leaves the rows as they are.
                    lianlian_ifuser_bean jiesuo_bean = data.getParcelableExtra("bean");
                    if (jiesuo_bean != null) {
                        initUsetData(jiesuo_bean);
                    }
                }
                break;
            case 0://拍照
                break;
            // 333 is the request code cropPhoto_ucrop starts UCrop with. The output URI is a file
            // URI, turned into a File through java.net.URI. The bitmap is decoded only to log its
            // size, and the file is uploaded when the conversion succeeded.
            case 333:
                if (resultCode == RESULT_OK) {
                    Uri resultUri = UCrop.getOutput(data);
                    head = null;
                    try {
                        head = new File(new URI(resultUri.toString()));
                        Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(head));
                        Log.i(TAG, "onActivityResult: 像素比是" + bitmap.getHeight() + bitmap.getWidth());
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    if (head != null) {
                        uploadImage(head);
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts UCrop on a camera or album image with a fixed 1:1 ratio, free-style cropping off, at
     * most 3x zoom, quality 100 and a result no larger than 1200 by 1200. Every crop writes to the
     * same small.jpg in the external files root, so each result replaces the previous one. The
     * result returns under code 333.
     */
    private void cropPhoto_ucrop(Uri uri) {
        //UCORP SET
        UCrop.Options options = new UCrop.Options();
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(this.getExternalFilesDir(null), "small.jpg")));
        uCrop.withAspectRatio(1, 1);
        options.setToolbarTitle("裁剪图片");
        //设置图片允许缩放的最大倍数
        options.setMaxScaleMultiplier(3);
        //是否隐藏底部容器，默认显示
        options.setHideBottomControls(true);
        //设置是否展示矩形裁剪框
        options.setShowCropFrame(true);
        //设置工具条内控件的颜色
        options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
        //设置隐藏裁剪框时的黑色阴影的透明度
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));
        //设置状态栏颜色
        options.setToolbarColor(Color.parseColor("#000000"));
        options.setStatusBarColor(Color.parseColor("#000000"));
        //设置裁剪网格线的颜色
        options.setCropGridColor(Color.YELLOW);
        //设置裁剪框边框的颜色
        options.setCropFrameColor(Color.YELLOW);
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(false);
        options.setAllowedGestures(1, 0, 3);
        options.withMaxResultSize(1200, 1200);
        uCrop.withOptions(options);
        uCrop.start(me_shezhi_Activity.this, 333);
    }

    /**
     * Sends one profile field to the update endpoint, answered as what 4. The same pattern serves
     * the nickname (3), the birthday (9) and the avatar path (2). The field goes on the request
     * through request.add while the map holds only nonce, so the sign from MD5signeasy.Sort is
     * computed over the nonce alone.
     */
    private void initData_sex(String sex) {
        request = NoHttp.createStringRequest("https://test.api-host.example/sunday/mobile/member/update", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "");
            request.add("sex", sex);
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(me_shezhi_Activity.this, 4, request, httpListener, false, false);
        }
    }

    private void initData_name(String edt_nickname) {
        // Nickname update, answered as what 3; the label already shows the new name.
        request = NoHttp.createStringRequest("https://test.api-host.example/sunday/mobile/member/update", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "");
            request.add("nickName", edt_nickname);
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(me_shezhi_Activity.this, 3, request, httpListener, false, false);
        }
    }

    //保存生日
    private void initData_time(String birthDate) {
        // Birthday update in yyyy-MM-dd form, answered as what 9, which hides age_red on success.
        request = NoHttp.createStringRequest("https://test.api-host.example/sunday/mobile/member/update", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "");
            request.add("birthDate", birthDate);
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(me_shezhi_Activity.this, 9, request, httpListener, false, false);
        }
    }

    //保存头像
    private void initData_image(String image) {
        // Saves the uploaded avatar path to the profile, answered as what 2.
        request = NoHttp.createStringRequest("https://test.api-host.example/sunday/mobile/member/update", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", SharedPreferencesUtil.get(this, "ACCOUNTID", "") + "");
            request.add("image", image);
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(me_shezhi_Activity.this, 2, request, httpListener, false, false);
        }
    }

    //图片
    private void uploadImage(File head) {
        // Uploads the cropped file as the file parameter with a signed nonce. Unlike the other
        // requests it carries no accountId header and sets no cache mode. The what 1 reply
        // continues the avatar chain.
        request = NoHttp.createStringRequest("https://test.api-host.example/sunday/mobile/upload/uploadSingle", RequestMethod.POST);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.add("file", head);
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(me_shezhi_Activity.this, 1, request, httpListener, false, false);
        }
    }

    /**
     * Builds the logout confirmation; cancel only dismisses it.
     */
    private void ask() {
        String message = "确定退出登录？";
        final wjy_state_dialog logoutDialog = new wjy_state_dialog(this).builder("0.85");
        logoutDialog.setTitle("提示");
        logoutDialog.setContext(message);
        logoutDialog.setCancelable(true);
        logoutDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logoutDialog.dismiss();
            }
        });
        logoutDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logoutDialog.dismiss();

                // Confirming logs out at the server (initData_logOut, built with the token still
                // set), then clears ACCOUNTID, loginId and token locally and stops push.
                initData_logOut();
                SharedPreferencesUtil.put(me_shezhi_Activity.this, "ACCOUNTID", "");
                SharedPreferencesUtil.put(me_shezhi_Activity.this, "loginId", "");
                SharedPreferencesUtil.put(me_shezhi_Activity.this, "token", "");
                JPushInterface.stopPush(getApplicationContext());
                // The toast and finish() do not wait for the what 7 reply; the local keys are
                // already blank by then.
                MyToast.show("退出登录成功！");
                finish();
            }
        });
        logoutDialog.show();
    }

    /**
     * AlertView callback: a position of -1 dismisses alertView, and other positions are ignored.
     */
    @Override
    public void onItemClick(Object o, int position) {
        if (-1 == position) {
            alertView.dismiss();
        }
    }

    /**
     * Only REQUEST_CAMERA_PERMISSION gets its own branch, which starts the camera or shows a
     * toast. Every code then reaches the common block. That block calls CustomDialog.dismissDialog
     * and, on Marshmallow and later, shows the settings dialog when any requested permission was
     * refused. A camera refusal under 200 therefore produces both the toast and that dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Camera permission granted, proceed with camera operations
                dispatchTakePictureIntent();
            } else {
                // Camera permission denied
                Toast.makeText(this, "Camera permission is required to take photos.", Toast.LENGTH_SHORT).show();
            }
        }
        try {
            CustomDialog.dismissDialog();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                isNeedCheck = false;
                if (!verifyPermissions(grantResults)) {
                    showMissingPermissionDialog();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    boolean isNeedCheck;

    /**
     * Returns true only when every entry is PERMISSION_GRANTED. An empty array, which Android
     * delivers when the request is interrupted, also counts as granted.
     */
    private boolean verifyPermissions(int[] grantResults) {
        try {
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
     * Tells the user a permission is missing. Because of setCancelable(false) it cannot be
     * dismissed by back or outside taps: the user must pick 取消, which only closes it, or 设置, which
     * opens this app's system settings page.
     */
    private void showMissingPermissionDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage(this.getResources().getString(R.string.permission_hint));
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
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
     * Opens the system details page for this package through a package: URI; if starting it
     * throws, the error is caught and logged.
     */
    private void startAppSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + this.getPackageName()));
            this.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
