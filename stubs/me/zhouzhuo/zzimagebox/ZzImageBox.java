/*
 * Lays out picked images as square cells, four a row with a density-scaled gap, plus a "+" tile
 * while there are fewer than nine; every change rebuilds all child views, and taps only reach the
 * listener, which must call removeImage itself.
 */
package me.zhouzhuo.zzimagebox;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for zhouzhuo's ZzImageBox: a grid (four a row) of picked images, each with a delete mark,
 * followed by an add tile; local files are decoded here, online ones drawn by the OnlineImageLoader. The
 * OnImageClickListener hears taps on an image (index, path, the same path, 1 for online else 0, its view),
 * on a delete mark and on the add tile; removing is left to the listener through removeImage.
 */
public class ZzImageBox extends ViewGroup {
    /**
     * Columns and the nine-image cap are fixed here, and attrs only go to the super constructor.
     */
    private static final int COLUMNS = 4;
    private static final int MAX = 9;

    public interface OnImageClickListener {
        void onImageClick(int position, String path, String realPath, int type, ImageView iv);

        void onDeleteClick(int position, String path, String realPath, int type);

        void onAddClick();
    }

    public interface OnlineImageLoader {
        void onLoadImage(ImageView iv, String url);
    }

    private final List<String> paths = new ArrayList<>();
    private final List<Boolean> online = new ArrayList<>();
    private final int gap;
    private OnImageClickListener onImageClickListener;
    private OnlineImageLoader onlineImageLoader;

    public ZzImageBox(Context context) {
        this(context, null);
    }

    public ZzImageBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZzImageBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = (int) (6 * getResources().getDisplayMetrics().density);
        rebuild();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        onImageClickListener = listener;
    }

    public void setOnlineImageLoader(OnlineImageLoader loader) {
        onlineImageLoader = loader;
        rebuild();
    }

    public void addImage(String path) {
        paths.add(path);
        online.add(false);
        rebuild();
    }

    public void addImageOnline(String url) {
        paths.add(url);
        online.add(true);
        rebuild();
    }

    public void removeImage(int position) {
        paths.remove(position);
        online.remove(position);
        rebuild();
    }

    public List<String> getAllImages() {
        return new ArrayList<>(paths);
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < paths.size(); i++) {
            addView(imageCell(i));
        }
        if (paths.size() < MAX) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setTextSize(30);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.LTGRAY);
            add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageClickListener != null) {
                        onImageClickListener.onAddClick();
                    }
                }
            });
            addView(add);
        }
    }

    private View imageCell(final int position) {
        final String path = paths.get(position);
        final int type = online.get(position) ? 1 : 0;
        FrameLayout cell = new FrameLayout(getContext());
        final ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (type == 1) {
            if (onlineImageLoader != null) {
                // An online image with no loader set stays blank; setting the loader later
                // rebuilds, so urls added earlier then get drawn.
                onlineImageLoader.onLoadImage(imageView, path);
            }
        } else {
            imageView.setImageBitmap(decode(path));
        }
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick(position, path, path, type, imageView);
                }
            }
        });
        cell.addView(imageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView delete = new TextView(getContext());
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(Color.RED);
        delete.setGravity(Gravity.CENTER);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageClickListener != null) {
                    onImageClickListener.onDeleteClick(position, path, path, type);
                }
            }
        });
        int size = gap * 4;
        cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        return cell;
    }

    /** Decodes a local picture at about a cell's size. */
    private Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Halves while both sides would stay at least 200 px, so a 1600x1200 file decodes with
        // inSampleSize 4 at 400x300.
        while (options.outWidth / (options.inSampleSize * 2) >= 200 && options.outHeight / (options.inSampleSize * 2) >= 200) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private int cellSize(int width) {
        return (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = Math.max(0, cellSize(width));
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int height = rows * cell + Math.max(0, rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = Math.max(0, cellSize(r - l));
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
