/*
 * Serializable class with no fields or methods.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

public class home_shops_notice implements Serializable {
}
