/*
 * Holds device details: the IMEI, Android id and serial number, the manufacturer and model, the OS
 * release and API level as strings, and a rooted flag. Each field is set only by the constructor
 * and read back through a getter.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class DeviceData {
    private String deviceImei;
    private String androidId;
    private String serialNumber;
    private String phoneManufacturer;
    private String phoneModel;
    private String phoneReleaseOsVersion;
    private String phoneApiLevel;
    /**
     * A boxed Boolean, so null is a possible value, and isRooted passes it through as is. Unboxing
     * a null result into a boolean throws NullPointerException.
     */
    private Boolean rooted;

    /**
     * Arguments are stored in order with no checks, so any of them may be null.
     */
    public DeviceData(String deviceImei,
                      String androidId,
                      String serialNumber,
                      String phoneManufacturer,
                      String phoneModel,
                      String phoneReleaseOsVersion,
                      String phoneApiLevel,
                      Boolean rooted) {
        this.deviceImei           = deviceImei;
        this.androidId            = androidId;
        this.serialNumber         = serialNumber;
        this.phoneManufacturer    = phoneManufacturer;
        this.phoneModel           = phoneModel;
        this.phoneReleaseOsVersion= phoneReleaseOsVersion;
        this.phoneApiLevel        = phoneApiLevel;
        this.rooted               = rooted;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public String getPhoneApiLevel() {
        return phoneApiLevel;
    }

    public String getPhoneManufacturer() {
        return phoneManufacturer;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getPhoneReleaseOsVersion() {
        return phoneReleaseOsVersion;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public Boolean isRooted() {
        return rooted;
    }
}
