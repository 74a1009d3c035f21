package net.dravonix.ssmarket.core.ui.compose.component.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.theme.DravonixColor

/** A loading spinner centred in the space [modifier] gives it (a card's place while its part loads). */
@Composable
fun SimpleRefreshIndicator(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = DravonixColor.primary01)
    }
}
