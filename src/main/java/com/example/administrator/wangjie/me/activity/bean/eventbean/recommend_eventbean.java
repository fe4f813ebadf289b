/*
 * Wraps a list of recommendThemeList_bean items in one object; the list is given through the
 * constructor or setter and read back through the getter.
 */
package com.example.administrator.wangjie.me.activity.bean.eventbean;

import com.example.administrator.wangjie.me.activity.bean.recommendThemeList_bean;

import java.util.List;

/**
 * 推荐的专题
 * 
 */
public class recommend_eventbean {

	private List<recommendThemeList_bean> recommendThemeList;

	public recommend_eventbean(List<recommendThemeList_bean> recommendThemeList) {
		// Keeps the caller's list reference, not a copy, so later changes to that list show
		// through the getter; null is accepted.
		this.recommendThemeList = recommendThemeList;

	}

	public List<recommendThemeList_bean> getRecommendThemeList() {
		return recommendThemeList;
	}

	public void setRecommendThemeList(
			List<recommendThemeList_bean> recommendThemeList) {
		this.recommendThemeList = recommendThemeList;
	}

}
