/*
 * When the view is created, the fragment finds its progress, error and retry views and observes
 * the view model's account-details result. It starts a fetch only when that LiveData holds no
 * value yet, so a view rebuilt over the same view model keeps the last state. Each result sets the
 * three views: Empty shows the spinner, Failure shows the message and retry button, and Success
 * carrying true hands the tab to the product's screen.
 */
package accountdetails

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.base.BranchBaseActivity
import co.dorrevia.core.data.model.Product
import co.dorrevia.core.data.remote.event.ScreenName
import co.dorrevia.core.ui.account_details_load.AccountDetailsLoadViewModel
import co.dorrevia.core.util.ViewHelper
import com.melvavo.branch.branch_demo_android.R
import resource.Result

/**
 * Stands in a product tab while the product's account details are missing or stale: fetches them,
 * then hands the tab to the product's navigator, which now finds fresh details. A failed fetch
 * shows an error with a retry button.
 */
class AccountDetailsLoadFragment : AccountDetailsLoadFragmentBase(R.layout.fragment_account_details_load) {

    companion object {
        /**
         * The bundle stores the enum name under this key, not the Product itself.
         */
        const val ARG_PRODUCT = "accountdetails.AccountDetailsLoadFragment.product"

        @JvmStatic
        fun createArguments(product: Product): Bundle = bundleOf(ARG_PRODUCT to product.name)
    }

    @JvmField
    var viewHelper: ViewHelper? = null

    private val viewModel: AccountDetailsLoadViewModel by viewModels()

    /**
     * Read again on each access; a missing argument or a name that matches no Product value falls
     * back to LENDING instead of failing.
     */
    private val product: Product
        get() = arguments?.getString(ARG_PRODUCT)?.let { name -> Product.values().firstOrNull { it.name == name } }
            ?: Product.LENDING

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = view.findViewById<ProgressBar>(R.id.account_details_load_progress)
        val errorText = view.findViewById<TextView>(R.id.account_details_load_error_text)
        val retryButton = view.findViewById<Button>(R.id.account_details_load_retry_button)
        // Retry runs the same fetch as the first load, for the same product.
        retryButton.setOnClickListener { viewModel.fetchAccountDetails(product) }

        viewModel.accountDetailsLiveData.observe(viewLifecycleOwner) { result ->
            val failed = result is Result.Failure
            // Only Empty shows the spinner; Success and Failure both hide it.
            progress.visibility = if (result is Result.Empty) View.VISIBLE else View.GONE
            errorText.visibility = if (failed) View.VISIBLE else View.GONE
            retryButton.visibility = if (failed) View.VISIBLE else View.GONE
            if (failed) {
                // When the throwable has no localized message, the generic error string is shown
                // instead.
                errorText.text = (result as Result.Failure).throwable.localizedMessage
                    ?: getString(R.string.GENERIC_ERROR)
            }
            // Success carrying false leaves the spinner, error and retry all hidden, and the
            // fragment stays on this screen.
            if (result is Result.Success && result.data) {
                openProduct()
            }
        }
        if (viewModel.accountDetailsLiveData.value == null) {
            viewModel.fetchAccountDetails(product)
        }
    }

    /** The product's navigator shows its default screen for the fresh details in the host. */
    private fun openProduct() {
        // Without a BranchBaseActivity host, or when getProductScreen returns null, nothing
        // happens.
        val host = activity as? BranchBaseActivity ?: return
        host.branch1SupportUtility.getProductScreen(host, product)?.attachContext(host)
    }

    override fun screenName(): String = ScreenName.ACCOUNT_DETAILS_LOAD
}
