/*
 * Trims money text in place; it is meant to be called with the field's current Editable after each
 * change.
 */
package com.example.administrator.wangjie.wjy_two.common;

import android.text.Editable;

/**
 * Money inputs: keeps at most two (decimal) or one (decimalOne) digits after the dot, cutting
 * what is typed beyond, and puts a 0 before a leading dot.
 */
public class edit_common {

    public static void decimal(Editable s) {
        limit(s, 2);
    }

    public static void decimalOne(Editable s) {
        limit(s, 1);
    }

    private static void limit(Editable s, int digits) {
        String str = s.toString();
        int dot = str.indexOf(".");
        // ".5" becomes "0.5". This call returns right after the insert, so a longer ".567" is not
        // trimmed in the same call.
        if (dot == 0) {
            s.insert(0, "0");
            return;
        }
        // With digits 2, "12.345" has its dot at 2 and 3 digits after it, so the text from index 5
        // is deleted, leaving "12.34".
        if (dot > 0 && str.length() - dot - 1 > digits) {
            s.delete(dot + digits + 1, str.length());
        }
    }
}
