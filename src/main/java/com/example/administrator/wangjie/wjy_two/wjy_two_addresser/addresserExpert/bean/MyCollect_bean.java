/*
 * Empty Serializable type: it declares no fields or methods, so its instances hold no state.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean;

import java.io.Serializable;

public class MyCollect_bean implements Serializable {
}
