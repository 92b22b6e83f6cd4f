/*
 * Turns an Android Location into a flat set of position values, or takes those values directly;
 * the Location constructor reads each getter and delegates to the explicit constructor.
 */
package com.melvavo.branch.branch_demo_android.api.request;

import android.location.Location;

/**
 * Encapsulates the parameters gleaned from a local location that will be sent up to the server. Allows for creation
 * from a {@link Location}.
 */
public class LocationParameters {

    // -------------------------------------------------------------------------
    // member variables
    // -------------------------------------------------------------------------

    private double latitude;

    private double longitude;

    private String locationProvider;

    private float landSpeed;

    private double altitude;

    private float accuracy;

    private float bearing;

    /**
     * Holds Location.getTime(), which is milliseconds since the Unix epoch.
     */
    private long timeOfFix;

    // -------------------------------------------------------------------------
    // construction
    // -------------------------------------------------------------------------

    public LocationParameters(Location location) {
        // Availability checks such as hasSpeed or hasAltitude are not consulted, so a missing
        // reading is stored as whatever the getter returns.
        this(
                location.getLatitude(),
                location.getLongitude(),
                location.getProvider(),
                location.getSpeed(),
                location.getAltitude(),
                location.getAccuracy(),
                location.getBearing(),
                location.getTime());
    }

    /**
     * Stores each value as given with no range checks, so out-of-range latitude or longitude
     * values are accepted.
     */
    public LocationParameters(double latitude, double longitude, String locationProvider, float landSpeed, double altitude,
                              float accuracy, float bearing, long timeOfFix) {

        this.latitude         = latitude;
        this.longitude        = longitude;
        this.locationProvider = locationProvider;
        this.landSpeed        = landSpeed;
        this.altitude         = altitude;
        this.accuracy         = accuracy;
        this.bearing          = bearing;
        this.timeOfFix        = timeOfFix;
    }
}
