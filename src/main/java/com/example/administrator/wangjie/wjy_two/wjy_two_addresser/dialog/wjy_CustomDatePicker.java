package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

/**
 * 发货页面的时间选择器（页面只留有它的字段）
 */
public class wjy_CustomDatePicker {
}
