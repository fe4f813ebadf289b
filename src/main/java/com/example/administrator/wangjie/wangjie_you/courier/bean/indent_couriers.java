package com.example.administrator.wangjie.wangjie_you.courier.bean;

import java.io.Serializable;

/**
 * 订单的快递员，filled by Gson.
 */
public class indent_couriers implements Serializable {
}
