/*
 * Declares no methods, so implementing it adds no behaviour and only gives classes a common type.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public interface LogItem {
}
