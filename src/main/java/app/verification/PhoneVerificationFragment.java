/*
 * Phone-number verification screen. It forwards entered numbers and codes to its presenter and
 * renders the presenter's callbacks on the add-contact view it inherits. navigator and presenter
 * are public fields set from outside. Every use goes through requireNavigator or requirePresenter,
 * which throw if a field is still unset. The presenter holds this fragment as its view from
 * onCreate until onDestroy.
 */
package app.verification;

import com.melvavo.branch.branch_demo_android.R;
import android.os.Bundle;

import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import lending.navigation.LendingNavigator;


public final class PhoneVerificationFragment extends InjectableFragment implements PhoneVerificationView {
  public LendingNavigator navigator;

  public PhoneVerificationPresenter presenter;

  @Override
  public String getCallingCode() {
    // Reads calling_code from the stored lending account details through gson; missing details or
    // a missing extra both end in a NullPointerException from the Kotlin null checks.
    LendingAccountDetails lendingAccountDetails = getSharedPreferences().getLendingAccountDetails();
    Intrinsics.checkNotNullExpressionValue(lendingAccountDetails, "lendingAccountDetails");
    Gson gson = gson();
    Intrinsics.checkNotNullExpressionValue(gson, "gson()");
    String callingCode = LendingAccountDetailsUtils.stringExtra(lendingAccountDetails, gson, "calling_code");
    Intrinsics.checkNotNull(callingCode);
    return callingCode;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Attaching in onCreate and detaching in onDestroy keep the pairing balanced across the
    // fragment's life, and both need the presenter field already set.
    requirePresenter().attachView(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    requirePresenter().detach();
  }

  @Override
  public void onResume() {
    super.onResume();
    requirePresenter().onDestroy();
  }

  @Override
  public LendingNavigator getNavigator() {
    return requireNavigator();
  }

  @Override
  public int getSelectedIndex2() {
    return R.string.phone_verification;
  }

  @Override
  public void showContactNumber(String phoneNumber) {
    Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
    // Puts the number in the entry field, then switches the view to code entry for that same
    // number.
    getAddContactNumberView().getViewHolder().getNumberField().setText(phoneNumber);
    getAddContactNumberView().showValidationCodeEntry(phoneNumber);
  }

  @Override
  public void submitNumber(String number, String simOperator) {
    Intrinsics.checkNotNullParameter(number, "number");
    Intrinsics.checkNotNullParameter(simOperator, "simOperator");
    requirePresenter().createContact(number, simOperator);
  }

  @Override
  public void showError() {
    // Presenter failures from both number submission and code validation land here, and the only
    // effect is a passcode reset on the validation view.
    getAddContactNumberView().getViewHolder().getValidationView().resetPasscode();
  }

  @Override
  public void submitCode(String validationCode) {
    Intrinsics.checkNotNullParameter(validationCode, "validationCode");
    requirePresenter().validateContact(validationCode);
  }

  /**
   * If injection has not set the field, Intrinsics.x gets the field name and null follows.
   */
  public final LendingNavigator requireNavigator() {
    LendingNavigator lendingNavigator = navigator;
    if (lendingNavigator != null) {
      return lendingNavigator;
    }
    Intrinsics.throwUninitializedPropertyAccessException("navigator");
    return null;
  }

  /**
   * Same pattern as requireNavigator: the Kotlin call always throws, naming presenter, so the null
   * return after it is never reached.
   */
  public final PhoneVerificationPresenter requirePresenter() {
    PhoneVerificationPresenter phoneVerificationPresenter = presenter;
    if (phoneVerificationPresenter != null) {
      return phoneVerificationPresenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }
}
