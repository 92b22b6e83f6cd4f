package com.melvavo.branch.branch_demo_android.api.response;

/**
 * Adds no fields, so it carries only the inherited error lists.
 */
public class AcceptLoanResponse extends BranchApiResponse {
}
