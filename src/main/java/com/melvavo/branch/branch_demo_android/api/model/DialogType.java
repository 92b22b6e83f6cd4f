/*
 * Dialog kinds, message or confirmation, each paired with a lowercase type string.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public enum DialogType {

    MESSAGE("message"),
    CONFIRMATION("confirmation");

    private final String type;

    DialogType(String type) {
        this.type = type;
    }

}
