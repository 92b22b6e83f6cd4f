/*
 * Sends a disbursement acknowledgement through the attached view's branchApi. On success it saves
 * the returned lending account details and navigates either home or to the loan screen. A loading
 * state is shown before the request and hidden on both outcomes, and failures go to showError.
 * Without an attached view it reports an error and sends nothing.
 */
package app.lending

import android.app.Activity
import app.base.BasePresenter
import app.model.LogListManager
import app.rewards.PresenterHolder
import co.dorrevia.core.data.model.LendingAccountDetails
import co.dorrevia.core.data.remote.NetworkBoundResource
import co.dorrevia.core.data.remote.NetworkError
import co.dorrevia.core.util.ErrorReporter

class AcknowledgePresenter(disposableHelper: LogListManager) : BasePresenter<PresenterHolder>(disposableHelper) {

    fun acknowledge(toHome: Boolean) {
        val currentView = view
        if (currentView == null) {
            ErrorReporter.reportError(IllegalStateException("view not attached"))
            return
        }
        showLoading()

        object : NetworkBoundResource<LendingAccountDetails>(this, currentView.branchApi.acknowledgeDisbursement()) {

            override fun onSuccess(data: LendingAccountDetails?) {
                // The view is read again when the response arrives, so each call is skipped if it
                // has since become null.
                view?.sharedPreferences?.saveLendingAccountDetails(data)

                if (toHome)
                    view?.navigator?.navigateToHome(view?.hostContext as Activity)
                else
                    view?.navigator?.navigateToMyLoan(view?.hostContext as Activity)

                hideLoading()

            }

            override fun onFail(networkError: NetworkError) {
                hideLoading()
                showError(networkError)
            }
        }
    }
}
