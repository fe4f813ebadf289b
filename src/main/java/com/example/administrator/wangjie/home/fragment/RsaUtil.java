/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.example.administrator.wangjie.home.fragment;

public class RsaUtil {
}
