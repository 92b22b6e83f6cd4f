/*
 * Callbacks the presenter uses to show a pending number or a failure.
 */
package app.verification;

import app.rewards.PresenterHolder;

public interface PhoneVerificationView extends PresenterHolder {
  void showContactNumber(String contactNumber);

  void showError();
}
