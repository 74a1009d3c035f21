/*
 * Builds the trailing cell of an amount table row as a RowScope composable lambda. It is a
 * right-aligned column holding the given text and, when showButton is true, a small outline button
 * 4dp below it that reports clicks through onEvent with eventName.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnOutlineSmall06
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

fun AmountTableActionContent(
    text: String,
    showButton: Boolean,
    onEvent: (String) -> Unit,
    eventName: String
): @Composable RowScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.End
    ) {
        DravonixText(
            text = text,
            style = DravonixFont.b2sb14,
            color = DravonixColor.g100
        )
        if (showButton) {
            // The click handler is remembered with onEvent and eventName as keys, so one
            // StringEventAction is reused across recompositions and rebuilt only when either key
            // changes.
            btnOutlineSmall06(
                text = stringResource(id = R.string.loc_text_3184),
                onClick = remember(onEvent, eventName) { StringEventAction(onEvent, eventName) }::invoke
            )
        }
    }
}
