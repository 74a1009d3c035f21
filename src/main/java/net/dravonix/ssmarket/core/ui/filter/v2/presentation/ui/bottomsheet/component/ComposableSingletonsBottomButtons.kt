/*
 * Holds a fixed composable lambda that stacks one BottomButtons for each GoodsCountType state in a
 * padded column, so the states can be compared at a glance. SSMUtil.init runs with the
 * composition's context before any button is drawn.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.GoodsCountType
import net.dravonix.ssmarket.core.utils.essential.SSMUtil

/**
 * The list covers the none, loading and error states plus two Success counts, a three-digit 300
 * and a five-digit 99999, so both short and long numbers are shown.
 */
object `ComposableSingletons$BottomButtonsKt` {
    // Sample column of bottom buttons, one per goods count state.
    internal val `lambda$633104106`: @Composable () -> Unit = {
        val context = LocalContext.current
        SSMUtil.init(context)

        val goodsCountTypes: List<GoodsCountType> = listOf(
            GoodsCountType.None,
            GoodsCountType.Loading,
            GoodsCountType.Error,
            GoodsCountType.Success(300),
            GoodsCountType.Success(99999)
        )

        Column(
            modifier = Modifier.padding(horizontal = Dp(16.0f), vertical = Dp(8.0f)),
            horizontalAlignment = Alignment.Companion.Start,
            verticalArrangement = Arrangement.spacedBy(Dp(8.0f)),
        ) {
            // Both click handlers are empty, so the buttons react to no taps, and each button sits
            // 8 dp below the one before it.
            goodsCountTypes.forEach { goodsCountType: GoodsCountType ->
                BottomButtons(
                    onFirstButtonClick = { },
                    onSecondButtonClick = { },
                    goodsCountType = goodsCountType,
                )
            }
        }
    }
}
