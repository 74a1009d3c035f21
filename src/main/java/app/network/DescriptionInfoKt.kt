/*
 * Renders a product-detail description block made of a header row, a divider and one body text.
 * The header can end in an action button chosen from the flags. isReadMore with a non-empty
 * goodsCd gives an expand or collapse toggle wired to onClick. Otherwise, isNonBufferData with a
 * non-empty goodsCd gives a copy button wired to onCopy. Expansion state is owned by the caller
 * and passed in through isExpanded, which drives both the toggle label and which string the body
 * shows.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineSmall05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R.string as CommonStringIds

@Composable
fun GoodsDetailDescriptionInfoCompose(
    goodsCd: String = "",
    goodsNm: String = "",
    isReadMore: Boolean = false,
    isNonBufferData: Boolean = false,
    isExpanded: Boolean = false,
    onClick: () -> Unit = {},
    onCopy: () -> Unit = {}
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.height(52.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText(
                text = "${stringResource(StringIds.loc_text_2517)}",
                style = DravonixFont.sh3sb16,
                color = DravonixColor.g100
            )
            // The weighted spacer absorbs the free width, pushing any button to the right edge of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            // Read-more is checked first, so when both flags are true only the toggle appears. An
            // empty goodsCd suppresses both buttons.
            if (isReadMore && goodsCd.isNotEmpty()) {
                // The toggle label flips with isExpanded, so its text tracks whatever state the
                // caller passes back after onClick.
                val btnText =
                    if (isExpanded) StringIds.loc_text_2148 else StringIds.loc_text_1086
                btnOutlineSmall05(
                    stringResource(btnText),
                    onClick
                )
            } else if (isNonBufferData && goodsCd.isNotEmpty()) {
                btnOutlineSmall05(
                    stringResource(CommonStringIds.copy_info),
                    onCopy
                )
            }
        }
        HorizontalDivider(color = DravonixColor.g100)
        VerticalSpacer(16.dp)
        // Expanded state shows goodsNm even if goodsCd is empty. Collapsed with an empty goodsCd
        // shows a fallback string. Otherwise it shows goodsCd; for example, isExpanded false and
        // goodsCd "A1" displays "A1".
        DravonixText(
            text = if(isExpanded) {
                goodsNm
            } else if (goodsCd.isEmpty()) {
                stringResource(StringIds.loc_text_2518)
            } else {
                goodsCd
            },
            style = DravonixFont.b2r14,
            color = DravonixColor.g100,
            modifier = Modifier
                .fillMaxWidth()
        )
        // Together with the next spacer, this leaves 44dp of space below the body text.
        VerticalSpacer(28.dp)
        VerticalSpacer(16.dp)
    }
}
