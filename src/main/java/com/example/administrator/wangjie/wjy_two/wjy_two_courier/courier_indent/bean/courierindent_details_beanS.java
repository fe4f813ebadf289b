package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean;

/**
 * Second parse target of the order-detail reply; the details screen reads nothing from it.
 */
public class courierindent_details_beanS {
}
