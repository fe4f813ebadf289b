package com.alibaba.security.rp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for Alibaba's RPSDK (real-person verification: a face taken by the camera checked by
 * Alibaba's service against the verification token). There is no camera or service here: the outcome
 * comes from the system property {@value #AUDIT_PROPERTY} (AUDIT_PASS, AUDIT_FAIL or AUDIT_NOT),
 * default AUDIT_NOT (no face verified). A missing token always fails. The listener hears it on the
 * main thread.
 */
public class RPSDK {
    public static final String AUDIT_PROPERTY = "wangjie.rpsdk.audit";

    public enum AUDIT {
        AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT
    }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String code);
    }

    public static void start(final String verifyToken, Context context, final RPCompletedListener listener) {
        final AUDIT audit;
        if (verifyToken == null || verifyToken.trim().isEmpty()) {
            audit = AUDIT.AUDIT_FAIL;
        } else {
            AUDIT set;
            try {
                set = AUDIT.valueOf(System.getProperty(AUDIT_PROPERTY, AUDIT.AUDIT_NOT.name()).trim());
            } catch (IllegalArgumentException e) {
                set = AUDIT.AUDIT_NOT;
            }
            audit = set;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAuditResult(audit, audit.name());
            }
        });
    }
}
