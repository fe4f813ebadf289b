/*
 * The top-level wrapper for the search tags answer. It has no setters or constructor of its own,
 * so only code that sets fields directly can fill it.
 */
package com.example.administrator.wangjie.entity;

import com.example.administrator.wangjie.home.bean.seek_nearest_item;

import java.io.Serializable;
import java.util.List;

/**
 * The whole answer of the search tags request: result holds the hot tags and the user's recent
 * searches.
 */
public class result_seek implements Serializable {

    /**
     * Null when the answer has no result object, and the same holds for its lists, so callers
     * check before reading.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private List<seek_hot_item> hotSearch;//热点搜索
        private List<seek_nearest_item> nearest;//最近搜索

        public List<seek_hot_item> getHotSearch() {
            return hotSearch;
        }

        public List<seek_nearest_item> getNearest() {
            return nearest;
        }
    }
}
