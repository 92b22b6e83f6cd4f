/*
 * A loading-capable view contract that adds one step, confirming an auto-debit.
 */
package com.melvavo.branch.branch_demo_android.view;

public interface ManageAutoDebitView extends Branch1DataLoadingView {
    void confirmAutoDebit();
}
