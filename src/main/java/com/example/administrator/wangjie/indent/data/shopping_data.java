/*
 * Declares an empty class that has no fields or methods.
 */
package com.example.administrator.wangjie.indent.data;

public class shopping_data {
}
