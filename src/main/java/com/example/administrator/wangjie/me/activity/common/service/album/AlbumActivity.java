/*
 * Shows the device's images in a grid of square cells and returns the picked file's path to the
 * caller. onCreate fills paths from the MediaStore before setting the adapter, so the grid's first
 * layout already sees the full list; the adapter and the click handler both index that same list
 * by position.
 */
package com.example.administrator.wangjie.me.activity.common.service.album;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册：列出手机里的图片（新的在前），点击一张后把它的文件路径放在 "data1" 里以 RESULT_OK 返回给调用者。
 */
public class AlbumActivity extends AppCompatActivity {

    /**
     * Filled only once, in onCreate, and not changed afterwards, so every grid position stays
     * valid for paths.get.
     */
    private List<String> paths = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadImages();
        GridView gridView = (GridView) findViewById(R.id.album_grid);
        gridView.setAdapter(new ImageAdapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("data1", paths.get(position));
                // RESULT_OK with the path is set only on a tap; leaving through back finishes with
                // no result set here.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 读取媒体库中的图片路径，跳过已不存在的文件
     */
    private void loadImages() {
        // Asks only for the DATA column, which holds the file path, sorted by modification time
        // with the newest first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // A null cursor leaves paths empty and the grid blank.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // MediaStore rows can outlive their files, so each path is checked on disk, and
                // null paths are dropped.
                if (path != null && new File(path).exists()) {
                    paths.add(path);
                }
            }
        } finally {
            // finally closes the cursor even if reading throws.
            cursor.close();
        }
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = (ImageView) convertView;
            // Size and scale type are set only for a new cell; recycled cells keep theirs.
            if (imageView == null) {
                imageView = new ImageView(AlbumActivity.this);
                // The cell side is a third of the grid's width, e.g. 1080 / 3 = 360 px.
                int size = parent.getWidth() / 3;
                imageView.setLayoutParams(new GridView.LayoutParams(size, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // Glide loads from the File, and on a recycled cell it replaces the earlier request
            // for that ImageView.
            Glide.with(AlbumActivity.this).load(new File(paths.get(position))).into(imageView);
            return imageView;
        }
    }
}
