package com.melvavo.branch.branch_demo_android.api.response;

import com.melvavo.branch.branch_demo_android.api.model.Commitment;

public class CreateCommitmentResponse extends BranchApiResponse {
    private Commitment commitment;

    public Commitment getCommitment() {
        return commitment;
    }
}
