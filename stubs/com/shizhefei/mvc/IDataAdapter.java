package com.shizhefei.mvc;

/**
 * Stands in for shizhefei MVCHelper's IDataAdapter: the list adapter that MVCHelper hands each loaded
 * page to (isRefresh true for the first page, false for a following one).
 */
public interface IDataAdapter<DATA> {

    void notifyDataChanged(DATA data, boolean isRefresh);

    DATA getData();

    boolean isEmpty();
}
