/*
 * Keeps selected items, further limited to enabled ones when enabledOnly is true, so a selected
 * disabled item passes only when it is false.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import app.KeyedItem

internal class SelectedFilter : suspend (List<KeyedItem>, Boolean) -> List<KeyedItem> {
    override suspend fun invoke(
        items: List<KeyedItem>,
        enabledOnly: Boolean,
    ): List<KeyedItem> {
        // Input order is kept; empty input returns an empty list.
        return items
            .filter { it.selected }
            .filter {
                if (enabledOnly) {
                    it.enabled
                } else {
                    true
                }
            }
    }
}
