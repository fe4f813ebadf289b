/*
 * Serializable container for the five lists of the home reply: recommended shops, shops, rolls,
 * jrtjs and categories. Gson maps JSON keys to these field names by default, so renaming a field
 * such as index_rolls stops it from being filled unless a name annotation is added. shops_source
 * reads only shops from it. toString prints all five lists, relying on each element's own
 * toString. Getters hand back the stored lists, not copies.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;
import java.util.List;

public class home_ui_result implements Serializable {
    private List<home_recommendShops> recommendShops;//recommendShops
    /**
     * The one list shops_source passes on to its ResponseSender; it is null if the reply has no
     * "shops" key.
     */
    private List<home_shops> shops;//shops
    private List<home_index_rolls> index_rolls;//index_rolls
    private List<home_index_jrtjs> index_jrtjs;//index_jrtjs
    private List<home_categories> categories;//categories

    @Override
    public String toString() {
        return "home_ui_result{" +
                "recommendShops=" + recommendShops +
                ", shops=" + shops +
                ", index_rolls=" + index_rolls +
                ", index_jrtjs=" + index_jrtjs +
                ", categories=" + categories +
                '}';
    }

    public List<home_recommendShops> getRecommendShops() {
        return recommendShops;
    }

    public void setRecommendShops(List<home_recommendShops> recommendShops) {
        this.recommendShops = recommendShops;
    }

    public List<home_shops> getShops() {
        return shops;
    }

    public void setShops(List<home_shops> shops) {
        this.shops = shops;
    }

    public List<home_index_rolls> getIndex_rolls() {
        return index_rolls;
    }

    public void setIndex_rolls(List<home_index_rolls> index_rolls) {
        this.index_rolls = index_rolls;
    }

    public List<home_index_jrtjs> getIndex_jrtjs() {
        return index_jrtjs;
    }

    public void setIndex_jrtjs(List<home_index_jrtjs> index_jrtjs) {
        this.index_jrtjs = index_jrtjs;
    }

    public List<home_categories> getCategories() {
        return categories;
    }

    public void setCategories(List<home_categories> categories) {
        this.categories = categories;
    }
}
