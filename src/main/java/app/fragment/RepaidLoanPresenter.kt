/*
 * Acknowledges a repaid loan through the attached view's branchApi, stores the returned lending
 * account details and refreshes the view, showing loading and errors through the base presenter.
 * It also records a repayment-completed analytics event on the injected dispatcher, using the rank
 * of the stored last loan.
 */
package app.fragment

import analytics2.AppEvent
import app.account.AccountStore
import app.analytics5.AnalyticsHelper
import app.analytics5.propertiesOf
import app.base.BasePresenter
import app.model.LogListManager
import co.dorrevia.core.data.model.LendingAccountDetails
import co.dorrevia.core.data.remote.NetworkBoundResource
import co.dorrevia.core.data.remote.NetworkError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RepaidLoanPresenter(
    disposableHelper: LogListManager,
    private val sharedPreferences: AccountStore,
    private val analyticsHelper: AnalyticsHelper,
    val ioDispatcher: CoroutineDispatcher
) : BasePresenter<RefreshableScreen>(disposableHelper) {

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown and is skipped if no view is attached.
        view?.refresh()
    }

    fun acknowledgeRepaidLoan() {
        showLoading()
        // Must be called while a view is attached, otherwise this throws a NullPointerException.
        val repaidLoanAcknowledge = view!!.branchApi.acknowledgeLoanRepaid()
        // The resource starts the request itself once constructed
        object : NetworkBoundResource<LendingAccountDetails>(this, repaidLoanAcknowledge) {
            override fun onSuccess(details: LendingAccountDetails?) {
                // A null details value is passed to the store unchanged.
                sharedPreferences.saveLendingAccountDetails(details)
                view?.refresh()
                hideLoading()
            }
            override fun onFail(networkError: NetworkError) {
                hideLoading()
                showError(networkError)
            }
        }
    }

    suspend fun logRepaymentCompletedEvent() {
        // The caller suspends until the event has been tracked on this dispatcher.
        withContext(ioDispatcher) {
            val latestLoan = sharedPreferences.lendingAccountDetails.lastLoan
            // The rank is null when there is no last loan, and it is still sent.
            val props = propertiesOf("loan_rank", latestLoan?.loanRank)
            analyticsHelper.deviceEvents.trackEvent(AppEvent.REPAYMENT_COMPLETED, props)
        }
    }

}
