// Stand-in for NoHttp's com.yanzhenjie.nohttp.error.UnKnownHostError (library not served): the host name of the URL could not be resolved.
package com.yanzhenjie.nohttp.error;

public class UnKnownHostError extends Exception {

    public UnKnownHostError(String message, Throwable cause) {
        super(message, cause);
    }
}
