package com.melvavo.branch.branch_demo_android.api.response;

import co.dorrevia.core.data.model.LogFileType;
import com.melvavo.branch.branch_demo_android.session.AccountContext;

/**
 * Each reupload check is true when the log was never recorded as uploaded, or when the matching
 * response flag is set.
 */
public class CheckLogsResponse extends BranchApiResponse {
    private boolean smsLogReuploadRequired;
    private boolean smsLogDiffers;
    private boolean contactListReuploadRequired;
    private boolean contactListDiffers;
    private boolean appPackagesReuploadRequired;
    private boolean appPackagesDiffers;

    /**
     * The *Differs flags are returned as stored and do not feed isUploadRequired.
     */
    public boolean appPackagesDiffers() {
        return appPackagesDiffers;
    }

    public boolean appPackagesReuploadRequired(AccountContext accountContext) {
        return !accountContext.isLogUploaded(LogFileType.APP_PACKAGES) || appPackagesReuploadRequired;
    }

    public boolean contactListDiffers() {
        return contactListDiffers;
    }

    public boolean contactListReuploadRequired(AccountContext accountContext) {
        return !accountContext.isLogUploaded(LogFileType.CONTACT_LIST) || contactListReuploadRequired;
    }

    /**
     * True if any one of the SMS, contact list or app package logs needs uploading.
     */
    public boolean isUploadRequired(AccountContext accountContext) {
        return smsLogReuploadRequired(accountContext)
                || contactListReuploadRequired(accountContext)
                || appPackagesReuploadRequired(accountContext);
    }

    public boolean smsLogDiffers() {
        return smsLogDiffers;
    }

    public boolean smsLogReuploadRequired(AccountContext accountContext) {
        return !accountContext.isLogUploaded(LogFileType.SMS_LOG) || smsLogReuploadRequired;
    }
}
