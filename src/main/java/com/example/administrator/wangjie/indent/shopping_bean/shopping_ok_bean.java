/*
 * Serializable class with no fields or methods, so it carries no data.
 */
package com.example.administrator.wangjie.indent.shopping_bean;

import java.io.Serializable;

public class shopping_ok_bean implements Serializable {
}
