/*
 * Shows one string at a time from a list, swapping to the next every three seconds with a slide-up
 * and fade inside a small rounded dark pill. An integer index is kept in Compose state, and a
 * coroutine tied to the list size advances it in a loop. The current string is read from that
 * index and passed to AnimatedContent, which animates each time the string changes. Because both
 * the state and the loop are keyed on the size, a list of a different length restarts the rotation
 * from the first entry.
 */
package net.dravonix.ssmarket.core.ui.text.rolling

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.getRandomText

@Composable
fun RollingTextCompose(
    texts: ImmutableList<String>,
    modifier: Modifier = Modifier,
) {
    // An empty list draws nothing and returns before any state is created, so the modulo at 53
    // never divides by zero and the lookup at 57 never indexes an empty list.
    if (texts.isEmpty()) return

    val size = texts.size
    // Keyed on size so a list with a different length starts again at index 0 and never keeps an
    // index past its end; a same-length list with new contents keeps the current index.
    val currentIndex = remember(size) { mutableIntStateOf(0) }

    // The coroutine is cancelled and relaunched only when the size changes, which restarts the
    // three-second wait.
    LaunchedEffect(size) {
        while (isActive) {
            delay(3000L)
            // Wraps around with modulo; with three texts the index runs 0, 1, 2, 0, and a single
            // text stays at 0.
            currentIndex.intValue = (currentIndex.intValue + 1) % texts.size
        }
    }

    // AnimatedContent compares strings, not indices, so two equal neighbouring entries produce no
    // visible transition.
    val currentPlayerName = texts[currentIndex.intValue]

    // 부드러운 이즈 애니메이션
    val transitionDuration = 600
    // Shared by every tween below so the slide, fade and size change all follow the same curve
    // over the same 600 ms.
    val customSpringEasing = CubicBezierEasing(0.3f, 0.10f, 0.10f, 0.95f)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Clip, background and padding sit on AnimatedContent itself, so the pill resizes along
        // with the text. New text enters from one full height below (it) while old text leaves one
        // full height upward (-it). SizeTransform with clip = false lets the outgoing text stay
        // visible during the resize.
        AnimatedContent(
            targetState = currentPlayerName,
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(color = DravonixColor.G10)
                .padding(horizontal = 6.dp, vertical = 3.dp),
            transitionSpec = {
                (
                    slideInVertically(
                        animationSpec = tween(
                            durationMillis = transitionDuration,
                            easing = customSpringEasing,
                        ),
                        initialOffsetY = { it },
                    ) + fadeIn(
                        animationSpec = tween(
                            durationMillis = transitionDuration,
                            easing = customSpringEasing,
                        ),
                    )
                ).togetherWith(
                        slideOutVertically(
                            animationSpec = tween(
                                durationMillis = transitionDuration,
                                easing = customSpringEasing,
                            ),
                            targetOffsetY = { -it },
                        ) + fadeOut(
                            animationSpec = tween(
                                durationMillis = transitionDuration,
                                easing = customSpringEasing,
                            ),
                        ),
                    ).using(
                        SizeTransform(clip = false) { _, _ ->
                            tween(
                                durationMillis = transitionDuration,
                                easing = customSpringEasing,
                            )
                        },
                    )
            },
        ) { animatedName ->
            Text(
                text = animatedName,
                style = TextStyle(
                    fontSize = 11.sp,
                    fontWeight = FontWeight.ExtraBold,
                    color = Color.White,
                    letterSpacing = (-0.15).sp,
                    shadow = Shadow(
                        color = Color.Black.copy(alpha = 0.35f),
                        blurRadius = 6f,
                        offset = Offset(0f, 1.5f),
                    ),
                ),
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Two entries are enough to show the timed swap and the transition.
    RollingTextCompose(
        texts = persistentListOf(getRandomText(1), getRandomText(2)),
    )
}
