/*
 * Turns a list of size items into a padded list of their labels, handing each label click to
 * onSizeClick.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

fun SizeItemsPane(
    sizes: List<ColorItem2>,
    onSizeClick: (String) -> Unit
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    SizePaneList(
        sizes.map { it.label },
        paddingValues,
        onSizeClick
    )
}
