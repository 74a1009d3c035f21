package app.network

import android.net.Uri

/**
 * Only built through the no-argument constructor or of(), so every holder wraps an ItemList3 of
 * URIs.
 */
data class UriHolder private constructor(val uris: ItemList3<out Uri>) {
    constructor() : this(ItemListFactory.create())

    companion object {
        fun of(uris: ItemList3<out Uri>) = UriHolder(uris)
    }
}
