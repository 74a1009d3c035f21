package app.network

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon

/**
 * The right side of the my page top bar: the search icon in [tint] (the colour follows how far the
 * header has collapsed).
 */
@Composable
fun MyPageTopBarContent(onSearchClick: () -> Unit, tint: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(id = R.drawable.ic_search, size = 24.dp, onClick = onSearchClick, tint = tint, noRipple = true)
    }
}
