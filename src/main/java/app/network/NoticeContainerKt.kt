/*
 * Shows a notice section: a header row with a localized title and a small outlined button that
 * calls onButtonClick, with the given item strings in a bulleted list below it. The Column places
 * 12dp between the header and the list.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnOutlineSmall06
import net.dravonix.designsystem.component.labeledTextBullet01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun NoticeContainer(
    items: ImmutableList<String>,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width the button leaves free, which keeps the
            // button pinned at the end of the row.
            DravonixText(
                text = stringResource(R.string.loc_text_1891),
                style = DravonixFont.sh2sb18,
                modifier = Modifier.weight(1f),
                color = DravonixColor.g100
            )
            btnOutlineSmall06(stringResource(R.string.loc_text_449), onButtonClick)
        }
        // Because items is a kotlinx ImmutableList, Compose can treat it as stable and skip
        // recomposing this call when the list is unchanged.
        labeledTextBullet01(items)
    }
}
