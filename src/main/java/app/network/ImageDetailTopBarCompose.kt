/*
 * Builds the image screen's top bar on DravonixTopBarNoBackButton, filling its title slot and its
 * trailing icon slot. The value 0 for textId or iconId means "none", and those composables are
 * skipped. isIconVisible turns on a pair of action icons. Download goes to onClick and close goes
 * to onSecondaryClick. The outer row adds status bar padding so the bar sits below the system
 * status bar.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarNoBackButton

@Composable
fun ImageDetailTopBarCompose(
    textId: Int = 0,
    iconId: Int = 0,
    isIconVisible: Boolean = false,
    onClick: () -> Unit = { },
    onSecondaryClick: () -> Unit = { },
) {
    // statusBarsPadding adds top inset equal to the status bar height, so the bar is not drawn
    // under it when the screen is edge to edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        DravonixTopBarNoBackButton(
            color = DravonixColor.primary05,
            text = {
                if (textId != 0) {
                    // Guarding on textId != 0 keeps stringResource from being called with 0, which
                    // is not a valid resource id; with the default textId the title slot is left
                    // empty.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val text = stringResource(id = textId)
                        DravonixText(
                            text = text,
                            style = DravonixFont.b2b14,
                            color = DravonixColor.primary03
                        )
                        // The icon is only reachable inside the title row, so with textId = 0 and
                        // a nonzero iconId neither the text nor the icon is shown.
                        if (iconId != 0) {
                            Image(
                                painter = painterResource(id = iconId),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(24.dp)
                            )
                        }
                    }
                }
            },
            icon = {
                if (isIconVisible) {
                    // The two action icons are spaced 24dp apart and kept 22dp from the bar's end
                    // edge; when isIconVisible is false the slot stays empty and no taps reach
                    // either callback.
                    Row(
                        modifier = Modifier
                            .padding(end = 22.dp),
                        horizontalArrangement = Arrangement.spacedBy(24.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Tapping the download icon calls onClick, whose default does nothing, so
                        // the caller must supply the download action.
                        Image(
                            painter = painterResource(id = R.drawable.ic_download),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .noRippleClickable {
                                    onClick()
                                }
                        )
                        // Tapping the close icon calls onSecondaryClick; closing the screen is up
                        // to the caller, since the default lambda is empty.
                        Image(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .noRippleClickable {
                                    onSecondaryClick()
                                }
                        )
                    }
                }
            }
        )
    }
}
