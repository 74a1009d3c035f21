/*
 * Draws a bottom sheet panel in Jetpack Compose whose title and button area both switch on the
 * isSingle flag. Content flows top to bottom in one column: a title, a grey rounded box holding
 * two bulleted strings, an info line with an icon, then the buttons. The function keeps no state
 * of its own, and each click goes straight to the caller's lambdas, which default to doing
 * nothing.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.ssmarket.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineLarge01
import net.dravonix.designsystem.component.labeledTextBullet01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * With isSingle false, the default, the sheet shows two buttons; with true it shows one, and
 * onSecondaryClick is not attached to any element.
 */
@Composable
fun SomeStoreQrBottomSheetScreen(
    isSingle: Boolean = false,
    onSecondaryClick: () -> Unit = {},
    onPrimaryClick: () -> Unit = {},
) {
    // Clip comes before background, so the fill is cut to the rounded top corners while the bottom
    // corners stay square; the horizontal padding comes after the fill, so it insets the content
    // and the coloured area still spans the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(DravonixColor.primary04)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(24.dp)

        // The title resource follows the same isSingle flag as the button area at the end, so the
        // two change together.
        DravonixText(
            text = if (isSingle) stringResource(R.string.loc_qr_5) else stringResource(
                R.string.loc_qr_6
            ),
            style = DravonixFont.sh2sb18,
            color = DravonixColor.g100
        )
        VerticalSpacer(14.dp)

        // Clip, fill, then 16dp padding: the bullets sit 16dp inside the edge of the grey area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(DravonixColor.g05)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            labeledTextBullet01(
                persistentListOf(stringResource(R.string.loc_qr_1), stringResource(R.string.loc_qr_2))
            )
        }

        VerticalSpacer(10.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Icon(R.drawable.ic_info, 16.dp, tint = DravonixColor.g70)
            HorizontalSpacer(4.dp)
            DravonixText(
                text = stringResource(R.string.loc_qr_3),
                style = DravonixFont.b4r12,
                color = DravonixColor.g70
            )
        }
        VerticalSpacer(12.dp)

        // The single filled button spans the full width; both branches add 12dp of vertical
        // padding around the button area.
        if (isSingle) {
            btnFilledLarge01(
                text = stringResource(R.string.loc_text_3085),
                onClick = onPrimaryClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
            )
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each button gets weight 1f, so after the 8dp gap each takes half of the
                // remaining row width. Weight is only usable here because the modifier is built
                // inside the Row's scope.
                btnOutlineLarge01(
                    text = stringResource(R.string.loc_text_2844),
                    onClick = onSecondaryClick,
                    modifier = Modifier.weight(1f)
                )
                btnFilledLarge01(
                    text = stringResource(R.string.loc_text_339),
                    onClick = onPrimaryClick,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
