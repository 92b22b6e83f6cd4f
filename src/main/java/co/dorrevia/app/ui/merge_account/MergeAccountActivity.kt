/*
 * Hosts the merge-account flow inside a navigation host fragment, wiring the toolbar to its nav
 * controller and sending exits to other screens through the injected Navigator. Back presses pop
 * the nested fragment back stack while it has entries, and at the root show a quit dialog whose
 * back-key release finishes the activity. A result of 467 for request 101 trims the stack to the
 * merge home fragment and then moves on to the national ID confirmation step. Public methods let
 * callers hide the toolbar's navigation icon or leave for the product, contact or customer care
 * screens.
 */
package co.dorrevia.app.ui.merge_account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import co.dorrevia.app.ui.common.SecondaryActivity
import co.dorrevia.core.data.model.CustomerContact
import co.dorrevia.core.data.model.Product
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.ui.common.WindowStyleKt.setEdgeToEdge
import com.melvavo.branch.branch_demo_android.R
import com.melvavo.branch.branch_demo_android.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.MergeAccountBinding
import app.dialog.StyledMessageDialogFragment
import javax.inject.Inject

@AndroidEntryPoint
class MergeAccountActivity : HiltMergeAccountActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, MergeAccountActivity::class.java).apply {
            // Clearing the task makes this activity the root of a fresh task, so nothing from the
            // previous task sits beneath it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }

    @Inject
    lateinit var navigator: Navigator
    private lateinit var binding: MergeAccountBinding
    /**
     * Holds the most recently created quit dialog and is replaced on every call to showQuitDialog.
     */
    private var quitDialog: StyledMessageDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MergeAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setEdgeToEdge(this, binding.root, false)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Built from the graph, so the start destination counts as top level and gets no Up arrow.
        // The fallback returning false means navigating up from the top does nothing further, and
        // there is no drawer.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

    }

    override fun onBackPressed() {
        // Counts entries in the nav host's child fragment manager, falling back to 0 when the host
        // is missing, which leads to the quit dialog. For example, after moving from home to one
        // further step the count is 1, so back navigates up to home.
        val backStackEntryCount = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.backStackEntryCount ?: 0
        if (backStackEntryCount > 0) {
            findNavController(R.id.nav_host_fragment).navigateUp()
        } else {
            showQuitDialog()
        }
    }

    private fun showQuitDialog() {
        // The view is logged to both trackers before the dialog is built.
        eventTracker.track(EventAction.VIEWED, screenName(), "quit_dialog")
        analyticsHelper.tracker.trackEvent(screenName(), "quit_dialog")
        quitDialog = QuitDialogFragment().apply {
            arguments = Bundle().apply {
                // Inside this apply block plain this is the Bundle, so resources are resolved
                // through the qualified activity reference.
                putString(
                    "co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title",
                    this@MergeAccountActivity.getString(R.string.merge_account_home_exit_dialog_title)
                )
                putString(
                    "co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.message",
                    this@MergeAccountActivity.getString(R.string.merge_account_home_exit_dialog_text)
                )
                putString(
                    "co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.buttonText",
                    this@MergeAccountActivity.getString(R.string.merge_account_home_exit_dialog_button)
                )
            }
        }

        // Tagged with the base dialog class name rather than the subclass name.
        quitDialog?.show(supportFragmentManager, StyledMessageDialogFragment::class.java.name)
    }

    override fun screenName(): String = "merge_account"

    /**
     * Quit dialog whose key listener finishes the host activity on back-key release. Returning
     * false leaves the event unconsumed, so the dialog's default back handling still runs as well.
     */
    class QuitDialogFragment : StyledMessageDialogFragment() {
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Releasing the back key while the dialog is shown closes the whole flow
            requireDialog().setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    requireActivity().finish()
                }
                false
            }
        }
    }

    /**
     * With no product, the main screen opens with the flag true; otherwise the main screen opens
     * for that product.
     */
    fun openProduct(product: Product? = null) {
        if (product != null) {
            navigator.navigateToMainForProduct(this, product)
        } else {
            navigator.navigateToMain(this, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this exact request and result pair is handled here; every other result goes only to
        // super.
        if (requestCode == 101 &&
            resultCode == 467
        ) {
            val navController = findNavController(R.id.nav_host_fragment)
            // With inclusive false, merge home stays and everything above it is removed. The next
            // destination therefore sits directly on home, and back returns there.
            navController.popBackStack(R.id.mergeAccountHomeFragment, false)
            navController.navigate(R.id.action_to_confirmNationalIdNumberFragment)
        }
    }

    fun hideNavigationIcon() {
        binding.toolbar.navigationIcon = null
    }

    fun openContact(contact: CustomerContact) {
        navigator.navigateToAccessYourAccount(this, contact)
    }

    fun openCustomerCare() {
        navigator.navigateToSecondary(this, SecondaryActivity.FragmentName.CUSTOMER_CARE)
    }

}
