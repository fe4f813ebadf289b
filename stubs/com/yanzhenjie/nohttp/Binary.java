// Stand-in for NoHttp's com.yanzhenjie.nohttp.Binary (library not served): a file part of a multipart body.
package com.yanzhenjie.nohttp;

import java.io.IOException;
import java.io.OutputStream;

public interface Binary {

    String getFileName();

    String getMimeType();

    void writeTo(OutputStream out) throws IOException;
}
