package maps;

/**
 * Stand-in for the maps region of the device and integrity SDK that sdk.SdkClient stands in for,
 * which is not served. BranchApplication passes India.
 */
public enum MapsRegion {
    India
}
