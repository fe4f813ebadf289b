package com.shizhefei.mvc;

/**
 * Stands in for shizhefei MVCHelper's IAsyncDataSource: loads the first page on refresh and the next
 * page on loadMore, answering through the sender; hasMore tells whether a next page exists.
 */
public interface IAsyncDataSource<DATA> {

    RequestHandle refresh(ResponseSender<DATA> sender) throws Exception;

    RequestHandle loadMore(ResponseSender<DATA> sender) throws Exception;

    boolean hasMore();
}
