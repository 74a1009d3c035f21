/*
 * Pairs an image value with a flag telling whether it was sampled.
 */
package app.network

import app.network.S

internal data class DecodeResult(val image: S, val isSampled: Boolean)
