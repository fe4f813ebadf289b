/*
 * Runs a screen for editing one partner activity fee plan, identified by the "id" extra: it loads
 * the plan's details, fills the form, and saves the subject, fee and image list back. Images sit
 * in lunbo_halfpath, a list shared with the grid adapter, where an empty string marks the
 * add-image tile. Tapping that tile goes through a permission check to the camera or the album.
 * The picked file is compressed and uploaded, and the returned path goes into the tapped slot. All
 * requests go through one HttpListener, which handles each response by its what code: 1 save, 2
 * detail, 4 camera upload, 5 album upload.
 */
package com.example.administrator.wangjie.partner.partnerActivityFee;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.util.LoadingUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.example.administrator.wangjie.me.activity.common.service.ActionSheetDialog;
import com.example.administrator.wangjie.me.activity.common.service.album.AlbumActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.partner.partnerActivityFee.bean.addPartnerActivityFeeBean;
import com.example.administrator.wangjie.wangjie_you.bean.add_user_three_id_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter.AddImgAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class addPartnerActivityFeeActivity extends BaseWjActivity {
    /**
     * Log tag used by every Log call in this class.
     */
    private static final String TAG = "6161";
    //启动相机的请求码
    private static final int FROM_CAMERA = 546;
    //启动相册的请求码
    private static final int FROM_ALBUM = 273;

    /**
     * Besides returning the layout for the base class, this sets the window to pan, not resize,
     * when the soft keyboard opens.
     */
    @Override
    protected int getLayoutId() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_add_partner_fee;
    }

    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.subjectFieldName)
    TextView subjectFieldName;
    @BindView(R.id.planFeeFieldName)
    TextView planFeeFieldName;
    @BindView(R.id.descContent)
    TextView descContent;
    @BindView(R.id.edit_subject)
    EditText edit_subject;
    @BindView(R.id.edit_planFee)
    EditText edit_planFee;
    @BindView(R.id.rv_add_img)
    RecyclerView rvAddImg;

    /**
     * Built over the same lunbo_halfpath instance, so changing the list and calling
     * notifyDataSetChanged is how the grid is refreshed.
     */
    private AddImgAdapter addImgAdapter;
    /**
     * Image slots in display order: non-empty entries are uploaded paths, and an empty string is
     * the add-image tile, kept as the last entry while there are fewer than three.
     */
    private List<String> lunbo_halfpath = new ArrayList<>();

    /**
     * Reused by every request method; it only holds whichever request was created last.
     */
    private Request<String> request;
    /**
     * Loading dialog shown while an upload runs; the listener dismisses it for what codes 4 and 5,
     * whether the upload succeeds or fails.
     */
    private Dialog dialog;
    //拍照文件名序号
    private int name = 1;

    private String id;//活动计划主键
    /**
     * Set when an empty slot is tapped; addImgList later writes the uploaded path into this index.
     */
    private int recordPosition;//标记是哪一个img活动图


    /**
     * The id must be read before initData, because the detail request sends it.
     */
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        initView();
        initData();
    }

    /**
     * Seeds one empty slot so the grid shows an add tile before the detail response arrives; the
     * grid has 3 columns and orientation 1, which is vertical.
     */
    private void initView() {

        lunbo_halfpath.add("");
        addImgAdapter = new AddImgAdapter(this, R.layout.item_add_img, lunbo_halfpath);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, 1, false);
        rvAddImg.setLayoutManager(layoutManager);
        rvAddImg.setAdapter(addImgAdapter);
        addImgAdapter.setOnItemClickListener(new AddImgAdapter.OnItemClick() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // An empty entry is the add tile, so it opens the picker; any other entry is
                // opened full screen, with its path passed as "url".
                if (StringUtil.isEmpty(addImgAdapter.getDatas().get(position))) {
                    recordPosition = position;
                    initDialog();
                } else {
                    Intent intent = new Intent(addPartnerActivityFeeActivity.this, photoview_Activity.class);
                    intent.putExtra("url", addImgAdapter.getDatas().get(position));
                    startActivity(intent);
                }
            }

            @Override
            public void onItemDleClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Example: ["a","b","c"] with index 1 deleted becomes ["a","c"]; the last entry is
                // not empty and the size is 2, so initAddImgList appends "" to give ["a","c",""].
                lunbo_halfpath.remove(position);
                initAddImgList();
            }
        });
    }

    private void initDialog() {
        // This local sheet is separate from the loading-dialog field of the same name; both items
        // share one listener, which tells them apart by the item index.
        ActionSheetDialog dialog = new ActionSheetDialog(addPartnerActivityFeeActivity.this).builder();
        dialog.setCanceledOnTouchOutside(true);
        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.black,
                null, headClickListener);
        dialog.addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.black,
                null, headClickListener);
        dialog.show();
    }

    /**
     * 监听
     */
    ActionSheetDialog.OnSheetItemClickListener headClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int which, String mChecked) {
            // Index 1 starts the camera permission chain and index 2 starts the album chain; any
            // other value does nothing.
            if (1 == which) {
                getRuntimeRight();
            } else if (2 == which) {
                getRuntimeRight_();
            }

        }
    };

    //判断是否有相机权限 动态
    private void getRuntimeRight() {
        // First step of the camera chain: CAMERA, then READ_EXTERNAL_STORAGE. When a permission
        // has to be requested, this call stops there, and the camera opens only if both are
        // already granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            getRuntimeRight_write();
        }
    }

    /**
     * Second step of the camera chain; it uses request code 1, like the CAMERA request.
     */
    private void getRuntimeRight_write() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            jumpScanPage();
        }
    }

    //判断是否有读权限 动态 2
    private void getRuntimeRight_() {
        // The album needs only read-storage permission, requested with code 2; if it is already
        // granted, the album opens at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else {
            openAlbum();
        }
    }

    //跳转拍照页面
    private void jumpScanPage() {
        // The camera writes the full image to viewpageraddfee<name>.jpg in the external storage
        // root, passed as a file Uri; onActivityResult rebuilds the same path to find it.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //MediaStore是Android媒体数据库的封装接口
        String pathName = "viewpageraddfee" + name + ".jpg";
        File file = new File(Environment.getExternalStorageDirectory().getPath(),
                pathName);
        Uri fileUri = Uri.fromFile(file);//获取文件的Uri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);//告诉相机保存图片到该文件
        startActivityForResult(intent, FROM_CAMERA);
    }

    private void openAlbum() {
        // AlbumActivity returns the chosen file path in the "data1" extra, which the FROM_ALBUM
        // branch reads.
        Intent intent = new Intent(this, AlbumActivity.class);
        startActivityForResult(intent, FROM_ALBUM);
    }

    //上传相册
    private void initData_album(File file) {
        // Multipart POST of one file, with the stored token and login id as headers; it is sent
        // with what code 5, and the loading dialog is shown right after it is queued.
        request = NoHttp.createStringRequest("https://api.example/br/upload/uploadSingle",
                RequestMethod.POST);//默认get
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" +
                    SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" +
                    SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("file", file);
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);
            dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }

    //上传拍照
    private void initData_cameraup(File file) {
        // Same upload as initData_album but sent with what code 4; the listener handles 4 and 5
        // the same way.
        request = NoHttp.createStringRequest("https://api.example/br/upload/uploadSingle",
                RequestMethod.POST);//默认get
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" +
                    SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" +
                    SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("file", file);
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
            dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }

    //拍照、相册回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Both branches compress with Luban before uploading, and the filter skips empty and GIF
        // paths. onError is empty, so a failed compression uploads nothing and shows no message.
        // Any other request code or a non-OK result only reaches the super call.
        switch (requestCode) {
            case FROM_ALBUM:
                if (resultCode == RESULT_OK) {
                    // The path comes back as a string extra and is wrapped in a File.
                    String imagename = String.valueOf(data.getExtras().get("data1"));
                    final File file = new File(imagename);
                    // Size before compression, kept only so the log can report the bytes saved.
                    final long start = file.length();
                    Luban.with(this)
                            .load(file)
                            .ignoreBy(100)                                  // 忽略不压缩图片的大小
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    // Returning true lets compression run; paths that are empty or
                                    // end in ".gif", in any letter case, are excluded.
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // This file parameter is the compressed output, which hides
                                    // the outer file; the difference start - end is the saving
                                    // that gets logged.
                                    long end = file.length();
                                    Log.i(TAG, "onSuccess: 压缩了多少" + (start - end));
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
            case FROM_CAMERA:
                if (resultCode == RESULT_OK) {
                    // Rebuilds the path jumpScanPage gave the camera; if name changed between the
                    // two calls, this would point to a different file.
                    String photopath = Environment.getExternalStorageDirectory().getPath() +
                            "/viewpageraddfee" + name + ".jpg";
                    final File file = new File(photopath);
                    final long start = file.length();
                    Luban.with(this)
                            .load(file)
                            .ignoreBy(100)                                  // 忽略不压缩图片的大小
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
                                    long end = file.length();
                                    Log.i(TAG, "onSuccess: 压缩了多少" + (start - end));
                                    Log.i(TAG, "onSuccess: 前" + start);
                                    Log.i(TAG, "onSuccess: 后" + end);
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
        }
        // Runs after both branches, so the base activity still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Detail request sent with what code 2; it also sends the osType header, and the response
     * fills the whole form.
     */
    private void initData() {
        request = NoHttp.createStringRequest("https://api.example/br/partnerActivityFee/getActivityFeeDetail",
                RequestMethod.POST);//默认get
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" +
                    SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" +
                    SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("id", id);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    //保存计划
    private void initData_Save() {
        // Save request sent with what code 1; planImages is the ";"-joined list from getOrderImg.
        // No loading dialog is shown for this request.
        request = NoHttp.createStringRequest("https://api.example/br/partnerActivityFee/savePlan",
                RequestMethod.POST);//默认get
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" +
                    SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" +
                    SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("id", id);
            request.add("subject", edit_subject.getText().toString().trim());
            request.add("planFee", edit_planFee.getText().toString().trim());
            request.add("planImages", getOrderImg());
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * Back just closes the screen. Save checks the subject, the fee and the image count in that
     * order, stops at the first failure with a toast, and then asks for confirmation.
     */
    @OnClick({R.id.back, R.id.saveButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.saveButton:
                if (DataUtil.isEmpty(edit_subject.getText().toString().trim())) {
                    // The error toast reuses the field label the server sent, plus a fixed suffix.
                    MyToast.show(subjectFieldName.getText().toString() + "有误");
                    return;
                }
                if (DataUtil.isEmpty(edit_planFee.getText().toString().trim())) {
                    MyToast.show(planFeeFieldName.getText().toString() + "有误");
                    return;
                }
                // A list with only the add tile, [""], has size 1 and is rejected; ["a",""] has
                // size 2 and passes.
                if (lunbo_halfpath.size() < 2) {
                    MyToast.show("活动方案图片有误");
                    return;
                }
                final wjy_state_dialog wjy_state_dialogtwo = new wjy_state_dialog(this).builder("0.85");
                wjy_state_dialogtwo.setTitle("提示");
                wjy_state_dialogtwo.setContext("确定要保存吗？");
                wjy_state_dialogtwo.setCancelable(true);
                wjy_state_dialogtwo.
                        setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                wjy_state_dialogtwo.dismiss();
                            }
                        });
                wjy_state_dialogtwo.
                        setPositiveButton("保存", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                wjy_state_dialogtwo.dismiss();
                                // The dialog is dismissed before the save request is queued.
                                initData_Save();
                            }
                        });
                wjy_state_dialogtwo.show();
                break;
        }
    }

    //网络请求回调
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 responses are parsed; the what code then selects the handler.
            if (response.getHeaders().getResponseCode() == 200) {//这里可以根据业务的请求结果码来做具体的逻辑处理。
                // HEAD responses carry no body, so there is nothing to parse.
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {//请求method为Head时没有返回由服务器返回的body，所以response.get()为null
                } else {
                    JSONObject jsonObj = null;
                    try {
                        // If parsing fails, the response is dropped and an upload's loading
                        // dialog is closed.
                        jsonObj = new JSONObject(response.get());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (jsonObj == null) {
                        if ((what == 4 || what == 5) && dialog != null)
                            dialog.dismiss();
                        return;
                    }
                    // Inside each case, code "0" means success; any other code shows the server's
                    // message.
                    switch (what) {
                        case 1:
                            try {
                                if (jsonObj != null && jsonObj.getString("code").equals("0")) {
                                    MyToast.show("保存成功");
                                    // A successful save closes the screen.
                                    finish();
                                } else {
                                    MyToast.show(jsonObj.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                if (jsonObj != null && jsonObj.getString("code").equals("0")) {
                                    // The result JSON is mapped to the bean, which supplies the
                                    // field labels, values, hints and limits.
                                    addPartnerActivityFeeBean activityFeeBean =
                                            GsonControl.getPerson(jsonObj.getString("result"),
                                                    addPartnerActivityFeeBean.class);
                                    //设置标题
                                    wjy_bar_title.setText(activityFeeBean.getTitle());
                                    //设置主题
                                    subjectFieldName.setText(activityFeeBean.getSubjectFieldName());
                                    edit_subject.setText(activityFeeBean.getSubject());
                                    edit_subject.setHint(activityFeeBean.getSubjectTipText());
                                    // Caps the subject at the server's maximum length by replacing
                                    // any earlier filters.
                                    edit_subject.setFilters(new InputFilter[]{new InputFilter.LengthFilter(activityFeeBean.getSubjectMaxWordNumber())});
                                    //设置费用
                                    planFeeFieldName.setText(activityFeeBean.getPlanFeeFieldName());
                                    // The fee value and its hint are joined with "" to turn them
                                    // into strings.
                                    edit_planFee.setText(activityFeeBean.getPlanFee() + "");
                                    edit_planFee.setHint(activityFeeBean.getPlanFeeTipText() + "");
                                    //设置备注
                                    descContent.setText(activityFeeBean.getDesc() + "\n" + activityFeeBean.getDescContent());
                                    //设置图
                                    lunbo_halfpath.clear();
                                    lunbo_halfpath.addAll(activityFeeBean.getPlanImageList());
                                    if (lunbo_halfpath.size() < 3) {
                                        lunbo_halfpath.add("");
                                    }
                                    if (addImgAdapter != null) {
                                        addImgAdapter.notifyDataSetChanged();
                                    }

                                } else {
                                    MyToast.show(jsonObj.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 4:
                        case 5:
                            try {
                                // The uploaded file's halfPath is written into the slot that was
                                // tapped.
                                if (jsonObj != null && jsonObj.getString("code").equals("0")) {
                                    add_user_three_id_bean partner_three_id =
                                            GsonControl.getPerson(jsonObj.getString("result"),
                                                    add_user_three_id_bean.class);
                                    if (partner_three_id != null) {
                                        addImgList(partner_three_id.getHalfPath());
                                    }
                                    // The loading dialog is closed on both success and error
                                    // codes. It is also closed in onFailed and when the JSON
                                    // is invalid.
                                    if (dialog != null)
                                        dialog.dismiss();
                                } else {
                                    MyToast.show(jsonObj.getString("message"));
                                    if (dialog != null)
                                        dialog.dismiss();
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
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
            // Shows the exception text to the user, and closes the loading dialog only for the
            // upload codes 4 and 5.
            Log.e(TAG, "onFailed: " + exception);
            MyToast.show(exception.toString());
            if ((what == 4 || what == 5) && dialog != null)
                dialog.dismiss();
        }
    };

    //最后一张不为空且不足3张时补一个空位
    private void initAddImgList() {
        // Called after a delete; if the last entry is empty or there are already three slots, the
        // list is unchanged and only the grid is redrawn.
        if (!StringUtil.isEmpty(lunbo_halfpath.get(lunbo_halfpath.size() - 1)) && lunbo_halfpath.size() <
                3) {
            lunbo_halfpath.add("");
        }
        addImgAdapter.notifyDataSetChanged();
    }

    //将上传后的图片路径放到所选位置
    private void addImgList(String filename4) {
        // Example: [""] with recordPosition 0 and path "p1" becomes ["p1"], then ["p1",""].
        // ["a","b",""] with position 2 becomes ["a","b","c"] and gets no add tile, because the
        // size is 3.
        lunbo_halfpath.set(recordPosition, filename4);
        if (!StringUtil.isEmpty(lunbo_halfpath.get(lunbo_halfpath.size() - 1)) && lunbo_halfpath.size() <
                3) {
            lunbo_halfpath.add("");
        }
        addImgAdapter.notifyDataSetChanged();
    }

    /**
     * Joins slot paths with ";" and stops at the first empty slot. Example: ["a","b",""] gives
     * "a;b", and [""] gives "". Only index 0 can start the string, because a later non-empty index
     * is reached only when index 0 was non-empty.
     */
    private String getOrderImg() {
        String img = "";
        for (int position = 0; position < lunbo_halfpath.size(); position++) {
            if (!StringUtil.isEmpty(lunbo_halfpath.get(position))) {
                if (position != 0) {
                    img = img + ";" + lunbo_halfpath.get(position);
                } else {
                    img = lunbo_halfpath.get(position);
                }
            } else {
                break;
            }
        }
        return img;
    }
}
