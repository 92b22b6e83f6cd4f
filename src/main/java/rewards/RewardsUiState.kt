package rewards

/**
 * The rewards home states: the loaded screen, a redemption in progress, its message, or a failure.
 */
sealed class RewardsUiState {
    data class Content(val model: RewardsScreenModel) : RewardsUiState()
    data class Message(val model: RewardsScreenModel) : RewardsUiState()
    object Empty : RewardsUiState()
    object Failure : RewardsUiState()
}
