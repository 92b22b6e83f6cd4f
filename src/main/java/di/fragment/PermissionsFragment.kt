/*
 * Shows a screen that explains a set of runtime permissions and asks the user to grant them.
 * createArguments packs the screen's data into the fragment bundle as JSON strings, and the
 * lifecycle methods decode them with Gson to set the title, the description and one row per
 * permission. The grant button logs a click and passes the resolved permission array to the
 * permission helper. The helper either reports the permissions as granted or asks for a system
 * request through the launcher, and both paths end in handlePermissionResults. That method adjusts
 * the sync controller and then performs the post-grant action.
 */
package di.fragment

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import app.analytics5.ElementType
import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.LocalizedLabels
import co.dorrevia.core.data.model.AlbeVelData
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.ui.permissions.PermissionDescriptionView
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.SyncController
import co.dorrevia.core.util.PermissionHelper as Permissions
import co.dorrevia.core.util.viewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import databinding.FragmentPermissionsBinding
import events.trackPermissionDialog
import javax.inject.Inject
import app.base.BackPressListener
import com.melvavo.branch.branch_demo_android.R
import tracking.trackElementClick

class PermissionsFragment : HiltFragment(R.layout.fragment_dynamic_description_footer_button),
	AlbeVelHost, BackPressListener {
	private val bindingDelegate = viewBinding(FragmentPermissionsBinding::bind)
	private val binding by bindingDelegate

	@Inject
	lateinit var gson: Gson

	@Inject
	lateinit var permissionsUtility: Permissions

	@Inject
	lateinit var dataSyncManager: SyncController

	// Receives the grant results of the system permission request.
	private val permissionLauncher: ActivityResultLauncher<Array<String>> =
		registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
			onPermissionResult(result) // Handle granted/denied flags
		}
	/**
	 * An empty array means "not resolved yet". If the permission list resolves to nothing, the
	 * lookup is repeated on every call.
	 */
	private var cachedPermissions = arrayOf<String>()

	// Finishes the activity once all requested permissions are granted.
	override fun handleBackNavigation(enabled: Boolean) {
		super.handleBackNavigation(enabled)
		runWhenAttached {
			// When any resolved permission is still missing, nothing runs beyond the super call,
			// and the activity stays open.
			if (permissionsUtility.hasPermissions(resolvePermissions())) {
				requireActivity().finish()
			}
		}
	}

	/**
	 * Splits the resolved permissions into granted and missing sets. For example, with fine
	 * location and contacts requested and contacts missing, denied is {contacts} and granted is
	 * {fine location}. Both sets then pass through filterGrantedPermissions before JSON encoding,
	 * so the reported lists also depend on that helper.
	 */
	override fun getRequestParams(): Map<String, String> {
		val grantedPermissions = mutableSetOf<String>()
		val deniedPermissions = mutableSetOf<String>()

		if (permissionsUtility.hasPermissions(resolvePermissions())) {
			grantedPermissions.addAll(resolvePermissions())
		} else {
			val missingPermissions = permissionsUtility.getMissingPermissions(resolvePermissions())
			deniedPermissions.addAll(missingPermissions)
			grantedPermissions.addAll(resolvePermissions().filter { it !in missingPermissions })
		}
		return mapOf(
			"granted_permissions" to gson.toJson(
				permissionsUtility.filterGrantedPermissions(grantedPermissions.toTypedArray())
			),
			"denied_permissions" to gson.toJson(
				permissionsUtility.filterGrantedPermissions(deniedPermissions.toTypedArray())
			),
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Gson returns null for a null JSON string, so a missing title argument leaves the
		// activity title null.
		requireActivity().title =
			gson.fromJson<LocalizedLabels>(
				arguments?.getString("co.dorrevia.core.ui.permissions.PermissionsFragment.extras.title_labels"),
				TitleLabelsType().type
			)?.localizedText
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Set description text
		val descriptionText = gson.fromJson<LocalizedLabels>(
			arguments?.getString("co.dorrevia.core.ui.permissions.PermissionsFragment.extras.description_labels"),
			DescriptionLabelsType().type
		)?.localizedText
		// The decoded description text goes into titleText, not into a separate description view.
		binding.titleText.text = descriptionText
		// Setup UI permissions descriptions
		getPermissionDetails()?.forEach { permission ->
			val permissionDescriptionView = PermissionDescriptionView(requireContext()).apply {
				setTitle(permission.titleLabels.localizedText)
				setDescription(permission.descriptionLabels.localizedText)
				// Keys with no mapped icon leave the view's icon unchanged.
				iconForPermission(permission.permissionKey)?.let {
					setIcon(it)
				}
			}
			binding.footerLayout.addView(permissionDescriptionView)
		}
		// Setup action button
		binding.actionButton.setOnClickListener(::onGrantClicked)
	}

	override fun screenName(): String {
		// The screen name is stored as a plain string, so a missing screen name argument falls back
		// to the default below.
		return arguments?.getString("co.dorrevia.core.ui.permissions.PermissionsFragment.extras.screen_name")
			?: "permissions_required"
	}

	// Returns permissions to check/request (cached after the first lookup).
	private fun resolvePermissions(): Array<String> {
		// Later calls reuse the converted array, so the details argument is decoded and converted
		// at most once per non-empty result.
		if (cachedPermissions.isEmpty()) {
			// Null details return an empty array without caching it.
			val keys = getPermissionDetails()?.map { it.permissionKey } ?: return emptyArray()
			cachedPermissions = permissionsUtility.toPermissionArray(keys)
		}
		return cachedPermissions
	}

	// Handles a click on the grant button -> triggers permission request.
	private fun onGrantClicked(view: View) {
		// The click is tracked before the request starts, whatever the outcome.
		analyticsHelper.uiEventTracker.apply {
			trackElementClick(
				screenName = screenName(),
				elementId = "grant_permission",
				elementType = ElementType.BUTTON
			)
		}
		requestPermissions()
	}

	// Maps permission key to its corresponding icon drawable.
	private fun iconForPermission(permissionKey: String): Int? {
		// Both location keys share the same icon; any other key yields null.
		return when (permissionKey) {
			"access_fine_location" -> R.drawable.ic_location
			"read_installed_apps" -> R.drawable.ic_apps
			"read_sms" -> R.drawable.ic_sms
			"read_contacts" -> R.drawable.ic_contact
			"access_coarse_location" -> R.drawable.ic_location
			else -> null
		}
	}

	// Processes results after permission request (manages data sync if location/contacts/SMS were requested).
	private fun handlePermissionResults() {
		// Both checks look at the requested permissions, not at the grant results. The sync
		// controller is therefore cancelled or stopped even when the user denied.
		if (resolvePermissions().any {
				it == Manifest.permission.ACCESS_FINE_LOCATION ||
						it == Manifest.permission.ACCESS_COARSE_LOCATION
			}
		) {
			dataSyncManager.cancel()
		}
		if (resolvePermissions().any {
				it == Manifest.permission.READ_CONTACTS || it == Manifest.permission.READ_SMS
			}
		) dataSyncManager.stop()
		// A missing post-grant argument decodes to null, and that null is passed to performAction.
		performAction(getPostGrantAction())
	}


	/**
	 * Converts the Boolean map into parallel arrays of names and PackageManager codes. Keys and
	 * values of the same map iterate in the same order, so {READ_SMS=false} becomes [READ_SMS]
	 * with [PERMISSION_DENIED].
	 */
	private fun onPermissionResult(result: Map<String, Boolean>) {
		permissionsUtility.handlePermissionDenied(
			requireActivity(),
			sharedPreferences,
			result.keys.toTypedArray(),
			result.values.map {
				if (it) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
			}.toIntArray(),
			eventTracker,
			screenName(),
			analyticsHelper
		)
		// Result handling runs after the denial handling, whether the permissions were granted or
		// not.
		handlePermissionResults()
	}


	// Initiates permission request via the Permissions utility.
	private fun requestPermissions() {
		// The helper decides the path. The granted callback goes straight to result handling. The
		// denied callback launches the system request, whose result comes back through
		// onPermissionResult.
		permissionsUtility.requestPermissions(
			object : Permissions.PermissionCallback {
				override fun onPermissionGranted() {
					handlePermissionResults()
				}

				override fun onPermissionDenied(permissionsToRequest: Array<String>) {
					permissionLauncher.launch(permissionsToRequest)
				}

				override fun getActivity(): Activity {
					return requireActivity()
				}

				// Records a view of the permanently-denied dialog in two places: the event tracker
				// and the dialog tracker.
				override fun onDismiss2() {
					eventTracker.track(
						EventAction.VIEWED,
						screenName(),
						"denied_permission_permanently_dialog"
					)

					analyticsHelper.getDialogTracker()
						.trackPermissionDialog(screenName(), "denied_permission_permanently_dialog")
				}
			},
			sharedPreferences,
			resolvePermissions(),
		)
	}

	/**
	 * Returns null when the permissions argument is missing.
	 */
	private fun getPermissionDetails(): Set<PermissionDetails>? {
		return gson.fromJson(
			arguments?.getString("co.dorrevia.core.ui.permissions.PermissionsFragment.extras.permissions"),
			PermissionDetailsSetType().type
		)
	}

	/**
	 * Returns null when the post-grant argument is missing.
	 */
	private fun getPostGrantAction(): ButtonAction? {
		return gson.fromJson(
			arguments?.getString("co.dorrevia.core.ui.permissions.PermissionsFragment.extras.post_grant_action"),
			ButtonActionType().type
		)
	}

	// Type tokens for Gson deserialization
	private class TitleLabelsType : TypeToken<LocalizedLabels>()
	private class DescriptionLabelsType : TypeToken<LocalizedLabels>()
	private class PermissionDetailsSetType : TypeToken<Set<PermissionDetails>>()
	private class ButtonActionType : TypeToken<ButtonAction>()
	private class ScreenNameType : TypeToken<String>()

	companion object {
		/**
		 * Factory function to create arguments for this fragment.
		 * Extracts data from AlbeVelData and packages it into a Bundle.
		 */
		fun createArguments(
			gson: Gson,
			fragmentData: AlbeVelData
		): Bundle {
			// Source extras keys differ from the bundle names: "toolbar_labels" feeds title_labels
			// and "post_response_action" feeds post_grant_action. Each value is re-serialized to
			// JSON so the getters can decode it with their type tokens. The screen name is stored
			// as a plain string.
			val titleLabels = fragmentData.extras?.get("toolbar_labels")
			val descriptionLabels = fragmentData.extras?.get("description_labels")
			val permissions = fragmentData.extras?.get("permissions")
			val postGrantAction = fragmentData.extras?.get("post_response_action")
			return bundleOf(
				"co.dorrevia.core.ui.permissions.PermissionsFragment.extras.title_labels" to gson.toJson(titleLabels),
				"co.dorrevia.core.ui.permissions.PermissionsFragment.extras.description_labels" to gson.toJson(descriptionLabels),
				"co.dorrevia.core.ui.permissions.PermissionsFragment.extras.permissions" to gson.toJson(permissions),
				"co.dorrevia.core.ui.permissions.PermissionsFragment.extras.post_grant_action" to gson.toJson(postGrantAction),
				"co.dorrevia.core.ui.permissions.PermissionsFragment.extras.screen_name" to fragmentData.screenName,
			)
		}

		// Represents a permission with its key, title, and description.
		data class PermissionDetails(
			val permissionKey: String,
			val titleLabels: LocalizedLabels,
			val descriptionLabels: LocalizedLabels
		)
	}
}
