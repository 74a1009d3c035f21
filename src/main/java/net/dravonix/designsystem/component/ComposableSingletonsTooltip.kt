/*
 * Provides one stored composable lambda that draws a 16 dp info icon with whatever Modifier the
 * caller passes.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R

/**
 * Because the lambda is a val on an object, every caller gets the same instance.
 */
@Suppress("ktlint")
object ComposableSingletonsTooltipKt {
    // Info icon with a no-op click handler.
    internal val `lambda$1981670213`: @Composable (Modifier) -> Unit =
        { modifier: Modifier ->
            Icon(
                R.drawable.ic_info,
                16.0.dp,
                {},
                modifier,
            )
        }
}
