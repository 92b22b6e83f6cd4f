// Stand-in for the MoEngage SDK's app status values (not served on Maven Central).
package com.moengage.core.model;

public enum InstallType {
    INSTALL,
    UPDATE
}
