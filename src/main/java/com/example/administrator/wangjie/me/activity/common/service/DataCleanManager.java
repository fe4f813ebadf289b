/*
 * Measures and deletes cached files with plain java.io recursion. getCacheSize adds up file
 * lengths under a directory and formats the total, while cleanInternalCache empties the app's
 * cache directory depth-first. Nothing is kept between calls, so each one walks the tree again.
 */
package com.example.administrator.wangjie.me.activity.common.service;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存的大小与清理
 */
public class DataCleanManager {

    /**
     * 清除本应用内部缓存 (/data/data/包名/cache) 里的所有文件，保留目录本身
     */
    public static void cleanInternalCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
    }

    /**
     * 目录（含子目录）里文件的总大小，格式化为 KB / MB / GB / TB，如 "12.5KB"
     */
    public static String getCacheSize(File file) throws Exception {
        return getFormatSize(getFolderSize(file));
    }

    private static long getFolderSize(File file) {
        long size = 0;
        File[] fileList = file.listFiles();
        // listFiles returns null for a plain file or an unreadable directory; a file then counts
        // its own length and anything else counts 0.
        if (fileList == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File f : fileList) {
            if (f.isDirectory()) {
                size = size + getFolderSize(f);
            } else {
                size = size + f.length();
            }
        }
        return size;
    }

    private static void deleteFilesByDirectory(File directory) {
        // A null, missing or non-directory argument makes this do nothing.
        if (directory != null && directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files == null) {
                return;
            }
            for (File item : files) {
                // Children go first because File.delete fails on a non-empty directory; delete
                // results are not checked, so a file that can't be deleted simply stays.
                if (item.isDirectory()) {
                    deleteFilesByDirectory(item);
                }
                item.delete();
            }
        }
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // 12800 bytes is 12.5 KB, under 1 MB, so the result is "12.5KB"; 1023 bytes is under 1 KB
        // and shows "0.0KB".
        if (kiloByte < 1) {
            return "0.0KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            // Rounds HALF_UP to one decimal: 5,000,000 bytes is 4882.8125 KB, about 4.768 MB,
            // shown as "4.8MB".
            return new BigDecimal(megaByte).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(gigaByte).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
