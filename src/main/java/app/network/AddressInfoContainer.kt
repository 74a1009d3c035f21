/*
 * Renders a read-only address block from an AddressInfo. It shows a fixed heading, the title, a
 * row with a pin icon and the location name, and then an indented column of address lines. Each
 * step decides which lines appear by comparing info.countryCode with Country.JAPAN.countryCode.
 * Nothing is remembered between compositions.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Composable view for rendering the address information.
 *
 * The address lines are laid out differently when the country is Japan.
 */

@Composable
fun AddressInfoContainer(
    info: AddressInfo,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        DravonixText(
            text = stringResource(StringIds.loc_jennie_38),
            style = DravonixFont.sh2sb18,
            color = DravonixColor.G100
        )
        // The 16.dp gap sets the heading apart from the title, while the later 8.dp gaps keep the
        // title, location row and address lines closer together.
        VerticalSpacer(height = 16.dp)

        DravonixText(
            text = info.title,
            style = DravonixFont.sh2sb18,
            color = DravonixColor.G100
        )
        VerticalSpacer(height = 8.dp)

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = R.drawable.ic_location_filled,
                size = 24.dp,
                tint = DravonixColor.primary05
            )

            DravonixText(
                text = info.locationName,
                style = DravonixFont.sh2sb18,
                color = DravonixColor.G100
            )
        }
        VerticalSpacer(height = 8.dp)

        // The 32.dp start padding equals the 24.dp icon plus the 8.dp row spacing, so the address
        // lines start directly under the location name rather than under the icon.
        Column(
            modifier = Modifier.padding(start = 32.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // With the Japan code the lines run japanHeaderLine, mainLine, country/postal/state,
            // then district/city; for any other code they run mainLine, subLine, then
            // city/state/postal with the country.
            if (info.countryCode == Country.JAPAN.countryCode) {
                DravonixText(
                    text = info.japanHeaderLine,
                    style = DravonixFont.b2r14,
                    color = DravonixColor.G100
                )
            }

            DravonixText(
                text = info.mainLine,
                style = DravonixFont.b2r14,
                color = DravonixColor.G100
            )

            if (info.countryCode != Country.JAPAN.countryCode) {
                DravonixText(
                    text = info.subLine,
                    style = DravonixFont.b2r14,
                    color = DravonixColor.G100
                )
            }

            val address = if (info.countryCode == Country.JAPAN.countryCode) {
                // In this branch only nulls are dropped, so an empty field stays in the list and
                // still gets a separating space.
                listOfNotNull(
                    info.countryName,
                    info.postalCode,
                    info.state
                ).joinToString(" ")
            } else {
                // Empty parts are skipped before joining, e.g. city "Austin", state "", postal
                // "78701", country "US" gives "Austin, 78701 (US)"; if all three are empty the
                // text is just " (US)".
                listOfNotNull(
                    info.city.takeIf { it.isNotEmpty() },
                    info.state.takeIf { it.isNotEmpty() },
                    info.postalCode.takeIf { it.isNotEmpty() }
                ).joinToString(", ") + " (${info.countryName})"
            }

            DravonixText(
                text = address,
                style = DravonixFont.b2r14,
                color = DravonixColor.G100
            )

            if (info.countryCode == Country.JAPAN.countryCode) {
                // For example, district "Shibuya", city "Tokyo" and country "Japan" give "Shibuya,
                // Tokyo Japan", with a comma only between district and city.
                DravonixText(
                    text = listOfNotNull(info.district, info.city)
                        .joinToString(", ") + " ${info.countryName}",
                    style = DravonixFont.b2r14,
                    color = DravonixColor.G100
                )
            }
        }
    }
}
