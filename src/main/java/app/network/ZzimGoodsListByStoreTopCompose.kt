/*
 * Draws a header as a full-width column on the primary04 background, and picks its content from
 * isEditMode. In edit mode it shows only a select-all checkbox labelled with the selected and
 * total counts. Otherwise it shows an optional notice banner, then a row with the title, the total
 * count when it is positive, and a text link pushed to the right edge. The caller owns all state:
 * the checkbox state and both counts come in as parameters, and clicks go out through the two
 * callbacks.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.CheckBox
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.textLinkMedium04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun ZzimGoodsListByStoreTopCompose (
    isEditMode: Boolean = false,
    showNotice: Boolean = false,
    title :String = "",
    totalCount: Long = 0,
    selectedCount : Int = 0,
    isChecked : Boolean = false,
    onSelectAllClick: () -> Unit = {},
    onLinkClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Edit mode replaces the whole normal header, so showNotice, title and onLinkClick have no
        // effect while it is true.
        if(isEditMode) {
            // The checkbox label appends "(a/b)" to a localized string, where a and b are
            // AppUtils.formatNumber of selectedCount and totalCount; isChecked is not derived from
            // these counts, so the caller must keep them consistent.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 전체 선택/해제
                CheckBox(
                    checked = isChecked,
                    text = stringResource(id = StringIds.loc_text_1513) +
                            "(${
                                AppUtils.formatNumber(value = selectedCount)
                            }/${
                                AppUtils.formatNumber(value = totalCount)
                            })",
                    onClick = onSelectAllClick
                )
            }
        }else {
            // The notice banner sits above the title row on its own g05 background, with the icon
            // and text centred horizontally.
            if(showNotice){
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(DravonixColor.g05)
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        id = R.drawable.ic_notice_filled,
                        size = 18.dp,
                        tint = DravonixColor.g70
                    )
                    HorizontalSpacer(4.dp)
                    DravonixText(
                        style = DravonixFont.b3r13,
                        text = stringResource(id = StringIds.loc_zzim_7),
                        color = DravonixColor.g80
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DravonixText(
                    style = DravonixFont.sh3sb16,
                    text = title,
                    color = DravonixColor.g100
                )

                // A count of zero, the default, hides the number and leaves only the title;
                // negative counts are hidden too, because only values above 0 pass.
                if(totalCount > 0) {
                    DravonixText(
                        style = DravonixFont.sh3sb16,
                        text = AppUtils.formatNumber(value = totalCount),
                        color = DravonixColor.primary01
                    )
                }
                // Takes all leftover width so the link sits flush at the end; spacedBy still adds
                // 4dp on each side of this spacer.
                Spacer(modifier = Modifier.weight( weight = 1f ))
                // The link only forwards onLinkClick, and its label is a fixed localized string
                // that does not depend on the counts.
                textLinkMedium04(
                    onClick = onLinkClick,
                    text = stringResource(id = StringIds.loc_jennie_128)
                )
            }
        }
    }
}
