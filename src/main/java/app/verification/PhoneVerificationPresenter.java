/*
 * Runs the phone verification flow against the remote API and the local account store.
 * createContact and validateContact each show loading and send one request through a
 * NetworkBoundResource. On success they save the returned lending details, hide loading and call
 * prefillPendingContact; on failure they hide loading and report the error. prefillPendingContact
 * chooses the next step from stored data: leave for the loan screen, or show the newest pending
 * contact. view, inherited from BasePresenter, may be null and is checked before use.
 */
package app.verification;

import android.app.Activity;

import app.account.AccountStore;
import app.base.BasePresenter;
import app.model.LogListManager;

import co.dorrevia.core.data.model.CustomerContact;
import co.dorrevia.core.data.model.CustomerContactStatus;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.event.EventTrackable;
import co.dorrevia.core.data.remote.request.CreateFinancialAccountParameters;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.ListIterator;

import io.reactivex.Single;

public final class PhoneVerificationPresenter extends BasePresenter<PhoneVerificationView> {
  private final BranchApi api;

  private final AccountStore preferences;

  public PhoneVerificationPresenter(LogListManager disposableHelper, BranchApi branchApi,
      AccountStore sharedPreferences) {
    super(disposableHelper);
    Intrinsics.checkNotNullParameter(disposableHelper, "disposableHelper");
    Intrinsics.checkNotNullParameter(branchApi, "branchApi");
    Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
    api = branchApi;
    preferences = sharedPreferences;
  }

  // Leaves for the loan screen unless this is the first default view; otherwise shows the latest pending contact.
  private final void prefillPendingContact() {
    LendingAccountDetails lendingAccountDetails = preferences.getLendingAccountDetails();
    PhoneVerificationView phoneVerificationView = view;
    if (phoneVerificationView == null) {
      return;
    }
    EventTrackable eventTrackable = phoneVerificationView;
    // Compares the view's screenName with the screen name of the first default view in the stored
    // lending details; an empty default-view list throws IndexOutOfBoundsException.
    if (!Intrinsics.areEqual((eventTrackable == null ? null : eventTrackable.screenName()), ((AlbeVelData) lendingAccountDetails.getDefaultViews().get(0)).getScreenName())) {
      PhoneVerificationView phoneVerificationView1 = view;
      // The host context must be an Activity, or the cast throws ClassCastException; returning
      // here skips the contact prefill.
      phoneVerificationView1.getNavigator().navigateToMyLoan((Activity) phoneVerificationView1.getHostContext());
      return;
    }
    // Missing user details, a null contact list or no pending contact all leave the view
    // unchanged.
    UserAccountDetails userAccountDetails = preferences.getUserAccountDetails();
    if (userAccountDetails != null) {
      List<CustomerContact> customerContacts = userAccountDetails.getCustomerContacts();
      if (customerContacts != null) {
        // Starts past the last element and walks backwards, so the latest pending contact wins:
        // for [A pending, B pending, C not pending], C is passed over and B is shown.
        ListIterator<CustomerContact> descendingIterator = customerContacts.listIterator(customerContacts.size());
        while (descendingIterator.hasPrevious()) {
          CustomerContact next = descendingIterator.previous();
          CustomerContactStatus status = ((CustomerContact) next).getStatus();
          CustomerContactStatus customerContactStatus = CustomerContactStatus.PENDING;
          if (status == customerContactStatus) {
            PhoneVerificationView phoneVerificationView1 = view;
            String contactInfo = ((CustomerContact) next).getContactInfo();
            Intrinsics.checkNotNullExpressionValue(contactInfo, "it.contactInfo");
            phoneVerificationView1.showContactNumber(contactInfo);
            return;
          }
        }
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // After the base teardown, this re-runs the screen check, so with a view attached it may
    // navigate away or prefill a number.
    prefillPendingContact();
  }

  public final void createContact(String number, String simOperator) {
    Intrinsics.checkNotNullParameter(number, "number");
    Intrinsics.checkNotNullParameter(simOperator, "simOperator");
    showLoading();
    // The factory takes the operator first and the number second, the reverse of this method's
    // parameters.
    final CreateFinancialAccountParameters parameters = CreateFinancialAccountParameters.newContactNumberParameters(simOperator, number);
    final Single request = api.createCustomerContact(parameters);
    new NetworkBoundResource<LendingAccountDetails>(this, request) {
      @Override
      protected void onSuccess(LendingAccountDetails response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Saving first matters: prefillPendingContact re-reads lending details from preferences,
        // so its screen check sees this response. The contact list it scans comes from user
        // details, which this call does not update.
        preferences.saveLendingAccountDetails(response);
        PhoneVerificationPresenter.this.hideLoading();
        prefillPendingContact();
      }

      @Override
      protected void onFail(NetworkError networkError) {
        Intrinsics.checkNotNullParameter(networkError, "networkError");
        PhoneVerificationPresenter.this.hideLoading();
        // Reported to the base presenter, then to the view only if one is still attached.
        PhoneVerificationPresenter.this.showError(networkError);
        PhoneVerificationView phoneVerificationView = PhoneVerificationPresenter.this.view;
        if (phoneVerificationView != null) {
          phoneVerificationView.showError();
        }
      }
    };
  }

  public final void validateContact(String validationCode) {
    Intrinsics.checkNotNullParameter(validationCode, "validationCode");
    showLoading();
    final Single request = api.validateCustomerContact(validationCode);
    new NetworkBoundResource<LendingAccountDetails>(this, request) {
      @Override
      protected void onSuccess(LendingAccountDetails response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Same order as in createContact: the validated details are stored before
        // prefillPendingContact reads them.
        preferences.saveLendingAccountDetails(response);
        PhoneVerificationPresenter.this.hideLoading();
        prefillPendingContact();
      }

      @Override
      protected void onFail(NetworkError networkError) {
        Intrinsics.checkNotNullParameter(networkError, "networkError");
        PhoneVerificationPresenter.this.hideLoading();
        PhoneVerificationPresenter.this.showError(networkError);
        PhoneVerificationView phoneVerificationView = PhoneVerificationPresenter.this.view;
        if (phoneVerificationView != null) {
          phoneVerificationView.showError();
        }
      }
    };
  }
}
