package com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean;

/**
 * The courier's real-name record: name, head image, pass time, state text and courierRealAuthFlag ("1": face check done).
 */
public class userAuthenticated_bean {
    private String realName;
    private String image;
    private String authPassTime;
    private String authStatusStr;
    private String courierRealAuthFlag;

    public String getRealName() {
        return realName;
    }

    public String getImage() {
        return image;
    }

    public String getAuthPassTime() {
        return authPassTime;
    }

    public String getAuthStatusStr() {
        return authStatusStr;
    }

    public String getCourierRealAuthFlag() {
        return courierRealAuthFlag;
    }
}
