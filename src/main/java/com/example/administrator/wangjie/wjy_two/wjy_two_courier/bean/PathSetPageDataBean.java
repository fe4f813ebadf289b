/*
 * Carries the settings for an order-route page as plain properties with no checks. Latitude and
 * longitude are strings, so callers must parse them before any numeric use. Unset string fields
 * stay null.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean;

public class PathSetPageDataBean {
     /*基准点地址 */
    private String basePointAddress;
     /*基准点地址纬度 */
    private String basePointAddressLat;
     /*基准点地址经度 */
    private String basePointAddressLng;
    /*提示 */
    private String info;
     /*接单路径设置结束地址 */
    private String receivePathAddressEnd;
     /*接单路径设置开始地址 */
    private String receivePathAddressStart;
     /*接单路径模式开关 */
    private int switchFlag;

    public String getBasePointAddress() {
        return basePointAddress;
    }

    public void setBasePointAddress(String basePointAddress) {
        this.basePointAddress = basePointAddress;
    }

    /**
     * Returned exactly as stored. No coordinate format or range is enforced.
     */
    public String getBasePointAddressLat() {
        return basePointAddressLat;
    }

    public void setBasePointAddressLat(String basePointAddressLat) {
        this.basePointAddressLat = basePointAddressLat;
    }

    public String getBasePointAddressLng() {
        return basePointAddressLng;
    }

    public void setBasePointAddressLng(String basePointAddressLng) {
        this.basePointAddressLng = basePointAddressLng;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getReceivePathAddressEnd() {
        return receivePathAddressEnd;
    }

    public void setReceivePathAddressEnd(String receivePathAddressEnd) {
        this.receivePathAddressEnd = receivePathAddressEnd;
    }

    public String getReceivePathAddressStart() {
        return receivePathAddressStart;
    }

    public void setReceivePathAddressStart(String receivePathAddressStart) {
        this.receivePathAddressStart = receivePathAddressStart;
    }

    /**
     * 0 is returned both when the value was set to 0 and when it was never set.
     */
    public int getSwitchFlag() {
        return switchFlag;
    }

    public void setSwitchFlag(int switchFlag) {
        this.switchFlag = switchFlag;
    }
}
