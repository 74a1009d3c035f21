/*
 * Renders a padded, full-width outlined button with a camera icon and a localized label as a lazy
 * grid item, and clicking it calls onCameraClick.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.btnOutlineBgLarge06

@Composable
fun LazyGridItemScope.ClaimButtonSlot(onCameraClick: () -> Unit) {
    // Callable only from a lazy grid item scope; the bottom padding is 22dp, against 16dp on the
    // other three sides.
    Box(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 22.dp)) {
        btnOutlineBgLarge06(
            stringResource(R.string.loc_claim_47),
            onCameraClick,
            Modifier.fillMaxWidth(),
            net.dravonix.designsystem.R.drawable.ic_camera,
        )
    }
}
