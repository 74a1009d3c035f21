/*
 * Renders the extra-info area under a goods card: either an outlined button or a one-line label
 * row with a people icon. The public composable picks between the two private composables from its
 * flags and forwards only what each needs: the click handler and image-search flag to the button,
 * the text to the label row.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.etc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.btnOutlineBgSmall05
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.getRandomText

import resources.AppResources

@Composable
fun CommonGoodsItem3ColSimple5MoreInfoCompose(
    text: String = "",
    showShareFolder: Boolean = false,
    isShareHidden: Boolean = false,
    isImageSearch: Boolean = false,
    onClick: () -> Unit = {},
) {
    // isShareHidden only matters when showShareFolder is true. If both are true, nothing is drawn
    // at all, so the slot collapses instead of keeping its 8dp top gap.
    if (showShareFolder.not()) {
        MoreButton(isImageSearch = isImageSearch, onClick = onClick)
    } else if (isShareHidden.not()) {
        ShareFolder(text)
    }
}

@Composable
private fun MoreButton(
    isImageSearch: Boolean = false,
    onClick: () -> Unit = {}
) {
    // isImageSearch switches both the label and the icon: true gives loc_imgsearch_1 with
    // ic_imgsearch, while false gives loc_zzim_29 with no leading icon.
    btnOutlineBgSmall05(
        modifier = Modifier
            .padding(top = 8.dp),
        text = if (isImageSearch) stringResource(AppResources.strings.loc_imgsearch_1) else stringResource(AppResources.strings.loc_zzim_29),
        leadingIcon = when {
            isImageSearch -> R.drawable.ic_imgsearch
            else -> null
        },
        onClick = onClick,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
private fun ShareFolder(text: String = "") {
    // The first padding comes before clip and background, so the 8dp top gap stays outside the
    // rounded G05 box. The last padding comes after them and insets the content inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(DravonixColor.G05)
            .padding(horizontal = 6.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(id = R.drawable.ic_users_profiles, size = 12.dp, tint = DravonixColor.G70)
        // weight(1f) gives the text whatever width is left after the 12dp icon and the 4dp gap, so
        // a long text is cut to one ellipsized line.
        DravonixText(
            text = text,
            style = DravonixFont.C1r10,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = DravonixColor.G70,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    CommonGoodsItem3ColSimple5MoreInfoCompose()
}

@Preview
@Composable
private fun Preview2() {
    CommonGoodsItem3ColSimple5MoreInfoCompose(isImageSearch = true)
}

@Preview
@Composable
private fun Preview3() {
    // This is the only preview that sets showShareFolder; isShareHidden keeps its default of
    // false, so the label row shows.
    CommonGoodsItem3ColSimple5MoreInfoCompose(text = getRandomText(3), showShareFolder = true)
}
