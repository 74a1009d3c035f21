/*
 * Provides fixed separators for a Compose lazy list: a grey horizontal divider with an 8 dp side
 * margin, and vertical spacers of 16 dp and 8 dp. Each one exists both as a LazyItemScope
 * extension and as a stored lambda, so callers can pass the same lambda object as item content on
 * every composition.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor

internal object ReturnApplyComposables {
    /**
     * firstDividerLambda and dividerLambda draw identical dividers but call separate functions, so
     * either can be changed without affecting the other.
     */
    val firstDividerLambda: @Composable LazyItemScope.() -> Unit = { firstDividerContent() }
    val spacer16Lambda: @Composable LazyItemScope.() -> Unit = { spacer16Content() }
    val spacer8Lambda: @Composable LazyItemScope.() -> Unit = { spacer8Content() }
    val dividerLambda: @Composable LazyItemScope.() -> Unit = { dividerContent() }

    @Composable
    fun LazyItemScope.firstDividerContent() {
        HorizontalDivider(
            color = DravonixColor.G05,
            horizontalMargin = Dp(value = 8.0f),
        )
    }

    @Composable
    fun LazyItemScope.spacer16Content() {
        VerticalSpacer(
            height = Dp(value = 16.0f),
        )
    }

    @Composable
    fun LazyItemScope.spacer8Content() {
        VerticalSpacer(
            height = Dp(value = 8.0f),
        )
    }

    @Composable
    fun LazyItemScope.dividerContent() {
        HorizontalDivider(
            color = DravonixColor.G05,
            horizontalMargin = Dp(value = 8.0f),
        )
    }
}
