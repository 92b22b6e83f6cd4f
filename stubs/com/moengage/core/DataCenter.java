// Stand-in for the MoEngage SDK's data centre setting (not served on Maven Central), with the one
// value the app picks.
package com.moengage.core;

public enum DataCenter {
    DATA_CENTER_3
}
