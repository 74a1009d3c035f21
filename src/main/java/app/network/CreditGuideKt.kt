/*
 * Shows the credit guide inside a Compose Dialog and provides a numbered step header for laying
 * out guide steps. SomeCreditGuideAlertCompose passes one dismiss callback to both the Dialog and
 * CreditGuideAlertContent, so back presses, outside taps and in-content closes all go through that
 * single callback. GuideStepTitle places a circular step badge, a fixed gap and the title in a
 * row.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun SomeCreditGuideAlertCompose(
    onDismissRequest: () -> Unit = {},
) {
    // Dialog does not hide itself on dismiss and only invokes onDismissRequest. With the default
    // no-op callback, the dialog stays open until the caller removes this composable from
    // composition.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(),
        content = {
            CreditGuideAlertContent(onDismissRequest)
        },
    )
}

/**
 * Draws a numbered circle badge followed by the step title; the badge diameter is 2 times scale
 * (the badge radius), so 12dp gives a 24dp circle.
 */
@Composable
internal fun GuideStepTitle(step: Int, title: String, scale: Dp, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Modifier order matters here: size comes before clip and background so the circle is
        // exactly scale * 2 wide. The 2dp downward offset nudges the badge relative to the title
        // because the Row aligns children to the top.
        Box(
            modifier = Modifier
                .offset(y = 2.dp)
                .size(scale * 2f)
                .clip(CircleShape)
                .background(DravonixColor.G100, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            DravonixText(
                text = step.toString(),
                style = DravonixFont.B4sb12,
                color = DravonixColor.Primary04,
            )
        }
        // Keeps an 8dp gap between the badge and the title text.
        HorizontalSpacer(8.dp)
        DravonixText(
            text = title,
            style = DravonixFont.B3sb13,
            color = DravonixColor.Primary05,
        )
    }
}
