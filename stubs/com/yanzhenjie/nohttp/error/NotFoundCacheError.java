// Stand-in for NoHttp's com.yanzhenjie.nohttp.error.NotFoundCacheError (library not served): a cache mode needed a cached answer and none was stored.
package com.yanzhenjie.nohttp.error;

public class NotFoundCacheError extends Exception {

    public NotFoundCacheError(String message, Throwable cause) {
        super(message, cause);
    }
}
