/*
 * Supplies two fixed bodies for lazy-list items: a grey divider bar and a tall blank spacer. Each
 * is stored as a composable lambda with a LazyItemScope receiver, so a caller can hand it straight
 * to a list as item content.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor

@Composable
private fun LazyItemScope.DividerItem() {
    // Padding sits outside the 8dp height, so this item takes 24dp of vertical space in all, with
    // 8dp of clear space above and below the bar.
    Divider(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .height(8.dp),
        color = DravonixColor.g10
    )
}

@Composable
private fun LazyItemScope.SpacerItem() {
    // This gap is a fixed 105dp and takes no parameters, so every use of spacerLambda yields the
    // same height.
    VerticalSpacer(105.dp)
}

// Item contents shared by the option selection list
internal val spacerLambda: @Composable LazyItemScope.() -> Unit = { SpacerItem() }
/**
 * These are held as top-level vals, so every caller shares the same lambda instances instead of
 * building a new one at each call site.
 */
internal val dividerLambda: @Composable LazyItemScope.() -> Unit = { DividerItem() }
