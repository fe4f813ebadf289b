/*
 * Serializable class with no fields or methods, so it carries no data.
 */
package com.example.administrator.wangjie.indent.indent_bean;

import java.io.Serializable;

public class indent_xq_products_bean implements Serializable {
}
