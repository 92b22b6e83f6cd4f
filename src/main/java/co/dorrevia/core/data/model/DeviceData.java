/*
 * Immutable holder for one snapshot of device facts, set once through the constructor and read
 * through getters. The facts are an identifier, the maker, the model, the OS release and the API
 * level as strings, plus a rooted flag, an advertising identifier and a network type.
 */
package co.dorrevia.core.data.model;

public class DeviceData {
  private String androidId;
  private String phoneManufacturer;
  private String phoneModel;
  private String phoneReleaseOsVersion;
  private String phoneApiLevel;
  private Boolean rooted;
  private String advertisingId;
  private String networkType;

  public DeviceData(String androidId, String phoneManufacturer, String phoneModel, String phoneReleaseOsVersion, String phoneApiLevel, Boolean rooted, String advertisingId, String networkType) {
    this.androidId = androidId;
    this.phoneManufacturer = phoneManufacturer;
    this.phoneModel = phoneModel;
    this.phoneReleaseOsVersion = phoneReleaseOsVersion;
    this.phoneApiLevel = phoneApiLevel;
    this.rooted = rooted;
    this.advertisingId = advertisingId;
    this.networkType = networkType;
  }

  public String getAndroidId() {
    return androidId;
  }

  public String getNetworkType() {
    return networkType;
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

  /**
   * Returns the boxed flag as stored, so a null passed to the constructor comes back as null, and
   * unboxing that null into a boolean throws.
   */
  public Boolean isRooted() {
    return rooted;
  }
}
