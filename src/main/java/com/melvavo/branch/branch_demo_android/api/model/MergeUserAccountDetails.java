/*
 * Adds a list of LoginOption values to UserAccountDetails, exposed through a getter only.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import java.util.List;

public class MergeUserAccountDetails extends UserAccountDetails {
    private List<LoginOption> loginOptions;

    public List<LoginOption> getLoginOptions() {
        return loginOptions;
    }
}
