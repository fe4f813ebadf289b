package com.example.administrator.wangjie.home.base;

/**
 * Holds a single public static final String constant named SHANGJIAID.
 */
public class commodity_fragment_base {
    public  static final String SHANGJIAID="SHANGPINID";
}
