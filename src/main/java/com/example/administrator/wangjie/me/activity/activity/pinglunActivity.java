/*
 * Lets a user rate and comment on an order's product and send the review to the server. On start
 * it reads the orderId extra and fetches the order detail, whose first product fills the header
 * views and supplies the product id. Pictures come from the camera or an album screen. Each is
 * shown in the image box at once and uploaded on its own, and the shared httpListener routes every
 * answer by its what code: 0 for detail, 2 and 3 for uploads, 4 for publish. boxSlots, uploadSlots
 * and imageList link uploaded paths to box pictures, so a picture deleted before its upload
 * answers is not sent. Tapping publish gathers score, text, product ids and paths into one signed
 * request.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BToast;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.indent.indent_bean.indent_products;
import com.example.administrator.wangjie.indent.indent_bean.indent_xq_bean;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.common.service.ActionSheetDialog;
import com.example.administrator.wangjie.me.activity.common.service.album.AlbumActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wangjie_you.bean.add_user_three_id_bean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.BitmapBinary;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.zhouzhuo.zzimagebox.ZzImageBox;

import org.json.JSONException;
import org.json.JSONObject;

public class pinglunActivity extends AppCompatActivity {
    @BindView(R.id.tubiao)
    ImageView tubiao;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.kuanshi)
    TextView kuanshi;
    /**
     * Shared stream for reading the camera photo back; onActivityResult opens it and closes it in
     * its finally block.
     */
    private FileInputStream is = null;
    @BindView(R.id.wenzi)
    EditText ed_pinglun;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    private String order_id, image_came,image_album;
    /**
     * Request codes for startActivityForResult; onActivityResult tells the camera result (0) from
     * the album result (0x111) by them.
     */
    private static final int FROM_CAMERA = 0;
    private static final int FROM_ALBUM = 0x111;
    /**
     * Most recently created request. init_Data_indent, init_fubu and both upload methods each
     * overwrite it, and onActivityResult reads it right after an upload call to key uploadSlots.
     */
    private Request<String> request;
    private static final String TAG = "6161";
    /**
     * Sent as productIds; each successful order-detail response adds its first product's id.
     */
    private List<String>setList=new ArrayList<String>();//商品id
    /**
     * Receives one server path per successful upload; removing a picture from the image box also
     * removes its entry here.
     */
    private List<String>imageList=new ArrayList<String>();//图片
    /**
     * One holder per picture in the image box, in box order; it holds the picture's server path once
     * its upload succeeds, or "" once the picture is removed.
     */
    private List<String[]> boxSlots = new ArrayList<String[]>();
    /**
     * Maps each pending upload request to the slot of the picture it carries; addUploadedPath
     * looks the slot up by the response's request and removes the entry.
     */
    private Map<Object, String[]> uploadSlots = new HashMap<Object, String[]>();
    /**
     * Collects the text handed to the publish step; init_fubu appends one entry per call and sends
     * the list itself only when the typed text is empty.
     */
    private List<String>pinglunList=new ArrayList<String>();//评论
    /**
     * Each rating change replaces the value, so this list holds only the latest score.
     */
    private List<String>pingfenList=new ArrayList<String>();//评分
    @BindView(R.id.zz_image_box)
    ZzImageBox imageBox;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinglun);
        ButterKnife.bind(this);
        NoHttp.initialize(this);
        // 重置 VmPolicy，允许以 file:// Uri 传递拍照保存路径
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        Intent intent = getIntent();
        // Used by both the detail request and the publish request; a launch without the extra
        // leaves it null.
        order_id = intent.getStringExtra("orderId");
        // Starts the order-detail request, whose answer arrives through httpListener with what 0.
        init_Data_indent();
        init_view();
    }
    private void init_view(){
        ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                Log.i(TAG, "onRatingChanged: 星星"+v);
                // Replaces the previous value; init_fubu sends the list as "scores".
                pingfenList.clear();
                pingfenList.add( v+"");
            }
        });
        imageBox.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onAddClick() {
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(pinglunActivity.this).builder();
                actionSheetDialog.setCanceledOnTouchOutside(true);
                actionSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                actionSheetDialog.addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.black, null, headClickListener);
                actionSheetDialog.show();
                Log.d("ZzImageBox", "add clicked");
                Log.d("ZzImageBox", "all images\n" + imageBox.getAllImages().toString());
            }
            //删除按钮的点击事件
            @Override
            public void onDeleteClick(int position, String url, String realPath, int type) {
                // boxSlots stays in box order because each addImage call is paired with one
                // boxSlots.add, and each removal here with removeImage. The slot's path leaves
                // imageList, and the "" left in the slot makes addUploadedPath drop an upload that
                // answers after the delete. Example: deleting at position 1 while its upload is
                // pending finds slot[0] null, so nothing matches in imageList and the slot becomes
                // "".
                String[] slot = boxSlots.remove(position);
                imageList.remove(slot[0]);
                slot[0] = "";
                imageBox.removeImage(position);
            }
            @Override
            public void onImageClick(int position, String url, String realPath, int type, ImageView imageView) {
            }
        });
    }
    /**
     * Tells the sheet items apart by which: 1 runs the camera branch, 2 the album branch, and any
     * other value does nothing.
     */
    ActionSheetDialog.OnSheetItemClickListener headClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int which, String msg) {
            if(1==which){
                getRuntimeRight();//Android 6.0以上的动态权限处理
            }else if(2==which){
                getRuntimeRight_();
            }
        }
    };
    /**
     * With CAMERA already granted the camera opens at once; otherwise only a permission request
     * with code 1 is made and the method returns.
     */
    private void getRuntimeRight() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //没有权限，申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            //已经有权限，执行操作
            jumpScanPage();
        }
    }
    /**
     * With READ_EXTERNAL_STORAGE granted the album opens at once; otherwise only a permission
     * request with code 2 is made.
     */
    private void getRuntimeRight_() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //没有权限，申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else {
            //已经有权限，执行操作
            openAlbum();
        }
    }
    private void jumpScanPage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//跳转到照相片页面
        // Every shot writes to the same kuaijian.jpg in the external storage root, so a new photo
        // replaces the old one on disk; onActivityResult reads it back from that path.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory().getPath(), "kuaijian.jpg")));//指定照片保存路径
        startActivityForResult(intent, FROM_CAMERA);
    }
    private void openAlbum() {
        //跳转到相册页面
        Intent intent_album = new Intent(pinglunActivity.this, AlbumActivity.class);
        // The album screen returns the chosen file path in the data1 extra, read in
        // onActivityResult.
        startActivityForResult(intent_album, FROM_ALBUM);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case FROM_CAMERA:
                // 判断照片是否拍成
                if (resultCode == RESULT_OK) {
                    // The photo is read back from the fixed path jumpScanPage gave the camera, not
                    // from data.
                    File file = new File(Environment.getExternalStorageDirectory().getPath() + "/kuaijian.jpg");
                    Bitmap bitmap = null;
                    try {
                        try {
                            is = new FileInputStream(file);
                            // Decoding only tests that the file holds an image; uploadImage sends
                            // the file, not this bitmap.
                            bitmap = BitmapFactory.decodeStream(is);
                            // The picture enters the box and gets its slot even when decoding
                            // fails, so box and boxSlots keep the same length; such a picture is
                            // never uploaded and its slot stays null.
                            imageBox.addImage(String.valueOf(file));
                            boxSlots.add(new String[1]);
                            Log.i(TAG, "onActivityResult: 相机照片"+file.getPath());
                            if (bitmap != null) {
                                uploadImage(file);//相机上传图片
                                // Must follow uploadImage, which replaces request with the new
                                // upload; the last slot is the one just added for this picture.
                                uploadSlots.put(request, boxSlots.get(boxSlots.size() - 1));
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    } finally {
                        try {
                            if (is != null) {
                                is.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case FROM_ALBUM:
                // 判断照片是否拍成或者试选好
                if (resultCode == RESULT_OK) {
                    // The path in data1 is decoded for the upload and also shown in the box.
                    Bitmap bitmap_head = BitmapFactory.decodeFile((String) data.getExtras().get("data1"));
                    imageBox.addImage(String.valueOf(data.getExtras().get("data1")));
                    boxSlots.add(new String[1]);
                    if (bitmap_head != null) {
                        uploadImage_album(bitmap_head);//相册上传图片
                        // Same order as the camera branch: uploadImage_album sets request first,
                        // then the mapping to the newest slot is stored.
                        uploadSlots.put(request, boxSlots.get(boxSlots.size() - 1));
                    }
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
//生成随机数
    public String random() {
        Random random = new SecureRandom();
        return String.valueOf(random.nextInt(1000000)).toString();
    }
    /**
     * Records one successful upload. A slot that already holds a value (the "" left by a delete)
     * means the picture is gone, so the path is dropped. Otherwise the slot keeps the path and it
     * is appended to imageList, which thus follows answer order, not box order. A request with no
     * entry in uploadSlots still has its path appended.
     */
    private void addUploadedPath(Object req, String zp) {
        String[] slot = uploadSlots.remove(req);
        if (slot != null && slot[0] != null) {
            return;
        }
        if (slot != null) {
            slot[0] = zp;
        }
        imageList.add(zp);
    }
    /**
     * Handles every answer of this screen; the what code given to CallServer picks the branch.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        /**
         * 服务器成功返回请求的数据。
         */
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
            // Only HTTP 200 answers to non-HEAD requests are read; any other status ends here with
            // no message.
            if (responseCode == 200 && RequestMethod.HEAD != response.request().getRequestMethod()) {
                JSONObject jsonObject = null;
                try {
                    // A body that is not JSON leaves jsonObject null, so every branch below skips
                    // both success and message.
                    jsonObject = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0://订单详情
                        try {
                            // code "0" marks success; any other code shows the server's message.
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<ArrayList<indent_products>>(){}.getType();
                                JSONObject data = new JSONObject(jsonObject.optString("result"));
                                final indent_xq_bean adviceMessagePearson = GsonControl.getPerson(jsonObject.getString("result"), indent_xq_bean.class);
                                // A missing products field gives an empty string, which Gson turns
                                // into null, so the block is skipped; an empty list throws at
                                // get(0) and is caught below, leaving the views unchanged.
                                List<indent_products> list = gson.fromJson(data.optString("products"), type);
                                if (list != null) {
                                    name.setText(list.get(0).getName());
                                    kuanshi.setText(list.get(0).getStandard());
                                    setList.add(list.get(0).getId());
                                    Glide.with(pinglunActivity.this).load(list.get(0).getImage()).error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(tubiao);
                                }
                            } else if (jsonObject != null) {
                                String message = jsonObject.getString("message");
                                MyToast.show(message);
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2://相机上传图片
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                add_user_three_id_bean a=GsonControl.getPerson(jsonObject.getString("result"), add_user_three_id_bean.class);
                                String zp=a.getHalfPath();
                                // The response's request() is the uploadSlots key, matching the
                                // request stored when the upload began.
                                addUploadedPath(response.request(), zp);

                            } else if (jsonObject != null) {
                                String message = jsonObject.getString("message");
                                MyToast.show(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3://相册上传图片
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                add_user_three_id_bean a = GsonControl.getPerson(jsonObject.getString("result"), add_user_three_id_bean.class);
                                String zp = a.getHalfPath();
                                addUploadedPath(response.request(), zp);
                            } else if (jsonObject != null) {
                                String message = jsonObject.getString("message");
                                MyToast.show(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4://发布
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                Log.i(TAG, "onSucceed: 发布");
                                BToast.showText(pinglunActivity.this, "发布评论成功！");
                                // A successful publish closes the screen.
                                finish();
                            } else if (jsonObject != null) {
                                String message = jsonObject.getString("message");
                                MyToast.show(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
    /**
     * Builds and sends the publish request with what 4. Plain params carry orderId, nonce and
     * sign; list params carry productIds, scores, contents and images.
     */
    private void init_fubu() {
        //网址
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/order/comment", RequestMethod.POST);
        // 设置缓存模式。 只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> params = new HashMap<>();
        Map<String, Object> jsonParams = new HashMap<>();

            if (request != null) {
                request.addHeader("accountId", "" + SharedPreferencesUtil.get(pinglunActivity.this, "ACCOUNTID", ""));
                // 添加普通String类型请求参数
                params.put("orderId", order_id);
                Log.i(TAG, "订单id "+order_id);
                jsonParams.put("productIds", setList);
                Log.i(TAG, "init_fubu: 商品id的集合"+setList);
                if(pingfenList==null||pingfenList.size()==0){
                    // The default "5" is stored in pingfenList itself, so it stays until the bar
                    // changes; an untouched bar sends ["5"].
                    pingfenList.add("5");
                    jsonParams.put("scores", pingfenList);
                }else {
                    jsonParams.put("scores", pingfenList);
                }
                Log.i(TAG, "init_fubu: 评分集合"+pingfenList);
                // With no typed text the default text is sent; otherwise the typed text, as a
                // plain string.
                if(DataUtil.isEmpty(ed_pinglun.getText().toString().trim())){
                    pinglunList.add("系统默认好评!");
                    jsonParams.put("contents", pinglunList);
                }else {
                    pinglunList.add(ed_pinglun.getText().toString());
                    jsonParams.put("contents", ed_pinglun.getText().toString().trim());
                }
                Log.i(TAG, "init_fubu: 评论集合"+pinglunList);
                // The three checks run in sequence, so the list is padded to three entries, one
                // "noImage" marker each; for example, one upload becomes [path, "noImage",
                // "noImage"]. With more than three uploads, "images" is never put.
                if(imageList==null||imageList.size()==0){
                    // The padding changes imageList itself, so the "noImage" markers remain in it
                    // after this call.
                    imageList.add("noImage");
                    jsonParams.put("images", imageList);
                }
                if(imageList.size()==1){
                    imageList.add("noImage");
                    jsonParams.put("images", imageList);
                }
                if(imageList.size()==2){
                    imageList.add("noImage");
                    jsonParams.put("images", imageList);
                }
                if(imageList.size()==3){
                    jsonParams.put("images", imageList);
                }
                Log.i(TAG, "init_fubu: 图片集合"+imageList);
                params.put("nonce", "" + random());
                // The sign covers only orderId and nonce; it is put after Sort runs, so it does
                // not cover itself, and jsonParams are outside it.
                String md5 = MD5signeasy.Sort(params);
                params.put("sign", md5);
                DataUtil.requestDateContrl(params, request);
                // Plain params and list params go onto the request through separate DataUtil
                // helpers.
                DataUtil.requestDateContrl_list(jsonParams, request);

                CallServer.getRequestInstance().add(pinglunActivity.this, 4, request, httpListener, true, false);
            }

    }
    /*
     * 上传相册图片
     * */
    private void uploadImage_album(Bitmap bitmap_head) {
        // Sends the album picture as a bitmap under the part name file, named kuaijianalbum.jpg;
        // the answer comes with what 3.
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/upload/uploadSingle", RequestMethod.POST);
        Map<String, String> params = new HashMap<>();
        if (request != null) {
            BitmapBinary binary = new BitmapBinary(bitmap_head, "kuaijianalbum.jpg");
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(pinglunActivity.this, "ACCOUNTID", ""));
            request.add("file", binary);
            params.put("nonce", "" + random());
            String md5 = MD5signeasy.Sort(params);
            params.put("sign", md5);
            DataUtil.requestDateContrl(params, request);
            CallServer.getRequestInstance().add(pinglunActivity.this, 3, request, httpListener, false, false);
        }

    }
    /*
     * 上传相机图片
     * */
    private void uploadImage(File bitmap_head) {
        // Sends the camera photo file itself under the part name file; the answer comes with what
        // 2.
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/upload/uploadSingle", RequestMethod.POST);
        Map<String, String> params = new HashMap<>();
        if (request != null) {
            FileBinary binary = new FileBinary(bitmap_head);
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(pinglunActivity.this, "ACCOUNTID", ""));
            request.add("file", binary);
            Log.i(TAG, "uploadImage: 正面"+binary);
            params.put("nonce", "" + random());
            String md5 = MD5signeasy.Sort(params);
            params.put("sign", md5);
            DataUtil.requestDateContrl(params, request);
            CallServer.getRequestInstance().add(pinglunActivity.this, 2, request, httpListener, false, false);
        }
    }
    private void init_Data_indent() {
        //网址
        request = NoHttp.createStringRequest("https://test.shop.example/sunday/mobile/order/getDetail", RequestMethod.POST);
        // 设置缓存模式。 只请求网络
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> params = new HashMap<>();
            if (request != null) {
                request.addHeader("accountId", "" + SharedPreferencesUtil.get(pinglunActivity.this, "ACCOUNTID", ""));
                // 添加普通String类型请求参数
                params.put("orderId", order_id);
                Log.i(TAG, "订单id "+order_id);
                params.put("nonce", "" + random());
                String md5 = MD5signeasy.Sort(params);
                params.put("sign", md5);
                DataUtil.requestDateContrl(params, request);
                CallServer.getRequestInstance().add(pinglunActivity.this, 0, request, httpListener, true, false);
            }

    }
    @OnClick({R.id.fanhui, R.id.fabu})
    public void onClick(View view) {
        // fanhui closes the screen without sending; fabu runs init_fubu, so each tap sends a new
        // publish request.
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.fabu:
                init_fubu();
                break;
        }
    }
}
