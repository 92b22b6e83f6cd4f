/*
 * Pairs a flag saying whether the reward animation should be shown with an isDefault flag.
 */
package co.dorrevia.app.data.data

import androidx.annotation.Keep

@Keep
data class RewardAnimationState(
    internal val shouldShowAnimation: Boolean,
    internal val isDefault: Boolean
) {
    // Equality and hash only take shouldShowAnimation into account.
    override fun equals(other: Any?): Boolean {
        // For example, (true, true) and (true, false) are equal, so isDefault never tells two
        // states apart.
        return other is RewardAnimationState && shouldShowAnimation == other.shouldShowAnimation
    }

    override fun hashCode(): Int {
        return shouldShowAnimation.hashCode()
    }
}
