/*
 * Log item that carries only a package name, set at construction.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class AppPackageLogItem implements LogItem {

    private String packageName;

    public AppPackageLogItem(String packageName) {
        this.packageName = packageName;
    }
}
