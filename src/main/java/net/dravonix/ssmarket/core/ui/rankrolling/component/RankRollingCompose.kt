/*
 * Shows one rank at a time from a list inside a small rounded pill and steps to the next rank
 * every three seconds, looping back to the first. A coroutine advances an index held in
 * composition state, and each change hands a new target to the content animation, which slides the
 * new rank up from below while the old one leaves upward, both fading. A click reports the rank
 * currently shown.
 */
package net.dravonix.ssmarket.core.ui.rankrolling.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.getRandomText
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.ssmarket.core.ui.rankrolling.component.uimodel.RankUiModel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
fun RankRollingCompose(
    ranks: ImmutableList<RankUiModel> = persistentListOf(),
    onClick: ((RankUiModel) -> Unit)? = null,
) {
    // An empty list draws nothing and starts no timer, which also keeps the modulo below from
    // dividing by zero.
    if (ranks.isEmpty()) return

    // Keyed on the list size, so a list of a different length restarts at index 0 and the index
    // stays in range; a same-length list keeps its position.
    var currentIndex by remember(ranks.size) {
        mutableIntStateOf(0)
    }

    // rolling
    LaunchedEffect(ranks.size) {
        // The loop stops when the effect is cancelled, either when this leaves composition or when
        // the size changes and a new loop starts.
        while (isActive) {
            delay(3000)
            // Wraps around: with five ranks, index 4 becomes (4 + 1) % 5 = 0.
            currentIndex = (currentIndex + 1) % ranks.size
        }
    }

    val currentRank = ranks.get(currentIndex)
    // One curve shared by every tween below so slide, fade and resize move in step.
    val easing = CubicBezierEasing(0.3f, 0.1f, 0.1f, 0.95f)

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        AnimatedContent(
            targetState = currentRank,
            modifier = Modifier
                .height(28.dp)
                .clip(RoundedCornerShape(100))

                .singleClickable(enabled = onClick != null) {
                    // Runs only when onClick was supplied and passes the rank selected at this
                    // composition.
                    currentRank?.let { onClick?.invoke(currentRank) }
                }

                .background(DravonixColor.primary04)
                .padding(horizontal = 8.dp),
            transitionSpec = {
                // new item slides in from below while the old one slides out upward
                val anim = 600

                val enterSpec = slideInVertically(
                    animationSpec = tween(anim, easing = easing),
                    initialOffsetY = { it }
                )
                    .plus(fadeIn(tween(anim, easing = easing)))

                val exitSpec = slideOutVertically(
                    animationSpec = tween(anim, easing = easing),
                    targetOffsetY = { -it }
                )
                    .plus(fadeOut(tween(anim, easing = easing)))


                enterSpec.togetherWith(exitSpec)
                    .using(
                        SizeTransform(clip = false) { _, _ ->
                            tween(anim, easing = easing)
                        }
                    )

            }
        ) { rank ->
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val ranks = persistentListOf(
        RankUiModel(name = getRandomText(1)),
        RankUiModel(name = getRandomText(2)),
        RankUiModel(name = getRandomText(3)),
        RankUiModel(name = getRandomText(4)),
        RankUiModel(name = getRandomText(5)),
    )

    // No onClick is passed, so the pill is not clickable here.
    RankRollingCompose(
        ranks = ranks,
    )
}
