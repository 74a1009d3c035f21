/*
 * Draws a thin divider above a row of two equal-width buttons. The left button is tonal, shows a
 * fixed label and calls onCloseClick. The right button is filled, shows actionText and calls
 * onActionClick. Only the right button receives the enabled flag, so the close button stays
 * clickable when enabled is false. The caller's modifier is applied only to the outer Column, so
 * it sizes or positions the whole block and not the individual buttons.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnFilledTonalLarge05
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun BottomButtonLayout(
    actionText: String,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
    onActionClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider(
            color = DravonixColor.G30,
            thickness = 1.dp,
        )
        Row(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons use weight(1f), so they split the width left after the 8dp spacer
            // evenly. For example, a 360dp row has 32dp of horizontal padding and an 8dp gap,
            // leaving 160dp for each button.
            btnFilledTonalLarge05(
                text = "닫기",
                onClick = onCloseClick,
                modifier = Modifier
                    .weight(1f)
            )
            Spacer(Modifier.width(8.dp))
            // The enabled flag applies to this action button alone.
            btnFilledLarge01(
                text = actionText,
                onClick = onActionClick,
                modifier = Modifier
                    .weight(1f),
                enabled = enabled
            )
        }
    }
}
