/*
 * Holds three SHA-256 hash strings, for the SMS log, contact list and app package list. They are
 * set only by the constructor and have no getters.
 */
package co.dorrevia.core.data.remote.request;

public class CheckLogsParameters {

    private final String smsLogHashSha256;
    private final String contactListHashSha256;
    private final String appPackagesHashSha256;

    public CheckLogsParameters(final String smsLogHashSha256, final String contactListHashSha256, final String appPackagesHashSha256) {
        this.smsLogHashSha256 = smsLogHashSha256;
        this.contactListHashSha256 = contactListHashSha256;
        this.appPackagesHashSha256 = appPackagesHashSha256;
    }
}
