package net.dravonix.ssmarket.core.ui.compose.component.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.theme.DravonixColor

/** A loading spinner over the whole screen while [isRefreshing] is true (the upload selectors' loading state); nothing otherwise. */
@Composable
fun RefreshIndicator(isRefreshing: Boolean) {
    if (!isRefreshing) return
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = DravonixColor.primary01)
    }
}
