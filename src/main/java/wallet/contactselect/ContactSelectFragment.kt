/*
 * A screen that lets the user pick a phone contact, or type a number, and then runs a
 * server-configured button action with that choice. Once the view exists, it reads this screen's
 * entry from the stored wallet account details and decodes texts, two ButtonActions, a count and a
 * primary button from that entry's extras. It then wires the search field to the adapter filter,
 * observes the view model's contacts, and either loads them or asks for READ_CONTACTS. A list pick
 * or a confirm click fills contactParams, logs an analytics event and only then calls
 * performAction, so the action sees the current selection.
 */
package wallet.contactselect

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.analytics5.createPropertyMap
import app.binding3.ScrollListBinding
import app.wallet.transfer.AccountListAdapter
import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.SerializedButton
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.ui.serialized_view.ActionHandler
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.ImageLoader
import co.dorrevia.core.util.PermissionHelper
import co.dorrevia.core.util.SimpleTextWatcher
import co.dorrevia.core.util.hide
import co.dorrevia.core.util.show
import co.dorrevia.feature.airtimedata.model.BeneficiaryAccount
import co.dorrevia.feature.airtimedata.viewmodel.ContactsViewModel
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * Receives list picks and filter results from AccountListAdapter, and permission outcomes through
 * PermissionCallback.
 */
