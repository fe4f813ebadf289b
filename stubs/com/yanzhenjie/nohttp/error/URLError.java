// Stand-in for NoHttp's com.yanzhenjie.nohttp.error.URLError (library not served): the URL of the request is malformed.
package com.yanzhenjie.nohttp.error;

public class URLError extends Exception {

    public URLError(String message, Throwable cause) {
        super(message, cause);
    }
}
