/*
 * Snapshot of a position fix, built either from an Android Location or from each value given
 * separately, with no getters.
 */
package co.dorrevia.core.data.remote.request;

import android.location.Location;

public class LocationParameters {

    private double latitude;
    private double longitude;
    private String locationProvider;
    /**
     * Location.getSpeed() is in metres per second and getAccuracy() in metres, which these fields
     * keep when built from a Location.
     */
    private float landSpeed;
    private double altitude;
    private float accuracy;
    private float bearing;
    /**
     * Location.getTime() is milliseconds since the Unix epoch in UTC, so values from the first
     * constructor use that unit.
     */
    private long timeOfFix;

    /**
     * Reads each value from the Location at construction time and delegates to the field-by-field
     * constructor, so the location must be non-null.
     */
    public LocationParameters(final Location location) {
        this(location.getLatitude(), location.getLongitude(), location.getProvider(), location.getSpeed(), location.getAltitude(), location.getAccuracy(), location.getBearing(), location.getTime());
    }

    public LocationParameters(final double latitude, final double longitude, final String locationProvider, final float landSpeed, final double altitude, final float accuracy, final float bearing, final long timeOfFix) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationProvider = locationProvider;
        this.landSpeed = landSpeed;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.timeOfFix = timeOfFix;
    }
}
