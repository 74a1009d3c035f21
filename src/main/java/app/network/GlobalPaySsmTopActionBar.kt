package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R

/** The global pay page's bar over the web page (GlobalPayActivity's compose view): the page's title. */
@Composable
fun GlobalPaySsmTopActionBar() {
    DravonixText(
        text = stringResource(R.string.loc_text_2578),
        style = DravonixFont.b2sb14,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
    )
}
