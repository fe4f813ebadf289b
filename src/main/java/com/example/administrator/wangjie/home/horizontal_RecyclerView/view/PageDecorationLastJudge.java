/*
 * Lets a paged layout ask whether a given column or row is the last on its page, and whether a
 * page is the last one.
 */
package com.example.administrator.wangjie.home.horizontal_RecyclerView.view;

/*
 * 作用:
 *  是否为每一页的最后列
 *  是否为每一页的最后一行
 *  是否为最后一页
 * */

public interface PageDecorationLastJudge {
    boolean isLastColumn(int column);

    boolean isLastRow(int line);

    boolean isPageLast(int page);
}
