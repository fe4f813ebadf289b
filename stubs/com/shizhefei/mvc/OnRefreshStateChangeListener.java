package com.shizhefei.mvc;

/**
 * Stands in for shizhefei MVCHelper's OnRefreshStateChangeListener: told when a refresh starts and
 * when it ends (result null when it failed).
 */
public interface OnRefreshStateChangeListener<DATA> {

    void onStartRefresh(IDataAdapter<DATA> adapter);

    void onEndRefresh(IDataAdapter<DATA> adapter, DATA result);
}
