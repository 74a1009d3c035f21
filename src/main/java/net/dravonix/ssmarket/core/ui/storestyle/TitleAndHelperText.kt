/*
 * Draws a section heading: a bold title and, when given, a smaller, lighter helper line beneath
 * it. Both sit top-start in a column that takes the caller's modifier.
 */
package net.dravonix.ssmarket.core.ui.storestyle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

import app.ResourceIds

@Composable
fun TitleAndHelperText(
    title: String,
    modifier: Modifier = Modifier,
    helperText: String = "",
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DravonixText(
            text = title,
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100,
        )
        // The empty default means there is no helper text. In that case both the 4 dp spacer and
        // the second text are left out, so the column holds only the title with no trailing gap.
        if (helperText.isNotEmpty()) {
            VerticalSpacer(height = 4.dp)
            DravonixText(
                text = helperText,
                style = DravonixFont.b3r13,
                color = DravonixColor.g70,
            )
        }
    }
}

@Composable
private fun Preview() {
    TitleAndHelperText(
        title = stringResource(ResourceIds.StringIds.loc_mypage_style_09),
        modifier = Modifier.fillMaxWidth(),
        helperText = stringResource(ResourceIds.StringIds.loc_mypage_style_04),
    )
}
