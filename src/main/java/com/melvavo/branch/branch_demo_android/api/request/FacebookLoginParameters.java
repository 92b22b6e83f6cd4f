/*
 * An immutable set of Facebook login fields with device and SIM data, built only through
 * newParameters. The factory takes the referrer before the app version and swaps them into the
 * constructor's order, so callers must follow the factory's order.
 */
package com.melvavo.branch.branch_demo_android.api.request;

import com.melvavo.branch.branch_demo_android.api.model.DeviceData;
import com.melvavo.branch.branch_demo_android.api.model.SimData;

import java.util.List;

public class FacebookLoginParameters {

  private final String fbUid;
  private final String fbToken;
  private final String appVersionNumber;
  private final String referrerString;
  private final DeviceData deviceData;
  private final SimData simData;

  private FacebookLoginParameters(String fbUid, String fbToken, String appVersionNumber,
      String referrerString, DeviceData deviceData, List<SimData> simData) {
    this.fbUid = fbUid;
    this.fbToken = fbToken;
    this.appVersionNumber = appVersionNumber;
    this.referrerString = referrerString;
    this.deviceData = deviceData;
    // Only the first SIM is kept; with two SIMs only the first entry is stored, and a null or
    // empty list stores null.
    this.simData = (simData != null && simData.size() > 0) ? simData.get(0) : null;
  }

  public String getFbUid() {
    return fbUid;
  }

  public String getFbToken() {
    return fbToken;
  }

  public String getAppVersionNumber() {
    return appVersionNumber;
  }

  public String getReferrerString() {
    return referrerString;
  }

  public DeviceData getDeviceData() {
    return deviceData;
  }

  public static FacebookLoginParameters newParameters(String fbUid, String fbToken,
      String referrerString, String appVersionNumber, DeviceData deviceData, List<SimData> simData) {
    return new FacebookLoginParameters(fbUid, fbToken, appVersionNumber, referrerString,
        deviceData, simData);
  }
}
