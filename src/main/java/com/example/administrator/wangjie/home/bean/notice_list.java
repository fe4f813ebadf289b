package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * Has no fields and carries no notice data.
 */
public class notice_list implements Serializable {
}
