/*
 * Explains why read-contacts access is needed and requests it. The explanatory text comes from the
 * current product's serialized views. The matching view's extras map goes through gson to JSON and
 * back into a typed PermissionScreenExtras. Clicks on the continue button are tracked before the
 * system permission request is launched. The result callback logs granted or denied and leaves the
 * screen only on a grant. newInstance builds the argument bundle from which screenName() later
 * reads the screen name.
 */
package permissions.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.analytics5.ElementType
import app.ui.views.PermissionBinding
import co.dorrevia.core.data.model.Product
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.ProductFragmentHelper
import co.dorrevia.feature.airtimedata.model.v2.screenextras.PermissionScreenExtras
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class PermissionFragment : BaseAirtimeFragment(), AlbeVelHost {
    @Inject
    lateinit var screenExtraResolver: ProductFragmentHelper

    companion object {
        /**
         * Returns an argument bundle rather than a fragment, holding the screen name and the
         * product's internalName.
         */
        fun newInstance(
            screeName: String,
            product: Product,
        ) = bundleOf(
            SCREEN_NAME to screeName,
            "co.dorrevia.core.util.ScreenExtraResolver.Product" to product.internalName,
        )

        private const val SCREEN_NAME = "com.branch.airtimedata.fragment.extras.screenName"
    }

    private var binding: PermissionBinding? = null
    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the activity-result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isSuccess ->
            if (isSuccess) {
                eventLogger.track(
                    EventAction.VIEWED,
                    screenName(),
                    "permission_granted",
                )
                screenName()?.let {
                    analytics.screenTracker.track(it, "permission_granted")
                }

                // A grant closes this screen by going back.
                requireActivity().onBackPressed()
            } else {
                // Any false result lands here, and the screen stays open so the user can tap
                // continue again.
                eventLogger.track(
                    EventAction.VIEWED,
                    screenName(),
                    "denied_permission_permanently",
                )
                screenName()?.let {
                    analytics.screenTracker.track(it, "denied_permission_permanently")
                }
            }
        }
    /**
     * Holds one permission; requestPermission launches only index 0.
     */
    private val permissions: Array<String> = arrayOf(Manifest.permission.READ_CONTACTS)

    private fun requestPermission() {
        // When contactsPermission already reports granted, the screen simply goes back without
        // prompting.
        if (contactsPermission.isGranted().not()) {
            permissionLauncher.launch(permissions[0])
        } else {
            requireActivity().onBackPressed()
        }
    }

    private fun bindPermissionDetails() {
        // Without a screen name in the arguments, no views are populated.
        val screenName = screenName() ?: return

        // Reads this screen's extras from the default views of the current product
        with(screenExtraResolver) {
            // A null product makes the whole chain null, so the also block is skipped.
            product?.let { selectedProduct ->
                branchSupportUtility
                    .getProductScreen(fragment.requireActivity(), selectedProduct)
                    .serializedViews
                    ?.find { it.screenName == screenName }
                    ?.let {
                        // Round-tripping through JSON turns the untyped extras map into the
                        // PermissionScreenExtras fields.
                        gson.fromJson<PermissionScreenExtras>(
                            gson.toJson(it.extras),
                            object : TypeToken<PermissionScreenExtras>() {}.type,
                        )
                    }
            }
        }?.also {
            (activity as AppCompatActivity).supportActionBar?.title = it.title

            binding?.titleText?.setText(it.description)
            binding?.descriptionView?.setTitle(it.permission?.title)
            binding?.descriptionView?.setDescription(it.permission?.description)
            binding?.continueButton?.setText(it.permission?.title)
            // The click is tracked before the permission request is made.
            binding?.continueButton?.setOnClickListener { _ ->
                analytics.clickTracker.trackElementClick(
                    screenName,
                    "grant_permission",
                    ElementType.BUTTON,
                )
                requestPermission()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = PermissionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps no views alive after the view is destroyed, which is why
        // every access uses safe calls.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindPermissionDetails()
    }

    /**
     * Returns null when arguments are missing or lack the screen-name key.
     */
    override fun screenName() = arguments?.getString(SCREEN_NAME)
}
