package com.amap.api.location;

import android.location.Location;

/**
 * Stands in for AMap location's AMapLocation: one fix from the device (AMapLocationClient), a
 * Location with the address parts the network locator adds, or an error code and message when no fix
 * was had.
 */
public class AMapLocation extends Location {
    /**
     * These codes are package-private here, while AMapLocation declares them public, so only this
     * package can name them.
     */
    static final int LOCATION_SUCCESS = 0;
    static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    static final int LOCATION_TYPE_WIFI = 5;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private int locationType;
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String streetNum = "";
    private String cityCode = "";
    private String adCode = "";
    private String poiName = "";
    private String address = "";
    private AMapLocationQualityReport locationQualityReport;

    AMapLocation(String provider) {
        super(provider);
    }

    void setError(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    void setAddressParts(String country, String province, String city, String district, String street,
                         String streetNum, String cityCode, String adCode, String poiName) {
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.streetNum = streetNum;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.poiName = poiName;
        // Made by joining the parts, so it never holds the country or POI name, rather than being
        // the formatted address AMap returns.
        this.address = province + city + district + street + streetNum;
    }

    void setLocationQualityReport(AMapLocationQualityReport locationQualityReport) {
        this.locationQualityReport = locationQualityReport;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** The error in words, as the real client adds for the reader. */
    public String getLocationDetail() {
        return errorCode == LOCATION_SUCCESS ? "" : errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAddress() {
        return address;
    }

    /** A network fix is taken without satellites. */
    public int getSatellites() {
        // Always 0 in this stub, unlike AMap, which gives the satellite count of a GPS fix.
        return 0;
    }

    public AMapLocationQualityReport getLocationQualityReport() {
        return locationQualityReport;
    }
}
