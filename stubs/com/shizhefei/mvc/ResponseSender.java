package com.shizhefei.mvc;

/**
 * Stands in for shizhefei MVCHelper's ResponseSender: a data source answers a load through it, from
 * any thread.
 */
public interface ResponseSender<DATA> {

    void sendData(DATA data);

    void sendError(Exception exception);
}
