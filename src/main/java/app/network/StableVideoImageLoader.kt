/*
 * Wraps a MediaImageLoader in a data class whose equality compares the loader.
 */
package app.network

internal data class StableVideoImageLoader(val loader: MediaImageLoader)
