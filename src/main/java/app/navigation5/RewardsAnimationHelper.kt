/*
 * Keeps the bottom navigation's rewards icon in step with the view model's reward animation state,
 * and logs an analytics event for every state that is not the default. Each call to
 * handleAnimation launches its own collector tied to the activity's lifecycle, so calling it twice
 * doubles both the icon updates and the events.
 */
package app.navigation5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.dorrevia.app.ui.main.MainViewModel
import co.dorrevia.app.ui.widget.SproutBottomNav
import co.dorrevia.core.data.remote.event.EventAction
import com.melvavo.branch.branch_demo_android.R
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity
import kotlinx.coroutines.launch

class RewardsAnimationHelper(
    private val activity: MainActivity,
    private val viewModel: MainViewModel,
    private val bottomNav: SproutBottomNav
) {

    /**
     * Collection runs only while the activity is at least STARTED; it is cancelled on stop and
     * restarts from scratch on the next start, so any state the flow emits again then is applied
     * and tracked again.
     */
    fun handleAnimation() {
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getRewardAnimationState().collect { state ->
                    if (!state.isDefault) {
                        // When true, the rewards item gets the animated selector and a VIEWED
                        // event. When false, the plain selector and nav item colour are restored
                        // and a SELECTED event is logged. Both events use the rewards_animation
                        // label with an empty second argument.
                        if (state.shouldShowAnimation) {
                            bottomNav.setMenuItemIconTint(
                                R.id.menu_rewards,
                                R.drawable.selector_ic_nav_rewards_animation

                            )
                            activity.eventTracker.track(EventAction.VIEWED, "", "rewards_animation")
                        } else {
                            bottomNav.setMenuItemIcon(
                                R.id.menu_rewards,
                                R.drawable.selector_ic_nav_rewards,
                                R.color.bottom_nav_items
                            )
                            activity.eventTracker.track(
                                EventAction.SELECTED,
                                "",
                                "rewards_animation"
                            )
                        }
                    }
                }
            }
        }
    }
}
