/*
 * Lays out a bottom action row: a text-style refresh button with a refresh icon, then a filled
 * confirm button, spaced 8dp apart and top-aligned. The confirm button fills the width left after
 * the refresh button and follows enabled, while refresh stays clickable at all times.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.network.LocaleResources.StringIds
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnTextLarge06

@Composable
fun Bottom(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onConfirmClick: () -> Unit,
    onRefreshClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        btnTextLarge06(
            text = stringResource(StringIds.loc_text_2766),
            onClick = onRefreshClick,
            leadingIcon = R.drawable.ic_refresh_1,
        )

        // weight(1f) gives this button all remaining row width; the caller's modifier applies only
        // to the surrounding Row.
        btnFilledLarge01(
            text = stringResource(StringIds.loc_text_2420),
            onClick = onConfirmClick,
            modifier = Modifier.weight(1f),
            enabled = enabled,
        )
    }
}
