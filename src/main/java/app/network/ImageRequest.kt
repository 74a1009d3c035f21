/*
 * Describes one image request: its source, filters, byte and age limits, cache switches and fetch
 * state. The companion gives an allowed size range that changes with the selected currency.
 */
package app.network

import java.util.Date

data class ImageRequest(
    val url: String?,
    val name: String?,
    val filterGroups: List<FilterGroup>,
    val filterChips: List<FilterChip>,
    val fetchState: FetchState,
    internal val cacheKey: String?,
    val minBytes: Long?,
    val maxBytes: Long?,
    val maxAgeMillis: Long?,
    val useMemoryCache: Boolean,
    val useDiskCache: Boolean,
    val allowSampling: Boolean,
    val crossfade: Boolean,
    internal val isPreview: Boolean = false,
    internal val tag: String? = "",
    internal val cacheTtl: Long? = null,
    val createdAt: Date?,
) {
    /**
     * Builds a text form listing every constructor property, internal ones included, in
     * declaration order, each under its own label rather than its property name.
     */
    override fun toString(): String =
        "cbD(onTransact=$url, RemoteActionCompatParcelizer=$name, asBinder=$filterGroups" +
            ", asInterface=$filterChips, read=$fetchState, onConnected=$cacheKey" +
            ", IconCompatParcelizer=$minBytes, onConnectionSuspended=$maxBytes" +
            ", onConnectionFailed=$maxAgeMillis, write=$useMemoryCache" +
            ", MediaBrowserCompatSearchResultReceiver=$useDiskCache" +
            ", MediaBrowserCompatMediaItem=$allowSampling" +
            ", MediaBrowserCompatCustomActionResultReceiver=$crossfade" +
            ", MediaBrowserCompatItemReceiver=$isPreview, setInternalConnectionCallback=$tag" +
            ", MediaSessionCompatQueueItem=$cacheTtl, MediaDescriptionCompat=$createdAt)"

    companion object {
        /** Allowed size range, depending on the currently selected currency. */
        @JvmStatic
        fun sizeRange(): IntRange {
            val min = 0
            // For example, JPY gives 0..300000, and any currency other than USD or JPY gives
            // 0..3000000.
            val max: Int = when (CurrencyPreferences.currentCurrency()) {
                Currency.USD -> 2000
                Currency.JPY -> 300000
                else -> 3000000
            }
            // The range is inclusive, so both 0 and max are allowed.
            return min..max
        }
    }
}
