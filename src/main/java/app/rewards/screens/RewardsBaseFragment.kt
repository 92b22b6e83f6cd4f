package app.rewards.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.resource.ids.ResourceIdGroupC
import co.dorrevia.rewards.ui.RewardsViewModel
import com.google.gson.Gson

/**
 * Base of the rewards detail screens (claim, airtime and data, investment info): the rewards view
 * model that holds the account details, the Gson that reads the screens' extras, and the toolbar.
 */
abstract class RewardsBaseFragment : RewardsScreensHiltFragment() {

    abstract val layoutResId: Int

    protected val viewModel: RewardsViewModel by viewModels()

    open fun shouldHideToolbar(): Boolean = false

    fun getAdaptedGson(): Gson = getGson()

    override fun getSelectedIndex2(): Int = ResourceIdGroupC.thirdStringId

    override fun isSelected(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.run {
            if (shouldHideToolbar()) hide() else show()
        }
    }
}
