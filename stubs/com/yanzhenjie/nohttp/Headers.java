// Stand-in for NoHttp's com.yanzhenjie.nohttp.Headers (library not served): the status line of an answer.
package com.yanzhenjie.nohttp;

/**
 * Holds only the status code here. NoHttp's own Headers also holds the answer's header fields.
 */
public class Headers {

    private final int responseCode;

    public Headers(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
