/*
 * Renders a claim-reason panel as a column of label and value rows on a primary04 background, with
 * a fixed notice at the bottom. Everything shown comes from the parameters. The composable keeps
 * no state and passes taps out only through its two callbacks: onItemClick receives a thumbnail's
 * index and onButtonClick fires from the button. The memo row, the thumbnail strip and the row
 * with the second and third values appear only when their inputs are non-empty, so a caller hides
 * a section by passing an empty value.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.collections.listOf
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Notice
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledTonalSmall04
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Every parameter has a default, so with no arguments only the reason row, the detail row (showing
 * "-") and the notice appear. secondValue is only drawn inside the row gated on thirdValue, so it
 * never shows on its own.
 */
@Composable
fun ReasonInfoCompose(
    claimType: ClaimType = ClaimType.NONE,
    @StringRes reasonRes: Int = R.string.empty,
    firstValue: String = "",
    imageUrls: ImmutableList<String> = persistentListOf(),
    memo: String = "",
    secondValue: String = "",
    thirdValue: String = "",
    count: Long = 0,
    onButtonClick: () -> Unit = {},
    onItemClick: (Int) -> Unit = {}
) {

    // The rows sit 8dp apart, and each row adds its own 6dp vertical padding, so the text of
    // neighbouring rows ends up 6 + 8 + 6 = 20dp apart.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // Each row uses the same layout: an 80x20dp label, a 16dp spacer, then a weight(1f) value.
        // Because of this, values start at the same x in every row and wrap within the remaining
        // width.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 6.dp)
        ) {

            // The label uses loc_claim_70 only when claimType is EXCHANGE. Every other type,
            // including the default NONE, uses loc_claim_130.
            DravonixText(
                text = if (claimType == ClaimType.EXCHANGE) stringResource(R.string.loc_claim_70)
                else stringResource(R.string.loc_claim_130),
                style = DravonixFont.b2r14,
                modifier = Modifier.size(80.dp, 20.dp),
                color = DravonixColor.g80
            )

            HorizontalSpacer(16.dp)

            // reasonRes is passed straight to stringResource, so it must be a valid string
            // resource id.
            DravonixText(
                text = stringResource(reasonRes),
                style = DravonixFont.b1r15,
                modifier = Modifier.weight(1f),
                color = DravonixColor.g100
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 6.dp)
        ) {

            DravonixText(
                text = stringResource(R.string.loc_claim_71),
                style = DravonixFont.b2r14,
                modifier = Modifier.size(80.dp, 20.dp),
                color = DravonixColor.g80
            )

            HorizontalSpacer(16.dp)

            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {

                // ifEmpty keeps this row from showing blank text. An empty firstValue shows "-",
                // while " " is not empty and is shown as is.
                DravonixText(
                    text = firstValue.ifEmpty { "-" },
                    style = DravonixFont.b1r15,
                    color = DravonixColor.g100
                )

                // The thumbnail strip and both 8dp spacers appear only when there is at least one
                // URL, so an empty list leaves no gap under the value.
                if (imageUrls.isNotEmpty()) {

                    VerticalSpacer(8.dp)

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier,
                    ) {
                        // onItemClick receives the position rather than the URL. For example,
                        // tapping the third thumbnail calls onItemClick(2). Each URL goes through
                        // AppUtils.imageUrl before loading. Because clip comes before clickable,
                        // the press indication is also clipped to the 4dp rounded shape.
                        imageUrls.forEachIndexed { i, it ->
                            DravonixPlaceholderImage(
                                imageUrl = AppUtils.imageUrl(it),
                                shape = RoundedCornerShape(4.dp),
                                placeholderState = PlaceholderState.GOODS,
                                placeholderColorState = PlaceholderColorState.GRAY,
                                modifier = Modifier
                                    .size(68.dp)
                                    .clip(RoundedCornerShape(4.dp))
                                    .clickable { onItemClick.invoke(i) }
                            )
                        }
                    }

                    VerticalSpacer(8.dp)
                }
            }
        }

        // Unlike firstValue, an empty memo removes the whole row, label included, instead of
        // showing a placeholder.
        if (memo.isNotEmpty()) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 6.dp)
            ) {

                DravonixText(
                    text = stringResource(R.string.loc_claim_83),
                    style = DravonixFont.b2r14,
                    modifier = Modifier.size(80.dp, 20.dp),
                    color = DravonixColor.g80
                )

                HorizontalSpacer(16.dp)

                DravonixText(
                    text = memo,
                    style = DravonixFont.b1r15,
                    modifier = Modifier.weight(1f),
                    color = DravonixColor.g100
                )
            }
        }

        // Only thirdValue decides whether this row appears, and that includes the button. If
        // secondValue is empty here, it still takes up a text slot between the fixed line and
        // thirdValue.
        if (thirdValue.isNotEmpty()) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 6.dp)
            ) {

                DravonixText(
                    text = stringResource(R.string.loc_text_1045),
                    style = DravonixFont.b2r14,
                    modifier = Modifier.size(80.dp, 20.dp),
                    color = DravonixColor.g80
                )

                HorizontalSpacer(16.dp)

                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {

                    DravonixText(
                        text = stringResource(R.string.loc_text_2333),
                        style = DravonixFont.b1r15,
                        color = DravonixColor.g100
                    )
                    // secondValue is shown without a fallback, unlike firstValue's "-"
                    // substitution.
                    DravonixText(
                        text = secondValue,
                        style = DravonixFont.b1r15,
                        color = DravonixColor.g100
                    )

                    DravonixText(
                        text = thirdValue,
                        style = DravonixFont.b1r15,
                        color = DravonixColor.g100
                    )

                    // count minus one is formatted into loc_text_2110 only when count is above 1.
                    // For example, count 3 passes 2, while count 1, 0 or a negative value adds no
                    // line.
                    if (count > 1) {
                        DravonixText(
                            text = stringResource(R.string.loc_text_2110, count - 1),
                            style = DravonixFont.b1r15,
                            color = DravonixColor.g100
                        )
                    }
                }

                // The button follows the weighted column, so Row measures it first at its own
                // width and the column gets whatever width is left.
                btnFilledTonalSmall04(
                    text = stringResource(R.string.loc_text_1047),
                    onClick = onButtonClick,
                )
            }
        }

        // The notice is always drawn last with the same two resource strings, whatever the
        // parameters are.
        Notice(
            listOf(
                stringResource(R.string.loc_claim_79),
                stringResource(R.string.loc_claim_80),
            )
        )
    }
}
