/*
 * Holds one public string constant whose value equals its own name.
 */
package com.example.administrator.wangjie.me.activity.base;

public class address {

	public static final String ADDRESSID="ADDRESSID";
	
}
