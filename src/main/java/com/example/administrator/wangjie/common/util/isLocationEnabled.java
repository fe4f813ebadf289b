/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.example.administrator.wangjie.common.util;

public class isLocationEnabled {
}
