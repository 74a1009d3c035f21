/*
 * Holds fixed bodies for LazyColumn items, each a composable lambda with a LazyItemScope receiver,
 * so each can be passed directly as an item's content. There are four: a two-line Notice followed
 * by a 20dp spacer, an error-case message followed by an 8dp divider, a second error-case message
 * with no divider, and a 90dp bottom spacer.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Notice
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor

public object GoodsUpHomeComposables {
    /**
     * The two texts go to Notice as a list in display order, with 16dp horizontal padding.
     */
    val Notice: @Composable LazyItemScope.() -> Unit = {
        Notice(
            listOf(
                "\uc608\uc57d\ud55c \uc0c1\ud488\uc740 \ub2e4\uc74c\ub0a0\uc5d0\ub3c4 \ub04c\uc62c\ud560 \uc218 \uc788\uac8c \ubbf8\ub9ac \uc608\uc57d \uc644\ub8cc \uc0c1\ud0dc\ub85c \ub9cc\ub4e4\uc5b4\ub4dc\ub824\uc694.",
                "14~18\uc2dc, 22~02\uc2dc \uc2dc\uac04\ub300\uac00 \ub04c\uc62c \ud6a8\uacfc\uac00 \uac00\uc7a5 \uc88b\uc2b5\ub2c8\ub2e4.",
            ),
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
        VerticalSpacer(20.dp)
    }

    val ErrorCase: @Composable LazyItemScope.() -> Unit = {
        ErrorCase(
            "\ub04c\uc5b4\uc62c\ub9b4 \uc0c1\ud488\uc744 \uc120\ud0dd\ud574\uc8fc\uc138\uc694.",
            ErrorCaseState.NOTICE,
            Modifier.height(204.dp).padding(top = 72.dp),
        )
        HorizontalDivider(DravonixColor.g10, thickness = 8.dp)
    }

    /**
     * Same box and NOTICE state as ErrorCase, but without the divider after it.
     */
    val NoWaiting: @Composable LazyItemScope.() -> Unit = {
        ErrorCase(
            "\ub04c\uc62c \ub300\uae30\uc911\uc778 \uc0c1\ud488\uc774 \uc5c6\uc5b4\uc694.",
            ErrorCaseState.NOTICE,
            Modifier.height(204.dp).padding(top = 72.dp),
        )
    }

    /**
     * Content-free 90dp gap.
     */
    val Spacer: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(90.dp)
    }

}
