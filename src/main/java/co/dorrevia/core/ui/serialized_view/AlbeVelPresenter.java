/*
 * Turns a ButtonAction into a network call and acts on the result through the AlbeVelContract
 * view. submitAction builds a GET or POST with buildRequest and runs it in a NetworkBoundResource.
 * On success it persists data, saves account details, restores fields, invalidates stale products
 * and follows the next action, taken from the response or the handler. On failure it lets the view
 * offer an account merge before showing the error. navigateWithAction2 fills an action's extras
 * from field values only while the view handles it. The flag and permission handlers map single
 * values to single view or sync calls.
 */
package co.dorrevia.core.ui.serialized_view;

import android.Manifest;
import android.text.TextUtils;
import android.widget.Toast;

import app.base.BasePresenter;
import app.model.LogListManager;
import app.account.AccountStore;
import co.dorrevia.core.data.model.BankStatus;
import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.MergeUserAccountDetails;
import co.dorrevia.core.data.model.ResponseHandler;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.StaleProductInvalidator;
import co.dorrevia.core.util.SyncController;
import co.dorrevia.core.util.SyncWorkScheduler;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import logging.ExceptionLogger;
import logging2.BranchLoggerMetadata;
import logging2.LogSection;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

import io.reactivex.Single;

public class AlbeVelPresenter extends BasePresenter<AlbeVelContract> {

  private final AccountStore dataStore;
  private final SyncController permissionManager;
  private final ExceptionLogger accountSession;
  private final SyncWorkScheduler eventTracker;

  AlbeVelPresenter(LogListManager gson,
                          AccountStore dataStore,
                          SyncController permissionManager,
                          SyncWorkScheduler eventTracker,
                          ExceptionLogger accountSession) {
    super(gson);
    this.dataStore = dataStore;
    this.permissionManager = permissionManager;
    this.eventTracker = eventTracker;
    this.accountSession = accountSession;
  }

  /**
   * Returns null when the method is neither POST nor GET. The URL first passes through
   * view.resolveText. A POST with a body sends the field values built from that body, plus
   * pin_code when a pin is given, so a types value of "1234" adds pin_code=1234.
   */
  private Single<Response<JsonObject>> buildRequest(ButtonAction action, String types) {
    Single<Response<JsonObject>> request = null;
    String method = view.resolveText(action.getUrl());
    if (action.getMethod() == ButtonAction.ApiMethod.POST) {
      if (action.getPostBody() != null) {
        Map<String, String> fieldValues = view.buildFieldValues(action.getPostBody(), action.getRequiredPostBodyCombinations());
        if (types != null) {
          fieldValues.put("pin_code", types);
        }
        request = view.getApiService().genericPost(method, fieldValues);
      } else {
        request = view.getApiService().genericPost(method);
      }
    } else if (action.getMethod() == ButtonAction.ApiMethod.GET) {
      request = view.getApiService().genericGet(method);
    }
    return request;
  }

  /**
   * Reads response_extras.user_account_details. If either key is missing the result is null, which
   * submitAction treats as nothing to save.
   */
  private UserAccountDetails parseUserAccountDetails(JsonObject json) {
    if (json.has("response_extras")) {
      JsonObject extras = json.getAsJsonObject("response_extras");
      if (extras.has("user_account_details")) {
        return gson().fromJson(extras.get("user_account_details"), UserAccountDetails.class);
      }
    }
    return null;
  }

  public void handleLinkFlags(ButtonAction buttonAction) {
    Map<String, String> flags = buttonAction.getFlagDetails();

    if (null != flags) {
      // Checks advance_web_view first, then html, then url. A map holding both html and url
      // therefore navigates to the html value and ignores url.
      if (flags.containsKey("advance_web_view") && "true".equals(flags.get("advance_web_view"))) {
        String fileUrl = flags.get("url");
        String title = flags.get("title");
        String supported_file_types = flags.get("supported_file_types");
        view.showMessageDialog(fileUrl, title, supported_file_types);
      } else if (flags.containsKey("html")) {
        view.navigateTo(flags.get("html"));
      } else if (flags.containsKey("url")) {
        view.showErrorMessage(flags.get("url"));
      }
    }
  }

  public void handleBankStatusFlags(ButtonAction buttonAction) {
    Map<String, String> params = buttonAction.getFlagDetails();
    if (null != params) {
      // Only the five statuses tested below cause anything to happen; any other value, including
      // whatever fromString returns for a missing key, does nothing.
      BankStatus status = BankStatus.fromString(params.get("bank_status"));
      if (status == BankStatus.SEND_BIRTHDAY) {
        view.showProgress();
      } else if (status == BankStatus.SEND_OTP || status == BankStatus.SEND_PIN || status == BankStatus.SEND_PHONE) {
        view.onBankStatusChanged(params.get("display_text"), status);
      } else if (status == BankStatus.OPEN_URL) {
        view.showMessage(params.get("bank_url"));
      }
    }
  }

