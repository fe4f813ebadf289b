package com.shizhefei.mvc;

/**
 * Stands in for shizhefei MVCHelper's RequestHandle: the running load a data source returns, which
 * MVCHelper cancels when a new refresh starts or the helper is destroyed.
 */
public interface RequestHandle {

    void cancel();
}
