package app.network

import android.net.Uri
import kotlinx.collections.immutable.ImmutableList

/**
 * Only built through the no-argument constructor or of(), so every holder wraps an ImmutableList of
 * URIs.
 */
data class UriHolder private constructor(val uris: ImmutableList<out Uri>) {
    constructor() : this(ItemListFactory.create())

    companion object {
        fun of(uris: ImmutableList<out Uri>) = UriHolder(uris)
    }
}
