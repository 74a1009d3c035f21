/*
 * Weights on Typeface's 1 to 1000 scale, passed to the setWeight extensions.
 */
package net.dravonix.ssmarket.core.ui.text.util

object FontWeight {
    const val Normal = 400
    const val SemiBold = 600
    const val Bold = 700
}
