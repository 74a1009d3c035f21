/*
 * Draws a summary card for one claimed item: a heading chosen by claim type, then a row with a 50
 * dp rounded thumbnail beside the product name and a brand/option line, then a tinted box that
 * pairs a label with an amount. Every input is a plain parameter with a default, and the
 * composable keeps no state of its own, so it redraws only from what it is given. The layout nests
 * an outer full-width column that carries the background, an inner column padded by 16 dp, and
 * rows that share their width through weight modifiers.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun GoodsInfoCompose(
    claimType: ClaimType? = ClaimType.NONE,
    code: Long = 0,
    name: String = "",
    imageUrl: String = "",
    brand: String = "",
    option: String = "",
    label: String = "",
    amount: Long = 0
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DravonixText(
                text = when (claimType) {
                    // Only EXCHANGE picks the alternate heading. Every other value, including a
                    // null claimType, reaches the else branch and gets the loc_claim_51 text.
                    ClaimType.EXCHANGE -> stringResource(ResourceIds.StringIds.loc_claim_72)
                    else -> stringResource(ResourceIds.StringIds.loc_claim_51)
                }, style = DravonixFont.sh2sb18, color = DravonixColor.g100
            )

            VerticalSpacer(20.dp)

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // These arguments are positional, so their order must match the parameter list of
                // the image component. The URL is passed through resolveImageUrl rather than used
                // directly.
                DravonixPlaceholderImage(
                    resolveImageUrl(imageUrl),
                    RoundedCornerShape(6.dp),
                    PlaceholderState.GOODS,
                    PlaceholderColorState.GRAY,
                    Modifier.size(50.dp)
                )

                HorizontalSpacer(12.dp)

                // weight(1F) gives this column all the width left after the 50 dp image and the 12
                // dp spacer. A long name then ellipsizes after two lines instead of widening the
                // row.
                Column(
                    modifier = Modifier.weight(1F),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DravonixText(
                        text = name,
                        style = DravonixFont.b2r14,
                        color = DravonixColor.g100,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )

                    VerticalSpacer(4.dp)

                    DravonixText(
                        text = when (code) {
                            // For code 9164 only the option is shown. For any other code, brand
                            // and option are joined with one space, so brand "A" and option "Red"
                            // give "A Red".
                            9164L -> option
                            else -> "$brand $option"
                        }, style = DravonixFont.b3r13, color = DravonixColor.g100
                    )
                }
            }

            VerticalSpacer(12.dp)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = DravonixColor.g05,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1F) lets the label fill the free width and pushes the amount text to the
                // right end of the tinted row.
                DravonixText(
                    text = label,
                    style = DravonixFont.b3r13,
                    Modifier.weight(1F),
                    color = DravonixColor.g80
                )

                // The string resource is read into a local and prefixed to the amount, so an
                // amount of 3 prints as the text, then " : 3". The amount is printed raw, with no
                // number formatting.
                val returnText = stringResource(ResourceIds.StringIds.loc_text_1609)
                DravonixText(
                    text = "$returnText : $amount",
                    style = DravonixFont.b3r13,
                    color = DravonixColor.g80
                )
            }
        }

        // This spacer sits inside the outer column but below the padded content, so the outer
        // background reaches 4 dp past the inner block.
        VerticalSpacer(4.dp)
    }
}
