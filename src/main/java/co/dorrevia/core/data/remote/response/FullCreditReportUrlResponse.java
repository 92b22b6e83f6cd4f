/*
 * Base API response extended with the URL of the full credit report.
 */
package co.dorrevia.core.data.remote.response;

public class FullCreditReportUrlResponse extends BranchApiResponse {

  private String fullReportUrl;

  public String getFullReportUrl() {
    return fullReportUrl;
  }
}
