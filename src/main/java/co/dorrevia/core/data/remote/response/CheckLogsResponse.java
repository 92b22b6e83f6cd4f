/*
 * Decides which device logs must be uploaded again. It combines server flags with AccountStore's
 * record of past uploads.
 */
package co.dorrevia.core.data.remote.response;

import app.account.AccountStore;

import co.dorrevia.core.data.model.LogFileType;

public class CheckLogsResponse extends BranchApiResponse {

    private final boolean smsLogReuploadRequired;
    private final boolean contactListReuploadRequired;
    private final boolean appPackagesReuploadRequired;

    public CheckLogsResponse(boolean smsLogReuploadRequired,
                             boolean contactListReuploadRequired,
                             boolean appPackagesReuploadRequired) {
        this.smsLogReuploadRequired = smsLogReuploadRequired;
        this.contactListReuploadRequired = contactListReuploadRequired;
        this.appPackagesReuploadRequired = appPackagesReuploadRequired;
    }

    /**
     * Checks SMS, then contacts, then app packages, and stops at the first true. It returns false
     * only when all three logs were uploaded and no flag is set.
     */
    public boolean isUploadRequired(AccountStore accountStore) {
        return smsLogReuploadRequired(accountStore) ||
               contactListReuploadRequired(accountStore) ||
               appPackagesReuploadRequired(accountStore);

    }

    /**
     * True if this log type was never uploaded locally or the server asks for it again. For
     * example, uploaded with the flag false gives false.
     */
    public boolean appPackagesReuploadRequired(AccountStore accountStore) {
        return !accountStore.hasUploadedLog(LogFileType.APP_PACKAGES) || appPackagesReuploadRequired;
    }

    public boolean contactListReuploadRequired(AccountStore accountStore) {
        return !accountStore.hasUploadedLog(LogFileType.CONTACT_LIST) || contactListReuploadRequired;
    }

    public boolean smsLogReuploadRequired(AccountStore accountStore) {
        return !accountStore.hasUploadedLog(LogFileType.SMS_LOG) || smsLogReuploadRequired;
    }
}
