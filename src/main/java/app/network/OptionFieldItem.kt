/*
 * Renders one lazy-list row with a full-width, single-line selection field that shows the
 * settings' selected code, followed by fixed spacing.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

class OptionFieldItem(
    private val settings: ConnectionSettings,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The label and hint come from string resources, and this call passes no change callback.
        SelectAddressField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            value = settings.selectedCode,
            label = stringResource(R.string.loc_text_1061),
            singleLine = true,
            hint = stringResource(R.string.loc_text_3222),
        )

        // A 20 dp gap separates this field from the next row.
        VerticalSpacer(20.dp)
    }
}
