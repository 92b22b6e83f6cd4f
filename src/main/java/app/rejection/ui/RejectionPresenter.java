/*
 * Drives the rejection screen's acknowledge action and keeps the screen in step with the stored
 * account state. acknowledgeRejection2 sends an acknowledgement that says whether phone state can
 * be read, saves the returned lending details and navigates to the current screen. onDestroy
 * checks the stored details and navigates when they name a different screen than the attached
 * view.
 */
package app.rejection.ui;

import android.app.Activity;

import app.account.AccountStore;
import app.base.BasePresenter;
import app.model.LogListManager;
import app.rewards.PresenterHolder;

import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.request.AcknowledgeRejectionParameters;
import co.dorrevia.core.util.PermissionHelper;

public class RejectionPresenter extends BasePresenter<PresenterHolder> {

   private final PermissionHelper resourceManager;
   private final AccountStore userPreferences;

   private void refreshScreenIfChanged() {
      // Does nothing without an attached view. Otherwise it compares the first default view's
      // screen name with the view's own and navigates only on a mismatch, which requires the host
      // context to be an Activity.
      if (view == null) {
         return;
      }
      final LendingAccountDetails lendingAccountDetails = view.getSharedPreferences().getLendingAccountDetails();
      String currentScreenName = lendingAccountDetails.getDefaultViews().get(0).getScreenName();
      if (!view.screenName().equals(currentScreenName)) {
         view.getNavigator().navigateToCurrentScreen((Activity) view.getHostContext());
      }
   }

   RejectionPresenter(LogListManager logListManager, PermissionHelper resourceManager, AccountStore userPreferences) {
      super(logListManager);
      this.resourceManager = resourceManager;
      this.userPreferences = userPreferences;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      refreshScreenIfChanged();
   }

   public void acknowledgeRejection2() {
      showLoading();
      // True only when READ_PHONE_STATE is granted and the account store reports SIM data.
      boolean canReadPhone = resourceManager.hasPermissions(new String[]{android.Manifest.permission.READ_PHONE_STATE}) && userPreferences.hasSimData();

      AcknowledgeRejectionParameters parameters = new AcknowledgeRejectionParameters(canReadPhone);
      new NetworkBoundResource<LendingAccountDetails>(this, view.getBranchApi().acknowledgeRejection(parameters)) {
         @Override
         protected void onSuccess(LendingAccountDetails account) {
            // A response that arrives after the view detached is dropped without saving anything.
            if (view == null) {
               return;
            }
            LendingAccountDetails savedAccount = account;
            // The returned details replace the stored ones before navigation is requested and the
            // loader is hidden.
            view.getSharedPreferences().saveLendingAccountDetails(savedAccount);
            view.getNavigator().navigateToCurrentScreen((Activity) view.getHostContext());
            hideLoading();
         }

         @Override
         protected void onFail(NetworkError networkError) {
            // On failure the loader is hidden and the network error shown; nothing is saved.
            hideLoading();
            showError(networkError);
         }
      };
   }
}
