/*
 * Lets a user add up to three task photos and submit them as a partner task. Tapping an empty slot
 * records its position and opens a sheet for the camera. The photo taken is compressed with Luban
 * and uploaded, and the returned path replaces that empty slot; a new empty slot is appended while
 * fewer than three entries exist. Tapping a filled slot opens it in a viewer, and deleting one
 * removes it and refills the slot list. Confirming submission sends the filled paths joined by
 * commas, and the screen closes when the server answers with code "0".
 */
package com.example.administrator.wangjie.wjy_two.referrer;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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

public class PartnerTasksActivity extends BaseWjActivity{

    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to tell camera
     * and album results apart.
     */
    private static final int FROM_ALBUM = 273;
    private static final int FROM_CAMERA = 1;

    //标题
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;


    //已上传图片
    private List<String> lunbo_halfpath=new ArrayList<>();


    //添加图片适配器
    private AddImgAdapter addImgAdapter;

    //列表
    @BindView(R.id.rv_add_img)
    RecyclerView rvAddImg;


    //拍照相册 数字
    private int name=1;


    //加载中
    private Dialog dialog;

    private String orderId;


    @Override
    protected int getLayoutId() {
        //键盘上移
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_partner_tasks;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        orderId=getIntent().getStringExtra("orderId");

        initView();

    }



    /**
     * 界面初始化
     */
    private void initView() {
        wjy_bar_title.setText("合伙人任务");



        // The list starts with one empty string, which the adapter shows as the add-photo slot;
        // throughout this class an empty entry marks a slot without an uploaded image.
        lunbo_halfpath.add("");

        addImgAdapter=new AddImgAdapter(this,R.layout.item_add_img,lunbo_halfpath);
        //设置网格布局管理
        GridLayoutManager layoutManager=new GridLayoutManager(this,3, GridLayoutManager.VERTICAL,false);

        // Three columns, so the at most three slots fit in one row.
        rvAddImg.setLayoutManager(layoutManager);
        rvAddImg.setAdapter(addImgAdapter);


        addImgAdapter.setOnItemClickListener(new AddImgAdapter.OnItemClick() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // An empty entry is the add slot. Its position is saved in recordPosition so the
                // upload result later lands in this same slot.
                if (StringUtil.isEmpty(addImgAdapter.getDatas().get(position))) {

                    recordPosition=position;

                    // Only a camera item is added to the sheet; the chosen item is handled by
                    // headClickListener.
                    ActionSheetDialog headSheetDialog = new ActionSheetDialog(PartnerTasksActivity.this).builder();
                    headSheetDialog.setCanceledOnTouchOutside(true);

                    headSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.black,
                            null, headClickListener);

                    headSheetDialog.show();

                } else {

                    if(DataUtil.isEmpty(addImgAdapter.getDatas().get(position))){
                        return;
                    }

                    //跳转图片展示
                    Intent intent = new Intent(PartnerTasksActivity.this, photoview_Activity.class);
                    String url_img=addImgAdapter.getDatas().get(position);
                    intent.putExtra("url", url_img);
                    startActivity(intent);

                }
            }

