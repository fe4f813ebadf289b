package com.ycbjie.ycupdatelib;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stands in for ycbjie's update dialog: shows the new version's notes with an update button (and a
 * later button unless the update is forced); update downloads the APK to
 * UpdateUtils.APP_UPDATE_DOWN_APK_PATH/apkName under the app's external files folder, then asks the
 * system to install it.
 */
public class UpdateFragment {

    public static void showFragment(final FragmentActivity activity, boolean isForceUpdate, final String apkUrl,
                                    final String apkName, String desc, final String packageName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(desc)
                .setCancelable(!isForceUpdate)
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(activity, apkUrl, apkName);
                    }
                });
        if (!isForceUpdate) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    /**
     * No download progress is shown here, unlike the library's dialog with its progress bar; the
     * dialog simply closes when update is tapped.
     */
    private static void download(final FragmentActivity activity, final String apkUrl, final String apkName) {
        final File dir = new File(activity.getExternalFilesDir(null), UpdateUtils.APP_UPDATE_DOWN_APK_PATH);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    dir.mkdirs();
                    final File apk = new File(dir, apkName);
                    HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            Intent install = new Intent(Intent.ACTION_VIEW);
                            install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(install);
                        }
                    });
                } catch (Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            new AlertDialog.Builder(activity).setMessage("下载失败").setPositiveButton("确定", null).show();
                        }
                    });
                }
            }
        }).start();
    }
}
