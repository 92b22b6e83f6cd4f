/*
 * Builds analytics attribute maps for the user profile, the device and the latest loan. Each
 * builder collects Property pairs keyed by AttributeKey property names and turns them into a map
 * through PropertyMapper.toPropertyMap. Optional fields are skipped when absent, so their keys are
 * simply missing. Any exception is passed to ErrorReporter and yields an empty LinkedHashMap, so
 * callers cannot tell a failure from having no data. The only state is the three injected helpers;
 * no call order is required.
 */
package app.analytics5;

import static app.analytics5.AttributeKey.*;

import android.os.Build;

import app.account.AccountStore;

import co.dorrevia.core.data.model.AutoDebitEnrollment;
import co.dorrevia.core.data.model.CustomerContact;
import co.dorrevia.core.data.model.DeviceData;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.PinState;
import co.dorrevia.core.data.model.ScheduledRepayment;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.model.UserAddress;
import co.dorrevia.core.data.model.WhatsAppConsent;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.DateFormatUtils;
import co.dorrevia.core.util.PermissionHelper;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class AttributeBuilder {

  private final DeviceInfoProvider deviceUtility;
  private final PermissionHelper permissionsUtility;
  private final AccountStore sharedPreferences;

  public AttributeBuilder(
      DeviceInfoProvider deviceUtility,
      PermissionHelper permissionsUtility,
      AccountStore sharedPreferences
  ) {
    Intrinsics.checkNotNullParameter(deviceUtility, "deviceUtility");
    Intrinsics.checkNotNullParameter(permissionsUtility, "permissionsUtility");
    Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
    this.deviceUtility = deviceUtility;
    this.permissionsUtility = permissionsUtility;
    this.sharedPreferences = sharedPreferences;
  }

  public final Map<String, Object> buildUserAttributes() {
    try {
      UserAccountDetails userDetails = sharedPreferences.getUserAccountDetails();
      // With no stored account the result is an empty map and nothing is reported.
      if (userDetails == null) return new LinkedHashMap<>();

      final String msisdn;
      Collection<CustomerContact> contacts = userDetails.getCustomerContacts();
      // The mobile value comes from the current phone number only when there are no contacts;
      // otherwise it is the first contact's info, which may be null.
      if (contacts == null || contacts.isEmpty()) {
        msisdn = userDetails.getCurrentPhoneNumber();
      } else {
        List<CustomerContact> customerContacts = userDetails.getCustomerContacts();
        CustomerContact contact =
            customerContacts != null ? CollectionsKt.firstOrNull(customerContacts) : null;
        msisdn = contact != null ? contact.getContactInfo() : null;
      }

      List<Property> properties = new ArrayList<>();
      properties.add(new Property(USER_ID.getPropertyName(), userDetails.getId()));
      properties.add(new Property(USER_MOBILE.getPropertyName(), msisdn));
      properties.add(new Property(USER_FIRST_NAME.getPropertyName(), userDetails.getFirstName()));
      properties.add(new Property(USER_LAST_NAME.getPropertyName(), userDetails.getLastName()));
      properties.add(new Property(USER_NAME.getPropertyName(), userDetails.getLegalName()));
      properties.add(new Property(USER_EMAIL.getPropertyName(), userDetails.getEmail()));
      properties.add(new Property(USER_GENDER.getPropertyName(), userDetails.getGender()));
      properties.add(new Property(COUNTRY.getPropertyName(), userDetails.getCountryCode()));
      properties.add(new Property(LOCALE.getPropertyName(), deviceUtility.getLocale()));
      properties.add(new Property(
          ALL_PERMISSIONS_GRANTED.getPropertyName(),
          permissionsUtility.hasStoragePermission()
      ));

      // birth_date
      String dob = userDetails.getDateOfBirth();
      // A stored value such as 1990-05-17 is read with the pattern yyyy-MM-dd; the formatter is
      // created on each call, so no SimpleDateFormat instance is shared between threads.
      if (dob != null) {
        SimpleDateFormat formatFrom =
            new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        properties.add(new Property(
            USER_BDAY.getPropertyName(),
            DateFormatUtils.parseDateWith(formatFrom, dob)
        ));
      }

      // auto debit status
      AutoDebitEnrollment autoDebitEnrollment = userDetails.getAutoDebitEnrollment();
      // The enrollment object itself is stored as the value, not one of its fields.
      if (autoDebitEnrollment != null) {
        properties.add(new Property(AUTO_DEBIT_STATUS.getPropertyName(), autoDebitEnrollment));
      }

      // pin state
      PinState pinState = userDetails.getPinState();
      // The key is added only when both the pin state and its status are present.
      if (pinState != null) {
        String status = pinState.getStatus();
        if (status != null) {
          properties.add(new Property(PIN_STATE.getPropertyName(), status));
        }
      }

      // postcode and sub-division code
      UserAddress userAddress = userDetails.getAddress();
      // Postcode and subdivision code are checked separately, so either can appear without the
      // other.
      if (userAddress != null) {
        String areaCode = userAddress.getPostcode();
        if (areaCode != null) {
          properties.add(new Property(AREA_CODE.getPropertyName(), areaCode));
        }

        String subdivisionCode = userAddress.getSubdivisionCode();
        if (subdivisionCode != null) {
          properties.add(new Property(SUBDIVISION_CODE.getPropertyName(), subdivisionCode));
        }
      }

      // whatsapp consent and subscribed phone number
      final WhatsAppConsent whatsAppConsent = userDetails.getWhatsappConsent();
      if (whatsAppConsent != null) {
        final String consentStatus = whatsAppConsent.getStatus();
        if (consentStatus != null) {
          properties.add(new Property(WHATSAPP_CONSENT.getPropertyName(), consentStatus));

          // The comparison is exact and case-sensitive: "opt_in" adds both consent and phone
          // number, while any other status, such as "opt_out", adds only the consent key.
          if (Intrinsics.areEqual("opt_in", consentStatus)) {
            properties.add(new Property(
                WHATSAPP_PHONE_NUMBER.getPropertyName(),
                whatsAppConsent.getPhoneNumber()
            ));
          }
        }
      }

      return PropertyMapper.toPropertyMap(properties);
    } catch (Exception e) {
      ErrorReporter.reportError(e);
      return new LinkedHashMap<>();
    }
  }

  public final Map<String, Object> buildDeviceAttributes() {
    try {
      List<Property> properties = new ArrayList<>();
      properties.add(new Property(
          VERSION_CODE.getPropertyName(),
          deviceUtility.getUptime()
      ));
      properties.add(new Property(VERSION_NAME.getPropertyName(), deviceUtility.getAppVersion()));
      // Reports the numeric Android API level of the running system.
      properties.add(new Property(OS_VERSION.getPropertyName(), Build.VERSION.SDK_INT));
      DeviceData deviceData = deviceUtility.getDeviceData();
      // Manufacturer and model are added only when device data is available; otherwise the map
      // holds just the first three entries.
      if (deviceData != null) {
        properties.add(new Property(
            DEVICE_MANUFACTURER.getPropertyName(),
            deviceData.getPhoneManufacturer()
        ));
        properties.add(new Property(DEVICE_MODEL.getPropertyName(), deviceData.getPhoneModel()));
      }

      return PropertyMapper.toPropertyMap(properties);
    } catch (Exception e) {
      ErrorReporter.reportError(e);
      return new LinkedHashMap<>();
    }
  }

  /**
   * Picks the earliest unpaid scheduled repayment of the last loan as the next due date. The raw
   * Comparable used for the dates is why the unchecked and raw-type warnings are suppressed.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final Map<String, Object> buildLoanAttributes(LendingAccountDetails loanDetails) {
    try {
      List<Property> properties = new ArrayList<>();

      final LendingAccountDetails accountDetails;
      // A null argument falls back to the stored lending details; if none are stored, an empty map
      // is returned.
      if (loanDetails == null) {
        accountDetails = sharedPreferences.getLendingAccountDetails();
        if (accountDetails == null) return new LinkedHashMap<>();
      } else {
        accountDetails = loanDetails;
      }

      // next payment due date
      LoanOffer lastLoan = accountDetails.getLastLoan();
      if (lastLoan != null) {
        Iterable<ScheduledRepayment> repayments = lastLoan.getScheduledRepayments();
        if (repayments != null) {
          // Paid repayments are removed first, so only outstanding ones compete for the earliest
          // date.
          List<ScheduledRepayment> notPaid = new ArrayList<>();
          for (ScheduledRepayment repayment : repayments) {
            if (!repayment.isPaidStatus()) {
              notPaid.add(repayment);
            }
          }
          // unpaid repayment with the earliest scheduled date
          ScheduledRepayment firstPayment = null;
          // Dates are compared through Comparable, so any comparable date type works. A later
          // entry replaces the current pick only when it is strictly earlier. With unpaid dates 5,
          // 3, 3 the second entry wins, because the tie at the third does not replace it.
          Comparable firstDate = null;
          for (ScheduledRepayment repayment : notPaid) {
            Comparable date = repayment.getDateScheduled();
            if (firstPayment == null || firstDate.compareTo(date) > 0) {
              firstPayment = repayment;
              firstDate = date;
            }
          }
          // With no unpaid repayments the due-date key is left out, and the returned map may be
          // empty.
          if (firstPayment != null) {
            properties.add(new Property(
                NEXT_PAYMENT_DUE_DATE.getPropertyName(),
                firstPayment.getDateScheduled()
            ));
          }
        }
      }

      return PropertyMapper.toPropertyMap(properties);
    } catch (Exception e) {
      ErrorReporter.reportError(e);
      return new LinkedHashMap<>();
    }
  }
}
