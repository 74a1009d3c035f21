/*
 * Holds four lambdas that draw the same G10 horizontal divider, 8 dp thick, inside a lazy list
 * item. Because they are stored values, a list gets the same lambda instance on every
 * recomposition.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

/**
 * All four lambdas render identically; divider3 and divider4 differ only in passing the thickness
 * through a local, so a change to one leaves the rest as they are.
 */
internal object DetailContainerComposables {
    /**
     * The LazyItemScope receiver lets these be passed straight as the content of a LazyColumn or
     * LazyRow item.
     */
    val divider1: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            DravonixColor.G10,
            thickness = 8.dp
        )
    }

    val divider2: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            DravonixColor.G10,
            thickness = 8.dp
        )
    }

    val divider3: @Composable LazyItemScope.() -> Unit = {
        val thickness = 8.dp
        HorizontalDivider(
            DravonixColor.G10,
            thickness = thickness
        )
    }

    val divider4: @Composable LazyItemScope.() -> Unit = {
        val thickness = 8.dp
        HorizontalDivider(
            DravonixColor.G10,
            thickness = thickness
        )
    }
}
