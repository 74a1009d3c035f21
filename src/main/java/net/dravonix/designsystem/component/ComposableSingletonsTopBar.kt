/*
 * Holds stored composable lambdas for top bar content. One is a single-line "Preview" title. The
 * other three are action slots, and each draws a 24 dp search icon followed by a 24 dp cart icon
 * with a badge. Two action lambdas are identical with a badge of 1, and the third shows 99. Every
 * icon click handler is empty.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Suppress("ktlint")
object ComposableSingletonsTopBarKt {
    /**
     * With maxLines = 1 and Ellipsis, a title that is too long is cut off with an ellipsis instead
     * of wrapping.
     */
    internal val `lambda$1468677110`: @Composable () -> Unit =
        {
            DravonixText(
                "Preview",
                DravonixFont.sh3sb16,
                color = DravonixColor.g100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

    // Search icon followed by a cart icon carrying a badge count.
    internal val `lambda$-614707048`: @Composable () -> Unit =
        {
            Icon(
                R.drawable.ic_search,
                24.0.dp,
                {},
            )
            Icon(
                R.drawable.ic_cart,
                24.0.dp,
                {},
                Modifier.badge(1),
            )
        }

    /**
     * Same content as the previous lambda, with a badge count of 1.
     */
    internal val `lambda$-1587549740`: @Composable () -> Unit =
        {
            Icon(
                R.drawable.ic_search,
                24.0.dp,
                {},
            )
            Icon(
                R.drawable.ic_cart,
                24.0.dp,
                {},
                Modifier.badge(1),
            )
        }

    /**
     * Differs from the other two action lambdas only in its badge count of 99.
     */
    internal val `lambda$311402771`: @Composable () -> Unit =
        {
            Icon(
                R.drawable.ic_search,
                24.0.dp,
                {},
            )
            Icon(
                R.drawable.ic_cart,
                24.0.dp,
                {},
                Modifier.badge(99),
            )
        }
}
