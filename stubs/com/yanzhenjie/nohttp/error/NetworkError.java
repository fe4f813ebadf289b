// Stand-in for NoHttp's com.yanzhenjie.nohttp.error.NetworkError (library not served): the connection to the server could not be made or broke off.
package com.yanzhenjie.nohttp.error;

public class NetworkError extends Exception {

    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}
