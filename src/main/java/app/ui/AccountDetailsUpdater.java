/*
 * Presenter that sends the device locale to the server as an account-details update. It builds the
 * request parameters from the view's stored tokens and hands the API call to
 * AccountDetailsRequest, which saves the result through the repository.
 */
package app.ui;

import app.base.BasePresenter;
import app.model.LogListManager;
import app.session.SaveUserAccountDetailsUseCase;

import co.dorrevia.core.util.DeviceInfoProvider;

import java.util.HashMap;

public class AccountDetailsUpdater extends BasePresenter {

    private final DeviceInfoProvider localizer;
    final SaveUserAccountDetailsUseCase repository;

    AccountDetailsUpdater(LogListManager logListManager, DeviceInfoProvider localizer, SaveUserAccountDetailsUseCase repository) {
        super(logListManager);
        this.localizer = localizer;
        this.repository = repository;
    }

    public void updateLocale(String lang) {
        // The locale value comes from the device info provider for the given lang, not from lang
        // itself.
        String locale = localizer.getDeviceProperty(lang);

        HashMap<String, Object> params = new HashMap<String, Object>(1);
        // Reads view directly, so an attached view is a precondition; a null view throws here.
        params.put("auth_token", view.getSharedPreferences().getAuthToken());
        params.put("device_token", view.getSharedPreferences().getDeviceToken());
        params.put("locale", locale);

        // The updater is passed as both the result target and the NetworkRequestHelper, so it must
        // implement that helper.
        new AccountDetailsRequest(this, this, view.getBranchApi().updateAccountDetails(params));
    }

}
