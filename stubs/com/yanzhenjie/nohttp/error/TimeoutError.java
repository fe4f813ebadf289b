// Stand-in for NoHttp's com.yanzhenjie.nohttp.error.TimeoutError (library not served): the server did not answer within the time limit.
package com.yanzhenjie.nohttp.error;

public class TimeoutError extends Exception {

    public TimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
