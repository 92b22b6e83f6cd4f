/*
 * Shows the status of a debit card request, built from JSON strings held in the fragment
 * arguments, which createArguments fills from a map of raw JSON elements. When the view is
 * created, onViewCreated sets the toolbar title, then bindViews parses each extra with Gson. It
 * fills the title, a collapsible list of delivery line items and a list of processing stages, and
 * shows either a primary button or a customer care button. Tapping the banner expands or collapses
 * the delivery items with an animated transition; the current visibility of the action section is
 * the only state this toggle keeps.
 */
package debitcards.request

import com.melvavo.branch.branch_demo_android.R
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.dorrevia.core.data.model.LocalizedLabels
import co.dorrevia.core.data.model.SerializedButton
import co.dorrevia.core.data.model.SerializedLineItem
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.DeepLinkRouter
import co.dorrevia.core.util.LabelViewBinder
import co.dorrevia.core.util.viewBinding
import co.dorrevia.debitcards.data.model.DebitCardRequestProcessingStatusItem
import ui.binding.DetailScreenBinding
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import androidx.appcompat.content.res.AppCompatResources
import app.ui.serialized2.LineItemView
import androidx.core.content.res.ResourcesCompat
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.core.os.bundleOf

class DebitCardRequestStatusFragment :
    HiltFragmentWrapper(R.layout.fragment_debit_card_request_status),
    AlbeVelHost {

    private val binding by viewBinding(DetailScreenBinding::bind)

    /**
     * Builds one vertical row for a delivery item and styles its label and value text from
     * resources. It returns null when the fragment has no context, so the caller then adds nothing
     * for that item.
     */
    private fun createDeliveryLineItemView(item: SerializedLineItem): LineItemView? {
        val ctx = context ?: return null
        return LineItemView(ctx, LineItemView.Orientation.VERTICAL, item) { view, labels ->
            showLocalizedLabels(ctx, view, labels)
        }.apply {
            (rootLayout.layoutParams as LinearLayout.LayoutParams?)?.apply {
                // The bottom margin spaces the stacked rows, and it is skipped when the row has no
                // layout params yet.
                setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.line_item_bottom_margin))
            }
            // All padding is cleared, so only the bottom margin separates the rows.
            rootLayout.setPadding(0, 0, 0, 0)
            labelTextView.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.line_item_label_text_size).toFloat())
                setTextColor(ContextCompat.getColor(ctx, R.color.line_item_label_color))
                typeface = ResourcesCompat.getFont(ctx, R.font.line_item_font)
            }
            valueTextView.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.line_item_value_text_size).toFloat())
                setTextColor(ContextCompat.getColor(ctx, R.color.line_item_value_color))
                typeface = ResourcesCompat.getFont(ctx, R.font.line_item_font)
            }
        }
    }

    private fun bindPrimaryButton() {
        // A missing bundle or extra gives null here. For an absent key, createArguments stores the
        // string "null", which Gson also parses to null.
        val button: SerializedButton? = arguments?.let {
            gson.fromJson<SerializedButton>(
                it.getString(EXTRA_PRIMARY_BUTTON),
                object : TypeToken<SerializedButton>() {}.type,
            )
        }
        // Exactly one of the two buttons ends up visible. The FAB opens customer care when no
        // primary button was supplied; otherwise the primary button runs its action.
        when (button) {
            null -> {
                binding.primaryButton.visibility = View.GONE
                binding.fab.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(::onCustomerCareClick)
                }
            }
            else -> {
                binding.fab.visibility = View.GONE
                binding.primaryButton.apply {
                    visibility = View.VISIBLE
                    text = button.text
                    setOnClickListener { onPrimaryButtonClick(button, it) }
                }
            }
        }
    }

    private fun bindViews() {
        binding.titleText.text = findLocalizedLabel(EXTRA_BODY_LABELS)
        bindDeliveryDetails()
        bindProcessingStages()
        bindPrimaryButton()
    }

    private fun bindProcessingStages() {
        // orEmpty turns a missing or null stages extra into an empty list, so the adapter always
        // gets a list.
        val processingStatus = arguments?.let {
            gson.fromJson<List<DebitCardRequestProcessingStatusItem>>(
                it.getString(EXTRA_PROCESSING_STAGES),
                object : TypeToken<List<DebitCardRequestProcessingStatusItem>>() {}.type,
            )
        }.orEmpty()
        binding.itemList.apply {
            adapter = ProcessingStatusAdapter(processingStatus)
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun bindDeliveryDetails() {
        val deliveryDetails: List<SerializedLineItem>? = arguments?.let {
            gson.fromJson<List<SerializedLineItem>>(
                it.getString(EXTRA_DELIVERY_DETAILS),
                object : TypeToken<List<SerializedLineItem>>() {}.type,
            )
        }

        // With no delivery details the banner is hidden and never gets a click listener, so the
        // details cannot be toggled.
        if (deliveryDetails != null) {
            for (item in deliveryDetails) {
                // Rows are added to actionSection, whose visibility toggleDeliveryDetails flips.
                createDeliveryLineItemView(item)?.let(binding.actionSection::addView)
            }
            binding.bannerLayout.visibility = View.VISIBLE
            binding.bannerLayout.setOnClickListener(::toggleDeliveryDetails)
        } else {
            binding.bannerLayout.visibility = View.GONE
        }
    }

    override fun screenName(): String = "branch_debit_cards_request_status"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            title = findLocalizedLabel(EXTRA_TOOLBAR_LABELS)
        }
        bindViews()
    }

    private fun showLocalizedLabels(ctx: Context, textView: TextView, localizedLabel: LocalizedLabels) {
        LabelViewBinder.applyLabel(ctx, textView, localizedLabel, getRequestParams())
    }

    /**
     * Only the button's action is used; the clicked view is ignored.
     */
    private fun onPrimaryButtonClick(button: SerializedButton, view: View) {
        performAction(button.action)
    }

    private fun onCustomerCareClick(view: View) {
        DeepLinkRouter.openLink(view.context, "branch://customer-care")
    }

    private fun toggleDeliveryDetails(view: View) {
        // Slide from the top and fade together over 200 ms
        val transitionSet = TransitionSet().apply {
            setOrdering(0)
            addTransition(Slide(Gravity.TOP))
            addTransition(Fade())
            setDuration(200L)
        }
        // This must run before the visibility change so that the changes inside infoSection are
        // animated with the set above.
        TransitionManager.beginDelayedTransition(binding.infoSection, transitionSet)

        // The state is read before anything changes: visible means expanded, so this tap collapses
        // the section.
        val isExpanded = binding.actionSection.visibility == View.VISIBLE
        binding.actionSection.visibility = if (isExpanded) View.GONE else View.VISIBLE
        // The hero image is turned 180 degrees while the section is expanded and back to 0 when it
        // is collapsed.
        binding.heroImage.rotation = if (isExpanded) 0f else 180f

        // If the fragment is detached, visibility and rotation have already changed, but the
        // banner keeps its old background.
        val ctx = context ?: return
        binding.bannerLayout.background = AppCompatResources.getDrawable(
            ctx,
            when (isExpanded) {
                // For example, a banner that was expanded (isExpanded true) collapses and gets the
                // collapsed background, while a collapsed one gets the expanded background.
                true -> R.drawable.banner_background_collapsed
                else -> R.drawable.banner_background_expanded
            },
        )
    }

    /**
     * Argument keys carry the class name as a prefix, and createArguments reads the matching plain
     * keys such as "primary_button" from the extras map.
     */
    companion object {
        private const val EXTRA_TOOLBAR_LABELS = "DebitCardRequestStatusFragment.extras.toolbar_labels"
        private const val EXTRA_BODY_LABELS = "DebitCardRequestStatusFragment.extras.body_labels"
        private const val EXTRA_DELIVERY_DETAILS = "DebitCardRequestStatusFragment.extras.delivery_details"
        private const val EXTRA_PROCESSING_STAGES = "DebitCardRequestStatusFragment.extras.processing_stages"
        private const val EXTRA_PRIMARY_BUTTON = "DebitCardRequestStatusFragment.extras.primary_button"

        // Each raw JSON extra is stored in the bundle as its string form
        fun createArguments(extras: Map<String, JsonElement?>) = bundleOf(
            EXTRA_TOOLBAR_LABELS to extras["toolbar_labels"].toString(),
            EXTRA_BODY_LABELS to extras["body_labels"].toString(),
            EXTRA_DELIVERY_DETAILS to extras["delivery_details"].toString(),
            EXTRA_PROCESSING_STAGES to extras["processing_stages"].toString(),
            EXTRA_PRIMARY_BUTTON to extras["primary_button"].toString(),
        )
    }
}
