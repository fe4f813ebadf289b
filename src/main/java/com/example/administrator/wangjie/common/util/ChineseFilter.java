/*
 * An InputFilter that rebuilds the inserted text without Han-script characters. Returning null
 * tells the EditText to keep the insert as it is, so a new string is made only when something was
 * dropped.
 */
package com.example.administrator.wangjie.common.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 禁止输入汉字：Chinese characters are dropped from what is typed or pasted.
 */
public class ChineseFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // Typing "a中b" gives "ab", while digits, letters and Chinese punctuation such as "，"
            // pass.
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                changed = true;
            } else {
                kept.append(c);
            }
        }
        return changed ? kept.toString() : null;
    }
}
