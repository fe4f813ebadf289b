/*
 * Holds two path strings for one image, a half path and a full path, in a serializable bean with
 * plain getters and setters.
 */
package com.example.administrator.wangjie.me.activity.bean;

import java.io.Serializable;

/**
 * 个人的资料
 * 
 */
public class gerenziliao_image_bean implements Serializable {

	private String halfPath;
	private String fullPath;

	public String getHalfPath() {
		return halfPath;
	}

	/**
	 * Stores the given path unchanged, with no format check; null is accepted.
	 */
	public void setHalfPath(String halfPath) {
		this.halfPath = halfPath;
	}

	public String getFullPath() {
		return fullPath;
	}

	public void setFullPath(String fullPath) {
		this.fullPath = fullPath;
	}


}
