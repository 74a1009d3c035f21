/*
 * Like SelectedFilter but keyed on visible instead of selected: keeps visible items, dropping
 * disabled ones only when enabledOnly is true.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import app.KeyedItem

internal class VisibleFilter : suspend (List<KeyedItem>, Boolean) -> List<KeyedItem> {
    override suspend fun invoke(items: List<KeyedItem>, enabledOnly: Boolean): List<KeyedItem> {
        return items
            .filter { it.visible }
            .filter { i ->
                if (enabledOnly) i.enabled else true
            }
    }

}
