/*
 * Lists the operations a serialized form view exposes: reacting to bank status and button actions,
 * reading and resetting form fields, navigation, dialogs and messages, progress state, tracking
 * and URL opening. It also extends the host and permission-callback interfaces, and its two
 * default methods map getApiService and getViewContext onto the host's getBranchApi and
 * getHostContext.
 */
package co.dorrevia.core.ui.serialized_view;

import app.base.BranchUiHost;
import co.dorrevia.core.data.model.BankStatus;
import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.MergeUserAccountDetails;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.util.PermissionHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface AlbeVelContract extends BranchUiHost, PermissionHelper.PermissionCallback {
	void onBankStatusChanged(String s, BankStatus booleanOrNull);

	void onButtonAction(final ButtonAction action);

	List<AlbeVelData> getViewDataList();

	void clearFields();

	String resolveText(final String key);

	void navigateTo(final String flowKey);

	void showMessageDialog(String body, String primaryLabel, String secondaryLabel);

	void setRefreshing(final Boolean forceRefresh);

	boolean isMergeAllowed(MergeUserAccountDetails mergeUserAccountDetails2);

	void showProgress();

	void showMessage(String message);

	void showErrorMessage(String errorMessage);

	boolean isRequestInProgress();

	void trackButtonAction(ButtonAction button, String eventName);

	AlbeVelPresenter getPresenter();

	void openUrl(final String url, final Map<String, String> extras);

	Map<String, String> buildFieldValues(final Map<String, String> fieldValues, final List<Set<String>> customFields);

	void restoreFieldValues(final Map<String, String> savedFieldValue);

	void handleAction(ButtonAction action);

	/**
	 * Implementers get the API from getBranchApi unless they override this.
	 */
	default co.dorrevia.core.data.remote.BranchApi getApiService() { return getBranchApi(); }

	default android.content.Context getViewContext() { return getHostContext(); }
}