  public void navigateWithAction2(ButtonAction action) {
    Integer index = action.getViewAtIndex();
    if (index != null) {
      // An index at or past the list size, such as 5 with five items, is reported silently and the
      // action is dropped. A null index skips the check.
      if (index >= view.getViewDataList().size()) {
        RuntimeException exception = new RuntimeException(
          getClass().getSimpleName() + ".navigateWithAction() tried to" +
            "navigate to an index out of the serialized view data list's bounds"
        );
        ErrorReporter.reportSilently(exception);
        return;
      }
    }

    Map<String, String> extras = action.getExtras();
    if (null != extras) {
      // Extras are replaced by resolved field values only while the view handles the action. The
      // original map is then put back, so the same action resolves again against current values
      // next time.
      action.setExtras(view.buildFieldValues(extras, action.getRequiredExtraCombinations()));
    }
    view.handleAction(action);
    action.setExtras(extras);
  }

  public void submitAction(ButtonAction action, String pin) {
    setLoading(false);
    new NetworkBoundResource<JsonObject>(this, buildRequest(action, pin)) {
      @Override
      protected void onSuccess(JsonObject response) {
        ResponseHandler responseHandler = action.getResponseHandler();
        // With no response handler, the only remaining work is to clear the loading state.
        if (responseHandler == null) {
          hideLoading();
          return;
        }

        // Pin-protected endpoint: hand the wrong attempt count to the view.
        if (view != null && response.has("pin_protected_endpoint") && "true".equals(response.get("pin_protected_endpoint").getAsString())) {
          view.trackButtonAction(action, String.valueOf(response.get("wrong_attempts")));
          return;
        }

        // Persist data
        if (responseHandler.getPersistencePath() != null) {
          // Persistence runs before the view null check, so the response is stored even if the
          // view has gone.
          dataStore.persistObject(responseHandler.getPersistencePath(), response);
        }

        if (view == null) return;
        view.setRefreshing(true);

        // Save the UserAccountDetails
        UserAccountDetails userAccountDetails = parseUserAccountDetails(response);
        if (userAccountDetails != null) {
          dataStore.saveUserAccountDetails(userAccountDetails);
          accountSession.setMetadata(new BranchLoggerMetadata(LogSection.USER, "user_id", userAccountDetails.getId()));
        }

        // additional_data is read as a string map. When it is absent, fromJson yields null and no
        // fields are restored.
        Map<String, String> additionalData = gson().fromJson(response.get("additional_data"), new TypeToken<Map<String, String>>() {
        }.getType());
        if (additionalData != null) {
          view.restoreFieldValues(additionalData);
        }

        StaleProductInvalidator.invalidateFromResponse(
          response,
          gson(),
          dataStore,
          eventTracker
        );

        view.clearFields();
        // If the view reports a request in progress, processing stops before any follow-up action,
        // and hideLoading is not called.
        if (view.isRequestInProgress()) {
          return;
        }

        ButtonAction buttonAction = gson().fromJson(response.get("action"), new TypeToken<ButtonAction>() {
        }.getType());
        // An action in the response body takes precedence over the handler's own follow-up action.
        if (buttonAction == null) buttonAction = responseHandler.getAction();
        if (buttonAction != null) {
          if (buttonAction.getName() == ButtonAction.ActionName.NAVIGATE) {
            navigateWithAction2(buttonAction);
          } else if (buttonAction.getName() == ButtonAction.ActionName.LINK && !TextUtils.isEmpty(buttonAction.getLink())) {
            view.openUrl(buttonAction.getLink(), buttonAction.getExtras());
          } else if (buttonAction.getName() == ButtonAction.ActionName.SHOW_MESSAGE) {
            Toast.makeText(view.getViewContext(), buttonAction.getMessages().getLocalizedText(), Toast.LENGTH_LONG).show();
          }
          // onButtonAction receives every follow-up action, whatever its name, after any
          // name-specific handling.
          view.onButtonAction(buttonAction);
        }
        hideLoading();

        if (responseHandler.getToastMessage() != null) {
          Toast.makeText(view.getViewContext(), responseHandler.getToastMessage(), Toast.LENGTH_LONG).show();
        }
      }

      @Override
      protected void onFail(NetworkError error) {
        if (view == null) return;
        hideLoading();
        view.setRefreshing(false);
        // For a server error that carries merge details, the view may take over, and when
        // isMergeAllowed returns true the generic error is not shown.
        if (error.isServerError()) {
          MergeUserAccountDetails mergeAcc = error.getBranchApiResponse().getMergeAccountDetails();
          if (mergeAcc != null) {
            boolean handled = view.isMergeAllowed(mergeAcc);
            if (handled) {
              return;
            }
          }
        }
        showError(error);
      }
    };
  }

  public void handlePermissions(List<String> permissions) {
    if (permissions == null) return;
    // Location permissions turn auto sync off, and contacts or SMS permissions stop the
    // controller. A single list can trigger both.
    if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) ||
      permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
      permissionManager.setAutoSync(false);
    }

    if (permissions.contains(Manifest.permission.READ_CONTACTS) || permissions.contains(Manifest.permission.READ_SMS)) {
      permissionManager.stop();
    }
  }

  public void handleAction(ButtonAction buttonAction) {
    // A null pin means no pin_code field is added to the POST body.
    submitAction(buttonAction, null);
  }

  /** Calls the action's endpoint; same as handleAction. */
  public void callApi(ButtonAction buttonAction) {
    handleAction(buttonAction);
  }
}
