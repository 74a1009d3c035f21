/*
 * Draws a full-width rounded card with a "TIP" tag, a guide text and an arrow text button, and the
 * whole card is clickable. The text has weight 1f, so it takes whatever width the tag and button
 * leave.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.TagOutlineSmall01
import net.dravonix.designsystem.component.btnTextSmall06
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/**
 * The caller's modifier only sizes and places the outer Box; the card's own modifier chain is
 * fixed.
 */
@Composable
fun SearchResultGuide(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Clip comes before background and ripple so both stay inside the 10dp corners. Padding
        // comes last, so the padded area is clickable too. The 4dp end inset is smaller than the
        // others.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(DravonixColor.G10)
                .rippleClickable(onClick = onClick)
                .padding(start = 20.dp, top = 20.dp, end = 4.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The tag label is a literal rather than a string resource, so it reads the same in
            // every locale.
            TagOutlineSmall01("TIP")
            // Guide texts come from this module's own resources, not the design system's
            DravonixText(
                text = stringResource(net.dravonix.ssmarket.R.string.loc_sinsanglens_21),
                style = DravonixFont.B3sb13,
                modifier = Modifier.weight(1f),
                color = DravonixColor.G80,
            )
            // The button forwards its taps to the same onClick as the row.
            btnTextSmall06(
                text = stringResource(net.dravonix.ssmarket.R.string.loc_sinsanglens_22),
                onClick = onClick,
                leadingIcon = R.drawable.ic_arrow_right,
            )
        }
    }
}
