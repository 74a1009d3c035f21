/*
 * Draws a full-width card with a rounded border, stacking a title, a subtitle and a full-width
 * tonal button with a leading icon from top to bottom. All text comes from string resources, and
 * the composable holds no state of its own; the button press goes straight to the caller.
 */
package app.network

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R as FeatureR
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledTonalMedium01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * onClick defaults to an empty lambda, so a caller that omits it gets a button that does nothing
 * when pressed.
 */
@Composable
fun OneOnOneContact(
    onClick: () -> Unit = {}
) {
    // Border comes before padding in the chain, so the 20dp and 16dp insets fall inside the
    // outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, DravonixColor.G30, RoundedCornerShape(10.dp))
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //TITLE
        DravonixText(
            text = stringResource(id = FeatureR.string.loc_globalcs_03),
            style = DravonixFont.sh2sb18,
            color = DravonixColor.G100
        )

        // Four dp here against 16dp before the button keeps the two text lines visually grouped.
        VerticalSpacer(4.dp)

        //SUBTITLE
        DravonixText(
            text = stringResource(id = FeatureR.string.loc_globalcs_15),
            style = DravonixFont.b2r14,
            color = DravonixColor.G70
        )

        VerticalSpacer(16.dp)

        //BUTTON
        btnFilledTonalMedium01(
            text = stringResource(id = FeatureR.string.loc_globalcs_06),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = R.drawable.ic_stockcheck_filled,
            color = DravonixColor.Primary01
        )
    }
}
