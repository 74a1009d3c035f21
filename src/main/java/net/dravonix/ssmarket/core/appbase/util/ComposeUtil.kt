/*
 * Compose helpers for hosting themed content in ComposeView, converting between pixels and dp, and
 * scrolling a focused element above the soft keyboard. The two setContent extensions wrap content
 * in AppTheme and differ only in when the composition is disposed. BringViewAboveKeyboard reads
 * the IME inset and forwards a padded rectangle to a BringIntoViewRequester.
 */
package net.dravonix.ssmarket.core.appbase.util

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import android.content.res.Configuration
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import net.dravonix.designsystem.theme.AppTheme

fun ComposeView.setSSMContent(content: @Composable () -> Unit) {
    // The composition is disposed as soon as the view leaves the window.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    setContent {
        AppTheme {
            content()
        }
    }
}

fun ComposeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(content: @Composable () -> Unit) {
    // Also disposes when a pooling container such as RecyclerView releases the view, not only when
    // the view is detached.
    setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
    )
    setContent {
        AppTheme {
            content()
        }
    }
}

@Composable
fun getScreenHeight(configuration: Configuration): Int {
    val density = LocalDensity.current
    return with(density) {
        // For example, 800 dp at density 2.75 gives 2200 px.
        Dp(configuration.screenHeightDp.toFloat()).toPx()
    }.roundToInt()
}

@Composable
fun Int.toDp(): Float {
    val density = LocalDensity.current
    return with(density) {
        // Resolves to Density's Int.toDp, treating the receiver as pixels; for example, 330 px at
        // density 2.75 gives 120f.
        this@toDp.toDp()
    }.value
}

@Composable
fun BringViewAboveKeyboard(
    bringIntoViewRequester: BringIntoViewRequester,
    topOffset: Dp = (-16f).dp,
    bottomOffset: Dp = 16f.dp,
) {
    val density = LocalDensity.current
    // Keyboard height in pixels minus any overlap with the navigation bar; it is 0 while the
    // keyboard is hidden.
    val keyboardHeight = WindowInsets.ime.exclude(WindowInsets.navigationBars).getBottom(density)
    val topOffsetPx = remember(topOffset) { with(density) { topOffset.toPx() } }
    val bottomOffsetPx = remember(bottomOffset) { with(density) { bottomOffset.toPx() } }
    if (keyboardHeight > 0) {
        // Keyed on the height, so each change while the keyboard animates restarts the effect and
        // cancels the pending delay.
        LaunchedEffect(keyboardHeight) {
            // Only a height that stays unchanged for 50 ms reaches bringIntoView.
            delay(50L)
            // A zero-width rectangle from topOffset to keyboard height plus bottomOffset; for
            // example, a 900 px keyboard at density 3 gives top -48 and bottom 948.
            bringIntoViewRequester.bringIntoView(Rect(0f, topOffsetPx, 0f, keyboardHeight + bottomOffsetPx))
        }
    }
}