class ContactSelectFragment :
  WalletBaseFragment(),
  AlbeVelHost,
  PermissionHelper.PermissionCallback,
  AccountListAdapter.AccountSelectionListener {

  @Inject
  lateinit var imageUtility: ImageLoader

  private lateinit var binding: ScrollListBinding

  private var contactsAdapter: AccountListAdapter? = null

  /**
   * Used for contacts whose isBranchUser is true; stays null when the extras lack the key, because
   * Gson returns null for a null JsonElement.
   */
  private var branchContactAction: ButtonAction? = null
  /**
   * Used for typed numbers and for contacts that are not branch users.
   */
  private var nonBranchContactAction: ButtonAction? = null
  var primaryButton: SerializedButton? = null
    private set
  private val viewModel: ContactsViewModel by viewModels()
  /**
   * Defaults to 5 and is replaced only when the screen entry supplies contact_count.
   */
  private var contactCount = 5
  /**
   * Kept as one list that is cleared and refilled on each emission, so the adapter always receives
   * the same instance.
   */
  private var contacts: MutableList<BeneficiaryAccount> = ArrayList()
  /**
   * Empty until the first submission; getRequestParams returns whatever was stored last.
   */
  private var contactParams = mapOf<String, String>()

  /**
   * Registered as a field initializer because the Activity Result API needs registration before
   * the fragment is started. The result map is ignored, and onPermissionGranted re-checks the
   * state itself.
   */
  private val permissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
      onPermissionGranted()
    }

  private fun submitContact(
    action: ButtonAction?,
    contactName: String?,
    phoneNumber: String?,
    eventName: String?,
  ) {
    // A null name or phone becomes an empty string here, while the analytics call still receives
    // the raw phone value.
    contactParams =
      mapOf(
        "contact_name" to (contactName ?: ""),
        "phone_number" to (phoneNumber ?: ""),
      )
    trackContactSelected(eventName, phoneNumber)
    performAction(action)
  }

  private fun trackContactSelected(eventName: String?, phoneNumber: String?) {
    analyticsHelper.uiEventTracker.trackEvent(
      screenName(),
      eventName.orEmpty(),
      createPropertyMap("contact_selected", phoneNumber),
      EventAction.CLICKED,
    )
  }

  // Removes everything except digits and '+'
  private fun stripNonDigits(s: String) = s.replace("[^+0-9]".toRegex(), "")

  /**
   * Each lookup repeats the same search by screenName. If no entry matches, every value is null,
   * the texts are cleared and contactCount keeps its previous value.
   */
  private fun bindScreenConfig() {
    val details = sharedPreferences.walletAccountDetails
    val gson = gson()
    val name = screenName()
    // Needs the host activity to be an AppCompatActivity, otherwise the cast throws.
    val actionBar = (activity as AppCompatActivity).supportActionBar
    actionBar?.title =
      details.defaultViews?.firstOrNull { it.screenName == name }?.let {
        gson.fromJson<String>(it.extras["title"] as JsonElement?, object : TypeToken<String>() {}.type)
      }

    actionBar?.subtitle =
      details.defaultViews?.firstOrNull { it.screenName == name }?.let {
        gson.fromJson<String>(it.extras["toolbar_subtitle"] as JsonElement?, object : TypeToken<String>() {}.type)
      }

    binding.inputField.hint =
      details.defaultViews?.firstOrNull { it.screenName == name }?.let {
        gson.fromJson<String>(it.extras["search_hint"] as JsonElement?, object : TypeToken<String>() {}.type)
      }

    binding.subtitleText.text =
      details.defaultViews?.firstOrNull { it.screenName == name }?.let {
        gson.fromJson<String>(it.extras["header_text"] as JsonElement?, object : TypeToken<String>() {}.type)
      }

    binding.titleText.text =
      details.defaultViews?.firstOrNull { it.screenName == name }?.let {
        gson.fromJson<String>(it.extras["description"] as JsonElement?, object : TypeToken<String>() {}.type)
      }

    branchContactAction =
      details.defaultViews?.firstOrNull { it.screenName == name }?.let {
        gson.fromJson<ButtonAction>(
          it.extras["branch_contact_action"] as JsonElement?,
          object : TypeToken<ButtonAction>() {}.type,
        )
      }
    nonBranchContactAction =
      details.defaultViews?.firstOrNull { it.screenName == name }?.let {
        gson.fromJson<ButtonAction>(
          it.extras["non_branch_contact_action"] as JsonElement?,
          object : TypeToken<ButtonAction>() {}.type,
        )
      }

    contactCount =
      details.defaultViews?.firstOrNull { it.screenName == name }?.let {
        gson.fromJson<Int>(it.extras["contact_count"] as JsonElement?, object : TypeToken<Int>() {}.type)
      } ?: contactCount

    primaryButton =
      details.defaultViews?.firstOrNull { it.screenName == name }?.let {
        gson.fromJson<SerializedButton>(
          it.extras["primary_button"] as JsonElement?,
          object : TypeToken<SerializedButton>() {}.type,
        )
      }
    // The layout's button text stays unless labels are present.
    primaryButton?.apply {
      if (labels != null) {
        binding.confirmButton.text = primaryButton?.labels?.localizedText
      }
    }

    // The adapter is created here but is attached to itemList only when the first contacts
    // emission arrives.
    contactsAdapter = AccountListAdapter(imageUtility)
    binding.inputField.requestFocus()

    binding.confirmButton.setOnClickListener {
      // A typed number always uses the non-branch action and the fixed name "UnKnown". The text is
      // passed without stripNonDigits.
      submitContact(
        nonBranchContactAction,
        "UnKnown",
        binding.inputField.text.toString(),
        "entered_non_branch_contact_picked",
      )
    }
    binding.inputField.textView?.addTextChangedListener(
      object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
          // The adapter reports the outcome back through onFilterResult.
          contactsAdapter?.filter?.filter(s.toString())
        }
      },
    )
    // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. The listener is set
    // again on every emission.
    viewModel.contacts.observe(viewLifecycleOwner) {
      contacts.clear()
      contacts.addAll(it)
      contactsAdapter?.apply {
        setAccounts(contacts)
        listener = this@ContactSelectFragment
      }
      binding.itemList.adapter = contactsAdapter
    }

    // Loads contacts directly when shouldShowRationale is true; otherwise it asks networkHelper to
    // request the permission, with this fragment as the callback.
    if (networkHelper.shouldShowRationale()) {
      viewModel.fetchContacts()
    } else {
      networkHelper.requestPermissions(this, sharedPreferences, arrayOf(Manifest.permission.READ_CONTACTS))
    }
  }

  override fun onAccountSelected(account: BeneficiaryAccount) {
    // For example, "0803 123 4567" becomes "08031234567", and a null accountNumber stays null.
    val phone = account.accountNumber?.let { stripNonDigits(it) }
    // isBranchUser selects both the action and the event name, so the two always agree.
    submitContact(
      if (account.isBranchUser) branchContactAction else nonBranchContactAction,
      account.accountName,
      phone,
      if (account.isBranchUser) "branch_contact_picked" else "non_branch_contact_picked",
    )
  }

  override fun onPermissionGranted() {
    // Uses the same check as bindScreenConfig; when it is false, the app settings are opened
    // instead of fetching.
    if (networkHelper.shouldShowRationale()) {
      viewModel.fetchContacts()
    } else {
      networkHelper.launchPermissionSettings(
        requireActivity(),
        arrayOf(Manifest.permission.READ_CONTACTS),
      )
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // Must run before onViewCreated, because bindScreenConfig reads binding.
    binding = ScrollListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindScreenConfig()
  }

  override fun onFilterResult(hasFilter: Boolean, inputString: String) {
    // The confirm button is usable only for a non-empty filter made only of digits. For example,
    // "0803" shows and enables it and hides the subtitle. "ann" or "+234" hides it and shows the
    // footer, since isDigitsOnly rejects '+'. An empty query restores the subtitle.
    if (hasFilter && inputString.isNotEmpty()) {
      if (TextUtils.isDigitsOnly(inputString)) {
        binding.confirmButton.show()
        binding.confirmButton.isEnabled = true
      } else {
        binding.confirmButton.isEnabled = false
        binding.confirmButton.hide()
        binding.footerText.show()
      }
      binding.subtitleText.hide()
    } else {
      binding.confirmButton.isEnabled = false
      binding.confirmButton.hide()
      binding.subtitleText.show()
      binding.footerText.hide()
    }
  }

  override fun onDismiss2() {
    // Logs the same dialog view to both eventTracker and the screen tracker.
    eventTracker.track(EventAction.VIEWED, screenName(), "denied_permission_permanently_dialog")
    analyticsHelper.screenTracker.trackDialogViewed(
      screenName(),
      "denied_permission_permanently_dialog",
    )
  }

  /**
   * Names AlbeVelHost explicitly to pick its implementation among the inherited ones.
   */
  override fun getActionHandler(): ActionHandler = super<AlbeVelHost>.getActionHandler()

  override fun getRequestParams(): Map<String, String> = contactParams

  override fun onPermissionDenied(permissionsToRequest: Array<String>) {
    // Starts the system permission request; its callback goes to onPermissionGranted whatever the
    // user chose.
    permissionLauncher.launch(permissionsToRequest)
  }

  /**
   * Hands the action to the AlbeVelHost implementation, which reads getRequestParams.
   */
  override fun performAction(action: ButtonAction?) {
    super<AlbeVelHost>.performAction(action)
  }

  /**
   * Serves as the key for finding this screen's entry in defaultViews and as the analytics screen
   * name.
   */
  override fun screenName(): String = "wallets_request_select_contact"
}
