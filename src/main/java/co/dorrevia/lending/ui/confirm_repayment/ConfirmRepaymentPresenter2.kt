/*
 * Charges a loan repayment from the wallet and, when the charge succeeds, stores the returned
 * lending account details, applies any stale-product data in the response, and sends the user
 * home. payWithWallet shows loading first and then wraps the chargeViaWallet call in a
 * NetworkBoundResource. Its onSuccess and onFail callbacks both hide loading again. The call reads
 * view.branchApi and view.reference directly, so a view must be attached when payWithWallet runs.
 */
package co.dorrevia.lending.ui.confirm_repayment

import android.app.Activity
import app.account.AccountStore
import app.base.BasePresenter
import app.loan.ActiveLoan
import app.model.LogListManager
import co.dorrevia.core.data.model.LendingAccountDetails
import co.dorrevia.core.data.remote.NetworkBoundResource
import co.dorrevia.core.data.remote.NetworkError
import co.dorrevia.core.util.StaleProductInvalidator
import co.dorrevia.core.util.SyncWorkScheduler
import lending.navigation.LendingNavigator

class ConfirmRepaymentPresenter2(
    logListManager: LogListManager,
    val sharedPreferences: AccountStore,
    val navigator: LendingNavigator,
    private val workManager: SyncWorkScheduler
) : BasePresenter<BaseConfirmRepaymentActivity2>(logListManager) {

    fun payWithWallet(activeLoan: ActiveLoan, amount: Float) {
        showLoading()
        object : NetworkBoundResource<LendingAccountDetails>(
            this,
            view.branchApi.chargeViaWallet(activeLoan.id, amount, view.reference)) {
            override fun onSuccess(item: LendingAccountDetails?) {
                // The details are saved before any null check, so a null item is also passed to
                // saveLendingAccountDetails.
                sharedPreferences.saveLendingAccountDetails(item)
                hideLoading()
                item?.let { cacheStaleDetails(it) }
                // The view can detach while the request is in flight, and navigation is skipped in
                // that case.
                if (view != null) {
                    navigator.navigateToHome(view.hostContext as Activity)
                }
            }

            override fun onFail(networkError: NetworkError) {
                showError(networkError)
                hideLoading()
            }
        }
    }

    /**
     * Does nothing unless the response carries extras and gson() returns a value. The
     * "stale_account_details" entry is passed as it is, which may be null if the key is missing.
     */
    private fun cacheStaleDetails(item: LendingAccountDetails) {
        item.responseExtras?.let { extras ->
            gson()?.let {
                StaleProductInvalidator.invalidateStaleProductsJson(
                    extras["stale_account_details"],
                    it,
                    sharedPreferences,
                    workManager
                )
            }
        }
    }
}
