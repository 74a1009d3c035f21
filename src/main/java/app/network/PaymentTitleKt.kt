/*
 * Composable heading row: the given text in a larger, darker style, then an 8 dp gap and a
 * smaller, lighter localized label in parentheses. The row fills the width, starts its children at
 * the left and centers them vertically. With the default argument the title text is empty.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun PaymentTitleCompose(text: String = "") {
    Row(
        Modifier.fillMaxWidth(),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        DravonixText(
            text = text,
            style = DravonixFont.sh2sb18,
            color = DravonixColor.g100
        )
        HorizontalSpacer(8.dp)
        // The parentheses are added here around the string resource, so each translation supplies
        // only the inner text.
        DravonixText(
            text = "(${stringResource(R.string.loc_text_3220)})",
            style = DravonixFont.b4r12,
            color = DravonixColor.g70
        )
    }
}
