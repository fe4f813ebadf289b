// Stand-in for NoHttp's com.yanzhenjie.nohttp.rest.StringRequest (library not served): a request whose answer is
// the body as text, decoded as UTF-8.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;

import java.nio.charset.StandardCharsets;

public class StringRequest extends Request<String> {

    public StringRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    protected String parseResponse(Headers headers, byte[] body) {
        // Always UTF-8 here; NoHttp's StringRequest uses the charset named in Content-Type when
        // there is one.
        return new String(body, StandardCharsets.UTF_8);
    }
}
