/*
 * Renders the Japanese address search field as a lazy list item, bound to
 * settings.japaneseAddress. It spans the full width with 16 dp side padding and leaves a 20 dp gap
 * below.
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

internal class JapaneseAddressContent(private val settings: ConnectionSettings
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        AddressSearchField(
            settings.japaneseAddress,
            modifier,
            stringResource(R.string.loc_text_1062),
            true,
            stringResource(R.string.loc_text_3222)
        )
        VerticalSpacer(20.dp)
    }
}
