/*
 * Shows a list of card-block reasons and then sends the chosen one. createArgs turns server-sent
 * JSON extras into Bundle strings, and setupViews parses those strings back with gson to set the
 * labels and build the BlockReasonAdapter. Tapping a reason can hide or show the empty state and
 * the confirm button. Confirming parses the stored ButtonAction and passes it to performAction,
 * while getRequestParams reads the selected reason's value from the same adapter.
 */
package app.blockreason

import com.melvavo.branch.branch_demo_android.R
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.viewBinding
import co.dorrevia.debitcards.data.model.BlockReason
import ui.binding.RecyclerListBinding
import co.dorrevia.debitcards.ui.BaseLabeledFragment
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

/**
 * Fragment that prompts the user to choose the reason for blocking a card
 */
class BlockCardReasonFragment : BaseLabeledFragment(R.layout.block_card_reason), AlbeVelHost {
    private val binding by viewBinding(RecyclerListBinding::bind)
    /**
     * Set only when the block reasons parse to a non-null list, which is why getRequestParams
     * checks isInitialized first.
     */
    private lateinit var blockReasonsAdapter: BlockReasonAdapter

    override fun screenName(): String {
        return "branch_debit_cards_block_card_select_reason"
    }

    /**
     * If setupViews built no adapter, or nothing is selected, the reason is sent as an empty
     * string.
     */
    override fun getRequestParams(): Map<String, String> {
        val reason = if (::blockReasonsAdapter.isInitialized) blockReasonsAdapter.getSelectedBlockReason()?.value else null
        return mapOf("block_reason" to reason.orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.title = findLocalizedLabel(ARG_TOOLBAR_LABELS)
        // Runs after super.onViewCreated, so the binding can reach the inflated views.
        setupViews()
    }

    private fun setupViews() {
        binding.headerText.text = findLocalizedLabel(ARG_DESCRIPTION_LABELS)
        binding.footerText.text = findLocalizedLabel(ARG_WARNING_LABELS)
        // With no arguments, or when the stored text parses to null, no adapter is built and the
        // list stays empty.
        arguments?.let {
            gson.fromJson<List<BlockReason>>(it.getString(ARG_BLOCK_REASONS), BlockReasonListType().type)
        }?.let {
            blockReasonsAdapter = BlockReasonAdapter(it, object : BlockReasonAdapter.OnReasonClickListener {
                // INVISIBLE rather than GONE, so the hidden views keep their space and the layout
                // does not jump.
                override fun onReasonClick(hideControls: Boolean) {
                    if (hideControls) {
                        binding.emptyState.visibility = View.INVISIBLE
                        binding.actionButton.visibility = View.INVISIBLE
                    } else {
                        binding.emptyState.visibility = View.VISIBLE
                        binding.actionButton.visibility = View.VISIBLE
                    }
                }
            })
            binding.itemList.adapter = blockReasonsAdapter
        }
        // Attached even when no adapter was built, so confirming can run with no reason selected.
        binding.actionButton.setOnClickListener { onConfirmClicked(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onConfirmClicked(view: View) {
        // The action is parsed again on each click; without arguments, performAction receives
        // null.
        performAction(arguments?.let {
            gson.fromJson<ButtonAction>(it.getString(ARG_ACTION), object : TypeToken<ButtonAction>() {}.type)
        })
    }

    /**
     * A named TypeToken subclass keeps the List<BlockReason> element type at runtime, so gson can
     * build BlockReason items.
     */
    class BlockReasonListType : TypeToken<List<BlockReason>>()

    companion object {
        /**
         * Keys read from the incoming extras map.
         */
        private const val TOOLBAR_LABELS = "toolbar_labels"
        private const val DESCRIPTION_LABELS = "description_labels"
        private const val WARNING_LABELS = "warning_labels"
        private const val BLOCK_REASONS = "block_reasons"
        private const val ACTION = "action"

        /**
         * Bundle keys, prefixed with the class name.
         */
        private const val ARG_TOOLBAR_LABELS = "BlockCardReasonFragment.toolbar_labels"
        private const val ARG_DESCRIPTION_LABELS = "BlockCardReasonFragment.description_labels"
        private const val ARG_WARNING_LABELS = "BlockCardReasonFragment.warning_labels"
        private const val ARG_BLOCK_REASONS = "BlockCardReasonFragment.block_reasons"
        private const val ARG_ACTION = "BlockCardReasonFragment.action"

        /**
         * Each extra is stored as its JSON text. A missing key gives the text "null", because
         * toString on a null Kotlin value returns "null".
         */
        fun createArgs(extras: Map<String, JsonElement>): Bundle = bundleOf(
                ARG_TOOLBAR_LABELS to extras[TOOLBAR_LABELS].toString(),
                ARG_DESCRIPTION_LABELS to extras[DESCRIPTION_LABELS].toString(),
                ARG_WARNING_LABELS to extras[WARNING_LABELS].toString(),
                ARG_BLOCK_REASONS to extras[BLOCK_REASONS].toString(),
                ARG_ACTION to extras[ACTION].toString()
        )
    }
}
