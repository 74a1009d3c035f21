/*
 * Renders one row of a ranking list in a store-home bottom sheet: the rank number, a circular
 * store image, the name with an optional plan badge, a subtitle and formatted price separated by a
 * dot, and a tag. All values come in through parameters, and taps are forwarded to onClick, so the
 * row holds no state of its own. The private Dot composable is used only as the separator between
 * subtitle and price.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation.bottomsheet.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import app.network.PlanType
import app.network.formatPrice as toFormattedString
import app.network.toFullUrl as toImageUrl
import net.dravonix.ssmarket.R
import net.dravonix.designsystem.R as DesignSystemR
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.TagFilledSmall03
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.singleClickable

/**
 * Every parameter has a default, so the row can be called with no arguments; the defaults show
 * rank "0" and a price of 0.
 */
@Composable
fun RankingItemRow(
    rank: Int = 0,
    imageUrl: String = "",
    name: String = "",
    subtitle: String = "",
    price: Long = 0,
    tag: String = "",
    planType: PlanType = PlanType.NONE,
    onClick: () -> Unit = {},
) {
    // The background and click handler come before padding in the modifier chain, so both the fill
    // and the tap target cover the 16/20dp padding as well as the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = DravonixColor.primary04)
            .singleClickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 28dp box with centered text keeps the image column aligned whether the rank
        // has one digit or two.
        DravonixText(
            text = "$rank",
            style = DravonixFont.sh1sb20,
            modifier = Modifier.size(28.dp),
            color = DravonixColor.g100,
            textAlign = TextAlign.Center,
        )
        HorizontalSpacer(12.dp)
        // A blank or unloadable URL falls back to the gray store placeholder, clipped to the same
        // circle.
        DravonixPlaceholderImage(
            imageUrl = imageUrl.toImageUrl(),
            modifier = Modifier.size(44.dp),
            shape = CircleShape,
            placeholderState = PlaceholderState.STORE,
            placeholderColorState = PlaceholderColorState.GRAY,
        )
        HorizontalSpacer(16.dp)
        // weight(1f) gives the text column whatever width is left after the fixed 100dp of rank,
        // image and spacers, inside the 32dp of horizontal padding.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // fill = false lets the name shrink and ellipsize on long text while still sitting
                // directly before the badge, so the badge stays visible rather than being pushed
                // out of the row.
                DravonixText(
                    text = name,
                    style = DravonixFont.b1sb15,
                    modifier = Modifier.weight(1f, fill = false),
                    color = DravonixColor.g100,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The badge appears only when isPremiumOrTrial() returns true for the given plan
                // type.
                if (planType.isPremiumOrTrial()) {
                    Icon(
                        id = DesignSystemR.drawable.ic_mbs_filled,
                        size = 16.dp,
                    )
                }
            }
            VerticalSpacer(2.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DravonixText(
                    text = subtitle,
                    style = DravonixFont.b4r12,
                    color = DravonixColor.g80,
                )
                Dot()
                // The price is formatted first and then substituted into the string resource, and
                // the result is cut to one line with an ellipsis when the row is narrow.
                DravonixText(
                    text = stringResource(R.string.loc_text_326, price.toFormattedString()),
                    style = DravonixFont.b4r12,
                    color = DravonixColor.g80,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            VerticalSpacer(4.dp)
            // The tag is drawn unconditionally, including when it is left at its default value.
            TagFilledSmall03(text = tag)
        }
    }
}

/**
 * Clipping before the background makes the 2dp g30 fill round rather than square.
 */
@Composable
private fun Dot() {
    Box(
        Modifier
            .size(2.dp)
            .clip(CircleShape)
            .background(DravonixColor.g30),
    )
}
