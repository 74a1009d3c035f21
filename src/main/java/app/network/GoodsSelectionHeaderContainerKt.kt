/*
 * Renders a goods-selection header with a claim notice that slides in and out beneath it. A Box
 * stacks HeaderCompose and an animated column from the top-start corner, so the column overlaps
 * the header area rather than following it. The single visible flag drives both the header's
 * button and the notice, so they are shown or hidden together, while onClick is only forwarded to
 * the header button.
 */
package app.network

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.addStyle

@Composable
internal fun GoodsSelectionHeaderContainer(
    visible: Boolean = true,
    subtitle: String = "",
    onClick: () -> Unit = {},
) {
    Box(contentAlignment = Alignment.TopStart) {
        HeaderCompose(
            title = stringResource(StringIds.loc_claim_34),
            subtitle = subtitle,
            buttonVisible = visible,
            onButtonClick = onClick
        )

        // Entering expands downward from the top and fades in over 300 ms; leaving shrinks toward
        // the top and fades out in a quicker 200 ms.
        AnimatedVisibility(
            visible = visible,
            enter = expandVertically(
                expandFrom = Alignment.Top
            ) + fadeIn(animationSpec = tween(300)),
            exit = shrinkVertically(
                shrinkTowards = Alignment.Top
            ) + fadeOut(animationSpec = tween(200))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // The 42 dp spacer offsets the notice below the header's top edge, since the Box
                // draws both layers from the same corner.
                VerticalSpacer(42.dp)

                // The inserted label is highlighted inside the full sentence
                val claimLabel = stringResource(StringIds.loc_claim_36)
                // The label is formatted into the sentence so that the same string value can be
                // passed to addStyle below for coloring.
                val claimText = stringResource(StringIds.loc_claim_35, claimLabel)
                DravonixText(
                    text = buildAnnotatedString {
                        append(claimText)
                        addStyle(
                            SpanStyle(color = DravonixColor.linkAndInfo),
                            claimLabel
                        )
                    },
                    style = DravonixFont.b4r12,
                    color = DravonixColor.g80
                )
            }
        }
    }
}
