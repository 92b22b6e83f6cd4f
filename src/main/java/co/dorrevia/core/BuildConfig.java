package co.dorrevia.core;

/**
 * Stands for the BuildConfig that the Android build generates for this library module.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String LIBRARY_PACKAGE_NAME = "co.dorrevia.core";
    public static final String BUILD_TYPE = "debug";
}
