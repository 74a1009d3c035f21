/*
 * Jumps the owner's offset animation to a target, springs it back to zero, then tells the owner
 * the reset finished.
 */
package reorder

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.resetOffset(owner: ReorderState, target: Offset) {
    // Snapping first makes the spring start from the target rather than from the current value.
    owner.offsetAnimatable.snapTo(target)
    owner.offsetAnimatable
        .animateTo(
            targetValue = Offset.Zero,
            animationSpec =
                spring(
                    stiffness = Spring.StiffnessMediumLow,
                    visibilityThreshold = Offset.VisibilityThreshold,
                ),
        )
    // Runs only if animateTo returns normally, not when the animation is cancelled.
    ReorderState.onOffsetReset(owner)
}
