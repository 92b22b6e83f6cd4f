/*
 * Supplies a floating action button's elevation as animated state driven by user interactions. The
 * collector keeps a remembered list of interactions that have started but not yet ended, and the
 * last entry picks one of the four configured heights. When that height changes, a keyed effect
 * infers which interaction produced the current animated value and passes the old interaction, the
 * new one and the target to animateElevation.
 */
package app.ui.fab

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.FloatingActionButtonElevation

class DefaultElevation(
    private val defaultElevation: Dp,
    private val pressedElevation: Dp,
    private val focusedElevation: Dp,
    private val hoveredElevation: Dp
) : FloatingActionButtonElevation {

    @Composable
    override fun elevation(interactionSource: InteractionSource): State<Dp> {
        // Snapshot state, so each add or remove recomposes and recomputes the target below.
        // Remembering it keeps the list across recompositions.
        val interactions = remember { mutableStateListOf<Interaction>() }
        LaunchedEffect(interactionSource) {
            // End events remove the start event they carry, not the last entry. For example, the
            // list goes from [Press, Enter] to [Enter] on Release, and the target becomes
            // hoveredElevation.
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)

                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)

                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                }
            }
        }

        // The most recent interaction still in progress decides the target elevation
        val interaction = interactions.lastOrNull()
        // An empty list gives null here, which falls to defaultElevation.
        val target = when (interaction) {
            is PressInteraction.Press -> pressedElevation
            is HoverInteraction.Enter -> hoveredElevation
            is FocusInteraction.Focus -> focusedElevation
            else -> defaultElevation
        }

        // Created once with the first target. Later targets are animated by the effect below, not
        // set here.
        val animatable = remember { Animatable(target, Dp.VectorConverter) }

        LaunchedEffect(target) {
            // Rebuild the interaction that produced the current elevation, if any
            val lastInteraction = when (animatable.value) {
                // Matching is by value, so equal configured heights resolve to the first matching
                // branch. A value partway through an animation matches none and gives null.
                pressedElevation -> PressInteraction.Press(Offset.Zero)
                hoveredElevation -> HoverInteraction.Enter()
                focusedElevation -> FocusInteraction.Focus()
                else -> null
            }
            animateElevation(
                animatable = animatable,
                target = target,
                lastInteraction = lastInteraction,
                newInteraction = interaction
            )
        }

        return animatable.asState()
    }
}
