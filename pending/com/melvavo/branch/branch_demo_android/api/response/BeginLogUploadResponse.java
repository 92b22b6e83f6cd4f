package com.melvavo.branch.branch_demo_android.api.response;

/**
 * Adds one string to the inherited error lists and never assigns it.
 */
public class BeginLogUploadResponse extends BranchApiResponse {
    private String s3DirectPost;

    public String getS3DirectPost() {
        return s3DirectPost;
    }
}
