/*
 * Places every item at a fixed cell of a page grid and shifts the whole set sideways by offsetX
 * when scrolled. onLayoutChildren lays out all items at once, with no recycling of off-screen
 * ones, and records totalWidth; scrollHorizontallyBy only moves the attached children and keeps
 * offsetX within that range. The isLast methods answer PageDecorationLastJudge so a decoration can
 * leave out dividers at page edges.
 */
package com.example.administrator.wangjie.home.horizontal_RecyclerView.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lays the items out in pages of rows x columns, filled row by row, the pages side by side, and
 * scrolls horizontally across them (PagingScrollHelper snaps to whole pages).
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager implements PageDecorationLastJudge {

    private final int rows;
    private final int columns;
    private final int onePageSize;
    /**
     * Horizontal scroll position in pixels from the start of page 0; it is kept across relayouts
     * and clamped to between 0 and totalWidth minus one page width.
     */
    private int offsetX = 0;
    private int totalWidth = 0;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.onePageSize = rows * columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int getUsableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            offsetX = 0;
            totalWidth = 0;
            return;
        }
        int pageWidth = getUsableWidth();
        int itemWidth = pageWidth / columns;
        // Ceiling division: 2 rows by 4 columns with 17 items gives (17 + 7) / 8 = 3 pages, so
        // totalWidth is three usable widths.
        int pageCount = (getItemCount() + onePageSize - 1) / onePageSize;
        totalWidth = pageCount * pageWidth;
        // Clamps the kept offset again in case the data shrank; with a single page the allowed
        // range is just 0.
        offsetX = Math.max(0, Math.min(offsetX, totalWidth - pageWidth));
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            // Passing pageWidth minus itemWidth as used width leaves exactly one column's width,
            // less insets and margins, for the child.
            measureChildWithMargins(child, pageWidth - itemWidth, 0);
            int page = i / onePageSize;
            int row = (i % onePageSize) / columns;
            // With 2 rows and 4 columns, item 13 is on page 1 at index 5 within the page, which
            // puts it in row 1, column 1.
            int column = i % columns;
            int height = getDecoratedMeasuredHeight(child);
            rowHeight = Math.max(rowHeight, height);
            // Pages sit end to end in one strip, which is then shifted left by the current offset.
            int left = getPaddingLeft() + page * pageWidth + column * itemWidth - offsetX;
            int top = getPaddingTop() + row * rowHeight;
            layoutDecorated(child, left, top, left + itemWidth, top + height);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamps so scrolling stops at the start of page 0 and the end of the last page; returning
        // less than dx tells RecyclerView that it hit an edge.
        int newOffset = Math.max(0, Math.min(offsetX + dx, totalWidth - getUsableWidth()));
        int consumed = newOffset - offsetX;
        offsetX = newOffset;
        offsetChildrenHorizontal(-consumed);
        return consumed;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return totalWidth;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getUsableWidth();
    }

    @Override
    public boolean isLastColumn(int column) {
        // Treats its argument as an item position: with 4 columns, position 3 is a last-column
        // cell and 4 is not, and a negative position gives false.
        return column >= 0 && (column % columns) == columns - 1;
    }

    @Override
    public boolean isLastRow(int line) {
        // Also takes an item position: with 2 rows and 4 columns, positions 4 to 7 and 12 to 15
        // are last-row cells.
        return line >= 0 && ((line % onePageSize) / columns) == rows - 1;
    }

    @Override
    public boolean isPageLast(int page) {
        // True when the position lies on the same page as the final item; with 17 items in pages
        // of 8, positions 16 and above qualify.
        return page >= 0 && page / onePageSize == (getItemCount() - 1) / onePageSize;
    }
}
