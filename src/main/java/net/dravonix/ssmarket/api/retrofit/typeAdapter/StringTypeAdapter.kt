/*
 * Returns the reader's string value, or, when the reader reports aRW.NULL, calls
 * MediaMetadataCompat on it and returns an empty string instead of reading a value.
 */
package net.dravonix.ssmarket.api.retrofit.typeAdapter

import o.aRV
import o.aRW

class StringTypeAdapter : BaseTypeAdapter() {
    /**
     * Delegates to readString, so the result is never null.
     */
    override fun AudioAttributesCompatParcelizer(rv: aRV): Any = readString(rv)

    companion object {
        // A JSON null is read as an empty string
        @JvmStatic
        private fun readString(reader: aRV): String {
            when (reader.`MediaBrowserCompat$SearchResultReceiver`()) {
                aRW.NULL -> {
                    reader.MediaMetadataCompat()
                    return ""
                }
                else -> {
                    val value: String = reader.`MediaBrowserCompat$MediaItem`()
                    return value
                }
            }
        }
    }
}
