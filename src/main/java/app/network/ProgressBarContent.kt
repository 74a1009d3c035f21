/*
 * Builds the content lambda for a BoxWithConstraints that draws a gradient progress bar for a
 * percentage held in progressState. It also slides a PerfectionScore composable along the bar. The
 * bar's width fixes how many dp one percent takes up, and the score's x offset animates toward
 * that position minus 48dp.
 */
package app.network

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.linearprogressbar.LinearProgressBar

@Composable
internal fun ProgressBarContent(
    index: Int,
    progressState: MutableState<Int>
) : @Composable BoxWithConstraintsScope.() -> Unit {
    return {
        val maxWidth = maxWidth
        // Number of dp per percent. For example, a 300dp-wide box gives 3dp.
        val width = (maxWidth.value) / 100

        val progress = progressState.value
        // Example: at width 3, progress 40 gives 120 - 48 = 72dp, while progress 10 gives 30,
        // which is below 48, so the offset is 0.
        val perfectionScoreProgress: Float by animateFloatAsState(
            targetValue = if( (progress * width ) < 48F ) 0F else (progress * width) - 48F,
            animationSpec = tween(1000), label = "barX"
        )

        /* Gradient stops spread evenly from 0 to 1 */
        val colors = arrayOf(
            Color(0xFFA98AFF),
            Color(0xFF9484FE),
            Color(0xFF8C83FD),
            Color(0xFF8482FD),
            Color(0xFF6587FF),
            Color(0xFF225CFF),
            Color(0xFF3367FD),
        )
        // Pre-filled with placeholder pairs only so that the array has a size; the loop below
        // replaces every slot.
        val gradientColor = Array(colors.size) { 0f to colors[0] }
        var stop = 0f
        // With 7 colors, lastIndex is 6, so the stops are 0, 1/6, 2/6 and so on up to 5/6, with
        // the last one pinned to exactly 1.
        colors.forEachIndexed { i, color ->
            stop = when (i) {
                0 -> 0f
                colors.lastIndex -> 1f
                else -> stop + 1f / colors.lastIndex
            }
            gradientColor[i] = stop to color
        }

        // The bar stays empty until the animated offset rises above 0, that is, until progress
        // times width passes 48. After that it shows progress / 100.
        LinearProgressBar(
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp),
            trackColor = DravonixColor.secondary03,
            progress = if (perfectionScoreProgress > 0) progressState.value / 100f else 0f,
            animationSpec = tween(1000),
            gradientColor = gradientColor
        )

        PerfectionScore(
            index = index,
            modifier = Modifier.offset(
                x = perfectionScoreProgress.dp, y = 0.dp,
            )
        )
    }
}
