package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * One line of the scrolling notice bar (an element of wj_home_title_bean's list).
 */
public class wj_home_title_list_bean implements Serializable {
}
