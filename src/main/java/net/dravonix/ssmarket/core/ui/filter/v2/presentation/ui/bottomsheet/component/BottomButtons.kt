/*
 * Renders the filter sheet's fixed-height bottom bar with a reset button on the left and an apply
 * button filling the rest of the row. The apply button's label and loading flag are chosen from a
 * GoodsCountType value. Both click callbacks are passed straight through, and the bar keeps no
 * state of its own.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnTextLarge06
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.GoodsCountType
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumberWithMax

import x.AppResources
/**
 * Passed to getCommaNumberWithMax as the limit when a Success count is formatted for the apply
 * label.
 */
private const val MAX_GOODS_COUNT = 9999

/**
 * The caller's modifier is applied to the apply button, not to the Row. It is combined with
 * weight(1f), so the apply button takes whatever width remains after the reset button and the 8dp
 * spacer.
 */
@Composable
fun BottomButtons(
    type: GoodsCountType,
    modifier: Modifier = Modifier,
    onResetClick: () -> Unit,
    onApplyClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(74.dp)
            .background(DravonixColor.primary04)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Reset button
        ResetButton(
            onClick = onResetClick,
        )

        HorizontalSpacer(8.dp)

        // Apply button
        ApplyButton(
            type = type,
            modifier = modifier.weight(1f),
            onClick = onApplyClick,
        )
    }
}

/**
 * Text-style reset button with a refresh icon after its label; the modifier is left at its default
 * by BottomButtons.
 */
@Composable
private fun ResetButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    btnTextLarge06(
        text = stringResource(id = AppResources.StringKeys.loc_text_2766),
        onClick = onClick,
        modifier = modifier,
        trailingIcon = R.drawable.ic_refresh_1
    )
}

/**
 * Picks one label for each GoodsCountType case. For Loading it passes an empty label together with
 * loading = true, since there is no count to show yet.
 */
@Composable
private fun ApplyButton(
    type: GoodsCountType,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    btnFilledLarge01(
        modifier = modifier,
        text = when (type) {
            is GoodsCountType.None -> {
                stringResource(id = AppResources.StringKeys.loc_text_2420)
            }
            is GoodsCountType.Loading -> ""
            is GoodsCountType.Error -> {
                stringResource(id = AppResources.StringKeys.loc_filter_24)
            }
            is GoodsCountType.Success -> {
                // The Success label is a format string filled with the count after
                // getCommaNumberWithMax formats it against MAX_GOODS_COUNT.
                stringResource(
                    id = AppResources.StringKeys.loc_filter_15,
                    type.count.getCommaNumberWithMax(MAX_GOODS_COUNT),
                )
            }
        },
        onClick = onClick,
        loading = type is GoodsCountType.Loading,
    )
}

/**
 * Shows one bar for each GoodsCountType case. The Success count of 99999 is above MAX_GOODS_COUNT,
 * so it exercises the limit passed to getCommaNumberWithMax.
 */
@Composable
private fun BottomButtonsPreview() {
    AppTheme {
        // Error
        BottomButtons(
            type = GoodsCountType.Error,
            onResetClick = {},
            onApplyClick = {},
        )

        // Loading
        BottomButtons(
            type = GoodsCountType.Loading,
            onResetClick = {},
            onApplyClick = {},
        )

        // None
        BottomButtons(
            type = GoodsCountType.None,
            onResetClick = {},
            onApplyClick = {},
        )

        // Success
        BottomButtons(
            type = GoodsCountType.Success(
                count = 99999,
            ),
            onResetClick = {},
            onApplyClick = {},
        )
    }
}
