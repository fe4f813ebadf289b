/*
 * Holds one shop's details as string fields plus a list of roll images, read through getters only.
 * The class has no setters and no constructor, so values reach it only through something that
 * writes fields directly, such as a JSON mapper. Being Serializable, a whole instance can be
 * handed on through Java serialization. That works only if every element in rollImages is
 * serializable as well.
 */
package com.example.administrator.wangjie.home.bean;

import com.example.administrator.wangjie.merchant.bean.dianpuxiangqing_gridview_bean;
import java.io.Serializable;
import java.util.List;

/**
 * Shop details (shop/findOne). Numbers and flags arrive as strings; the rating bar parses starLevel,
 * and shows no stars when it is missing or not a number.
 */
public class dianpu_xiangqing_bean implements Serializable {

    private String id;
    private String nickName;
    private String image;
    private String userType;
    private String mobile;
    /**
     * Longitude and latitude stay as unparsed text, so any code that uses them for maps or
     * distances must convert them itself and cope with null or bad input. Nothing here validates
     * them.
     */
    private String longitude;
    private String latitude;
    /**
     * Opening and closing times are kept exactly as received. Nothing here checks their format or
     * that the start comes before the end.
     */
    private String startShopTime;
    private String endShopTime;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;
    /**
     * The fields from rqz through maxhbNum are passed through unchanged. Nothing here checks or
     * links the max and count values in each pair.
     */
    private String rqz;
    private String kkz;
    private String maxdwhb;
    private String dwhbNum;
    private String maxddhb;
    private String ddhbNum;
    private String maxdnhb;
    private String dnhbNum;
    private String maxxfhb;
    private String xfhbNum;
    private String maxhbNum;
    private String desc;
    private String starLevel;
    /**
     * Because the flag is a string, compare it with equals, putting the literal first. The field
     * stays null when the reply omits it.
     */
    private String isCollection;//0 未关注 1 已关注
    /**
     * Stays null when the reply has no images, so callers must check for null before iterating.
     */
    private List<dianpuxiangqing_gridview_bean> rollImages;

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImage() {
        return image;
    }

    public String getUserType() {
        return userType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getStartShopTime() {
        return startShopTime;
    }

    public String getEndShopTime() {
        return endShopTime;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAddress() {
        return address;
    }

    public String getRqz() {
        return rqz;
    }

    public String getKkz() {
        return kkz;
    }

    public String getMaxdwhb() {
        return maxdwhb;
    }

    public String getDwhbNum() {
        return dwhbNum;
    }

    public String getMaxddhb() {
        return maxddhb;
    }

    public String getDdhbNum() {
        return ddhbNum;
    }

    public String getMaxdnhb() {
        return maxdnhb;
    }

    public String getDnhbNum() {
        return dnhbNum;
    }

    public String getMaxxfhb() {
        return maxxfhb;
    }

    public String getXfhbNum() {
        return xfhbNum;
    }

    public String getMaxhbNum() {
        return maxhbNum;
    }

    public String getDesc() {
        return desc;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public String getIsCollection() {
        return isCollection;
    }

    /**
     * Returns the bean's own list rather than a copy, so a caller that changes the list changes
     * this shop's images too.
     */
    public List<dianpuxiangqing_gridview_bean> getRollImages() {
        return rollImages;
    }

}
