/*
 * Renders a join prompt as a vertical stack: a titled header that receives the dismiss callback,
 * three localized lines shown as a numbered list, and a join button. Holds no state of its own;
 * both callbacks come from the caller.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.BottomSheetHeader
import net.dravonix.designsystem.component.DescriptionFormat
import net.dravonix.designsystem.component.DescriptionStrings
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor

// Sheet with a header, a numbered description list and a full-width join button
@Composable
fun JoinSheet(onDismiss: () -> Unit, onJoinClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier is applied before the background, so any padding it adds sits outside
    // the coloured area.
    Column(
        modifier = modifier.background(DravonixColor.Primary04),
    ) {
        BottomSheetHeader(
            stringResource(R.string.loc_globaljoin_35),
            Modifier.fillMaxWidth(),
            onDismiss,
        )
        // Numbering follows this list's order, not the resource ids, so reordering entries
        // renumbers them.
        DescriptionStrings(
            listOf(
                stringResource(R.string.loc_globaljoin_38),
                stringResource(R.string.loc_globaljoin_36),
                stringResource(R.string.loc_globaljoin_41),
            ),
            DescriptionFormat.NUMBER,
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 12.dp),
        )
        // The 16dp horizontal padding makes the full-width button 32dp narrower than the sheet.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            // The button only calls onJoinClick and never dismisses, so closing the sheet after
            // joining is up to the caller.
            btnFilledLarge01(
                stringResource(R.string.loc_text_3085),
                onJoinClick,
                Modifier.fillMaxWidth(),
            )
        }
    }
}
