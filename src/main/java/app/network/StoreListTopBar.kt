/*
 * Full-width top bar whose title joins the store name and a string resource, separated by a space.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

@Composable
fun StoreListTopBar(
    storeName: String = ""
) {
    DravonixTopBar(
        modifier = Modifier.fillMaxWidth(),
        title = "$storeName ${stringResource(R.string.loc_zzim_3)}"
    )
}
