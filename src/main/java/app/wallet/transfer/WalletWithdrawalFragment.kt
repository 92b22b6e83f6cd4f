/*
 * Shows the wallet withdrawal screen, where the user picks a saved account or starts a new one.
 * Its title, header, button text, action and account list come from the default view whose screen
 * name matches screenName() in the stored wallet account details. onViewCreated reads the action
 * and accounts first, then populateViews builds the adapter from them. Taps are tracked for
 * analytics before the matching action is performed.
 */
package app.wallet.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.ImageLoader
import co.dorrevia.feature.airtimedata.model.BeneficiaryAccount
import com.google.gson.reflect.TypeToken
import app.analytics5.ElementType
import app.analytics5.createPropertyMap
import app.binding3.RecyclerListBinding
import javax.inject.Inject

class WalletWithdrawalFragment : HiltInjectableFragment(), AlbeVelHost,
  AccountListAdapter.AccountSelectionListener {

  @Inject
  lateinit var imageUtility: ImageLoader

  /**
   * Becomes null when the stored details have no "accounts" extra for this screen; populateViews
   * then uses an empty list.
   */
  private var accounts: List<BeneficiaryAccount>? = listOf()
  private lateinit var adapter: AccountListAdapter
  /**
   * Performed by the new-account button; null when the extra is absent.
   */
  private var action: ButtonAction? = null
  private lateinit var binding: RecyclerListBinding
  private fun populateViews() {
    (activity as AppCompatActivity).supportActionBar?.title =
      defaultViewExtra("title", object : TypeToken<String>() {})
    binding.titleView.text =
      defaultViewExtra("header", object : TypeToken<String>() {})
    binding.actionButton.text =
      defaultViewExtra("button_text", object : TypeToken<String>() {})
    binding.actionButton.setOnClickListener { view -> this.onNewAccountClicked(view) }
    adapter = AccountListAdapter(imageUtility)
    // The adapter gets its data before it is set on the RecyclerView, so no separate refresh is
    // needed.
    adapter.setAccounts(accounts ?: listOf())
    adapter.listener = this
    binding.recyclerView.adapter = adapter
  }

  // Reads an extra of this screen's default view from the wallet account details
  private fun <T> defaultViewExtra(key: String, typeToken: TypeToken<T>): T? {
    val details = sharedPreferences.walletAccountDetails
    val gson = gson()
    val screenName = screenName()
    if (details.defaultViews.isNullOrEmpty()) {
      return null
    }
    // Matched by screenName(), which is also the analytics screen name; no match yields null.
    val data = details.defaultViews?.find { it.screenName == screenName } ?: return null
    // The raw extra is parsed by Gson into the type given by the token, so one helper serves
    // strings, ButtonAction and account lists.
    return gson.fromJson<T>(data.extras[key], typeToken.type)
  }

  private fun onNewAccountClicked(view: View) {
    analyticsHelper.clickTracker.trackClick(screenName(), "new_account", ElementType.BUTTON)
    performAction(action)
  }

  override fun onAccountSelected(account: BeneficiaryAccount) {
    analyticsHelper.clickTracker.trackElementClick(screenName(), "recent_account", ElementType.LAYOUT,
      createPropertyMap("account", account.toString()))
    // Each account carries its own action, unlike the button, which uses the screen-level action.
    performAction(account.action)
  }

  /**
   * This screen does not react to filter results.
   */
  override fun onFilterResult(isEmpty: Boolean, inputString: String) {}

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = RecyclerListBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Both extras must be read before populateViews, which hands the accounts to the new adapter.
    action = defaultViewExtra("action", object : TypeToken<ButtonAction>() {})
    accounts =
      defaultViewExtra("accounts", object : TypeToken<List<BeneficiaryAccount>>() {})
    populateViews()
  }

  override fun screenName(): String = "wallets_withdrawal_select_account"
}
