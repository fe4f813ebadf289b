/*
 * Declares an empty class with no fields or methods.
 */
package com.example.administrator.wangjie.pay.call;

public class pay_yzm_call {
}
