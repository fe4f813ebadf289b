/*
 * Carries the list of voucher image strings for one record.
 */
package com.example.administrator.wangjie.partner.bean;

import java.util.List;

/**
 * 凭证图片
 */
public class VoucherBean {

    private List<String> imageList;

    public List<String> getImageList() {
        return imageList;
    }
}
