/*
 * Renders a padded, full-width bottom row holding up to two large buttons: a store-order button
 * and a Sinsang button. BottomButtons picks which ones appear from the show flags and gives each
 * its own enabled flag and click callback. The shared isFilled flag goes to both private helpers,
 * which choose the button style and label resource.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineBgLarge01

/**
 * Holds no state of its own, so every flag and callback comes from the caller. With both show
 * flags false, the row is still laid out and keeps its padding.
 */
@Composable
fun BottomButtons(
    isFilled: Boolean,
    showStoreOrder: Boolean,
    showSinsang: Boolean,
    storeEnabled: Boolean,
    sinsangEnabled: Boolean,
    onStoreClick: () -> Unit,
    onSinsangClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showStoreOrder) {
            // Each shown button gets weight(1f), so two buttons split the width left after the 8dp
            // spacer in half, and a single button takes the whole width.
            StoreOrderButton(
                modifier = Modifier.weight(1f),
                enabled = storeEnabled,
                isFilled = isFilled,
                onClick = onStoreClick,
            )
        }
        // Gap only when both buttons are shown
        if (showStoreOrder && showSinsang) HorizontalSpacer(8.dp)
        if (showSinsang) {
            SinsangDeliveryButton(
                modifier = Modifier.weight(1f),
                enabled = sinsangEnabled,
                isFilled = isFilled,
                onClick = onSinsangClick,
            )
        }
    }
}

@Composable
private fun StoreOrderButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    isFilled: Boolean,
    onClick: () -> Unit,
) {
    // When filled, this button uses the same label resource as the filled Sinsang button; the
    // outline style has its own label.
    if (isFilled) {
        btnFilledLarge01(
            modifier = modifier,
            text = stringResource(R.string.loc_text_2378),
            onClick = onClick,
            enabled = enabled,
        )
    } else {
        btnOutlineBgLarge01(
            modifier = modifier,
            text = stringResource(R.string.loc_text_903),
            onClick = onClick,
            enabled = enabled,
        )
    }
}

@Composable
private fun SinsangDeliveryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    isFilled: Boolean,
    onClick: () -> Unit,
) {
    if (isFilled) {
        btnFilledLarge01(
            modifier = modifier,
            text = stringResource(R.string.loc_text_2378),
            onClick = onClick,
            enabled = enabled,
        )
    } else {
        // For this button, the unfilled case keeps the filled style and only swaps the label
        // resource.
        btnFilledLarge01(
            modifier = modifier,
            text = stringResource(R.string.loc_text_1750),
            onClick = onClick,
            enabled = enabled,
        )
    }
}
