/*
 * Shows one fixed investment as a list of label/value rows built from a JSON object that the view
 * model fetches. On view creation, setupViews sets the action bar title, attaches the adapter and
 * starts the fetch. The title, the fetch url and the information text all come from extras of the
 * stored default view whose screenName equals "investments_fixed_details". The id comes from a
 * JSON map passed in the fragment arguments. observeViewState then turns each Result into a
 * progress indicator, a refreshed list or an error message.
 */
package app.details

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.api.ApiException
import co.dorrevia.core.data.model.LocalizedLabels
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.viewBinding
import co.dorrevia.investments.R
import co.dorrevia.investments.databinding.FragmentFixedInvestmentDetailsBinding
import co.dorrevia.investments.ui.fixed.FixedInvestmentsViewModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import resource.Result

class FixedInvestmentDetailsFragment : DetailsHiltFragment(R.layout.fragment_fixed_investment_details), AlbeVelHost {

    @Inject
    lateinit var gson: Gson

    override fun screenName(): String {
        return "investments_fixed_details"
    }

    private val viewModel: FixedInvestmentsViewModel by viewModels()
    private val binding: FragmentFixedInvestmentDetailsBinding by viewBinding(FragmentFixedInvestmentDetailsBinding::bind)
    /**
     * Starts with no rows; each Success replaces its contents with setDetails instead of creating
     * a new adapter.
     */
    private var adapter = DetailsAdapter(emptyList())

    private fun setupViews() {
        (activity as AppCompatActivity).supportActionBar?.title = run {
            val titleDetails = sharedPreferences.investmentAccountDetails
            val titleScreen = screenName()
            val titleLabels: LocalizedLabels? = if (titleDetails.defaultViews.isNullOrEmpty()) {
                null
            } else {
                // The first default view with a matching screenName wins. A missing "title" extra
                // reaches fromJson as null, and Gson returns null for it.
                titleDetails.defaultViews.firstOrNull { it.screenName == titleScreen }?.let {
                    gson.fromJson<LocalizedLabels>(
                        it.extras["title"] as JsonElement?,
                        object : TypeToken<LocalizedLabels>() {}.type
                    )
                }
            }
            // The action bar title is set to null when there are no default views, no view matches
            // or the view has no title labels.
            titleLabels?.localizedText
        }

        binding.list.adapter = adapter

        // Gson returns null for a null string, so absent arguments or an absent key give an empty
        // map rather than an error.
        val parameters: Map<String, String> = gson.fromJson(
            arguments?.getString("co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity.AdditionalData"),
            object : TypeToken<Map<String, String>>() {}.type
        ) ?: emptyMap()

        val accountDetails = sharedPreferences.investmentAccountDetails
        val screen = screenName()
        val url: String? = if (accountDetails.defaultViews.isNullOrEmpty()) {
            null
        } else {
            accountDetails.defaultViews.firstOrNull { it.screenName == screen }?.let {
                gson.fromJson<String>(
                    it.extras["url"] as JsonElement?,
                    object : TypeToken<String>() {}.type
                )
            }
        }
        // No url means no fetch and the list stays empty. The id is appended with no separator, so
        // url "base/" and id "42" give "base/42".
        url?.let {
            viewModel.fetchInvestmentDetails(it + parameters["id"])
        }
    }

    private fun observeViewState() {
        // A null value is skipped by the safe call, so it changes nothing on screen.
        viewModel.getDetails().observe(viewLifecycleOwner) { viewState ->
            (viewState as Result<JsonObject>?)?.handleViewState()
        }
    }

    private fun Result<JsonObject>.handleViewState() {
        when (this) {
            is Result.Empty -> {
                // Empty is treated as loading and shows the progress indicator.
                showProgress(null, true)
            }
            is Result.Success -> {
                hideProgress()
                val detailsList = mutableListOf<Pair<String, String>>()
                data.keySet().forEach {
                    // Each top-level key becomes one label/value row. Primitives use asString,
                    // null is shown empty and other values are shown as their JSON text.
                    val value = data[it]
                    // Example: {"rate":5,"note":null,"meta":{"a":1}} gives the rows ("rate","5"),
                    // ("note","") and ("meta","{"a":1}"), in keySet order.
                    detailsList.add(it to when {
                        value == null || value.isJsonNull -> ""
                        value.isJsonPrimitive -> value.asString
                        else -> value.toString()
                    })
                }
                adapter.setDetails(detailsList)
                // A full refresh is needed because every row may have changed.
                adapter.notifyDataSetChanged()

                val accountDetails = sharedPreferences.investmentAccountDetails
                val screen = screenName()
                val information: LocalizedLabels? = if (accountDetails.defaultViews.isNullOrEmpty()) {
                    null
                } else {
                    accountDetails.defaultViews.firstOrNull { it.screenName == screen }?.let {
                        gson.fromJson<LocalizedLabels>(
                            it.extras["information"] as JsonElement?,
                            object : TypeToken<LocalizedLabels>() {}.type
                        )
                    }
                }
                // emptyText is written even when rows exist, and keeps its previous text when no
                // information labels are configured.
                information?.let {
                    binding.emptyText.text = it.localizedText
                }
            }

            is Result.Failure -> {
                hideProgress()
                // Only ApiException messages reach the user; any other failure shows the generic
                // string.
                binding.emptyText.text = if (throwable is ApiException) {
                    throwable.localizedMessage
                } else {
                    getString(R.string.something_went_wrong)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs first so the adapter is attached before any rows are delivered to it.
        setupViews()
        observeViewState()
    }
}
