/*
 * Shows a full-width block with a heading and two side-by-side radio options, one for EXCHANGE and
 * one for RETURN. It holds no selection state of its own. The current type comes in from the
 * caller, and each tap is reported through onChange, so the caller must pass the new value back in
 * before the highlight moves. An option shows as selected, with the darker g100 border, only when
 * type equals that option.
 */
package app.network

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.RadioButton
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * With the default NONE, or with null, neither option matches, so both render unselected with the
 * lighter g30 border.
 */
@Composable
internal fun ApplyTypeCompose(
    type: ClaimType? = ClaimType.NONE,
    onChange: (ClaimType) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        DravonixText(
            text = stringResource(id = LocId.loc_claim_33),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100
        )

        VerticalSpacer(height = 16.dp)

        // Both buttons use weight(1f), so they split the width left over after the 8.dp spacing
        // equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ){
            // The border comes before the start padding in the chain, so the outline wraps the
            // whole 52.dp box while the caption and radio are inset 16.dp.
            RadioButton(
                modifier = Modifier
                    .weight(1f)
                    .height(52.dp)
                    .border(
                        width = 1.dp,
                        color = if(type == ClaimType.EXCHANGE) DravonixColor.g100 else DravonixColor.g30,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(start = 16.dp),
                caption = stringResource(id = ClaimType.EXCHANGE.captionRes),
                selected = type == ClaimType.EXCHANGE,
                onClick = { onChange(ClaimType.EXCHANGE) }
            )
            // Mirrors the EXCHANGE option. onClick fires even when RETURN is already selected, so
            // onChange can receive the current value again.
            RadioButton(
                modifier = Modifier
                    .weight(1f)
                    .height(52.dp)
                    .border(
                        width = 1.dp,
                        color = if(type == ClaimType.RETURN) DravonixColor.g100 else DravonixColor.g30,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(start = 16.dp),
                caption = stringResource(id = ClaimType.RETURN.captionRes),
                selected = type == ClaimType.RETURN,
                onClick = { onChange(ClaimType.RETURN) }
            )
        }
    }
}
