// Stand-in for NoHttp's com.yanzhenjie.nohttp.RequestMethod (library not served): the HTTP methods the app names.
package com.yanzhenjie.nohttp;

/**
 * Only three methods here; NoHttp's RequestMethod also has PUT, DELETE, PATCH, OPTIONS and others.
 */
public enum RequestMethod {
    GET, POST, HEAD
}
