package com.example.administrator.wangjie.quwangjie.bean;

/**
 * 解析红包二维码的结果：the transform answer, parsed by its callers, who then use the raw result as the shop id.
 */
public class jiexihongbao_bean {
}
