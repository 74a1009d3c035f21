/*
 * Renders a lazy-list section title with a 32dp space above and full-width text, inset 16dp on
 * each side. The titleItem lambda passes its LazyItemScope receiver straight to
 * ChinaMembershipLazyItemContent, so it can be handed to a lazy list's item builder as a value.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

object ChinaMembershipManagementScreenSingletons {
    // Lazy list item showing the section title
    val titleItem: @Composable LazyItemScope.() -> Unit = { ChinaMembershipLazyItemContent(this) }

    /**
     * Wraps the spacer and title in one padded Column, so both share the 16dp horizontal inset.
     */
    @Composable
    internal fun ChinaMembershipLazyItemContent(scope: LazyItemScope) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            VerticalSpacer(32.dp)
            DravonixText(
                text = stringResource(id = R.string.loc_zaijian_198),
                style = DravonixFont.sh2sb18,
                modifier = Modifier.fillMaxWidth(),
                color = DravonixColor.g100,
            )
        }
    }
}
