/*
 * Renders one goods group as a card, with a store row (selection check box, store name, optional
 * best tag) above a bordered goods row (image, name and price). GoodsContainer reads every field
 * from the GoodsUiModel and hands them to the two private composables, and forwards its three
 * click lambdas unchanged to the check box, the store row and the goods row. Nothing is remembered
 * here, so the checked and best states shown always come from the model passed in on each
 * recomposition.
 */
package app.network

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.CheckBoxIcon
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TagFilledSmall04
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

@Composable
fun GoodsContainer(
    group: GoodsUiModel,
    currency: Currency,
    modifier: Modifier = Modifier,
    onCheckClick: () -> Unit,
    onStoreClick: () -> Unit,
    onGoodsClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // isBest feeds both the check box enabling and the tag, while isDisabled only affects the
        // store row's clickable, so a disabled store can still be checked.
        Store(
            isChecked = group.isChecked,
            // the store row is not clickable for this particular store id
            isDisabled = group.storeId == 9164L,
            isBest = group.isBest,
            storeName = group.storeName,
            onCheckClick = onCheckClick,
            onStoreClick = onStoreClick,
        )

        GoodsInfo(
            imageUrl = group.imageUrl,
            name = group.goodsName,
            price = group.price,
            currency = currency,
            onClick = onGoodsClick
        )
    }
}

/**
 * Holds two separate tap targets, the check box and the weighted inner row, so checking a group
 * never fires onStoreClick and the reverse.
 */
@Composable
private fun Store(
    isChecked: Boolean,
    isDisabled: Boolean,
    isBest: Boolean,
    storeName: String,
    modifier: Modifier = Modifier,
    onCheckClick: () -> Unit,
    onStoreClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The box is disabled whenever isBest is true, so a best group cannot be toggled from this
        // row.
        CheckBoxIcon(
            isChecked = isChecked,
            enabled = !isBest,
            onClick = onCheckClick
        )

        // The weight takes the width left after the check box, and clip comes before clickable so
        // the press feedback is cut to the rounded corners.
        Row(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(4.dp))
                .clickable(
                    enabled = !isDisabled,
                    onClick = onStoreClick
                ),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                id = R.drawable.ic_home_filled,
                tint = DravonixColor.G100,
                size = 16.dp
            )

            // Weighting only the name keeps the icon and the tag at their natural sizes, so a long
            // name is cut to one line with an ellipsis instead of pushing the tag out.
            DravonixText(
                text = storeName,
                style = DravonixFont.B2r14,
                color = DravonixColor.G100,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            if (isBest) {
                TagFilledSmall04(
                    text = stringResource(StringsId.string.loc_text_1185)
                )
            }
        }
    }
}

@Composable
private fun GoodsInfo(
    imageUrl: String?,
    name: String,
    price: Double,
    currency: Currency,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Order matters: clip precedes clickable so the ripple keeps the 6dp corners, and padding
    // comes last so the 12dp inset is still inside the tap area.
    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = DravonixColor.B5,
                shape = RoundedCornerShape(6.dp)
            )
            .clip(RoundedCornerShape(6.dp))
            .clickable(
                onClick = onClick,
            )
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        CommonComposeImage(
            modifier = Modifier
                .size(72.dp)
                .border(
                    width = 1.dp,
                    color = DravonixColor.B5,
                    shape = RoundedCornerShape(4.dp)
                )
                .clip(RoundedCornerShape(6.dp)),
            imageUrl = imageUrl
        )

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The name may wrap to two lines before it is ellipsized, while the price below has no
            // line limit.
            DravonixText(
                text = name,
                style = DravonixFont.B2sb14,
                color = DravonixColor.G100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // symbolFormattedText turns the raw Double and the currency into the displayed string.
            DravonixText(
                text = symbolFormattedText(price, currency),
                style = DravonixFont.B2sb14,
                color = DravonixColor.G100
            )
        }
    }
}
