package com.alibaba.security.biometrics.service.util;

/** Stands in for the Alibaba biometrics SDK's StringUtil: isEmpty is true for null or "". */
public class StringUtil {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
