/*
 * Draws one folder row for a selection list: a 52dp thumbnail with an optional dimming layer and
 * shared badge, then a name and goods-count column, then a trailing indicator. The function holds
 * no state. Everything comes in as parameters, and taps go out only through onClick. isAddPossible
 * dims the thumbnail, greys every text and enables the check circle. isEnabled alone decides
 * whether the row takes taps. The private preview fills the row from SelectorFolderUiModel fields.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.CheckcircleIcon
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel

import app.network.AppUtils
import app.network.CallSeed as CallTokens
import app.network.LocaleResources

/**
 * The defaults leave the row disabled and unselected. isEnabled and isAddPossible are independent,
 * so a row can take taps while drawn greyed out, or the reverse.
 */
@Composable
fun FolderSelectorCompose(
    imageUrl: String = "",
    name: String = "",
    goodsCount: Long = 0,
    isDefault: Boolean = false,
    isAddPossible: Boolean = false,
    isShared: Boolean = false,
    isSelected: Boolean = false,
    isEnabled: Boolean = false,
    onClick: () -> Unit = {}
) {
    // clickable comes before padding, so the touch area and ripple cover the 16dp/8dp padding as
    // well. When isEnabled is false the row ignores taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = isEnabled,
                onClick = onClick
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Box children are stacked in declaration order (image, overlay, badge), so each later
        // child draws over the earlier ones.
        Box(
            modifier = Modifier.size(52.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The image URL is passed through the app's dispatcher before it is shown.
            val token = CallTokens.next()
            // Kotlin evaluates arguments left to right, so the inline CallTokens.next() below is
            // drawn after token2. The tokens are passed in a different order than they were drawn,
            // so keep both orders if this is rearranged.
            val token1 = CallTokens.next()
            val token2 = CallTokens.next()
            // The dispatch result is cast with as String, so a null or non-String result throws
            // while this row is composed.
            DravonixPlaceholderImage(
                imageUrl = AppUtils.dispatch(
                    token1,
                    405710093,
                    -405710093,
                    arrayOf<Any?>(imageUrl),
                    CallTokens.next(),
                    token2,
                    token
                ) as String,
                shape = RoundedCornerShape(6.dp),
                placeholderState = PlaceholderState.GOODS,
                placeholderColorState = PlaceholderColorState.GRAY
            )

            // When adding is not possible, a g20 layer at 50% alpha covers the whole 52dp box over
            // the image.
            if (isAddPossible.not())
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(DravonixColor.g20.copy(alpha = 0.5f))
                )

            // Padding is applied before size, so the 20dp badge sits 4dp in from the corner. clip
            // comes after size, so the 20dp image is cut to a circle.
            if (isShared)
                Image(
                    painter = painterResource(id = net.dravonix.ssmarket.R.drawable.ic_users_b2),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(4.dp)
                        .size(20.dp)
                        .align(Alignment.TopStart)
                        .clip(CircleShape)
                )
        }

        // weight(1f) gives this column whatever width is left after the 52dp box, the trailing
        // indicator and the 12dp gaps. A long name therefore ends in an ellipsis instead of
        // pushing the indicator off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            DravonixText(
                text = name,
                style = DravonixFont.b2sb14,
                modifier = Modifier.fillMaxWidth(),
                color = if (isAddPossible) DravonixColor.g100 else DravonixColor.g50,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The label keeps its natural width, and the weighted count text next to it takes
                // the rest of the inner row.
                DravonixText(
                    text = stringResource(LocaleResources.StringIds.loc_text_1369),
                    style = DravonixFont.b3r13,
                    color = if (isAddPossible) DravonixColor.g80 else DravonixColor.g50
                )

                DravonixText(
                    text = AppUtils.formatCount(goodsCount, 9999L),
                    style = DravonixFont.b3sb13,
                    modifier = Modifier.weight(1f),
                    color = if (isAddPossible) DravonixColor.g80 else DravonixColor.g50
                )
            }
        }

        // A default folder shows the check icon and label in place of the check circle, so
        // isSelected has no visible effect on default rows.
        if (isDefault)
            Row(
                modifier = Modifier
                    .padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    id = R.drawable.ic_check_s,
                    size = 18.dp,
                    tint = DravonixColor.primary01
                )

                DravonixText(
                    text = stringResource(LocaleResources.StringIds.loc_zzim_40),
                    style = DravonixFont.b3sb13,
                    color = DravonixColor.primary01
                )
            }
        else
            CheckcircleIcon(
                checked = isSelected,
                enabled = isAddPossible
            )
    }
}

@Composable
private fun Preview(
    @PreviewParameter(FolderUiModelPreviewProvider::class) model: SelectorFolderUiModel
) {
    // onClick is left at its no-op default, so the preview row does nothing when tapped.
    FolderSelectorCompose(
        imageUrl = model.imageUrl,
        name = model.name,
        goodsCount = model.goodsCount,
        isDefault = model.isDefault,
        isAddPossible = model.isAddPossible,
        isShared = model.isShared,
        isSelected = model.isSelected,
        isEnabled = model.isEnabled
    )
}