            @Override
            public void onItemDleClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Removing an entry shifts the later photos left, and initAddImgList then restores
                // a trailing empty slot if needed. For example, ["a","b","c"] minus index 1 gives
                // ["a","c"], then ["a","c",""].
                lunbo_halfpath.remove(position);
                initAddImgList();
            }

        });

    }

    /**
     * Reads the last index, so the list must hold at least one entry. Examples: ["a","b"] becomes
     * ["a","b",""], ["a","b","c"] stays at three, and ["a",""] is left alone because its last
     * entry is already empty.
     */
    private void initAddImgList() {
        //最后一项已有图片且不足3张时，补一个添加位
        if (!StringUtil.isEmpty(lunbo_halfpath.get(lunbo_halfpath.size() - 1)) && lunbo_halfpath.size() < 3) {
            lunbo_halfpath.add("");
        }

        addImgAdapter.notifyDataSetChanged();
    }



    /**
     * Builds the comma-joined path string sent as imageList and stops at the first empty entry.
     * Because the loop stops there, every entry it reaches past index 0 follows a filled one, so
     * the i != 0 test only decides whether a comma goes first. For example, ["a","b",""] gives
     * "a,b", and [""] gives an empty string.
     */
    private String getOrderImg() {
        String str = "";
        for (int i = 0; i < lunbo_halfpath.size(); i++) {
            if (!StringUtil.isEmpty(lunbo_halfpath.get(i))) {
                if (i != 0) {
                    str = str + "," + lunbo_halfpath.get(i);
                } else {
                    str = lunbo_halfpath.get(i);
                }
            } else {
                break;
            }
        }
        return str;
    }




    /**
     * 记录点击的图片位置
     */
    private int recordPosition;


    /**
     * 拍照
     */
    ActionSheetDialog.OnSheetItemClickListener headClickListener = new ActionSheetDialog.OnSheetItemClickListener() {

        @Override
        public void onClick(int which,String name) {

            // Choice 1 leads to the camera through the camera and storage permission checks;
            // choice 2 leads to the album through the storage check alone.
            if (1 == which) {

                getRuntimeRight();

            } else if (2 == which) {
                getRuntimeRight_();

            }
        }
    };




    /**
     * 权限判断
     */
    private void getRuntimeRight() {
        //检查用户是否同意 相机权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //判断用户是否同意相机权限 没有 则申请
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);

        }  else {

            // Camera permission is already held, so storage read is checked next before the camera
            // opens.
            getRuntimeRightREAD();
        }
    }



    //获得外部存储内容的权限 读
    private void getRuntimeRightREAD() {
        // Request code 1 is shared with the camera permission request above.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            //请求读数据权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {

            jumpScanPage();

        }
    }




    /**
     * 权限判断
     */
    private void getRuntimeRight_() {
        //检查用户是否同意 读权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //没有 则申请
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);

        } else {
            //执行开启相册

            openAlbum();


        }
    }


    //跳转到系统相机
    private void jumpScanPage() {
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        //指定拍照输出文件
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment
                .getExternalStorageDirectory().getPath(), "viewpagerwjycom"+name+".jpg")));
        // The camera writes the photo to viewpagerwjycom<name>.jpg under external storage, and
        // onActivityResult rebuilds the same path, so name must match between the two. name stays
        // 1 in this class, so each shot overwrites the previous file.
        startActivityForResult(intent, FROM_CAMERA);
        Log.i(TAG, "jumpScanPage: 111111这里");
    }

    private void openAlbum() {

        // onActivityResult reads the chosen file path from the result's "data1" extra.
        startActivityForResult(new Intent(PartnerTasksActivity.this, AlbumActivity.class), FROM_ALBUM);
    }

    private static final String TAG = "6161";

    /**
     * Activity里获取返回值
     *
     * @param requestcode 请求码
     * @param resultcode  结果
     * @param data        返回值
     */
    @Override
    public void onActivityResult(int requestcode, int resultcode, Intent data) {


        // Results other than RESULT_OK, such as a cancelled camera or album, skip the upload;
        // every result is still passed to the superclass afterwards.
        switch (requestcode) {
            case FROM_CAMERA://用于相机拍照

                if (resultcode == RESULT_OK) {
                    File image;
                    // This is the same path the camera intent wrote to: the storage root plus
                    // "/viewpagerwjycom", name and ".jpg".
                    image = new File(Environment.getExternalStorageDirectory().getPath()+"/viewpagerwjycom"+name+".jpg");


                    // Original size in bytes, kept only for the size logs after compression.
                    final long start = image.length();
                    // Luban reports back through the listener. ignoreBy(100) leaves files under
                    // its threshold (kilobytes in Luban) uncompressed, and the filter skips
                    // compression for empty paths and GIFs.
                    Luban.with(this)
                            .load(image)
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
                                    // 压缩开始前调用，可以在方法内启动 loading UI
                                }

                                @Override
                                public void onSuccess(File file) {
                                    long len = file.length();//返回的是字节


                                    Log.i(TAG, "onSuccess: 压缩了多少"+(start-len));

                                    Log.i(TAG, "onSuccess: 前"+start);
                                    Log.i(TAG, "onSuccess: 后"+len);


                                    // The compressed file is uploaded with what code 4, which
                                    // routes the server reply to the upload branch of
                                    // httpListener.
                                    if (file!=null){


                                        initData_cameraup(file);



                                    }



                                }

                                // Compression errors are dropped, so no upload starts and no
                                // loading dialog appears.
                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用
                                }
                            }).launch();//启动压缩

                }

                break;

            case FROM_ALBUM:
                if (resultcode == RESULT_OK) {
                    //相册返回的图片路径
                    File images = null;
                    // The extra goes through String.valueOf, so a missing "data1" extra becomes
                    // the path "null".
                    images= new File(String.valueOf(data.getExtras().get("data1")));


                    final long start = images.length();
                    Luban.with(this)
                            .load(images)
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
                                    // 压缩开始前调用，可以在方法内启动 loading UI
                                }

                                @Override
                                public void onSuccess(File file) {
                                    long len = file.length();//返回的是字节


                                    Log.i(TAG, "onSuccess: 压缩了多少"+(start-len));

                                    if (file!=null){


                                        // Album uploads use what code 5, which httpListener
                                        // handles exactly like code 4.
                                        initData_album(file);



                                    }



                                }

                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用
                                }
                            }).launch();//启动压缩


                }


                break;


            default:
                break;

        }
        super.onActivityResult(requestcode, resultcode, data);


    }

    /**
     * Shared by all three requests; each initData method replaces it before queuing.
     */
    private Request<String> request;

    /**
     * Posts one image as the "file" field, with the stored token and login id as headers, and
     * queues it as what 5. It then shows a loading dialog that httpListener closes when the reply
     * or the failure arrives.
     */
    private void initData_album(File file) {

        //地址
        request = NoHttp.createStringRequest("https://api.partner.example/br/upload/uploadSingle", RequestMethod.POST);
        //得到返回的结果
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request != null) {
            //添加Token
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));

            //图片文件
            request.add("file",file);
            CallServer.getRequestInstance().add(this, 5, request, httpListener, true, false);

            dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0, 0, true);
            dialog.show();
        }
    }

    /**
     * 图片上传
     */
    private void initData_cameraup(File temp) {

        //地址
        request = NoHttp.createStringRequest("https://api.partner.example/br/upload/uploadSingle", RequestMethod.POST);
        //得到返回的结果
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request != null) {

            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));

            request.add("file",temp);
            // Same request as the album upload but queued as what 4; the reply handling for both
            // is identical.
            CallServer.getRequestInstance().add(this, 4, request, httpListener, true, false);
            dialog = LoadingUtil.createLoadingDialog(this, "正在上传照片...", 0, 0, true);
            dialog.show();


        }

    }

    /**
     * 提交任务
     */
    private void initData_ok() {

        //地址
        request = NoHttp.createStringRequest("https://api.partner.example/br/partner/saveRequest", RequestMethod.POST);
        //得到返回的结果
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request != null) {
            //添加Token
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            // Unlike the uploads, the submit request also carries the stored role type.
            request.addHeader("roleType", SharedPreferencesUtil.get(this, "ROLETYPE", ""));

            //相片
            request.add("imageList", getOrderImg());

            // Queued as what 1, with no loading dialog; on code "0" httpListener finishes the
            // activity.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);

        }

    }


    /**
     * 接口回掉
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);

            // Stays null when the body is not valid JSON. Every branch below checks for null, so
            // such a reply shows no message and, for uploads, only closes the dialog.
            JSONObject object = null;
            // Only HTTP 200 is parsed; on other codes an upload's loading dialog is closed.
            int responseCode = response.getHeaders().getResponseCode();//服务器响应码
            if (responseCode != 200 && (what == 4 || what == 5)) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                MyToast.show("上传照片失败");
            }
            if (responseCode == 200) {
                // HEAD replies carry no body, so parsing is skipped for them.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {

                    try {
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    switch (what) {

                        case 1:


                            try {

                                // The server marks success with code "0"; any other code shows its
                                // message and leaves the screen open.
                                if (object != null && object.getString("code").equals("0")) {

                                    finish();

                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                            break;

                        case 4:
                        case 5:


                            try {

                                if (object != null && object.getString("code").equals("0")) {



                                    // The "result" field is mapped by Gson into
                                    // add_user_three_id_bean, and its half path becomes the entry
                                    // at the slot the user tapped.
                                    String result_add_img = object.getString("result");
                                    add_user_three_id_bean add_user_three_id_bean = GsonControl.getPerson(result_add_img, add_user_three_id_bean.class);
                                    if (add_user_three_id_bean != null) {
                                        addImgList(add_user_three_id_bean.getHalfPath());
                                    }

                                    // The loading dialog is closed here on a parsed 200 response;
                                    // onFailed closes it on failure.
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }

                                } else {
                                    if (object != null) {
                                        MyToast.show(object.getString("message"));
                                    }
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }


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
            Log.e(TAG, "onFailed: " + exception);
            // Only uploads open a loading dialog, so only what codes 4 and 5 close it here.
            if (what == 4 || what == 5) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

        }
    };

    /**
     * Puts the uploaded path into the recorded slot, then appends a new empty slot while fewer
     * than three entries exist. Examples: ["a",""] with recordPosition 1 becomes ["a","b"] and
     * then ["a","b",""]; ["a","b",""] with position 2 becomes ["a","b","c"] and stays full.
     */
    private void addImgList(String halfPath) {

        lunbo_halfpath.set(recordPosition, halfPath);
        if (!StringUtil.isEmpty(lunbo_halfpath.get(lunbo_halfpath.size() - 1)) && lunbo_halfpath.size() < 3) {
            lunbo_halfpath.add("");
        }

        addImgAdapter.notifyDataSetChanged();

    }

    @OnClick({R.id.back,R.id.ok})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.back:
                finish();
                break;

            case R.id.ok:

                // Only an empty list is rejected here. A list holding just the empty add slot
                // passes and submits an empty imageList.
                if(lunbo_halfpath.size()==0){

                    MyToast.show("上传任务图片有误");
                    return;

                }
                showTsDialog();
                break;
        }
    }


    private void showTsDialog() {


        final wjy_state_dialog confirmSubmit = new wjy_state_dialog(this).builder("0.85");

        confirmSubmit.setTitle("提示");
        confirmSubmit.setContext("确认要提交吗？");
        confirmSubmit.setCancelable(true);


        confirmSubmit.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                confirmSubmit.dismiss();


            }
        });

        confirmSubmit.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The request goes out only after the user confirms, and the dialog closes as soon
                // as the request is queued, not when the reply arrives.
                initData_ok();


                confirmSubmit.dismiss();
            }
        });

        confirmSubmit.show();
    }



}
