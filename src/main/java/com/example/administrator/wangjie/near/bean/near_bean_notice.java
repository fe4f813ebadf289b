/*
 * Empty serializable class with no fields or methods.
 */
package com.example.administrator.wangjie.near.bean;

import java.io.Serializable;

public class near_bean_notice implements Serializable {
}
