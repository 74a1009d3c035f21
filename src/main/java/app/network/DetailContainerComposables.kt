package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

/** Lazy-list item adding 24dp of vertical space. */
val DetailSpacer: @Composable LazyItemScope.() -> Unit = {
    VerticalSpacer(24.dp)
}
