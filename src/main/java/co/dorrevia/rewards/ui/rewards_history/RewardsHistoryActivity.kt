/*
 * Shows the reward history in a RecyclerView, driven by one LiveData of Result from the view
 * model. onCreate wires the views, subscribes render to that LiveData, then asks the view model to
 * load. render switches between spinner, list and empty text by the Result case, and sorts the
 * rewards itself before handing them to the nested adapter. The adapter keeps its own copy of the
 * list and replaces it whole on each success.
 */
package co.dorrevia.rewards.ui.rewards_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.dorrevia.core.data.local.model.Reward
import co.dorrevia.core.util.DateFormatUtils
import com.google.android.material.appbar.MaterialToolbar
import com.melvavo.branch.branch_demo_android.R
import resource.Result
import java.util.Locale

/**
 * Lists the rewards the user earned, newest first: type, date, amount and status. The list is
 * fetched from the server and kept locally, so it also shows offline.
 */
class RewardsHistoryActivity : RewardsHistoryActivityBase() {

    /**
     * Created lazily on first access, which is the observe call in onCreate, through the factory
     * that the Hilt base returns from getDefaultViewModelProviderFactory.
     */
    private val viewModel: RewardsHistoryViewModel by viewModels()
    private val adapter = RewardsAdapter()

    /**
     * Assigned in onCreate before the observer is registered, so render never reads them
     * uninitialized.
     */
    private lateinit var progress: ProgressBar
    private lateinit var emptyText: TextView
    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rewards_history)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.rewards_history_toolbar))
        supportActionBar?.setTitle(R.string.rewards_history_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        progress = findViewById(R.id.rewards_history_progress)
        emptyText = findViewById(R.id.rewards_history_empty_text)
        recyclerView = findViewById(R.id.rewards_history_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // The observer is attached before the load call, so it is already registered when results
        // arrive. LiveData also hands it the latest value again each time the activity starts.
        viewModel.getHistory().observe(this) { result -> render(result) }
        viewModel.getRewardsHistory()
    }

    /**
     * A null result, which the LiveData holds before any value is set, is ignored. Empty only
     * shows the spinner and leaves the list and empty text as they were.
     */
    private fun render(result: Result<List<Reward>>?) {
        when (result) {
            is Result.Empty -> progress.visibility = View.VISIBLE
            is Result.Success -> {
                progress.visibility = View.GONE
                // Sorted here, newest updatedAt first: rewards updated at 3, 9 and 5 come out as
                // 9, 5, 3. The sort is stable, so rewards with equal timestamps keep their
                // incoming order.
                val rewards = result.data.sortedByDescending { it.updatedAt }
                adapter.submit(rewards)
                // Empty text and list are switched as a pair, so exactly one of them shows after a
                // success.
                emptyText.visibility = if (rewards.isEmpty()) View.VISIBLE else View.GONE
                recyclerView.visibility = if (rewards.isEmpty()) View.GONE else View.VISIBLE
            }
            is Result.Failure -> {
                progress.visibility = View.GONE
                Toast.makeText(this, result.throwable.localizedMessage ?: getString(R.string.GENERIC_ERROR), Toast.LENGTH_LONG).show()
                // A failure keeps any rows from an earlier success; the empty text shows only if
                // the adapter holds no rows.
                emptyText.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            }
            null -> Unit
        }
    }

    override fun screenName(): String = "rewards_history"

    private class RewardsAdapter : RecyclerView.Adapter<RewardsAdapter.RewardViewHolder>() {
        private val rewards = mutableListOf<Reward>()

        /**
         * Copies the items into the adapter's own list, so later changes to the caller's list
         * don't reach it. Every row is then redrawn, since no diff is computed.
         */
        fun submit(items: List<Reward>) {
            rewards.clear()
            rewards.addAll(items)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder =
            RewardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_rewards_history_item, parent, false))

        override fun onBindViewHolder(holder: RewardViewHolder, position: Int) = holder.bind(rewards[position])

        override fun getItemCount(): Int = rewards.size

        class RewardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val typeText: TextView = view.findViewById(R.id.reward_type_text)
            private val dateText: TextView = view.findViewById(R.id.reward_date_text)
            private val amountText: TextView = view.findViewById(R.id.reward_amount_text)
            private val statusText: TextView = view.findViewById(R.id.reward_status_text)

            fun bind(reward: Reward) {
                // A null type falls back to the word "reward", which humanize turns into "Reward".
                typeText.text = humanize(reward.type ?: "reward")
                dateText.text = DateFormatUtils.formatDate("dd MMM yyyy", reward.updatedAt)
                // The pattern %,.2f groups thousands and keeps two decimals using the device
                // locale: symbol "$" and amount 1234.5 give "$1,234.50" in an English locale.
                amountText.text = String.format(Locale.getDefault(), "%s%,.2f", reward.currencySymbol, reward.amount)
                statusText.text = humanize(reward.rewardStatus)
            }

            /**
             * Underscores become spaces and only the first character is title-cased:
             * "pending_review" becomes "Pending review". A first character that isn't lowercase is
             * left as it is.
             */
            private fun humanize(value: String): String =
                value.replace('_', ' ').replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
    }
}
