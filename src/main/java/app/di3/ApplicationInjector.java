/*
 * Entry point that HiltApplication casts its component to when injecting BranchApplication fields.
 */
package app.di3;

import com.melvavo.branch.branch_demo_android.BranchApplication;

public interface ApplicationInjector {

    void injectApplication(BranchApplication application);
}
