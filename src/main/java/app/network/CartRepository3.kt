package app.network

import javax.inject.Inject

/**
 * The locally kept "shown once" flags its callers read and write (only the members they call):
 * the photo picker's max-count tooltip.
 */
class CartRepository3 @Inject constructor(private val prefs: KeyValueStore) {
    suspend fun fetchTooltipVisible(): Boolean = prefs.getBoolean(KEY_GALLERY_MAX_COUNT_TOOLTIP, true)

    suspend fun setTooltipVisible(visible: Boolean) = prefs.putBoolean(KEY_GALLERY_MAX_COUNT_TOOLTIP, visible)

    private companion object {
        const val KEY_GALLERY_MAX_COUNT_TOOLTIP = "KEY_GALLERY_MAX_COUNT_TOOLTIP"
    }
}
