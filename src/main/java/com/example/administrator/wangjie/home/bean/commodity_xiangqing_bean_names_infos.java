package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * One info entry of the goods specifications (an element of commodity_xiangqing_bean_names' infos).
 */
public class commodity_xiangqing_bean_names_infos implements Serializable {
}
