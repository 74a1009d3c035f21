/*
 * Builds a padded list of recent sizes whose clicks go through a listener that logs analytics and
 * then calls onSizeClick.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * remember keyed on onSizeClick keeps one listener across recompositions and builds a new one only
 * when the callback changes.
 */
fun SizePane(
    sizes: List<ColorItem2>,
    onSizeClick: (String) -> Unit
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    val listener = remember(onSizeClick) { SizeSelectListener(onSizeClick) }
    RecentSizePaneList(
        sizes,
        paddingValues,
        listener
    )
}
