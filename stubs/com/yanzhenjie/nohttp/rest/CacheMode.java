// Stand-in for NoHttp's com.yanzhenjie.nohttp.rest.CacheMode (library not served): the cache modes the app names.
package com.yanzhenjie.nohttp.rest;

public enum CacheMode {
    /** Network only; the cache is neither read nor written. */
    ONLY_REQUEST_NETWORK,
    /** Network first; a good answer is stored, and when the network fails the stored answer is given. */
    REQUEST_NETWORK_FAILED_READ_CACHE,
    /** The stored answer when there is one, else the network (whose answer is stored). */
    NONE_CACHE_REQUEST_NETWORK
}
