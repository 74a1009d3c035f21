/*
 * Holds fixed composable lambdas in one object, so each call site reuses the same instance.
 * TopWithContent pairs two top bars with the same body text in b1sb15 style and G100 color. One
 * bar has a guide icon button, and the other has back navigation. Every click and back handler is
 * an empty lambda.
 */
package net.dravonix.ssmarket.core.ui.compose.component.container

import androidx.compose.runtime.Composable

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarWithGuide

internal object ComposableSingletons {
    object TopWithContent {
        /**
         * JvmField exposes each lambda as a plain static field with no getter.
         */
        @JvmField
        val guideTopBar: @Composable () -> Unit = {
            DravonixTopBarWithGuide(
                title = "타이틀",
                onClickListener = {},
                onClickGuideIconButton = {},
            )
        }

        @JvmField
        val guideContent: @Composable () -> Unit = {
            DravonixText(
                text = "내용",
                style = DravonixFont.b1sb15,
                color = DravonixColor.G100,
            )
        }

        @JvmField
        val topBar: @Composable () -> Unit = {
            DravonixTopBar(
                text = "타이틀",
                onBackPress = {},
            )
        }

        @JvmField
        val topBarContent: @Composable () -> Unit = {
            DravonixText(
                text = "내용",
                style = DravonixFont.b1sb15,
                color = DravonixColor.G100,
            )
        }
    }
}
