/*
 * Empty Serializable type with no fields or methods, holding no state.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean;

import java.io.Serializable;

public class addresserExpertList_specialLineList_bean implements Serializable {
}
