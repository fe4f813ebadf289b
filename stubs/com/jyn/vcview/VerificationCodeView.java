package com.jyn.vcview;

/**
 * Stand-in for the com.jyn.vcview code-input library, which is not served here. The app names only the
 * listener type (pay_balance_dialog.setFinishListener takes one and ignores it), so only that type stands here.
 */
public class VerificationCodeView {

    public interface OnCodeFinishListener {
    }
}
