/*
 * Hosts Compose content in Android views under the app theme, converts between pixels and dp with
 * the current density, and scrolls a focused element clear of the on-screen keyboard. The two
 * ComposeView setters differ only in when the composition is disposed: when the view tree's
 * lifecycle is destroyed, or when the view detaches from the window or is released from a pool.
 */
package net.dravonix.ssmarket.core.ui.compose

import android.content.res.Configuration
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
import kotlinx.coroutines.delay
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.ssmarket.core.ui.compose.util.getKeyboardHeight
import kotlin.math.roundToInt

fun ComposeView.setSSMContent(
    content: @Composable () -> Unit
) {
    // Dispose the Composition when the view's LifecycleOwner is destroyed
    setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    )
    setContent {
        AppTheme {
            content()
        }
    }
}

fun ComposeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(
    content: @Composable () -> Unit
) {
    setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
    )
    setContent {
        AppTheme { 
            content()
        }
    }
}

/** screen height in px */
val Configuration.screenHeight: Int
    @Composable
    get() = LocalDensity.current.run {
        // screenHeightDp is in dp, so it is wrapped in Dp, converted with the current density and
        // rounded; e.g. 800dp at density 2.625 gives 2100px.
        Dp(this@screenHeight.screenHeightDp.toFloat()).toPx().roundToInt()
    }

/** px to dp */
@Composable
fun Int.toDp(): Dp = LocalDensity.current.run {
    // Inside the density scope this resolves to Density's own Int.toDp, not this extension, so it
    // does not recurse.
    this@toDp.toDp()
}

@Composable
fun BringViewAboveKeyboard(
    bringIntoViewRequester: BringIntoViewRequester,
    topOffset: Dp = (-16).dp,
    bottomOffset: Dp = 16.dp
) {
    val keyboardHeight = getKeyboardHeight()
    val density = LocalDensity.current

    // Offsets are turned into px once and recomputed only when the offset itself changes.
    val topOffsetPx = remember(topOffset) { with(density) { topOffset.toPx() } }
    val bottomOffsetPx = remember(bottomOffset) { with(density) { bottomOffset.toPx() } }

    // No request is made while the keyboard is hidden, i.e. at height 0.
    if (keyboardHeight > 0) {
        // Keyed on keyboardHeight, so a new height cancels the pending effect; a height that
        // changes again within the 50 ms delay never issues a request.
        LaunchedEffect(keyboardHeight) {
            delay(50)
            // The rect runs from topOffsetPx (default 16dp above the element) down to keyboard
            // height plus bottomOffset; e.g. a 900px keyboard with 16dp at density 2 gives a
            // bottom of 932.
            bringIntoViewRequester.bringIntoView(
                Rect.Zero.copy(top = topOffsetPx, bottom = keyboardHeight.toFloat() + bottomOffsetPx)
            )
        }
    }
}
