/*
 * Extends the base API response with a credit report plus screen details: the OTP screen message,
 * whether resending is allowed, and a list of AlbeVelData items. Nothing here assigns the fields.
 */
package co.dorrevia.core.data.remote.response;

import co.dorrevia.core.data.model.CreditReport;
import co.dorrevia.core.data.model.AlbeVelData;

import java.util.List;

public class CreditReportResponse extends BranchApiResponse {

  private CreditReport creditReport;

  private String otpScreenMessage;

  private boolean resendEligible;

  private List<AlbeVelData> screenData;

  public CreditReport getCreditReport() {
    return creditReport;
  }

  public String getOtpScreenMessage() {
    return otpScreenMessage;
  }

  public List<AlbeVelData> getScreenData() {
    return screenData;
  }

  public boolean isResendEligible() {
    return resendEligible;
  }
}
